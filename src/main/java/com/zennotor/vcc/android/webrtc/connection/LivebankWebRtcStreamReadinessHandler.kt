/*
 * Delays a stored streaming action until the signalling peer answers a ping with the current
 * interaction type. tryToSendClientReady starts a timer that pings every second. The pong callback
 * set up in init stops the timer when the echoed data matches the interaction type as text. On the
 * first such pong it sends client-ready with the current TURN URL, marks the handler ready and
 * runs any stored block. The timer thread and the pong callback share ignorePongs and
 * canStartStreaming, and both lock the handler instance.
 */
package com.zennotor.vcc.android.webrtc.connection

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager
import com.zennotor.vcc.shared.interaction.IInteractionObject
import java.util.Timer
import java.util.TimerTask
import strings.StringLookup

@Singleton
class LivebankWebRtcStreamReadinessHandler @Inject constructor(
    private val webRtcSignalling: WebRtcSignalling,
    private val webRtcTurnUrlManager: WebRtcTurnUrlManager,
    private val interactionObject: IInteractionObject
) : WebRtcStreamReadinessHandler {

    /**
     * Set only by the first matching pong, and cleared by each ping sent before that pong is
     * handled.
     */
    private var canStartStreaming: Boolean = false
    /**
     * Replaced by each tryToSendClientReady call. cancelTimer stops it but keeps the reference.
     */
    private var pingTimer: Timer? = null
    /**
     * Holds at most one pending block, and a later registration overwrites it. It is cleared after
     * running, so it runs once.
     */
    private var startStreamingBlock: (() -> Unit)? = null
    /**
     * False from tryToSendClientReady until the first matching pong. While true, the timer sends
     * no pings and extra pongs are only logged.
     */
    private var ignorePongs: Boolean = false

    init {
        // This assignment overwrites any pong callback already set on the signalling object.
        webRtcSignalling.pongReceivedCallback = { webRtcSignallingDto ->
            if (interactionObject.interactionType.value.toString() == webRtcSignallingDto.data) {

                // Every matching pong stops pinging, including the duplicates that are only
                // logged.
                cancelTimer()

                // Repeating pings can produce several matching pongs; only the first after
                // tryToSendClientReady sends client-ready. The flag is set under the lock that
                // firePingToSendClientReady takes, so no later ping clears readiness.
                val firstPong = synchronized(this) {
                    val wasIgnoring = ignorePongs
                    ignorePongs = true
                    !wasIgnoring
                }
                if (firstPong) {
                    // the other side echoed the current interaction type, so the client is ready
                    webRtcSignalling.sendClientReady(webRtcTurnUrlManager.currentTurnUrl()!!)
                    canStartStreaming = true
                    // Starts streaming only if a block was already registered; otherwise the later
                    // registration runs it.
                    tryToStartStreaming()
                } else {
                    Timber.d(StringLookup.get(13395))
                }
            } else {
                // A pong with a different value leaves the timer running, so pings keep going.
                Timber.d(StringLookup.get(13396) + webRtcSignallingDto.data + StringLookup.get(13397) + interactionObject.interactionType)
            }
        }
    }

    /**
     * A cancelled Timer cannot be scheduled again, which is why tryToSendClientReady always builds
     * a new one.
     */
    private fun cancelTimer() {
        pingTimer?.let {
            it.cancel()
            it.purge()
        }
    }

    @Synchronized
    private fun firePingToSendClientReady() {
        // Until a matching pong is handled, each new ping clears readiness, so streaming waits for
        // the next matching pong.
        if (ignorePongs) return
        canStartStreaming = false
        webRtcSignalling.sendPing(interactionObject.interactionType)
    }

    /**
     * Called from both the pong path and block registration, so whichever comes second runs the
     * block.
     */
    private fun tryToStartStreaming() {
        Timber.d("${StringLookup.get(19311)}$canStartStreaming${StringLookup.get(19312)}${startStreamingBlock == null}")

        if (canStartStreaming) {
            startStreamingBlock?.let {
                it.invoke()
                startStreamingBlock = null
            }
        }
    }

    /**
     * Passing null drops any pending block.
     */
    override fun startStreamingBlockWhenReady(startStreamingBlock: (() -> Unit)?) {
        this.startStreamingBlock = startStreamingBlock
        tryToStartStreaming()
    }

    override fun tryToSendClientReady() {
        // This reset happens before the new timer starts, so the next matching pong counts as the
        // first again.
        ignorePongs = false

        cancelTimer()
        // For example, the first ping goes out about 1000 ms after this call and then every 1000
        // ms until a matching pong cancels the timer.
        pingTimer = Timer().apply {
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    firePingToSendClientReady()
                }
            }, 1000, 1000)
        }
    }

}
