/*
 * Measures incoming video once per second and steps a target downlink bandwidth up or down,
 * announcing each new target to registered listeners. Sample and tick callbacks feed per-window
 * counters. start, reached from a stream start, a Streaming state or restart, seeds limits from
 * ApplicationConfiguration and schedules tick on a Timer. tick turns the counters into rates and
 * compares them with the configured thresholds. It then calls down or up, which pass through
 * change for clamping and through changeAsync, which skips a target equal to the last reported bit
 * rate. stop cancels the timer and pushes lifetime totals to the statistics sink.
 */
package com.zennotor.vcc.shared.media.video.incoming

import android.util.Log
import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.timber.log.Timber
import com.zennotor.util.Action2
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent
import com.zennotor.vcc.android.events.av.OnScreenDebugEvent
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.android.rest.EncodingParamsChangedDTO
import com.zennotor.vcc.android.rest.EndOfStreamDTO
import com.zennotor.vcc.android.rest.InsufficientBandwidthAvailableDTO
import com.zennotor.vcc.android.rest.StartOfStreamDTO
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.android.rest.StreamStateChangedDTO
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.shared.communication.ChannelEvent
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.ITimeProvider
import com.zennotor.vcc.shared.media.MediaSample
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.AudioQualityMetrics
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.DefaultGeneralScreenDebugInfo
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.Histogram
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.IRapidAdaptationStatistics
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LastDownlinkChangeType
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.PerformanceMetrics
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.TransportQualityMetrics
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.VideoQualityMetrics
import java.util.LinkedList
import java.util.Timer
import java.util.TimerTask
import kotlin.math.max
import kotlin.math.min
import strings.StringLookup

private const val TICK_TIMER_DELAY: Long = 0L
private const val TICK_TIMER_PERIOD: Long = 0L
private const val INITIAL_TICK_VALUE: Long = 0L
private const val INITIAL_BANDWIDTH: Long = 0L

