// Stand-in for the Flutter engine/embedding class io.flutter.embedding.engine.plugins.PluginRegistry (the Flutter engine is not present).
package io.flutter.embedding.engine.plugins;

/** The plugins of one engine, one per plugin class. */
public interface PluginRegistry {

    void add(FlutterPlugin plugin);

    boolean has(Class<? extends FlutterPlugin> pluginClass);

    FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass);

    void remove(Class<? extends FlutterPlugin> pluginClass);

    void removeAll();
}
