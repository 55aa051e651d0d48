/*
 * Keeps a growing list of metric maps, stamping each pushed map with the current formatted time
 * unless it already holds a timestamp entry.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import strings.StringLookup

open class LivebankWebRtcMetrics : WebRtcMetrics
{
    companion object {
        @JvmField
        val VccMetricsTimestampKey: String = StringLookup.lookup(7562)
    }

    // Serialized with the object; nothing here removes entries, so it grows with each push.
    override val histogram: MutableList<Map<String, Any>> = ArrayList<Map<String, Any>>()
    // Transient, so Gson leaves the formatter out of the serialized metrics.
    @Transient
    private val dateFormat: DateFormat = SimpleDateFormat(StringLookup.lookup(7561), Locale.getDefault())

    // Copies the map before adding the key, so the caller's map is not modified; a map that
    // already has the key is returned as is.
    private fun histogramValueWithTimestamp(dictionary: Map<String, Any>): Map<String, Any> {
        if (!dictionary.containsKey(VccMetricsTimestampKey))
        {
            val newDictionary = dictionary.toMutableMap()
            val date = Date()
            val timestamp = dateFormat.format(date)

            newDictionary[VccMetricsTimestampKey] = timestamp
            return newDictionary
        }

        return dictionary
    }

    override fun push(map: Map<String, Any>) {
        val newMap = histogramValueWithTimestamp(map)
        histogram.add(newMap)
    }
}
