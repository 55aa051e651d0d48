package com.zennotor.vcc.android.webrtc.connection

/**
 * Immutable holder that groups audio output levels, bitrates in kbps and codec names for each
 * side.
 */
data class WebRtcConnectionStatsAudioValues(
    val localAudioOutputLevel: Double,
    val remoteAudioOutputLevel: Double,
    val audioReceivedBytesRateBitrateKbps: Long,
    val audioSentBytesRateBitrateKbps: Long,
    val localAudioCodecName: String,
    val remoteAudioCodecName: String
)
