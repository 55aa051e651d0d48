/*
 * Adds ten Flutter plugins to the engine's plugin registry in a fixed order. Each add sits in its
 * own try block, so a plugin whose construction or registration throws is logged and the plugins
 * after it are still added. Only Exception is caught: an Error, such as a missing class, ends
 * registerWith and skips every plugin that follows.
 */
package io.flutter.plugins;

import android.util.Log;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Generated file (Flutter tooling's plugin registrant). FlutterFragmentActivity.configureFlutterEngine finds it by
 * reflection and calls registerWith.
 */
public final class GeneratedPluginRegistrant {
    /**
     * Tag of the log lines written when a plugin fails to register.
     */
    private static final String TAG = "GeneratedPluginRegistrant";

    /**
     * Plugins are attached in the order below, since the registry attaches each plugin to the
     * engine as it is added.
     */
    public static void registerWith(FlutterEngine flutterEngine) {
        // Both the constructor and add run inside the try, so a throw from either one is caught
        // here.
        try {
            flutterEngine.getPlugins().add(new app.keyboard2.SecureKeyboardPlugin());
        } catch (Exception e) {
            // The message names the plugin's package and class, so the failing one can be told
            // apart in the log.
            Log.e(TAG, "Error registering plugin flutter_secure_keyboard, app.keyboard2.SecureKeyboardPlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new cn.com.lorvatix.hke.HkePlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin hke_plugin, cn.com.lorvatix.hke.HkePlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new com.sc.retail.logger.LoggerPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin logger, com.sc.retail.logger.LoggerPlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new com.sc.retail.wealth.ScWealthPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin sc_wealth, com.sc.retail.wealth.ScWealthPlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new app.plugin.AppPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin app_plugin, app.plugin.AppPlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new app.plugin2.MethodChannelPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin app_plugin2, app.plugin2.MethodChannelPlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new plugin.bundle.BundleIdCheckPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin bundle_id_check, plugin.bundle.BundleIdCheckPlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new com.zalmevio.ocr.plugin.zalmevio_ocr.ZalmevioOcrPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin zalmevio_ocr, com.zalmevio.ocr.plugin.zalmevio_ocr.ZalmevioOcrPlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new com.sc.retail.faceidv.FaceIdvPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin face_idv, com.sc.retail.faceidv.FaceIdvPlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new com.sc.retail.sc_livebank.ScLivebankPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin sc_livebank, com.sc.retail.sc_livebank.ScLivebankPlugin", e);
        }
    }
}
