/*
 * Stores media quality metrics through the push methods and uploads them with sendStatistics, so
 * pushes must come before the send meant to include them.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation

import com.gartenix.reactivex.Single

interface IRapidAdaptationStatistics {
    fun pushAudioQualityMetrics(audioQualityMetrics: AudioQualityMetrics)
    fun pushVideoQualityMetrics(videoQualityMetrics: VideoQualityMetrics)
    fun pushTransportQualityMetrics(transportQualityMetrics: TransportQualityMetrics)
    fun pushPerformanceMetrics(performanceMetrics: PerformanceMetrics)
    fun pushHistogram(histogram: Histogram)
    fun pushWebrtcReceiverMetrics(metrics: WebRtcReceiverMetrics)
    fun pushWebrtcSenderMetrics(metrics: WebRtcSenderMetrics)

    /**
     * In the provider below, the Single emits true when the log service reports success and an
     * error otherwise.
     */
    fun sendStatistics(): Single<Boolean>
}
