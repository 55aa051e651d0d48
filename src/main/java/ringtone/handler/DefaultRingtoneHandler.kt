/*
 * Looks up the system default sound URI for one requested category and replies with it as a
 * string, or with null when the system has no default for that category.
 */
package ringtone.handler

import android.content.Context
import android.media.RingtoneManager
import app.provider.BackgroundMethodHandler
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import ringtone.util.RingtoneUtils
import strings2.StringDecoder
import java.util.concurrent.ExecutorService

class DefaultRingtoneHandler(context: Context, backgroundExecutor: ExecutorService) :
    BackgroundMethodHandler(context, backgroundExecutor) {
    override fun handle(call: MethodCall, baseResult: MethodChannel.Result) {
        // The !! makes a missing argument throw before any lookup runs.
        val type: String = call.argument<String>(StringDecoder.decode(44386))!!
        val ringtoneType = RingtoneUtils.toRingtoneType(type)
        val uri = RingtoneManager.getDefaultUri(ringtoneType)
        postSuccess(baseResult, uri?.toString())
    }
}
