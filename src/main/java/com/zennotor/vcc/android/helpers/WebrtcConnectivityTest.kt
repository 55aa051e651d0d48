/*
 * Runs a WebRTC connectivity test on an IO coroutine and reports to the caller whether a TURN URL
 * was captured. The success callback stores the manager's current TURN URL in turnAddress. The
 * completion callback then calls sendResult, which reads that same field. The caller's action runs
 * on the main dispatcher. Meanwhile the IO coroutine polls didPerformWebRtcTest every 100 ms until
 * the controller reports the test done.
 */
package com.zennotor.vcc.android.helpers

import android.os.Message
import com.gartenix.timber.log.Timber
import com.zennotor.util.Action1
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.TurnUrl
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import strings.StringLookup

class WebrtcConnectivityTest(private val webRtcController: WebRtcController, private val webRtcTurnUrlManager : WebRtcTurnUrlManager, private val interactionConfig : InteractionConfig) {
    /**
     * Stays null unless a true success callback arrives; it is written from the test callbacks and
     * read later in sendResult.
     */
    private var turnAddress: TurnUrl? = null

    fun perform(action: Action1<Boolean>) {
        GlobalScope.launch(Dispatchers.IO) {

            webRtcController.performTest(
                { it: Boolean ->
                    Timber.d(StringLookup.lookup(35156) + it)
                    if (it) {
                        // Only a true result captures the URL; a false result leaves any earlier
                        // value in place.
                        turnAddress = webRtcTurnUrlManager.currentTurnUrl()
                    }
                },
                { it: Error ->
                    Timber.d(StringLookup.lookup(37956) + it.localizedMessage)
                },
                {
                    Timber.d(StringLookup.lookup(37915))
                    sendResult(action)
                }
            )
            // Blocks until the controller reports the test as done.
            while (!webRtcController.didPerformWebRtcTest()) {
                // Each poll sleeps the IO thread for 100 ms, so the coroutine holds a worker until
                // the flag flips.
                Thread.sleep(100)
            }
        }
    }

    /**
     * The result is true exactly when a TURN URL was stored beforehand; with no true success
     * callback it is false.
     */
    fun sendResult(action: Action1<Boolean>) {
        val connectivityResult = WebrtcConnectivityResult(turnAddress)
        val result = connectivityResult.hasTurnAddress()
        if (result) {
            Timber.d(StringLookup.lookup(24627))
        } else {
            Timber.d(StringLookup.lookup(24628))
        }
        val msg = Message()
        msg.obj = result
        // The action runs on the main dispatcher, not on the thread that called sendResult.
        GlobalScope.launch(Dispatchers.Main) {
            action.call(result)
        }
    }

    private class WebrtcConnectivityResult(
        private val turnAddress: TurnUrl?
    ) {
        var frameCompleted = false
        var connectionEstablished = false

        fun hasTurnAddress(): Boolean {
            return turnAddress != null
        }
    }
}
