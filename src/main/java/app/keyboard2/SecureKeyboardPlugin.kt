/*
 * Connects a SecureWindowHandler to the Flutter engine and keeps it pointed at the current
 * activity. The handler is created and attached when the engine attaches. It is given the activity
 * on attach or reattach and has it cleared on any detach. Its channel handler is removed when the
 * engine detaches.
 */
package app.keyboard2

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding

class SecureKeyboardPlugin : FlutterPlugin, ActivityAware {
    private lateinit var handler: SecureWindowHandler

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        handler = SecureWindowHandler()
        handler.attach(binding.binaryMessenger)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        if (::handler.isInitialized) handler.detach()
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        handler.setActivity(binding.activity)
    }

    /**
     * Configuration changes are treated as a full detach and re-attach, so for a moment the
     * handler holds no activity and calls made in that gap get an error reply.
     */
    override fun onDetachedFromActivityForConfigChanges() = onDetachedFromActivity()

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) =
        onAttachedToActivity(binding)

    override fun onDetachedFromActivity() {
        handler.setActivity(null)
    }
}
