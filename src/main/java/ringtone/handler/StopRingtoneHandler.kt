/*
 * Stops the sound started by the shared RingtonePlayer given at construction and replies with
 * null; with nothing playing, the stop does nothing and the reply is still a success.
 */
package ringtone.handler

import android.content.Context
import app.provider.BackgroundMethodHandler
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.ExecutorService

class StopRingtoneHandler(
    context: Context,
    backgroundExecutor: ExecutorService,
    private val player: RingtonePlayer
) :
    BackgroundMethodHandler(context, backgroundExecutor) {
    override fun handle(call: MethodCall, baseResult: MethodChannel.Result) {
        player.stop()
        postSuccess(baseResult, null)
    }
}
