package com.zennotor.vcc.shared.media

import com.zennotor.vcc.android.rest.EncodingParamsDTO
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.shared.media.video.incoming.IncomingVideoBandwidthMonitor

/**
 * Allows for presenting audio / video / other streams in realtime.
 */
interface IStreamPlayer {
    /**
     * Current Stream State
     */
    val state: StreamState

    /**
     * Configure player for specified encoding params.
     *
     * @param encodingParams Media stream encoding params
     */
    fun configure(encodingParams: EncodingParamsDTO)

    /**
     * Start processing stream data.
     */
    fun start()

    /**
     * Pause processing stream data.
     */
    fun pause()

    /**
     * Stop processing stream data.
     */
    fun stop()

    /**
     * Stop and release all resources used in player
     */
    fun close()

    /**
     * Adds new data sample to decode and present
     *
     * @param sample Stream data to decode and present
     */
    fun newSample(sample: MediaSample)

    /**
     * Sets monitor to collect player video stream statistics.
     *
     * @param monitor Monitor collecting player video stream statistics
     */
    fun setMonitor(monitor: IncomingVideoBandwidthMonitor)
}
