/*
 * Watches a receiving WebRTC connection on a background timer, reacts when incoming audio or video
 * stalls, and can record bitrate history. start installs a fixed-rate Timer whose task calls
 * checkMutedTick every five seconds. Each tick reads the delegate's current stats and fires
 * reconnectionCallback or changeTurnCallback for the first stall condition that matches. It then
 * feeds statsAggregator when history logging is on and logs a summary. Both callbacks are set from
 * outside and may be null, in which case only an error is logged; dispose uploads the aggregated
 * stats and then stops the timer.
 */
package com.zennotor.vcc.android.webrtc.connection

import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.feature.InteractionStatsAggregator
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider
import strings.StringLookup
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

internal class LivebankWebRtcConnectionObserver(
        private val receiverDelegate: WebRtcConnectionObserver.ReceiverDelegate,
        private val directionId: String,
        private val statsAggregator: InteractionStatsAggregator,
        private val interactionLogsConf: ClientApplicationConfigurationProvider.InteractionLogsConf) : WebRtcConnectionObserver {

    companion object {
        internal const val MUTED_WATCHER_TIMER_TICK_IN_MILLIS: Long = 5_000L
        /**
         * Compared against whole seconds since the epoch in checkMutedTick.
         */
        internal const val DECODED_FRAME_RATE_LOSS_TIME_CONSTRAINT = 60L /* Seconds within which a repeated decoded frame rate loss triggers a TURN switch */

        init {
            StringLookup.load(LivebankWebRtcConnectionObserver::class.java, 79)
        }
    }

    override var reconnectionCallback: (() -> Unit)? = null
    override var changeTurnCallback: (() -> Unit)? = null

    /**
     * Epoch seconds of the last tick that saw a zero decoded frame rate. It starts at 0, so the
     * first such tick can never trigger a TURN switch.
     */
    private var lastDecodedFramerateLossTime = 0L

    /**
     * Still holds the cancelled Timer after stop; start replaces it with a new one.
     */
    private var mutedWatcherTimer: Timer? = null

    override fun dispose() {
        statsAggregator.upload2(true)
        stop()
    }

    override fun start() {
        Timber.d(StringLookup.get(29697))

        // Set before the timer exists, so every tick logs with this configuration.
        statsAggregator.interactionLogsConf = interactionLogsConf

        // Cancels any timer from an earlier start, so repeated calls never leave two watchers
        // ticking.
        stop()

        mutedWatcherTimer = Timer().apply {
            // The first tick comes after one full interval, not immediately. Ticks run on the
            // Timer's own thread, so the callbacks fire off the caller's thread.
            this@apply.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    checkMutedTick()
                }
            }, MUTED_WATCHER_TIMER_TICK_IN_MILLIS, MUTED_WATCHER_TIMER_TICK_IN_MILLIS)
        }
    }

    override fun stop() {
        Timber.d(StringLookup.get(29698))
        // cancel stops future ticks, and purge drops the cancelled task from the queue. Nothing
        // happens if start was never called.
        mutedWatcherTimer?.run {
            cancel()
            purge()
        }
    }

    private fun checkMutedTick() {
        // Only the first matching branch runs per tick, so audio stalls win over video ones. A
        // zero decoded rate is acted on only when the video bitrate and received frame rate are
        // both non-zero.
        when {
            receiverDelegate.shouldReceiveAudio() && receiverDelegate.webRtcConnectionStats().audioReceivedBytesRateBitrateKbps == 0L -> {
                Timber.i(StringLookup.get(29680) + directionId + StringLookup.get(29681) + receiverDelegate.shouldReceiveAudio() + StringLookup.get(29682) + receiverDelegate.webRtcConnectionStats().audioReceivedBytesRateBitrateKbps)
                Timber.i(StringLookup.get(29683))
                // invoke returns Unit, which is non-null, so the run block executes only when no
                // callback is set.
                reconnectionCallback?.invoke() ?: run {
                    Timber.e(StringLookup.get(29679))
                }
            }

            receiverDelegate.shouldReceiveVideo() && receiverDelegate.webRtcConnectionStats().videoReceivedBytesRateBitrateKbps == 0L -> {
                Timber.i(StringLookup.get(29684))
                reconnectionCallback?.invoke() ?: run {
                    Timber.e(StringLookup.get(29679))
                }
            }

            receiverDelegate.shouldReceiveVideo() && receiverDelegate.webRtcConnectionStats().videoReceivedFramesReceivedRate == 0L -> {
                Timber.i(StringLookup.get(29685))
                reconnectionCallback?.invoke() ?: run {
                    Timber.e(StringLookup.get(29679))
                }
            }

            receiverDelegate.shouldReceiveVideo() && receiverDelegate.webRtcConnectionStats().videoReceivedFramesDecodedRate == 0L -> {
                Timber.i(StringLookup.get(29686))

                val previousValue = lastDecodedFramerateLossTime
                // Updated on every zero-decoded tick, including ticks that don't switch, so the
                // window is always measured from the most recent loss.
                lastDecodedFramerateLossTime = System.currentTimeMillis() / 1_000

                // Example: a previous loss at 1000 s and a new one at 1005 s give 1060 > 1005, so
                // TURN is switched. A new loss at 1060 s or later does not switch, because 1060 >
                // 1060 is false.
                if (previousValue + DECODED_FRAME_RATE_LOSS_TIME_CONSTRAINT > lastDecodedFramerateLossTime) {
                    Timber.i(StringLookup.get(29687) + (lastDecodedFramerateLossTime - previousValue) + StringLookup.get(29688))
                    changeTurnCallback?.invoke() ?: run {
                        Timber.e(StringLookup.get(29689))
                    }
                }
            }
        }

        // History is recorded on every tick, stalled or not, and the audio and video entries share
        // one timestamp.
        if(interactionLogsConf.histLoggingIsEnabled) {
            val stats = receiverDelegate.webRtcConnectionStats()
            val date = Calendar.getInstance().time
            statsAggregator.putAudioLog(
                    stats.audioSentBytesRateBitrateKbps,
                    stats.audioReceivedBytesRateBitrateKbps,
                    date
            )
            statsAggregator.putVideoLog(
                    stats.videoSentBytesRateBitrateKbps,
                    stats.videoReceivedBytesRateBitrateKbps,
                    stats.videoSentFramesRate,
                    stats.videoReceivedFramesReceivedRate,
                    date
            )
        }

        // Reads the delegate's stats afresh, so these values can differ from the ones the checks
        // above used if new values were parsed in between.
        Timber.i(StringLookup.get(29691) + receiverDelegate.shouldReceiveVideo() +
                StringLookup.get(29692) + receiverDelegate.shouldReceiveAudio() +
                StringLookup.get(29693) + receiverDelegate.webRtcConnectionStats().videoReceivedBytesRateBitrateKbps +
                StringLookup.get(29694) + receiverDelegate.webRtcConnectionStats().videoReceivedFramesDecodedRate +
                StringLookup.get(29695) + receiverDelegate.webRtcConnectionStats().videoReceivedFramesReceivedRate +
                StringLookup.get(29696) + receiverDelegate.webRtcConnectionStats().audioReceivedBytesRateBitrateKbps)

    }
}
