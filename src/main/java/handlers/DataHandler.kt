/*
 * Runs get, set and remove on one app-private SharedPreferences file and posts each outcome
 * through postSuccess; any other action answers notImplemented on mainHandler.
 */
package handlers

import android.content.Context
import app.provider.BackgroundMethodHandler
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.ExecutorService

/** Key-value strings kept in the app's preferences: the "action" argument is get, set or remove. */
class DataHandler(
    context: Context,
    executor: ExecutorService,
    private var activityBinding: ActivityPluginBinding?
) : BackgroundMethodHandler(context, executor) {

    private val prefs = context.getSharedPreferences("sdk_data", Context.MODE_PRIVATE)

    fun updateActivityBinding(binding: ActivityPluginBinding?) {
        activityBinding = binding
    }

    override fun handle(call: MethodCall, result: MethodChannel.Result) {
        // Read before the action is checked, so a missing key throws even for an unknown action.
        val key = call.argument<String>("key")!!
        // set and remove use commit, so the posted value is whether the write succeeded; set with
        // a null value removes the key.
        when (call.argument<String>("action")) {
            "get" -> postSuccess(result, prefs.getString(key, null))
            "set" -> postSuccess(result, prefs.edit().putString(key, call.argument<String>("value")).commit())
            "remove" -> postSuccess(result, prefs.edit().remove(key).commit())
            else -> mainHandler.post { result.notImplemented() }
        }
    }
}
