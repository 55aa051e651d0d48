/*
 * Registers a method channel when the plugin attaches to a Flutter engine and drops its handler on
 * detach, so the Dart side can query the platform only between those two calls.
 */
package app.engine

import android.os.Build
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodChannel

/** Answers "info" on its own channel with the platform the engine runs on: SDK level, release and package. */
class EngineDelegate : FlutterPlugin {
    /**
     * Null while detached; set in onAttachedToEngine and cleared in onDetachedFromEngine.
     */
    private var channel: MethodChannel? = null

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        val context = binding.applicationContext
        channel = MethodChannel(binding.binaryMessenger, CHANNEL).also {
            it.setMethodCallHandler { call, result ->
                if (call.method == "info") {
                    // The version name comes from the package manager's record of this same
                    // package (flags 0), so it matches the installed build.
                    result.success(mapOf(
                        "sdkInt" to Build.VERSION.SDK_INT,
                        "release" to Build.VERSION.RELEASE,
                        "packageName" to context.packageName,
                        "versionName" to context.packageManager.getPackageInfo(context.packageName, 0).versionName,
                    ))
                } else {
                    result.notImplemented()
                }
            }
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel?.setMethodCallHandler(null)
        channel = null
    }

    companion object {
        const val CHANNEL = "app.plugin/engine"
    }
}
