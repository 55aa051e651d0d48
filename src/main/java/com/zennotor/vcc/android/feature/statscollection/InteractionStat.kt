/*
 * Holds collected values and their timestamps as two lists aligned by index.
 */
package com.zennotor.vcc.android.feature.statscollection

data class InteractionStat(
        val histogramData: MutableList<Long>,
        val timeStamp: MutableList<Long>
)
