/*
 * Collects per-type samples of sent and received audio and video bandwidth and fps in memory, then
 * uploads them to the histogram data collection service. Assigning a configuration with histogram
 * logging enabled fetches the measurement base time and starts one repeating timer that calls
 * upload2. putAudioLog and putVideoLog turn each sample's time into an offset from the base time
 * and pass it to put, which keeps a sample only when enough time has passed since that series'
 * last one. Each upload builds a request from every non-empty series, and its response trims only
 * the samples that request carried.
 */
package com.zennotor.vcc.android.feature

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.feature.statscollection.InteractionStat
import com.zennotor.vcc.android.rest.GetMeasurementBaseTimeResponse
import com.zennotor.vcc.android.rest.HistDataType
import com.zennotor.vcc.android.rest.HistogramData
import com.zennotor.vcc.android.rest.UpdateHistogramDataRequest
import com.zennotor.vcc.android.rest.UpdateHistogramDataResponse
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.IHistogramDataCollectionService
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry
import strings.StringLookup
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask

@Singleton
class InteractionStatsAggregator @Inject constructor(
    val service: IHistogramDataCollectionService
) {
    /**
     * Deferred base time shared by all coroutines; it is null until the setter or the first log
     * call requests it, and after that every sample awaits the same value.
     */
    var startTime: Deferred<Date>? = null
    // Offset between the local clock and the server's measurement base time
    var localDelta = 0L
    internal var interactionLogsConf: ClientApplicationConfigurationProvider.InteractionLogsConf? =
        null
        set(value) {
            // Upload timer period in milliseconds; for example, sentToServerFrequencyInSecond = 30
            // gives a 30000 ms initial delay and interval.
            val period = 1000L * (value?.sentToServerFrequencyInSecond ?: 1)
            if (value!!.histLoggingIsEnabled) {
                // The base time is fetched away from the caller's thread, and localDelta stays 0
                // until the await completes, so any sample whose offset is read before then uses
                // no shift.
                GlobalScope.launch(Dispatchers.Default) {
                    startTime = getInteractionBaseTime()
                    localDelta = Calendar.getInstance().time.time - startTime!!.await().time
                }
                // timerUploadTask returns early once a timer exists, so assigning the
                // configuration again changes neither the period nor the schedule.
                timerUploadTask(period)
            }

            // Until this assignment runs, putAudioLog and putVideoLog still see the previous
            // configuration and return early if it was null or disabled.
            field = value
        }

    /**
     * Minimum spacing in seconds between kept samples of one series: the bandwidth types share the
     * send or receive frequency, each fps type has its own, and with no configuration the spacing
     * is one second.
     */
    private fun getDelayHistDataType(histDataType: HistDataType) =
        when {
            interactionLogsConf == null -> 1
            histDataType == HistDataType.ClientReceivedBandwidthForAudio -> interactionLogsConf!!.histReceivedBandwidthFrequencyInSecond
            histDataType == HistDataType.ClientReceivedBandwidthForVideo -> interactionLogsConf!!.histReceivedBandwidthFrequencyInSecond
            histDataType == HistDataType.ClientSentBandwidthForAudio -> interactionLogsConf!!.histSendBandwidthFrequencyInSecond
            histDataType == HistDataType.ClientSentBandwidthForVideo -> interactionLogsConf!!.histSendBandwidthFrequencyInSecond
            histDataType == HistDataType.ClientReceivedFps -> interactionLogsConf!!.histReceivedFpsFrequencyInSecond
            histDataType == HistDataType.ClientSentFps -> interactionLogsConf!!.histSentFpsFrequencyInSecond
            else -> Int.MAX_VALUE
        }

    /**
     * Asks the service for the measurement base time and completes the returned deferred with a
     * local Date created when the service's callback runs; the response's fields are not used to
     * build the value.
     */
    internal fun getInteractionBaseTime(): Deferred<Date> {
        val baseTime = CompletableDeferred<Date>()
        service.getMeasurementBaseTime { result: GetMeasurementBaseTimeResponse ->
            baseTime.complete(
                Date()
            )
        }
        return baseTime
    }

    @Synchronized
    fun put(histDataType: HistDataType, value: Long, timeStamp: Long, now: Long) {
        // Compares now with the last stored timestamp; an empty series counts as 0, so its first
        // sample is kept whenever now is at least the spacing in milliseconds.
        val last = stats[histDataType]!!.timeStamp.lastOrNull()
        if (now - (last ?: 0) >= getDelayHistDataType(histDataType) * 1000)
            stats[histDataType]?.apply {
                histogramData.add(value)
                this.timeStamp.add(timeStamp)
                stats[histDataType] = this
            }
    }


    /**
     * The single upload timer; this class creates it once and never cancels or replaces it.
     */
    var timer: Timer? = null
    private fun timerUploadTask(upLoadFrequencyInSecond: Long) {

        if (timer != null)
            return
        timer = Timer()
        // upload2 runs on the timer's thread and only launches the network call, so a slow
        // response does not delay the next tick, and a tick that comes before the callback can
        // send the same samples again.
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                upload2()
            }
        }, upLoadFrequencyInSecond, upLoadFrequencyInSecond)
    }

    /**
     * Six series, each an InteractionStat with parallel value and timestamp lists; put looks a
     * type up with !!, so only these six types can be logged.
     */
    val stats = HashMap<HistDataType, InteractionStat>().apply {
        listOf(
            HistDataType.ClientSentBandwidthForAudio,
            HistDataType.ClientReceivedBandwidthForAudio,
            HistDataType.ClientSentBandwidthForVideo,
            HistDataType.ClientReceivedBandwidthForVideo,
            HistDataType.ClientSentFps,
            HistDataType.ClientReceivedFps,
        ).forEach { histDataType ->
            put(histDataType, InteractionStat(ArrayList(), ArrayList()))
        }
    }

    fun putAudioLog(send: Long, received: Long, now: Date) {

        // Returns without doing anything unless a configuration with histogram logging enabled has
        // been set.
        if (interactionLogsConf?.histLoggingIsEnabled != true)
            return
        Timber.d(StringLookup.lookup(22434)+localDelta)

        GlobalScope.launch(Dispatchers.Default) {

            // Fetches the base time here if the setter's coroutine has not yet done so; every
            // later caller awaits the same deferred.
            if (startTime == null)
                startTime = getInteractionBaseTime()
            val startTime = startTime!!.await()

            // Example: now 10000, localDelta 200 and base time 4000 give timestamp 5800 and a
            // throttle clock of 9800.
            val timestamp = now.time - localDelta - startTime.time

            // Zero readings are skipped, so a direction that reported nothing adds no entry to its
            // series.
            if (received != 0L)
                put(HistDataType.ClientReceivedBandwidthForAudio, received, timestamp, now.time - localDelta)

            if (send != 0L)
                put(HistDataType.ClientSentBandwidthForAudio, send, timestamp, now.time - localDelta)
        }
    }

    fun putVideoLog(send: Long, received: Long, fpsSend: Long, fpsReceived: Long, now: Date) {
        if (interactionLogsConf?.histLoggingIsEnabled != true)
            return
        GlobalScope.launch(Dispatchers.Default) {
            // shiftedNow is the local time shifted by localDelta; it is both the throttle clock and
            // the origin of the relative timestamp.
            val shiftedNow = now.time - localDelta

            if (startTime == null)
                startTime = getInteractionBaseTime()
            val startTime = startTime!!.await()
            val timestamp = shiftedNow - startTime.time


            if (received != 0L)
                put(HistDataType.ClientReceivedBandwidthForVideo, received, timestamp, shiftedNow)

            if (send != 0L)
                put(HistDataType.ClientSentBandwidthForVideo, send, timestamp, shiftedNow)

            if (fpsReceived != 0L)
                put(HistDataType.ClientReceivedFps, fpsReceived, timestamp, shiftedNow)

            if (fpsSend != 0L)
                put(HistDataType.ClientSentFps, fpsSend, timestamp, shiftedNow)
        }
    }

    /**
     * Replaces each series with a new InteractionStat instead of clearing it; because
     * removedSamples is keyed by identity, the new series count from zero, and a callback still
     * pending for an earlier request clears only the discarded lists.
     */
    @Synchronized
    fun reset() {
        listOf(
            HistDataType.ClientSentBandwidthForAudio,
            HistDataType.ClientReceivedBandwidthForAudio,
            HistDataType.ClientSentBandwidthForVideo,
            HistDataType.ClientReceivedBandwidthForVideo,
            HistDataType.ClientSentFps,
            HistDataType.ClientReceivedFps,
        ).forEach { histDataType ->
            stats.put(histDataType, InteractionStat(ArrayList(), ArrayList()))
        }
    }

    /**
     * Cold flow that emits once after initialDelay and then every period milliseconds until its
     * collector is cancelled.
     */
    fun tickerFlow(period: Long, initialDelay: Long = 0) = flow {
        delay(initialDelay)
        emit(Unit)
        while (true) {
            delay(period)
            emit(Unit)
        }
    }

    /**
     * Unlike upload2, the request is sent only when the returned flow is collected, and samples
     * are removed as each response is emitted.
     */
    fun upload(isLastChank: Boolean = false): Flow<UpdateHistogramDataResponse> {
        val request = UpdateHistogramDataRequest()
        val sent = ArrayList<Pair<InteractionStat, Int>>()
        val dataToUpload = stats.filter { it.value.histogramData.isNotEmpty() }
        // For each series, records its end position as the already-removed count plus the current
        // size; for example, 3 removed and 4 held gives 7.
        val creator: (Map.Entry<HistDataType, InteractionStat>) -> HistogramData = { data ->
            val bandwidthData = HistogramData()
            bandwidthData.dataType = data.key
            bandwidthData.data =
                data.value.histogramData.joinToString(separator = StringLookup.lookup(22436))
            bandwidthData.timestamp =
                data.value.timeStamp.joinToString(separator = StringLookup.lookup(22437))
            bandwidthData.isLastChunk = isLastChank
            Timber.d(StringLookup.lookup(22438) + bandwidthData.data)
            sent.add(data.value to (removedSamples[data.value] ?: 0) + data.value.histogramData.size)
            bandwidthData
        }
        request.data = (dataToUpload.mapTo(ArrayList(dataToUpload.size), creator)).toTypedArray()
        val s = StringLookup.lookup(22440)+request
        // awaitClose keeps the flow open after the callback sends its response, so the flow ends
        // only when the collector cancels; with an empty request nothing is sent and no response
        // is emitted.
        return channelFlow {
            if(request.data.isNotEmpty())
                service.uploadHistogramDataChunk(request) {
                    trySend(it)
                }
            awaitClose { Timber.e(s) }
        }.retry(2) {
            val isNotReset = it.message != s
            delay(1000)
            isNotReset
        }.onEach { histToUploadData ->
            Timber.e(StringLookup.lookup(4734))
            // Each emitted response removes only the samples this request carried, so samples put
            // between building the request and the response stay for the next upload.
            removeSent(sent)
        }
    }

    // Samples already removed from the front of each series, so overlapping uploads each remove
    // only the part of their samples that an earlier callback has not.
    private val removedSamples = java.util.IdentityHashMap<InteractionStat, Int>()

    // Removes from the front of each series the samples that a request carried (each pair is the
    // series and its end as counted from the first sample ever put).
    @Synchronized
    private fun removeSent(sent: List<Pair<InteractionStat, Int>>) {
        sent.forEach { (stat, end) ->
            val removed = removedSamples[stat] ?: 0
            // Example: end 7 was recorded when 3 samples had been removed; if an overlapping
            // callback has since raised removed to 5, only 2 more are cleared, and coerceIn keeps
            // the count within the current list size.
            val count = (end - removed).coerceIn(0, stat.histogramData.size)
            stat.histogramData.subList(0, count).clear()
            stat.timeStamp.subList(0, count).clear()
            removedSamples[stat] = removed + count
        }
    }

    /**
     * Holding the lock while the request is built stops put and removeSent from changing the lists
     * during the snapshot; the network call itself runs outside the lock in a new coroutine.
     */
    @Synchronized
    fun upload2(islastchank: Boolean = false) {
        val request = UpdateHistogramDataRequest()
        val sent = ArrayList<Pair<InteractionStat, Int>>()
        val dataToUpload = stats.filter { it.value.histogramData.isNotEmpty() }
        val creator: (Map.Entry<HistDataType, InteractionStat>) -> HistogramData = { data ->
            val bandwidthData = HistogramData()
            bandwidthData.dataType = data.key
            bandwidthData.data =
                data.value.histogramData.joinToString(separator = StringLookup.lookup(22441))
            bandwidthData.timestamp =
                data.value.timeStamp.joinToString(separator = StringLookup.lookup(22442))
            bandwidthData.isLastChunk = islastchank
            sent.add(data.value to (removedSamples[data.value] ?: 0) + data.value.histogramData.size)
            bandwidthData
        }
        request.data = (dataToUpload.mapTo(ArrayList(dataToUpload.size), creator)).toTypedArray()

        // Nothing is sent when every series is empty, so no request goes out and stats stay
        // untouched; a successful callback removes only the samples that were sent, keeping those
        // added after the request was built.
        if (request.data.isNotEmpty()) {
            GlobalScope.launch(Dispatchers.Default) {
                service.uploadHistogramDataChunk(request) {
                    removeSent(sent)
                }
            }
        }
    }

}
