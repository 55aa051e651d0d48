/*
 * Writes a new system default sound for one category, taking the category name and an optional URI
 * string from the call and replying with null once the setting is written.
 */
package ringtone.handler

import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import app.provider.BackgroundMethodHandler
import app.provider.optString
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import ringtone.util.RingtoneUtils
import strings2.StringDecoder
import java.util.concurrent.ExecutorService

class DefaultRingtoneSetter(context: Context, backgroundExecutor: ExecutorService) :
    BackgroundMethodHandler(context, backgroundExecutor) {
    override fun handle(call: MethodCall, baseResult: MethodChannel.Result) {
        val ringtoneType = RingtoneUtils.toRingtoneType(call.argument<String>(StringDecoder.decode(44568))!!)
        // An absent URI argument stays null and is handed to the system call as null, not parsed.
        val uriString = call.optString(StringDecoder.decode(44569))
        val uri = uriString?.let { Uri.parse(it) }
        RingtoneManager.setActualDefaultRingtoneUri(context, ringtoneType, uri)
        postSuccess(baseResult, null)
    }
}
