/*
 * Holds one mutable snapshot of receive-side WebRTC connection statistics: audio and video byte,
 * packet and frame counters, fields for the previous sample and for rates, the last downlink
 * change type, and the remote endpoint and codec details. The class computes nothing itself. Every
 * value, including the previous-sample and rate fields, is written from outside through its public
 * var properties. All four String fields default to the same decoded text, and every numeric field
 * starts at zero.
 */
package com.zennotor.vcc.android.webrtc.connection

import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LastDownlinkChangeType
import strings2.StringDecoder

/**
 * As a data class, equals, hashCode and copy use every constructor property. Because all
 * properties are var, changing one after the instance is placed in a hash-based collection changes
 * its hash. Each property is a primitive, a String or an enum, so copy() gives a snapshot that
 * later writes to the original do not touch. Byte counters are Int and top out at 2,147,483,647,
 * while packet and frame counters are Long.
 */
data class LivebankWebRtcConnectionReceiverStats(
    var audioReceivedBytes: Int = 0,
    var audioReceivedBytesRateBitrateKbps: Long = 0,
    var audioReceivedPackets: Long = 0,
    var audioReceivedPacketsRate: Long = 0,
    var lastDownlinkChangeType: LastDownlinkChangeType = LastDownlinkChangeType.NONE,
    var previousAudioReceivedBytes: Int = 0,
    var previousAudioReceivedPackets: Long = 0,
    var previousReceiverTimestamp: Long = 0,
    var previousVideoReceivedBytes: Int = 0,
    var previousVideoReceivedBytesRateBitrateKbps: Long = 0,
    var previousVideoReceivedFramesDecoded: Long = 0,
    var previousVideoReceivedFramesDropped: Long = 0,
    var previousVideoReceivedFramesReceived: Long = 0,
    var receiverTimerInterval: Long = 0,
    var receiverTimestamp: Long = 0,
    var remoteAudioCodecName: String = StringDecoder.decode(34095),
    var remoteAudioOutputLevel: Double = 0.0,
    var remoteIp: String = StringDecoder.decode(34095),
    var remotePort: Int = 0,
    var remoteProtocol: String = StringDecoder.decode(34095),
    var remoteVideoCodecName: String = StringDecoder.decode(34095),
    var remoteVideoFrameHeight: Long = 0,
    var remoteVideoFrameWidth: Long = 0,
    var videoReceivedBytes: Int = 0,
    var videoReceivedBytesRateBitrateKbps: Long = 0,
    var videoReceivedFramesDecoded: Long = 0,
    var videoReceivedFramesDecodedRate: Long = 0,
    var videoReceivedFramesDropped: Long = 0,
    var videoReceivedFramesDroppedRate: Long = 0,
    var videoReceivedFramesReceived: Long = 0,
    var videoReceivedFramesReceivedRate: Long = 0
) {
    // Replaces the generated data-class toString with labels taken from StringDecoder by numeric
    // id, each placed before its value.
    override fun toString(): String {
        // Ids 34106 to 34136 run in the same order as the constructor properties, and 34137 adds a
        // closing fragment with no value after it. The enum prints through its own toString. A new
        // property needs its own label id here, or it is left out of the output.
        return StringDecoder.decode(34106) + audioReceivedBytes +
                StringDecoder.decode(34107) + audioReceivedBytesRateBitrateKbps +
                StringDecoder.decode(34108) + audioReceivedPackets +
                StringDecoder.decode(34109) + audioReceivedPacketsRate +
                StringDecoder.decode(34110) + lastDownlinkChangeType +
                StringDecoder.decode(34111) + previousAudioReceivedBytes +
                StringDecoder.decode(34112) + previousAudioReceivedPackets +
                StringDecoder.decode(34113) + previousReceiverTimestamp +
                StringDecoder.decode(34114) + previousVideoReceivedBytes +
                StringDecoder.decode(34115) + previousVideoReceivedBytesRateBitrateKbps +
                StringDecoder.decode(34116) + previousVideoReceivedFramesDecoded +
                StringDecoder.decode(34117) + previousVideoReceivedFramesDropped +
                StringDecoder.decode(34118) + previousVideoReceivedFramesReceived +
                StringDecoder.decode(34119) + receiverTimerInterval +
                StringDecoder.decode(34120) + receiverTimestamp +
                StringDecoder.decode(34121) + remoteAudioCodecName +
                StringDecoder.decode(34122) + remoteAudioOutputLevel +
                StringDecoder.decode(34123) + remoteIp +
                StringDecoder.decode(34124) + remotePort +
                StringDecoder.decode(34125) + remoteProtocol +
                StringDecoder.decode(34126) + remoteVideoCodecName +
                StringDecoder.decode(34127) + remoteVideoFrameHeight +
                StringDecoder.decode(34128) + remoteVideoFrameWidth +
                StringDecoder.decode(34129) + videoReceivedBytes +
                StringDecoder.decode(34130) + videoReceivedBytesRateBitrateKbps +
                StringDecoder.decode(34131) + videoReceivedFramesDecoded +
                StringDecoder.decode(34132) + videoReceivedFramesDecodedRate +
                StringDecoder.decode(34133) + videoReceivedFramesDropped +
                StringDecoder.decode(34134) + videoReceivedFramesDroppedRate +
                StringDecoder.decode(34135) + videoReceivedFramesReceived +
                StringDecoder.decode(34136) + videoReceivedFramesReceivedRate +
                StringDecoder.decode(34137)
    }
}
