/*
 * A hand-written histogram service records every upload request. Only its two-argument upload
 * keeps the success callback, so the test decides when an upload finishes. Samples enter through
 * put with a type, value, timestamp and clock, and the kept ones are read back per HistDataType
 * from stats, as parallel histogramData and timeStamp lists. The upload test runs on a single
 * runBlocking thread and yields until the upload has reached the service.
 */
package com.zennotor.vcc.android.feature

import com.zennotor.util.Action1
import com.zennotor.vcc.android.rest.GetMeasurementBaseTimeResponse
import com.zennotor.vcc.android.rest.HistDataType
import com.zennotor.vcc.android.rest.UpdateHistogramDataRequest
import com.zennotor.vcc.android.rest.UpdateHistogramDataResponse
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.IHistogramDataCollectionService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The histogram throttle: one sample per configured interval and series; the uploads that take the samples away.
 * Under Robolectric because the coroutines' stack-trace recovery loads android.os.Build when a flow is cut short.
 */
@RunWith(RobolectricTestRunner::class)
class InteractionStatsAggregatorTest {
    /**
     * Each upload request the aggregator sends, in order.
     */
    private val uploads = mutableListOf<UpdateHistogramDataRequest>()
    /**
     * Success callbacks held back until the test calls them.
     */
    private val replies = mutableListOf<Action1<UpdateHistogramDataResponse>>()
    private val service = object : IHistogramDataCollectionService {
        // Parking the callback instead of calling it keeps the upload open while the test puts
        // more samples.
        override fun uploadHistogramDataChunk(request: UpdateHistogramDataRequest, onSuccess: Action1<UpdateHistogramDataResponse>) { uploads += request; replies += onSuccess }
        // The overload with an error callback records the request but never answers it.
        override fun uploadHistogramDataChunk(request: UpdateHistogramDataRequest, onSuccess: Action1<UpdateHistogramDataResponse>, onError: Action1<Exception>) { uploads += request }
        // Base-time requests are never answered.
        override fun getMeasurementBaseTime(onSuccess: Action1<GetMeasurementBaseTimeResponse>) {}
        override fun getMeasurementBaseTime(onSuccess: Action1<GetMeasurementBaseTimeResponse>, onError: Action1<Exception>) {}
    }

    @Test
    fun samplesInsideTheIntervalAreDropped() {
        val aggregator = InteractionStatsAggregator(service)
        // With this configuration, a sample 2,000 after the last kept one is dropped and one 5,000
        // after it is kept.
        aggregator.interactionLogsConf = ClientApplicationConfigurationProvider.InteractionLogsConf(1, 1, 5, 1, 60, false)

        // The interval runs from the last kept sample's timestamp (here the clock itself).
        aggregator.put(HistDataType.ClientSentFps, 10, 10_000, 10_000)
        // 2,000 after the kept 10,000, so it falls inside the interval and is dropped.
        aggregator.put(HistDataType.ClientSentFps, 20, 12_000, 12_000)
        // The interval is measured from 10,000, the last kept sample, not from the dropped 12,000,
        // so this sample is kept.
        aggregator.put(HistDataType.ClientSentFps, 30, 15_000, 15_000)

        // The series exists once its first sample was kept, so the non-null assertion holds.
        val stat = aggregator.stats[HistDataType.ClientSentFps]!!
        assertEquals(listOf(10L, 30L), stat.histogramData)
        assertEquals(listOf(10_000L, 15_000L), stat.timeStamp)
    }

    @Test
    fun withoutConfigurationEverySeriesKeepsOneSamplePerSecond() {
        // No interactionLogsConf is set, so the one-second default applies.
        val aggregator = InteractionStatsAggregator(service)

        aggregator.put(HistDataType.ClientReceivedFps, 1, 1_000, 1_000)
        // 500 after the kept 1,000, so it is dropped; 2,000 is exactly one second later and is
        // kept.
        aggregator.put(HistDataType.ClientReceivedFps, 2, 1_500, 1_500)
        aggregator.put(HistDataType.ClientReceivedFps, 3, 2_000, 2_000)

        assertEquals(listOf(1L, 3L), aggregator.stats[HistDataType.ClientReceivedFps]!!.histogramData)
    }

    @Test
    fun aSamplePutWhileTheUploadRunsStaysForTheNextUpload() = runBlocking {
        val aggregator = InteractionStatsAggregator(service)
        aggregator.put(HistDataType.ClientSentFps, 10, 10_000, 10_000)

        // Collects only the upload flow's first emission; the launched coroutine starts running
        // only when this thread yields.
        val upload = launch { aggregator.upload().first() }
        // Waits until the upload has reached the service and parked its success callback.
        while (replies.isEmpty()) yield()
        // This sample arrives after the upload took its samples but before the upload completed.
        aggregator.put(HistDataType.ClientSentFps, 30, 15_000, 15_000)
        // Completing the upload removes only the samples that were sent.
        replies.single().call(UpdateHistogramDataResponse())
        upload.join()

        // The uploaded 10 is gone, and the 30 put during the upload is still there for the next
        // one.
        assertEquals(listOf(30L), aggregator.stats[HistDataType.ClientSentFps]!!.histogramData)
        assertEquals(listOf(15_000L), aggregator.stats[HistDataType.ClientSentFps]!!.timeStamp)
    }
}
