/*
 * Lets Dart code set or clear the FLAG_SECURE window flag of the attached activity over a method
 * channel whose name comes from StringDecoder. attach registers this object on the channel,
 * setActivity supplies the activity the calls act on, and detach unregisters it. Any call made
 * while no activity is set gets an ACTIVITY_NOT_ATTACHED error instead.
 */
package app.keyboard2

import android.app.Activity
import android.view.WindowManager
import com.prireren.flutter_secure_keyboard.errors.ErrorCodes
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import strings2.StringDecoder

class SecureWindowHandler : MethodCallHandler {
    private var channel: MethodChannel? = null
    private var activity: Activity? = null

    fun attach(messenger: BinaryMessenger) {
        channel = MethodChannel(messenger, StringDecoder.decode(46039))
        channel?.setMethodCallHandler(this)
    }

    fun detach() {
        // Only the handler is removed; the channel object stays referenced until a later attach
        // replaces it.
        channel?.setMethodCallHandler(null)
    }

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        // Copying to a local gives one non-null snapshot for the smart cast, even if setActivity
        // runs between the check and the use.
        val attachedActivity = activity
        if (attachedActivity == null) {
            result.error(
                ErrorCodes.ACTIVITY_NOT_ATTACHED.toString(),
                ErrorCodes.ACTIVITY_NOT_ATTACHED.message(),
                null
            )
            return
        }
        when {
            // The two decoded names select adding or clearing the flag, each replying with null.
            // Every other method name is answered as not implemented.
            call.method == StringDecoder.decode(46042) -> {
                attachedActivity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                result.success(null)
            }
            call.method == StringDecoder.decode(46043) -> {
                attachedActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                result.success(null)
            }
            else -> result.notImplemented()
        }
    }
}
