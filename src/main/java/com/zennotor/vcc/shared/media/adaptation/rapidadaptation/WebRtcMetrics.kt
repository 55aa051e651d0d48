/*
 * Metric sink: push takes one snapshot map, and histogram exposes such maps.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation

interface WebRtcMetrics {
    fun push(metrics: Map<String, Any>)
    val histogram: List<Map<String, Any>>
}
