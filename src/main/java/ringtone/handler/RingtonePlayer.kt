/*
 * Plays one sound at a time: each request resolves the URI to a Ringtone, stops whatever this
 * instance played before, keeps the new one and starts it, while stop ends and forgets it.
 */
package ringtone.handler

import android.content.Context
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import app.provider.BackgroundMethodHandler
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import strings2.StringDecoder
import java.util.concurrent.ExecutorService

class RingtonePlayer(context: Context, backgroundExecutor: ExecutorService) :
    BackgroundMethodHandler(context, backgroundExecutor) {
    private var ringtone: Ringtone? = null

    override fun handle(call: MethodCall, baseResult: MethodChannel.Result) {
        val uri = Uri.parse(call.argument<String>(StringDecoder.decode(44637))!!)
        val selectedRingtone = RingtoneManager.getRingtone(context, uri)
        // If the URI cannot be resolved, the caller gets an error and any sound already playing
        // keeps going.
        if (selectedRingtone == null) {
            postError(baseResult, StringDecoder.decode(44638))
            return
        }

        ringtone?.stop()
        ringtone = selectedRingtone
        selectedRingtone.play()
        postSuccess(baseResult, null)
    }

    fun stop() {
        ringtone?.stop()
        ringtone = null
    }
}
