// Stand-in for the Flutter engine/embedding class io.flutter.embedding.engine.renderer.FlutterRenderer (the Flutter
// engine is not present); nothing is rendered.
package io.flutter.embedding.engine.renderer;

import io.flutter.view.TextureRegistry;

public class FlutterRenderer implements TextureRegistry {
}
