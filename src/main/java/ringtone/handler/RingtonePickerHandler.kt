/*
 * Opens the system sound picker on the host activity and returns the chosen URI to the caller.
 * attach must first supply an activity binding, which also registers the result listener; until
 * then handle replies with an error. handle stores the caller's result and posts the launch to the
 * main thread, and onPickerResult matches the request code, clears the stored result and answers
 * it with the picked URI string or null.
 */
package ringtone.handler

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import app.provider.BackgroundMethodHandler
import app.provider.optString
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import ringtone.util.RingtoneUtils
import strings2.StringDecoder
import java.util.concurrent.ExecutorService

class RingtonePickerHandler(context: Context, backgroundExecutor: ExecutorService) :
    BackgroundMethodHandler(context, backgroundExecutor) {
    private var pendingCallback: MethodChannel.Result? = null
    private var hostBinding: ActivityPluginBinding? = null
    /**
     * Masking keeps the code within 0 to 65535; an identity hash of 0x12345678 gives 0x5678.
     */
    private val requestCode: Int = System.identityHashCode(this) and 0xFFFF

    override fun handle(call: MethodCall, baseResult: MethodChannel.Result) {
        val activity = hostBinding?.activity
        if (activity == null) {
            postError(baseResult, StringDecoder.decode(44526))
            return
        }

        val type: String = call.argument<String>(StringDecoder.decode(44525))!!
        // Only one pending callback is kept; a later call answers the earlier one with null and replaces it.
        pendingCallback?.let { postSuccess(it, null) }
        pendingCallback = baseResult
        mainHandler.post { launchPicker(activity, type, call) }
    }

    private fun launchPicker(activity: Activity, type: String, call: MethodCall) {
        val intent = Intent(StringDecoder.decode(44515)).apply {
            putExtra(StringDecoder.decode(44516), RingtoneUtils.toRingtoneType(type))
            // This extra is null when the call carries no current URI argument.
            putExtra(StringDecoder.decode(44518), call.optString(StringDecoder.decode(44517))?.let { Uri.parse(it) })
            putExtra(StringDecoder.decode(44519), true)
            putExtra(StringDecoder.decode(44520), true)
        }
        activity.startActivityForResult(intent, requestCode)
    }

    fun attach(binding: ActivityPluginBinding?) {
        hostBinding = binding
        // Passing null only clears the stored binding; no listener is added.
        binding?.addActivityResultListener { requestCode, resultCode, data -> onPickerResult(requestCode, resultCode, data) }
    }

    private fun onPickerResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Returning false leaves other request codes to other listeners; a matching code is always
        // consumed, even with no stored result.
        if (requestCode != this.requestCode) return false
        val callback = pendingCallback ?: return true
        pendingCallback = null

        // A cancelled picker or missing data gives null, as does a picked entry whose URI extra is
        // null.
        val resultUri = if (resultCode == Activity.RESULT_OK && data != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelableExtra(StringDecoder.decode(44521), Uri::class.java)
            } else {
                @Suppress("DEPRECATION") data.getParcelableExtra<Uri>(StringDecoder.decode(44521))
            }
        } else {
            null
        }

        postSuccess(callback, resultUri?.toString())
        return true
    }
}
