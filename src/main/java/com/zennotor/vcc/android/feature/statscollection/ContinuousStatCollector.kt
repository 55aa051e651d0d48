package com.zennotor.vcc.android.feature.statscollection

import com.zennotor.vcc.android.rest.HistDataType
import com.zennotor.vcc.android.rest.HistogramData
import com.zennotor.vcc.shared.interaction.ITimeProvider
import com.gartenix.timber.log.Timber
import strings2.StringDecoder
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

/**
 * Collects information regarding frequency and collects it from the moment it is started up until it will be stopped.
 *
 * @param frequencyInMillis - how often collecting data has been performed
 * @param statDataType - data type of collected statistics
 */
internal class ContinuousStatCollector(
    private val frequencyInMillis: Long,
    private val statDataType: HistDataType,
    private val timeProvider: ITimeProvider
) : StatCollector {

    private var collectorTimer: Timer? = null
    private var collectedStat: InteractionStat = InteractionStat(ArrayList(), ArrayList())
    // Samples that the last getCollectedData reported; resetData removes only these.
    private var reportedSize = 0

    private var statValue = 0L
    private var statValueCounter = 0L

    @Synchronized
    override fun putLog(log: Long) {
        // Negative values are dropped and do not count toward the average.
        if (log >= 0) {
            statValue += log
            statValueCounter++
        }
    }

    @Synchronized
    override fun getCollectedData(): HistogramData? {
        Timber.d(StringDecoder.decode(19670) + statDataType.name + StringDecoder.decode(19671) + collectedStat.histogramData.size)
        reportedSize = collectedStat.histogramData.size

        return if (collectedStat.histogramData.isNotEmpty()) {
            HistogramData().apply {
                dataType = statDataType
                data = collectedStat.histogramData.toList().joinToString(separator = StringDecoder.decode(19672))
                timestamp = collectedStat.timeStamp.toList().joinToString(separator = StringDecoder.decode(19673))
            }
        } else {
            null
        }
    }

    @Synchronized
    override fun collectLogs() {
        Timber.d(StringDecoder.decode(19668) + statDataType.name + StringDecoder.decode(19669))
        val timestamp = timeProvider.msSinceZeroHour
        // Integer mean of the values put since the last tick: 5 and 6 give 11 / 2 = 5. A tick with
        // no values records 0.
        val data = if (statValueCounter > 0) (statValue / statValueCounter) else 0L

        collectedStat = collectedStat.apply {
            histogramData.add(data)
            timeStamp.add(timestamp)
        }

        // Resetting keeps each sample to one interval.
        statValue = 0
        statValueCounter = 0
    }

    @Synchronized
    override fun resetData() {
        Timber.d(StringDecoder.decode(19674) + statDataType.name + StringDecoder.decode(19675))
        // Only the samples last reported are cleared, so samples taken since then stay for the
        // next upload; the running sum and count carry over to the next tick.
        collectedStat.histogramData.subList(0, reportedSize).clear()
        collectedStat.timeStamp.subList(0, reportedSize).clear()
        reportedSize = 0
    }

    override fun start() {
        Timber.d(StringDecoder.decode(19676) + statDataType.name + StringDecoder.decode(19677) + frequencyInMillis)
        // Cancelling the old timer keeps a second start from leaving two timers sampling.
        collectorTimer?.cancel()
        collectorTimer = Timer().apply {
            // A delay of 0 takes the first sample right away, then one sample every
            // frequencyInMillis.
            scheduleAtFixedRate(
                object : TimerTask() {
                    override fun run() {
                        collectLogs()
                    }
                },
                0, frequencyInMillis
            )
        }
    }

    override fun stop() {
        Timber.d(StringDecoder.decode(19678) + statDataType.name + StringDecoder.decode(19679))
        collectorTimer?.cancel()
        collectorTimer = null
    }
}
