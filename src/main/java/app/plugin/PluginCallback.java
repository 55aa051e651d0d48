/*
 * Receives a FlutterPlugin through onRegistered after that plugin is registered.
 */
package app.plugin;

public interface PluginCallback {
    void onRegistered(FlutterPlugin plugin);
  }
