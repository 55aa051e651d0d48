/*
 * Holds one immutable snapshot of call statistics: audio output levels and codec names, video
 * frame sizes and codec names, bitrates in kbps, and frame rates for received video.
 */
package com.zennotor.vcc.android.webrtc.connection

/**
 * As a data class it carries no logic, so each value is exactly what its builder computed, and
 * copy() can derive a changed snapshot.
 */
data class WebRtcConnectionStatsVideoValues(
    val localAudioOutputLevel: Double,
    val remoteAudioOutputLevel: Double,
    val audioReceivedBytesRateBitrateKbps: Long,
    val audioSentBytesRateBitrateKbps: Long,
    val localAudioCodecName: String,
    val remoteAudioCodecName: String,
    val localVideoFrameWidth: Long,
    val localVideoFrameHeight: Long,
    val remoteVideoFrameWidth: Long,
    val remoteVideoFrameHeight: Long,
    val videoReceivedBytesRateBitrateKbps: Long,
    val videoSentBytesRateBitrateKbps: Long,
    val localVideoCodecName: String,
    val remoteVideoCodecName: String,
    val videoReceivedFramesReceivedRate: Long,
    val videoReceivedFramesDecodedRate: Long,
    val videoReceivedFramesDroppedRate: Long,
)
