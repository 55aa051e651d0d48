package ringtone.handler

import android.content.Context
import app.provider.BackgroundMethodHandler
import r6.h_2
import r6.i_2
import java.util.concurrent.ExecutorService

class StopRingtoneHandler(
    context: Context,
    backgroundExecutor: ExecutorService,
    private val player: RingtonePlayer
) :
    BackgroundMethodHandler(context, backgroundExecutor) {
    override fun handle(call: h_2, baseResult: i_2.d_2) {
        // The player instance is shared with the play handler, so this stops whatever it started.
        player.stop()
        postSuccess(baseResult, null)
    }
}
