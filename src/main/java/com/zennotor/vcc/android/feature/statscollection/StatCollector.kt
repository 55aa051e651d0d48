/*
 * Defines a collector lifecycle that takes Long log values and yields optional HistogramData.
 */
package com.zennotor.vcc.android.feature.statscollection

import com.zennotor.vcc.android.rest.HistogramData

interface StatCollector {

    fun start()

    fun putLog(log: Long)

    fun collectLogs()

    fun getCollectedData(): HistogramData?

    fun stop()

    fun resetData()
}
