/*
 * Polls WebRTC statistics for one direction on a timer and passes the results to listeners.
 * Construction copies the arguments, injects the log service and the frame aggregator, then starts
 * a java.util.Timer whose task calls tick on the timer's own background thread. Each tick requests
 * a fresh report through the shared stats object, then reads its current values. It reports a
 * remote frame size change to RvFrameEventAggregator, calls the optional audio and video
 * callbacks, and publishes an OnScreenDebugEvent. Stats objects sit in a process-wide map keyed by
 * directionId, so a sender provider and a receiver provider with the same directionId fill and
 * reset one shared object.
 */
package com.zennotor.vcc.android.webrtc.connection

import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.zennotor.util.di.InjectionCoreContext
import com.zennotor.vcc.android.components.video.rvframe.RvFrameEventAggregator
import com.zennotor.vcc.android.events.av.OnScreenDebugEvent
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.shared.communication.service.ILogService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcGeneralScreenDebugInfo
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcMetrics
import org.webrtc.PeerConnection
import strings.StringLookup
import java.util.Timer
import java.util.TimerTask

class LivebankWebRtcConnectionStatsProvider(
    metrics: WebRtcMetrics?,
    name: WebrtcConnectionStatsType,
    peerConnection: PeerConnection?,
    intervalMillis: Long = 1000L,
    timerStartDelayMillis: Long = 200L,
    tickAudioCallback: ((WebRtcConnectionStatsAudioValues) -> Unit)?,
    tickVideoCallback: ((WebRtcConnectionStatsVideoValues) -> Unit)?,
    private val interactionEventAggregator: IInteractionEventAggregator,
    private val directionId: String
) {
    companion object {
        /**
         * Loads the string table used by the StringLookup calls in this class when the class is
         * first initialised, before any instance logs.
         */
        init {
            StringLookup.load(LivebankWebRtcConnectionStatsProvider::class.java, 978)
        }

        @Suppress("KotlinConstantConditions")
        private const val USE_WEBRC_STATS_NEW_API: Boolean = false

        /**
         * Shared by every instance and reached from each provider's timer thread, so it is only
         * read or written inside synchronized(Companion) in findStats.
         */
        private var statsMap = mutableMapOf<String, WebRtcConnectionStats>()
    }

    @Inject
    internal lateinit var logService: ILogService
    /**
     * These null initialisers run before the init block, which then overwrites them with the
     * constructor arguments; cancel sets them back to null to stop callback delivery.
     */
    private var tickAudioCallback: ((WebRtcConnectionStatsAudioValues) -> Unit)? =
        null
    private var tickVideoCallback: ((WebRtcConnectionStatsVideoValues) -> Unit)? =
        null
    private var intervalMillis: Long = 0
    private var timerStartDelayMillis: Long = 0L
    /**
     * A cancelled java.util.Timer cannot be scheduled again, so start creates a new one each time
     * and stores it here.
     */
    private var intervalTimer: Timer? = null

    private val peerConnection: PeerConnection?
    val metrics: WebRtcMetrics?
    val name: WebrtcConnectionStatsType

    @Inject
    internal lateinit var rvFrameEventAggregator: RvFrameEventAggregator


    /**
     * Order matters: fields are assigned and injection is done before start, because tick uses
     * peerConnection, intervalMillis and rvFrameEventAggregator. With the defaults of a 1000 ms
     * interval and a 200 ms delay, ticks run about 200, 1200 and 2200 ms after construction.
     */
    init {
        this.peerConnection = peerConnection
        this.metrics = metrics
        this.name = name
        this.intervalMillis = intervalMillis
        this.timerStartDelayMillis =
            timerStartDelayMillis
        this.tickAudioCallback = tickAudioCallback
        this.tickVideoCallback = tickVideoCallback
        InjectionCoreContext.getCoreComponent().inject(this)
        start()

    }

    enum class WebrtcConnectionStatsType {
        RECEIVER,
        SENDER
    }

    /**
     * cancel stops future runs of the scheduled task and purge drops cancelled tasks from the
     * timer's queue. A tick already running on the timer thread is not interrupted.
     */
    private fun cancelTimer() {
        intervalTimer?.let {
            it.cancel()
            it.purge()
        }
    }

    /**
     * Get-or-create under the companion lock. The first call for a directionId stores a new
     * LivebankWebRtcConnectionStats, and later calls from either provider type return that same
     * object. The value was stored just before the re-read under the same lock, so the !! cannot
     * fail here.
     */
    private fun findStats(): WebRtcConnectionStats {
        synchronized(Companion) {
            val stats = statsMap[directionId] ?: LivebankWebRtcConnectionStats()
            statsMap[directionId] = stats
            return statsMap[directionId]!!
        }
    }

    private fun sendOnScreenDebugEvent() {
        val stats = findStats()

        val generalScreenDebugInfo = WebRtcGeneralScreenDebugInfo(
            videoReceivedFramesReceivedRate = stats.videoReceivedFramesReceivedRate,
            audioReceivedBytesRateBitrateKbps = stats.audioReceivedBytesRateBitrateKbps,
            videoReceivedBytesRateBitrateKbps = stats.videoReceivedBytesRateBitrateKbps,
            remoteVideoFrameWidth = stats.remoteVideoFrameWidth,
            remoteVideoFrameHeight = stats.remoteVideoFrameHeight,
            videoSentFramesRate = stats.videoSentFramesRate,
            audioSentBytesRateBitrateKbps = stats.audioSentBytesRateBitrateKbps,
            videoSentBytesRateBitrateKbps = stats.videoSentBytesRateBitrateKbps,
            localVideoFrameWidth = stats.localVideoFrameWidth,
            localVideoFrameHeight = stats.localVideoFrameHeight,
            receiverTimerInterval = stats.receiverTimerInterval,
            senderTimerInterval = stats.senderTimerInterval,
            lastDownlinkChangeType = stats.lastDownlinkChangeType,
            directionId = directionId
        )

        interactionEventAggregator.publish(OnScreenDebugEvent(generalScreenDebugInfo))
    }

    private fun sendRVFrameChangedEvent() {
        // Sends the size recorded at the last change in tick, not a fresh read from the stats.
        rvFrameEventAggregator.updateLastRVFrame(directionId, lastRVFrameWidth, lastRVFrameHeight)
    }

    private var lastRVFrameWidth: Long = 0L
    private var lastRVFrameHeight: Long = 0L

    /**
     * Runs on the timer thread. getStats only requests a report, so the values read afterwards
     * come from whatever delivery last completed, and a new report may reach the listeners only on
     * a later tick.
     */
    private fun tick() {
        val stats = findStats()

        stats.getStats(
            peerConnection,
            name,
            intervalMillis,
            metrics,
            directionId
        )
        TraceLog.trace(StringLookup.lookup(34061) + directionId + ":" + stats)
        val remoteVideoFrameHeight = stats.remoteVideoFrameHeight
        val remoteVideoFrameWidth = stats.remoteVideoFrameWidth

        // Notify only when the remote video frame size has changed since the last tick
        if (lastRVFrameWidth != remoteVideoFrameWidth || lastRVFrameHeight != remoteVideoFrameHeight) {
            // Both fields start at 0, so the first event fires once a non-zero size is seen. For
            // example, 0x0 then 640x480 publishes, a repeat of 640x480 does not, and 1280x720
            // publishes again.
            lastRVFrameWidth = remoteVideoFrameWidth
            lastRVFrameHeight = remoteVideoFrameHeight
            sendRVFrameChangedEvent()
        }

        // Each callback gets a new snapshot built from the same stats instance. The video snapshot
        // repeats the audio fields, so a video listener needs no separate audio callback.
        tickAudioCallback?.invoke(
            WebRtcConnectionStatsAudioValues(
                localAudioOutputLevel = stats.localAudioOutputLevel,
                remoteAudioOutputLevel = stats.remoteAudioOutputLevel,
                audioReceivedBytesRateBitrateKbps = stats.audioReceivedBytesRateBitrateKbps,
                audioSentBytesRateBitrateKbps = stats.audioSentBytesRateBitrateKbps,
                localAudioCodecName = stats.localAudioCodecName,
                remoteAudioCodecName = stats.remoteAudioCodecName
            )
        )
        tickVideoCallback?.invoke(
            WebRtcConnectionStatsVideoValues(
                localAudioOutputLevel = stats.localAudioOutputLevel,
                remoteAudioOutputLevel = stats.remoteAudioOutputLevel,
                audioSentBytesRateBitrateKbps = stats.audioSentBytesRateBitrateKbps,
                audioReceivedBytesRateBitrateKbps = stats.audioReceivedBytesRateBitrateKbps,
                localAudioCodecName = stats.localAudioCodecName,
                remoteAudioCodecName = stats.remoteAudioCodecName,

                localVideoFrameWidth = stats.localVideoFrameWidth,
                localVideoFrameHeight = stats.localVideoFrameHeight,
                remoteVideoFrameWidth = stats.remoteVideoFrameWidth,
                remoteVideoFrameHeight = stats.remoteVideoFrameHeight,
                videoReceivedBytesRateBitrateKbps = stats.videoReceivedBytesRateBitrateKbps,
                videoSentBytesRateBitrateKbps = stats.videoSentBytesRateBitrateKbps,
                localVideoCodecName = stats.localVideoCodecName,
                remoteVideoCodecName = stats.remoteVideoCodecName,

                videoReceivedFramesReceivedRate = stats.videoReceivedFramesReceivedRate,
                videoReceivedFramesDecodedRate = stats.videoReceivedFramesDecodedRate,
                videoReceivedFramesDroppedRate = stats.videoReceivedFramesDroppedRate
            )
        )

        // The debug event carries both sender and receiver values from the shared object, so each
        // provider publishes the full picture for its directionId on every tick.
        sendOnScreenDebugEvent()
    }

    /**
     * Callbacks are cleared before the timer is cancelled, so a tick that reads them after this
     * point skips delivery. Only this provider's half of the shared stats is reset, and the other
     * type's half for the same directionId is kept.
     */
    fun cancel() {
        tickAudioCallback = null
        tickVideoCallback = null
        cancelTimer()
        findStats().cleanStats(name)
        Timber.d(StringLookup.lookup(34062) + name + "[" + directionId + StringLookup.lookup(34063))
    }

    /**
     * The new interval takes effect only after timerStartDelayMillis passes again. start cancels
     * once more, which has no further effect on a timer that is already cancelled.
     */
    fun changeInterval(intervalMillis: Long) {
        cancelTimer()
        this.intervalMillis = intervalMillis
        start()
        Timber.d(StringLookup.lookup(34064) + name + "[" + directionId + StringLookup.lookup(34065) + intervalMillis)
    }

    /**
     * Returns the shared object itself, so the values read from it keep changing as reports
     * arrive.
     */
    fun getStats(): WebRtcConnectionStats {
        return findStats()
    }

    /**
     * Public and also called from init, so calling it again replaces the running timer rather than
     * adding a second one. scheduleAtFixedRate keeps the rate fixed from the first run, so when a
     * tick is delayed the following runs come sooner to catch up.
     */
    fun start() {
        cancelTimer()
        val newTimer =
            Timer()
        newTimer.scheduleAtFixedRate(
            object : TimerTask() {
                override fun run() {
                    tick()
                }
            },
            timerStartDelayMillis,
            intervalMillis
        )
        intervalTimer = newTimer
        Timber.d(StringLookup.lookup(34070) + name + "[" + directionId + StringLookup.lookup(34071))
    }
}