@Singleton
class LivebankIncomingVideoBandwidthMonitor @Inject constructor(
    private val lifecycleAppStateComponent: LifecycleAppStateComponent,
    private val rapidAdaptationStatistics: IRapidAdaptationStatistics,
    private val timeProvider: ITimeProvider,
    private val interactionEventAggregator: IInteractionEventAggregator,
    private val channelsReconnectEventsProvider: ChannelsReconnectEventsProvider,
    private val webRtcController: WebRtcController
 ) : IncomingVideoBandwidthMonitor {

    /**
     * Captured once at construction. When false, start returns at once, so no timer runs and no
     * listener is ever called.
     */
    private val isRapidAdaptation = ApplicationConfiguration.enableBandwidthRapidAdaptation
    /**
     * Listeners are only added, never removed, and every listener receives every announced change.
     */
    private val downlinkChangeListeners: LinkedList<Action2<Int, LastDownlinkChangeType?>> = LinkedList()

    /**
     * upperLimit and lowerLimit are the clamp bounds used by change. Both are set in start.
     */
    private var upperLimit = 0L
    private var maxBw = 0L
    private var minBw = 0L
    private var speedTestBw = 0L
    private var lowerLimit = 0L
    private var currentBwKbps = 0L
    /**
     * Last bit rate reported through notifyVideoBitRateChange. changeAsync drops a target equal to
     * it.
     */
    private var prevSuccessful = 0L
    /**
     * Gates change, so targets are announced only while started. It also makes repeated stop calls
     * return early.
     */
    private var started = false

    private var nowDrawn = 0L
    private var lastDrawn = 0L
    private var diffDrawn = 0L
    private var nowReceived = 0L
    private var lastReceived = 0L
    private var diffReceived = 0L
    private var nowDecoded = 0L
    private var lastDecoded = 0L
    private var diffDecoded = 0L

    /**
     * Per-window counters. tick zeroes them after each measured window.
     */
    private var framesReceivedCount = 0L
    private var framesDrawnCount = 0L
    private var framesDecodedCount = 0L
    private var bytesReceived = 0L

    /**
     * Lifetime totals that are never reset. They feed calculateStatistics.
     */
    private var allFramesReceivedCount = 0L
    private var allFramesDrawnCount = 0L

    private var fpsReceived = 0L
    private var fpsDecoded = 0L
    private var fpsDrawn = 0L
    private var bwKbps = 0L

    /**
     * Time of the previous tick. Zero means no window has been opened yet.
     */
    private var then = 0L
    private var timer: Timer? = null

    private var ticks = 0L
    private var fpsTicks = 0L

    private var appInBackground = false

    private var lastDownlinkChangeType: LastDownlinkChangeType? = null

    /**
     * Counts good windows. It is reset as soon as it reaches one.
     */
    private var maybeUp = 0L

    private var reconnectInProgress: Boolean = false;

    /**
     * Must run for pausing to work. It attaches the lifecycle listener and subscribes to the
     * reconnect streams, which set the two flags read by isPaused.
     */
    override fun initialize()
    {
        Timber.d(StringLookup.get(21313))

        lifecycleAppStateComponent.attachLifecycleAppStateListener(this)
        channelsReconnectEventsProvider.channelsReconnectingEventStream.subscribeWithDefaults(
            onNext = { _: ChannelEvent.ChannelsReconnectingEvent ->
                Timber.d(StringLookup.get(22549))
                reconnectInProgress = true
            })

        channelsReconnectEventsProvider.channelsReconnectFinishedEventStream.subscribeWithDefaults(
            onNext = { _: ChannelEvent.ChannelsReconnectFinishedEvent ->
                Timber.d(StringLookup.get(22558))
                reconnectInProgress = false
            })
    }

    /**
     * Calling start again while started re-reads the configuration, replaces the timer and
     * re-seeds the counters.
     */
    private fun start() {
        if (!isRapidAdaptation) {
            return
        }

        val cfg = ApplicationConfiguration

        maxBw = cfg.rapidAdaptationMaxBwKbps
        minBw = cfg.rapidAdaptationMinBwKbps

        speedTestBw = cfg.rapidAdaptationNetworkSpeedTestResult

        lowerLimit = minBw

        // Example with the default 50 to 600 bounds: a speed test of 400 gives 360, 1000 gives 900
        // capped to 600, and 40 gives 36 raised to 50.
        if (speedTestBw > 0L) {
            // 90% of the measured speed, kept within [lowerLimit, maxBw]
            upperLimit = min(
                maxBw,
                max(
                    (speedTestBw * 0.9).toLong(),
                    lowerLimit
                )
            )
            currentBwKbps = upperLimit
        } else {
            upperLimit = maxBw
            // A fixed starting target. If the configured maximum is lower, the clamp in change
            // brings it down.
            currentBwKbps = 600L
        }

        Timber.d(
            StringLookup.get(21257) + upperLimit + StringLookup.get(21258) + lowerLimit +
                    StringLookup.get(21259) + cfg.rapidAdaptationUpDrawnFpsThreshold +
                    StringLookup.get(21260) + cfg.rapidAdaptationUpReceivedFpsThreshold +
                    StringLookup.get(21261) + cfg.rapidAdaptationDownDrawnFpsThreshold +
                    StringLookup.get(21262) + cfg.rapidAdaptationDownReceivedFpsThreshold +
                    StringLookup.get(21263) + cfg.rapidAdaptationUpStepKbps +
                    StringLookup.get(21264) + cfg.rapidAdaptationDrawnDownStepKbps +
                    StringLookup.get(21265) + cfg.rapidAdaptationReceivedDownStepKbps +
                    StringLookup.get(21266) + cfg.rapidAdaptationMaxBwKbps +
                    StringLookup.get(21267) + cfg.rapidAdaptationMinBwKbps +
                    StringLookup.get(21268) + maxBw +
                    StringLookup.get(21269) + minBw +
                    StringLookup.get(21270) + speedTestBw +
                    StringLookup.get(21271) + lowerLimit +
                    StringLookup.get(21272) + upperLimit +
                    StringLookup.get(21273) + currentBwKbps +
                    " "
        )

        // started must be true before set, because change ignores targets otherwise. This
        // announces the initial target unless it equals prevSuccessful.
        started = true
        if (currentBwKbps > upperLimit) {
            set(upperLimit)
        } else {
            set(currentBwKbps)
        }

        then = 0L

        // The first tick only records its time and does not reset counters, so these seeded values
        // are counted in the first measured window. For example, 60 seeded plus 15 drawn over 1000
        // ms gives fpsDrawn 75.
        framesDrawnCount = 60L
        framesReceivedCount = 60L
        framesDecodedCount = 60L
        ticks = 60L
        bytesReceived = 60L

        // Cancelling any earlier timer keeps a restart from leaving two timers ticking.
        timer?.cancel()
        // A non-daemon timer thread runs tick immediately and then every 1000 ms at a fixed rate,
        // so tick runs on that thread rather than the caller's.
        timer = Timer(false).apply {
            scheduleAtFixedRate(
                object: TimerTask()
                {
                    override fun run()
                    {
                        tick()
                    }
                }, 0L, 1000L)
        }

        // Passing true publishes the empty debug event that closes the statistics box.
        showStatisticsBox(true)
    }

    private fun stop() {
        if (!started) {
            return
        }
        started = false

        Timber.d(StringLookup.get(21274))

        // The reference stays set. start cancels it again before creating a new timer.
        timer?.cancel()

        // Lifetime totals are pushed on every stop, including a pause.
        calculateStatistics()
        showStatisticsBox(true)
    }

    override fun notifyStreamEncodingParamsChanged(dto: EncodingParamsChangedDTO)
    {
        Timber.v(StringLookup.get(21327) + dto)
    }

    override fun notifyStreamStateChanged(dto: StreamStateChangedDTO) {
        Timber.v(StringLookup.get(21331) + dto)
        // Streaming starts monitoring and Paused or Stopped stops it. Other states are ignored.
        when (dto.getState()) {
            StreamState.Streaming -> start()
            StreamState.Paused, StreamState.Stopped -> stop()
            else -> Unit
        }
    }

    override fun notifyInsufficientBandwidthAvailable(dto: InsufficientBandwidthAvailableDTO) {
        TraceLog.trace(StringLookup.get(21317))
    }

    override fun notifyEndOfStream(dto: EndOfStreamDTO) {
        Timber.w(StringLookup.get(21315) + dto)
        stop()
    }

    override fun onAppStarted() {

    }

    /**
     * Counts an external tick into ticks, which tick turns into fpsTicks. It is separate from the
     * one-second timer.
     */
    override fun notifyTick()
    {
        TraceLog.trace(StringLookup.get(21332))
        indicateProcessNextVideoFrame()
    }

    override fun notifyProbingStarted(targetBitRate: Int, minProbingTimeMs: Int)
    {
        TraceLog.trace(StringLookup.get(21321))
    }

    override fun notifyProbingFinished(currentBitRate: Int)
    {
        TraceLog.trace(Log.VERBOSE, StringLookup.get(21318))
    }

    override fun notifyVideoBitRateChange(bitRate: Long) {
        // Only remembered for deduplication. The current target is not changed.
        prevSuccessful = bitRate
    }

    override fun notifyProbingSampleReceived(sample: MediaSample)
    {
        TraceLog.trace(StringLookup.get(21320))
    }

    override fun notifySampleReceived(sample: MediaSample)
    {
        TraceLog.trace(StringLookup.get(21325))
        // The size of the sample's remaining data is what counts toward the measured bandwidth.
        indicateFrameReceived(sample.data.remaining.size.toLong())
    }

    override fun notifySampleDecoded()
    {
        TraceLog.trace(StringLookup.get(21322))
        indicateFrameDecoded()
    }

    override fun notifySampleDrawn()
    {
        lastDrawn = nowDrawn
        nowDrawn = timeProvider.msSinceZeroHour
        diffDrawn = nowDrawn - lastDrawn
        TraceLog.trace(StringLookup.get(21323))
        indicateFrameDrawn()
    }

    override fun notifyStreamStarted(dto: StartOfStreamDTO) {
        Timber.d(StringLookup.get(21329) + dto)
        start()
    }

    /**
     * Updates the window counters together with the lifetime total.
     */
    private fun indicateFrameReceived(bytesReceived: Long) {
        lastReceived = nowReceived
        nowReceived = timeProvider.msSinceZeroHour
        diffReceived = nowReceived - lastReceived

        framesReceivedCount++
        allFramesReceivedCount++
        this.bytesReceived += bytesReceived.toInt().toLong()
    }

    private fun indicateFrameDecoded() {
        lastDecoded = nowDecoded
        nowDecoded = timeProvider.msSinceZeroHour
        diffDecoded = nowDecoded - lastDecoded

        TraceLog.trace(StringLookup.get(21250) + framesDecodedCount)
        framesDecodedCount++
    }

    private fun indicateFrameDrawn() {
        TraceLog.trace(StringLookup.get(21251) + framesDrawnCount)
        framesDrawnCount++
        allFramesDrawnCount++
    }

    private fun indicateProcessNextVideoFrame() {
        TraceLog.trace(StringLookup.get(21252) + ticks)
        ticks++
    }

    /**
     * Clamp example: a target of 55 stepped down by 10 becomes 45, which is raised to the lower
     * limit of 50. When not started, the target is still changed but nothing is announced.
     */
    private fun change() {
        TraceLog.trace(Log.INFO, StringLookup.get(21244) + currentBwKbps)
        if(started)
        {
            if (currentBwKbps > upperLimit) 
            {
                currentBwKbps = upperLimit
            } 
            else if (currentBwKbps < lowerLimit) 
            {
                currentBwKbps = lowerLimit
            }

            TraceLog.trace(Log.VERBOSE, StringLookup.get(21245) + currentBwKbps)

            changeAsync(currentBwKbps)
        }
    }

    /**
     * Listeners run directly on the calling thread, which is the timer thread when reached from
     * tick. For example, with prevSuccessful 300 a target of 300 is skipped.
     */
    private fun changeAsync(kbps: Long) {
        TraceLog.trace(Log.INFO, StringLookup.get(21246) + currentBwKbps + StringLookup.get(21247) + kbps)
        if (kbps == prevSuccessful) {
            return
        }

        notifyDownlinkChange(kbps)
    }

    /**
     * lastDownlinkChangeType is DOWN or UP after down or up. After set it keeps its previous
     * value, which is null before any tick or NONE afterwards.
     */
    private fun notifyDownlinkChange(kbps: Long) {
        Timber.w(StringLookup.get(21253) + kbps)

        val iterator = downlinkChangeListeners.iterator()

        while (iterator.hasNext()) {
            val listener = iterator.next()
            listener.call(kbps.toInt(), lastDownlinkChangeType)
        }
    }

    private fun down(stepKbps: Long) {
        Timber.w(StringLookup.get(21248) + currentBwKbps + StringLookup.get(21249) + stepKbps)
        lastDownlinkChangeType = LastDownlinkChangeType.DOWN
        // The target may drop below lowerLimit here. change then clamps it.
        currentBwKbps -= stepKbps
        change()
    }

    private fun isPaused(): Boolean {
        return (reconnectInProgress || appInBackground)
    }

    /**
     * While paused, this returns before then is updated. The next measured window therefore spans
     * the whole pause and includes frames counted during it.
     */
    private fun tick() {
        if (isPaused()) {
            TraceLog.trace(Log.VERBOSE, StringLookup.get(21275))
            return
        }

        val cfg = ApplicationConfiguration
        val now = timeProvider.msSinceZeroHour

        TraceLog.trace(Log.VERBOSE, StringLookup.get(21276) + now)
        if (then != 0L) {
            val diff = now - then
            // The positive check prevents division by zero. When it fails, then is still advanced
            // and the counters carry into the next window.
            if (diff > 0L) {
                val inLabel = StringLookup.get(21278)
                // Rates use integer division. For example, 14 frames in 1000 ms is 14 fps, and
                // 75000 bytes times 8 over 1000 ms is 600 kbps.
                fpsDrawn = framesDrawnCount * 1000L / diff
                TraceLog.trace(StringLookup.get(21277) + framesDrawnCount + inLabel + diff + StringLookup.get(21279) + fpsDrawn)
                bwKbps = bytesReceived * 8L / diff
                TraceLog.trace(Log.VERBOSE, StringLookup.get(21280) + bytesReceived + inLabel + diff + StringLookup.get(21281) + bwKbps)
                fpsReceived = framesReceivedCount * 1000L / diff
                TraceLog.trace(StringLookup.get(21282) + framesReceivedCount + inLabel + diff + StringLookup.get(21283) + fpsReceived)

                fpsDecoded = framesDecodedCount * 1000L / diff
                TraceLog.trace(StringLookup.get(21284) + framesDecodedCount + inLabel + diff + StringLookup.get(21285) + fpsDecoded)

                fpsTicks = ticks * 1000L / diff
                TraceLog.trace(StringLookup.get(21286) + ticks + inLabel + diff + StringLookup.get(21287) + fpsTicks)

                TraceLog.trace(
                    StringLookup.get(21288) + framesReceivedCount + "/" + framesDecodedCount + "/" + framesDrawnCount +
                            "/" + ticks + StringLookup.get(21289) + framesReceivedCount + StringLookup.get(21290) +
                            bytesReceived + StringLookup.get(21291) + framesDrawnCount + StringLookup.get(21292) +
                            framesDecodedCount + StringLookup.get(21293) + diff + StringLookup.get(21294) +
                            fpsReceived + StringLookup.get(21295) + fpsDrawn + StringLookup.get(21296) + fpsDecoded +
                            StringLookup.get(21297) + bwKbps + StringLookup.get(21298) + ticks + StringLookup.get(21299))

                Timber.v(StringLookup.get(21300) + diff + StringLookup.get(21301) + bwKbps + StringLookup.get(21302) +
                        fpsDrawn + StringLookup.get(21303) + fpsReceived + StringLookup.get(21304) + fpsDecoded)

                // Whole-number rates are compared with fractional thresholds. With the defaults, 9
                // received fps is below 9.5 and steps down by 50. Otherwise, 12 drawn fps steps
                // down by 10. A drawn rate of zero never triggers the drawn rule.
                if (fpsReceived < cfg.rapidAdaptationDownReceivedFpsThreshold) {
                    Timber.w(StringLookup.get(21305))
                    down(cfg.rapidAdaptationReceivedDownStepKbps)
                } else if (fpsDrawn < cfg.rapidAdaptationDownDrawnFpsThreshold && fpsDrawn > 0L) {
                    Timber.w(StringLookup.get(21306))
                    down(cfg.rapidAdaptationDrawnDownStepKbps)
                }

                // Both rates must exceed the up thresholds, at least 15 each with the defaults.
                // With the default thresholds this cannot coincide with a down step in the same
                // window.
                if (fpsDrawn > cfg.rapidAdaptationUpDrawnFpsThreshold) {
                    if (fpsReceived > cfg.rapidAdaptationUpReceivedFpsThreshold) {
                        TraceLog.trace(Log.VERBOSE, StringLookup.get(21307))
                        maybeUp++
                    }
                }

                // One good window is enough to step up immediately.
                if (maybeUp >= 1L) {
                    Timber.w(StringLookup.get(21308))
                    up(cfg.rapidAdaptationUpStepKbps)
                    maybeUp = 0L
                }

                // The histogram records the target after any step taken in this window.
                val histogram = Histogram(now, fpsReceived, fpsDrawn, currentBwKbps, bwKbps, fpsTicks)
                rapidAdaptationStatistics.pushHistogram(histogram)

                // The box is shown before the counters are zeroed, so it displays this window's
                // counts.
                showStatisticsBox(false)

                lastDownlinkChangeType = LastDownlinkChangeType.NONE
                framesDrawnCount = 0L
                framesReceivedCount = 0L
                framesDecodedCount = 0L
                ticks = 0L
                bytesReceived = 0L
            }
        }

        then = now
    }

    private fun up(stepKbps: Long) {
        Timber.v(StringLookup.get(21309) + currentBwKbps + StringLookup.get(21310) + stepKbps)
        lastDownlinkChangeType = LastDownlinkChangeType.UP
        currentBwKbps += stepKbps
        change()
    }

    /**
     * Replaces the target outright without touching lastDownlinkChangeType.
     */
    private fun set(kbps: Long) {
        TraceLog.trace(Log.VERBOSE, StringLookup.get(21254) + currentBwKbps + StringLookup.get(21255) + kbps)
        currentBwKbps = kbps
        change()
    }

    override fun isRapidAdaptation(): Boolean
    {
        return isRapidAdaptation
    }

    override fun addDownlinkChangeListener(action: Action2<Int, LastDownlinkChangeType?>)
    {
        downlinkChangeListeners.add(action)
    }

    private fun showStatisticsBox(ensureClosed: Boolean) {
        // When WebRTC is available nothing is published, including the closing event.
        if(webRtcController.isWebRtcAvailable)
        {
            return
        }

        if (ensureClosed) {
            interactionEventAggregator.publish(OnScreenDebugEvent(null))
        } else {
            interactionEventAggregator.publish(
                OnScreenDebugEvent(
                    DefaultGeneralScreenDebugInfo(
                        upperLimit,
                        speedTestBw,
                        currentBwKbps,
                        framesReceivedCount,
                        framesDrawnCount,
                        bwKbps,
                        lastDownlinkChangeType ?: LastDownlinkChangeType.NONE,
                        StringLookup.get(21256)
                    )
                )
            )
        }
    }

    override fun onAppFinished()
    {

    }

    override fun onAppBackgrounded()
    {
        Timber.d(StringLookup.get(21333))
        appInBackground = true
    }

    override fun onAppForegrounded()
    {
        Timber.d(StringLookup.get(21334))
        appInBackground = false
    }

    override fun forceStop()
    {
        TraceLog.trace(Log.VERBOSE, StringLookup.get(21312))
        stop()
    }

    override fun restart()
    {
        TraceLog.trace(Log.VERBOSE, StringLookup.get(21335))
        start()
    }

    /**
     * Only the lifetime received and drawn frame totals carry measured values. Every other metric
     * is filled with -1 or false. The totals are never reset, so they cover every frame since
     * construction.
     */
    private fun calculateStatistics() {
        val video: VideoQualityMetrics = VideoQualityMetrics()

        video.setFramesReceived(allFramesReceivedCount)
        video.setFramesReceivedTooLate(-1L)
        video.setFramesDecodedTooLate(-1L)
        video.setFramesDisplayedOutOfSync(-1L)
        video.setFramesDisplayed(allFramesDrawnCount)
        video.setAvgBufferFillRateNumerator(-1L)
        video.setAvgBufferFillRateDenominator(-1L)
        video.setAvgBufferFillRateFrames(-1.0)

        val audio: AudioQualityMetrics = AudioQualityMetrics()
        audio.setChunksReceived(-1L)
        audio.setChunksPlayed(-1L)
        audio.setChunksPlayedSilence(-1L)
        audio.setChunksDroppedDueToOverflow(-1L)
        audio.setAvgBufferFillRateNumerator(-1L)
        audio.setAvgBufferFillRateDenominator(-1L)
        audio.setAvgBufferFillRateChunks(-1.0)

        val transport: TransportQualityMetrics = TransportQualityMetrics()
        transport.setMeasuredBandwidthKbps(-1L)
        transport.setRoundTripDelayOnServiceChannelMs(-1.0)
        transport.setRoundTripDelayOnMediaChannelMs(-1L)
        transport.setUsingWebSockets(false)

        val perf: PerformanceMetrics = PerformanceMetrics()
        perf.setMachineDecodingSpeed(-1L)
        perf.setUsingWebGl(false)

        rapidAdaptationStatistics.pushVideoQualityMetrics(video)
        rapidAdaptationStatistics.pushAudioQualityMetrics(audio)
        rapidAdaptationStatistics.pushTransportQualityMetrics(transport)
        rapidAdaptationStatistics.pushPerformanceMetrics(perf)
    }
}
