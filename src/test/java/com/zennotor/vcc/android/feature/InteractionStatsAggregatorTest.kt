package com.zennotor.vcc.android.feature

import com.zennotor.util.Action1
import com.zennotor.vcc.android.rest.GetMeasurementBaseTimeResponse
import com.zennotor.vcc.android.rest.HistDataType
import com.zennotor.vcc.android.rest.UpdateHistogramDataRequest
import com.zennotor.vcc.android.rest.UpdateHistogramDataResponse
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.IHistogramDataCollectionService
import org.junit.Assert.assertEquals
import org.junit.Test

/** The histogram throttle: one sample per configured interval and series. */
class InteractionStatsAggregatorTest {
    private val uploads = mutableListOf<UpdateHistogramDataRequest>()
    private val service = object : IHistogramDataCollectionService {
        override fun uploadHistogramDataChunk(request: UpdateHistogramDataRequest, onSuccess: Action1<UpdateHistogramDataResponse>) { uploads += request }
        override fun uploadHistogramDataChunk(request: UpdateHistogramDataRequest, onSuccess: Action1<UpdateHistogramDataResponse>, onError: Action1<Exception>) { uploads += request }
        override fun getMeasurementBaseTime(onSuccess: Action1<GetMeasurementBaseTimeResponse>) {}
        override fun getMeasurementBaseTime(onSuccess: Action1<GetMeasurementBaseTimeResponse>, onError: Action1<Exception>) {}
    }

    @Test
    fun samplesInsideTheIntervalAreDropped() {
        val aggregator = InteractionStatsAggregator(service)
        aggregator.interactionLogsConf = ClientApplicationConfigurationProvider.InteractionLogsConf(1, 1, 5, 1, 60, false)

        aggregator.put(HistDataType.ClientSentFps, 10, 100, 10_000)
        aggregator.put(HistDataType.ClientSentFps, 20, 102, 12_000)
        aggregator.put(HistDataType.ClientSentFps, 30, 105, 15_000)

        val stat = aggregator.stats[HistDataType.ClientSentFps]!!
        assertEquals(listOf(10L, 30L), stat.histogramData)
        assertEquals(listOf(100L, 105L), stat.timeStamp)
    }

    @Test
    fun withoutConfigurationEverySeriesKeepsOneSamplePerSecond() {
        val aggregator = InteractionStatsAggregator(service)

        aggregator.put(HistDataType.ClientReceivedFps, 1, 0, 1_000)
        aggregator.put(HistDataType.ClientReceivedFps, 2, 1, 1_500)
        aggregator.put(HistDataType.ClientReceivedFps, 3, 2, 2_000)

        assertEquals(listOf(1L, 3L), aggregator.stats[HistDataType.ClientReceivedFps]!!.histogramData)
    }
}
