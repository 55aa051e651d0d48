/*
 * Creates and replaces local WebRTC senders for each direction id, either at once or after a 500
 * ms throttle. startTimer cancels the direction's pending timer and schedules createSender on a
 * new java.util.Timer thread, so bursts of calls collapse into one creation. createSender cancels
 * any pending timer, builds a LivebankWebRtcSender with a new peer connection id and starts
 * sending. Only after that does it dispose and replace the sender held in WebRtcObject. Host and
 * guest timers are tracked separately.
 */
package com.zennotor.vcc.android.webrtc

import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSender
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import java.util.Timer
import java.util.TimerTask
import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.timber.log.Timber
import org.webrtc.PeerConnection
import strings2.StringDecoder

@Singleton
class LivebankWebRtcSenderCreator @Inject constructor(
    private val webRtcTurnAuthenticationProvider: WebRtcTurnAuthenticationProvider,
    private val webRtcObject: WebRtcObject,
    private val webRtcTurnUrlManager: WebRtcTurnUrlManager,
    private val interactionEventAggregator: IInteractionEventAggregator,
    private val webRtcSignalling: WebRtcSignalling

) : WebRtcSenderCreator {
    /**
     * Pending throttled creations, one per direction. A cancelled Timer cannot schedule again,
     * which is why startTimer always makes a new one.
     */
    private var throttlingTimerHost: Timer? = null
    private var throttlingTimerGuest: Timer? = null

    override fun cancelTimer(directionId: String) {
        Timber.d(StringDecoder.decode(25165))
        when (directionId) {
            StringDecoder.decode(25166) -> {
                throttlingTimerHost?.let {
                    // cancel drops the pending task and ends the timer thread, and purge clears
                    // cancelled tasks from the queue. Cancelling an already cancelled timer has no
                    // effect, so repeated calls are harmless.
                    it.cancel()
                    it.purge()
                }
            }
            StringDecoder.decode(25167) -> {
                throttlingTimerGuest?.let {
                    it.cancel()
                    it.purge()
                }
            }
            else -> {
                Timber.e(StringDecoder.decode(25168) + directionId)
            }
        }
    }

    override fun startTimer(directionId: String) {
        Timber.d(StringDecoder.decode(25177))
        // Cancelling first lets a later call replace an earlier one. Calls at 0 ms and 300 ms give
        // a single createSender at about 800 ms.
        cancelTimer(directionId = directionId)
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                // This runs on the Timer's background thread. No senderMode is passed here, so its
                // default applies.
                createSender(directionId = directionId)
            }
        }, 500L)
        // The timer is stored so that cancelTimer or a later startTimer can stop it.
        when (directionId) {
            StringDecoder.decode(25178) -> throttlingTimerHost = timer
            StringDecoder.decode(25179) -> throttlingTimerGuest = timer
            else -> Timber.e(StringDecoder.decode(25180) + directionId)
        }
    }

    override fun createSender(directionId: String, senderMode: SenderMode) {
        Timber.d(StringDecoder.decode(25171) + directionId + StringDecoder.decode(25172) + senderMode)
        // A direct call cancels any throttled creation still pending for this direction, so no
        // duplicate sender follows. When the call comes from the timer task, this cancels its own
        // timer, which only stops future tasks.
        cancelTimer(directionId)


        val userId = directionId.mapToClientToAgentCredentialsId()
        // Each sender gets a newly requested peer connection id inside its TURN username.
        val username = webRtcTurnAuthenticationProvider.buildCredential(
            userId,
            rtcPeerConnectionId = webRtcTurnAuthenticationProvider.getNewRtcPeerConnectionId(userId)
        )

        // Audio and video are enabled only if their local state is RUNNING at this moment. Later
        // state changes are not applied by this method.
        val localAudioState = webRtcObject.localAudioState == ServicesState.RUNNING
        val localVideoState = webRtcObject.localVideoState == ServicesState.RUNNING
        val localSender = LivebankWebRtcSender(
            webRtcTurnUrlManager.currentTurnUrl(),
            username,
            webRtcSignalling,
            PeerConnection.BundlePolicy.BALANCED,
            localAudioState,
            localVideoState,
            interactionEventAggregator,
            directionId,
            senderMode,
            webRtcObject
        )
        // The new sender starts streaming before the old one is disposed, so for a short time both
        // exist for the direction.
        localSender.sendMediaStream()
        when (directionId) {
            StringDecoder.decode(25173) -> {
                webRtcObject.localWebRtcSenderHost?.dispose()
                webRtcObject.localWebRtcSenderHost = localSender
            }
            StringDecoder.decode(25174) -> {
                webRtcObject.localWebRtcSenderGuest?.dispose()
                webRtcObject.localWebRtcSenderGuest = localSender
            }
            else -> Timber.e(StringDecoder.decode(25175) + directionId)
        }
    }

    companion object {
        init {
            // Runs once when the companion is initialized and registers this class with
            // StringDecoder.
            StringDecoder.register(LivebankWebRtcSenderCreator::class.java, 1276)
        }
    }
}
