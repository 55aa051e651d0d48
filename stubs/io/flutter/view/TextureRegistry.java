// Stand-in for the Flutter engine/embedding class io.flutter.view.TextureRegistry (the Flutter engine is not present);
// no texture members are used.
package io.flutter.view;

public interface TextureRegistry {
}
