/*
 * Gathers per-interaction media statistics into histogram chunks and uploads them on a schedule.
 * Seven optional collectors (six periodic, one event-based) are built lazily from the client
 * configuration. The public put methods feed values into them only while histogram logging is
 * enabled, and a reconnect stream subscribed at construction feeds the event collector.
 * startStatsCollectingIfEnabled starts the collectors and a Timer that uploads at a fixed rate,
 * and each successful upload clears the collected data. stop cancels the timer, stops the
 * collectors, drops the reconnect subscription, then collects and returns a final upload flagged
 * as the last chunk.
 */
package com.zennotor.vcc.android.feature.statscollection

import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.repository.HistogramDataCollectionRepository
import com.zennotor.vcc.android.rest.HistDataType
import com.zennotor.vcc.android.rest.HistogramData
import com.zennotor.vcc.android.rest.UpdateHistogramDataRequest
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.ChannelEvent
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ITimeProvider
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.reactivex.schedulers.Schedulers
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import strings2.StringDecoder
import com.gartenix.timber.log.Timber

/**
 * Injected as a singleton. Each collector reads interactionObject.interactionType and the
 * configuration once, on first access, so later changes to either do not add or remove collectors
 * on this instance.
 */
@Singleton
class InteractionStatsAggregator @Inject constructor(val histogramDataCollectionRepository: HistogramDataCollectionRepository,
                                                     val timeProvider: ITimeProvider,
                                                     val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
                                                     val interactionObject: IInteractionObject,
                                                     val channelsReconnectEventsProvider: ChannelsReconnectEventsProvider) {

    /**
     * Holds the Timer that drives periodic uploads. startUploadTimer replaces it, and stop cancels
     * it and sets it to null.
     */
    private var timer: Timer? = null

    // Collectors are created on first use and stay null when the statistic is disabled for the interaction type.
    private val clientSentBandwidthForAudioCollector: ContinuousStatCollector? by lazy {
        // A null configuration makes this comparison false, so the collector stays null. Because
        // the delegate is lazy, that decision holds for the life of the instance.
        if (interactionStatsConfiguration?.isHistSentBandwidthActiveFor(interactionObject.interactionType) == true) {
            // The configured period is converted from seconds to milliseconds, so 5 becomes 5000.
            // A missing frequency gives 0.
            ContinuousStatCollector(
                    TimeUnit.SECONDS.toMillis(interactionStatsConfiguration?.histSentBandwidthFrequencyInSecond ?: 0),
                    HistDataType.ClientSentBandwidthForAudio,
                    timeProvider)
        } else {
            null
        }
    }

    private val clientSentBandwidthForVideoCollector: ContinuousStatCollector? by lazy {
        // Uses the same sent-bandwidth flag and frequency as the audio collector, so both
        // sent-bandwidth collectors exist or neither does.
        if (interactionStatsConfiguration?.isHistSentBandwidthActiveFor(interactionObject.interactionType) == true) {
            ContinuousStatCollector(
                    TimeUnit.SECONDS.toMillis(interactionStatsConfiguration?.histSentBandwidthFrequencyInSecond ?: 0),
                    HistDataType.ClientSentBandwidthForVideo,
                    timeProvider)
        } else {
            null
        }
    }

    private val clientSentFpsCollector: ContinuousStatCollector? by lazy {
        if (interactionStatsConfiguration?.isHistSentFpsActiveFor(interactionObject.interactionType) == true) {
            ContinuousStatCollector(
                    TimeUnit.SECONDS.toMillis(interactionStatsConfiguration?.histSentFpsFrequencyInSecond ?: 0),
                    HistDataType.ClientSentFps,
                    timeProvider)
        } else {
            null
        }
    }

    private val clientReceivedBandwidthForAudioCollector: ContinuousStatCollector? by lazy {
        if (interactionStatsConfiguration?.isHistReceivedBandwidthActiveFor(interactionObject.interactionType) == true) {
            ContinuousStatCollector(
                    TimeUnit.SECONDS.toMillis(interactionStatsConfiguration?.histReceivedBandwidthFrequencyInSecond ?: 0),
                    HistDataType.ClientReceivedBandwidthForAudio,
                    timeProvider)
        } else {
            null
        }
    }

    private val clientReceivedBandwidthForVideoCollector: ContinuousStatCollector? by lazy {
        // Shares the received-bandwidth flag and frequency with the audio collector above.
        if (interactionStatsConfiguration?.isHistReceivedBandwidthActiveFor(interactionObject.interactionType) == true) {
            ContinuousStatCollector(
                    TimeUnit.SECONDS.toMillis(interactionStatsConfiguration?.histReceivedBandwidthFrequencyInSecond ?: 0),
                    HistDataType.ClientReceivedBandwidthForVideo,
                    timeProvider)
        } else {
            null
        }
    }

    private val clientReceivedFpsCollector: ContinuousStatCollector? by lazy {
        if (interactionStatsConfiguration?.isHistReceivedFpsActiveFor(interactionObject.interactionType) == true) {
            ContinuousStatCollector(
                    TimeUnit.SECONDS.toMillis(interactionStatsConfiguration?.histReceivedFpsFrequencyInSecond ?: 0),
                    HistDataType.ClientReceivedFps,
                    timeProvider)
        } else {
            null
        }
    }

    /**
     * The event-based collector takes no period. It records each occurrence rather than sampling
     * on an interval.
     */
    private val clientReconnectEventCollector: StatCollector? by lazy {
        if (interactionStatsConfiguration?.isHistChannelReconnectActiveFor(interactionObject.interactionType) == true) {
            EventStatCollector(
                    HistDataType.ClientChannelReconnect,
                    timeProvider)
        } else {
            null
        }
    }

    /**
     * Set once in init and disposed in stop. Nothing subscribes again, so reconnects after stop
     * are not recorded even if collecting is started again.
     */
    private var reconnectDisposable: Disposable? = null

    init {
        // Reconnect events are handed to the main thread, so putReconnectLog runs there. The
        // subscription exists from construction whether or not logging is enabled, and
        // putReconnectLog performs that check.
        val reconnectEventStream: Observable<ChannelEvent.ChannelsReconnectFinishedEvent> = channelsReconnectEventsProvider
                .channelsReconnectFinishedEventStream
                .observeOn(AndroidSchedulers.mainThread())
        reconnectDisposable = reconnectEventStream.subscribeWithDefaults { putReconnectLog() }
    }

    /**
     * Called only from stop, right before the final upload, so each existing collector gets one
     * last collect before its data is read.
     */
    private fun collectLogs() {
        Timber.d(StringDecoder.decode(35848))

        clientSentBandwidthForAudioCollector?.collectLogs()
        clientSentBandwidthForVideoCollector?.collectLogs()
        clientSentFpsCollector?.collectLogs()

        clientReceivedBandwidthForAudioCollector?.collectLogs()
        clientReceivedBandwidthForVideoCollector?.collectLogs()
        clientReceivedFpsCollector?.collectLogs()

        clientReconnectEventCollector?.collectLogs()
    }

    /**
     * Re-reads the provider on every access. The enabled checks in the put methods and in stop
     * therefore follow the current configuration, while collector creation used whatever value was
     * present first.
     */
    private val interactionStatsConfiguration: InteractionStatsConfiguration?
        get() = clientApplicationConfigurationProvider.interactionStatsConfiguration

    private fun putReconnectLog() {
        if (interactionStatsConfiguration?.histLoggingIsEnabled == true) {
            // A reconnect carries no measurement, so 0 is logged and the event itself is what gets
            // counted.
            clientReconnectEventCollector?.putLog(0)
        }
    }

    /**
     * Touching each lazy property here is what creates any collector that was not yet built.
     */
    private fun startCollectors() {
        Timber.d(StringDecoder.decode(35849))

        clientSentBandwidthForAudioCollector?.start()
        clientSentBandwidthForVideoCollector?.start()
        clientSentFpsCollector?.start()

        clientReceivedBandwidthForAudioCollector?.start()
        clientReceivedBandwidthForVideoCollector?.start()
        clientReceivedFpsCollector?.start()

        clientReconnectEventCollector?.start()
    }

    private fun startUploadTimer(periodInMilliseconds: Long) {
        Timber.d(StringDecoder.decode(35850) + periodInMilliseconds)
        // Cancelling the previous timer keeps a repeated start from leaving two timers uploading
        // in parallel.
        timer?.cancel()

        val newTimer = Timer()
        // A delay of 0 runs the first upload immediately on the Timer thread, then once per
        // period. Each run subscribes to upload on the io scheduler and ignores the result. If the
        // frequency is missing the period is 0, which java.util.Timer rejects with
        // IllegalArgumentException.
        newTimer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                this@InteractionStatsAggregator.upload()
                        .subscribeOn(Schedulers.io())
                        .subscribe()
            }
        }, 0L, periodInMilliseconds)
        timer = newTimer
    }

    private fun stopCollectors() {
        Timber.d(StringDecoder.decode(35851))

        clientSentBandwidthForAudioCollector?.stop()
        clientSentBandwidthForVideoCollector?.stop()
        clientSentFpsCollector?.stop()

        clientReceivedBandwidthForAudioCollector?.stop()
        clientReceivedBandwidthForVideoCollector?.stop()
        clientReceivedFpsCollector?.stop()

        clientReconnectEventCollector?.stop()
    }

    /**
     * Builds one request from every existing collector's collected data and copies isLastChunk
     * onto each HistogramData entry.
     */
    private fun upload(isLastChunk: Boolean = false): Single<Unit> {
        val request = UpdateHistogramDataRequest()
        val histogramDatas: MutableList<HistogramData> = ArrayList()

        clientSentBandwidthForAudioCollector?.getCollectedData()?.let {
            it.isLastChunk = isLastChunk
            histogramDatas.add(it)
        }

        clientSentBandwidthForVideoCollector?.getCollectedData()?.let {
            it.isLastChunk = isLastChunk
            histogramDatas.add(it)
        }

        clientSentFpsCollector?.getCollectedData()?.let {
            it.isLastChunk = isLastChunk
            histogramDatas.add(it)
        }

        clientReceivedBandwidthForAudioCollector?.getCollectedData()?.let {
            it.isLastChunk = isLastChunk
            histogramDatas.add(it)
        }

        clientReceivedBandwidthForVideoCollector?.getCollectedData()?.let {
            it.isLastChunk = isLastChunk
            histogramDatas.add(it)
        }

        clientReceivedFpsCollector?.getCollectedData()?.let {
            it.isLastChunk = isLastChunk
            histogramDatas.add(it)
        }

        clientReconnectEventCollector?.getCollectedData()?.let {
            it.isLastChunk = isLastChunk
            histogramDatas.add(it)
        }

        // Entries keep a fixed order: sent audio, sent video, sent fps, received audio, received
        // video, received fps, then reconnects. A collector that is null or returns null data is
        // skipped.
        request.data = histogramDatas.toTypedArray()

        Timber.d(StringDecoder.decode(35852) + request.data.size + StringDecoder.decode(35853) + isLastChunk)

        // Nothing to send; the final chunk is still sent so the server sees the end of the data.
        if (request.data.isEmpty() && !isLastChunk) {
            return Single.just(Unit)
        }

        // Single.create delays the repository call until someone subscribes. On failure the error
        // passes to the subscriber and reset is skipped, so the data remains for the next upload.
        return Single.create { emitter ->
            histogramDataCollectionRepository
                    .uploadHistogramDataChunk(request)
                    .subscribeWithDefaults({
                        emitter.onError(it)
                    }) {
                        // Reset happens before success is signalled, so subscribers see the sent
                        // data gone; data collected while the upload ran stays for the next one.
                        reset()
                        emitter.onSuccess(Unit)
                    }
        }
    }

    /**
     * Clears the data each existing collector last reported; it does not stop them.
     */
    fun reset() {
        // Public, and also called after every successful upload.
        Timber.d(StringDecoder.decode(35858))

        clientSentBandwidthForAudioCollector?.resetData()
        clientSentBandwidthForVideoCollector?.resetData()
        clientSentFpsCollector?.resetData()

        clientReceivedBandwidthForAudioCollector?.resetData()
        clientReceivedBandwidthForVideoCollector?.resetData()
        clientReceivedFpsCollector?.resetData()

        clientReconnectEventCollector?.resetData()
    }

    fun startStatsCollectingIfEnabled() {

        // A null configuration counts as disabled, so nothing starts.
        val statsLoggingEnabled: Boolean? = interactionStatsConfiguration?.histLoggingIsEnabled
        Timber.d(StringDecoder.decode(35859) + statsLoggingEnabled)
        if (statsLoggingEnabled != true) {
            return
        }

        // The upload period comes from its own setting, separate from the collector periods. For
        // example, 30 seconds becomes 30000 ms.
        val updateFrequency: Long = TimeUnit.SECONDS.toMillis(interactionStatsConfiguration?.sentToServerFrequencyInSecond ?: 0)
        // Collectors start before the timer because the first upload fires immediately.
        startCollectors()
        startUploadTimer(updateFrequency)
    }

    fun stop(): Single<Unit> {
        Timber.d(StringDecoder.decode(35860))

        // Cancelling first stops further periodic uploads. Timer.cancel does not interrupt a run
        // already in progress.
        timer?.cancel()
        timer = null
        stopCollectors()
        reconnectDisposable?.dispose()
        reconnectDisposable = null

        // The flag is read at stop time. If logging has since been turned off, no final chunk is
        // collected or sent.
        if (interactionStatsConfiguration?.histLoggingIsEnabled == true) {
            collectLogs()
            // The last chunk is sent even when it holds no data. The returned Single is lazy, so
            // nothing reaches the repository until the caller subscribes.
            return upload(true)
        } else {
            return Single.just(Unit)
        }
    }

    /**
     * Each put method drops the value when logging is disabled or the matching collector was never
     * created.
     */
    fun putSentAudioLog(sent: Long) {
        if (interactionStatsConfiguration?.histLoggingIsEnabled == true) {
            clientSentBandwidthForAudioCollector?.putLog(sent)
        }
    }

    fun putSentVideoLog(sent: Long) {
        if (interactionStatsConfiguration?.histLoggingIsEnabled == true) {
            clientSentBandwidthForVideoCollector?.putLog(sent)
        }
    }

    fun putSentFramesPerSecondLog(fpsSent: Long) {
        if (interactionStatsConfiguration?.histLoggingIsEnabled == true) {
            clientSentFpsCollector?.putLog(fpsSent)
        }
    }

    fun putReceivedAudioLog(received: Long) {
        if (interactionStatsConfiguration?.histLoggingIsEnabled == true) {
            clientReceivedBandwidthForAudioCollector?.putLog(received)
        }
    }

    fun putReceivedVideoLog(received: Long) {
        if (interactionStatsConfiguration?.histLoggingIsEnabled == true) {
            clientReceivedBandwidthForVideoCollector?.putLog(received)
        }
    }

    fun putReceivedFramesPerSecondLog(fpsReceived: Long) {
        if (interactionStatsConfiguration?.histLoggingIsEnabled == true) {
            clientReceivedFpsCollector?.putLog(fpsReceived)
        }
    }

}
