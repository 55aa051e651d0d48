package com.zennotor.vcc.android.webrtc.connection

import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LastDownlinkChangeType
import zq.StringLookup

/**
 * Mutable holder for one receiver stats sample of the legacy WebRTC stats API; each previous*
 * field keeps the prior reading so a rate can be taken from the change between samples.
 */
data class LivebankWebRtcConnectionReceiverLegacyStats(
    var receiverTimerInterval: Long = 0,
    var receiverTimestamp: Long = 0,
    var previousReceiverTimestamp: Long = 0,

    var audioOutputLevel: Long = 0,
    var audioBytesReceived: Long = 0,
    var audioBytesReceivedBitrateKbps: Long = 0,
    var previousAudioBytesReceived: Long = 0,
    var audioPacketsReceived: Long = 0,
    var audioTotalAudioEnergy: Float = 0f,
    var videoBytesReceived: Long = 0,
    var videoBytesReceivedBitrateKbps: Long = 0,
    var previousVideoBytesReceived: Long = 0,
    var previousVideoBytesReceivedBitrateKbps: Long = 0,
    var videoFramesDecoded: Long = 0,
    var videoPacketsLost: Long = 0,
    var videoPacketsReceived: Long = 0,
    var videoGoogCodecName: String = StringLookup.get(4054),
    var videoGoogFrameHeightReceived: Long = 0,
    var videoGoogFrameRateDecoded: Long = 0,
    var previousVideoGoogFrameRateDecoded: Long = 0,
    var videoGoogFrameRateOutput: Long = 0,
    var videoGoogFrameRateReceived: Long = 0,
    var previousVideoGoogFrameRateReceived: Long = 0,
    var videoGoogFrameWidthReceived: Long = 0,
    var lastDownlinkChangeType: LastDownlinkChangeType = LastDownlinkChangeType.NONE
)
