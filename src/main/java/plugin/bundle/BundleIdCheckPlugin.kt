/*
 * Exposes a bundle-ID check to Flutter through the BundleIdHostApi channel: attaching to the
 * engine registers this object as the handler and detaching clears it, while the activity
 * callbacks keep the activity field current. A call from Dart reaches checkBundleId, which
 * forwards the current activity, a decoded constant and the token to CheckBundleIdHelper.
 */
package plugin.bundle

import android.app.Activity
import android.content.Context
import cydavan.example.sdk.CheckBundleIdHelper
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import strings2.StringDecoder

class BundleIdCheckPlugin : FlutterPlugin, BundleIdMessages.BundleIdHostApi, ActivityAware {

    lateinit var context: Context
    lateinit var activity: Activity

    /**
     * Needs onAttachedToActivity to have run first, because reading the lateinit activity before
     * then throws UninitializedPropertyAccessException.
     */
    override fun checkBundleId(token: String) {
        CheckBundleIdHelper.checkBundleId(
            activity,
            StringDecoder.decode(21945),
            token
        )
    }

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        context = binding.applicationContext
        BundleIdMessages.BundleIdHostApi.setUp(binding.binaryMessenger, this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        BundleIdMessages.BundleIdHostApi.setUp(binding.binaryMessenger, null)
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = binding.activity
    }

    override fun onDetachedFromActivity() {}

    override fun onDetachedFromActivityForConfigChanges() {}

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        activity = binding.activity
    }
}
