package com.zennotor.vcc.android.feature.statscollection

import com.zennotor.vcc.android.rest.HistDataType
import com.zennotor.vcc.android.rest.HistogramData
import com.zennotor.vcc.shared.interaction.ITimeProvider
import strings2.StringDecoder
import java.util.ArrayList

/**
 * Collects each reported value together with the time at which it was reported.
 *
 * @param statDataType - data type of collected statistics
 * @param timeProvider - class that provides how long interaction was running
 */
internal class EventStatCollector(
    private val statDataType: HistDataType,
    private val timeProvider: ITimeProvider
) : StatCollector {

    private var collectedStat: InteractionStat = InteractionStat(ArrayList(), ArrayList())
    // Values that the last getCollectedData reported; resetData removes only these.
    private var reportedSize = 0

    /**
     * Every value is kept, negatives included, stamped with the time it was reported.
     */
    @Synchronized
    override fun putLog(log: Long) {
        val timestamp = timeProvider.msSinceZeroHour

        collectedStat.histogramData.add(log)
        collectedStat.timeStamp.add(timestamp)
    }

    @Synchronized
    override fun getCollectedData(): HistogramData? {
        // Returns null when nothing has been reported since creation or the last reset.
        reportedSize = collectedStat.histogramData.size
        return if (collectedStat.histogramData.isNotEmpty()) {
            HistogramData().apply {
                dataType = statDataType
                data = collectedStat.histogramData.toList().joinToString(separator = StringDecoder.decode(33285))
                timestamp = collectedStat.timeStamp.toList().joinToString(separator = StringDecoder.decode(33286))
            }
        } else {
            null
        }
    }

    /**
     * Values are stored as they arrive, so there is nothing to sample and no timer to start or
     * stop.
     */
    override fun collectLogs() {
        // no-op for event stat collector type
    }

    @Synchronized
    override fun resetData() {
        // Values reported since the last getCollectedData stay for the next upload.
        collectedStat.histogramData.subList(0, reportedSize).clear()
        collectedStat.timeStamp.subList(0, reportedSize).clear()
        reportedSize = 0
    }

    override fun start() {
        // no-op for event stat collector type
    }

    override fun stop() {
        // no-op for event stat collector type
    }
}
