// Stand-in for the Flutter engine/embedding class io.flutter.plugin.platform.PlatformViewRegistry (the Flutter engine is not present).
package io.flutter.plugin.platform;

public interface PlatformViewRegistry {

    /** Returns false when a factory is already registered for viewTypeId. */
    boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory);
}
