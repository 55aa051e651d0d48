/*
 * Holds one mutable snapshot of sending-side media stats for a connection: audio and video byte
 * and frame counters, their rates, codec names, video frame size, audio output level and the local
 * network endpoint. The previous* fields and previousSenderTimestamp sit beside the current
 * counters and senderTimestamp, so one instance carries two consecutive samples. Every property is
 * a var with a default, so an instance can be created empty and filled in place.
 */
package com.zennotor.vcc.android.webrtc.connection

import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LastDownlinkChangeType
import proxy.StringLookup

/**
 * As a data class, equals, hashCode and copy use all of these constructor properties. String
 * fields all default to the same looked-up text, numeric fields to zero, and lastUplinkChangeType
 * to NONE.
 */
data class LivebankWebRtcConnectionSenderStats(
    var audioSentBytes: Int = 0,
    var audioSentBytesRateBitrateKbps: Long = 0L,
    var lastUplinkChangeType: LastDownlinkChangeType =  LastDownlinkChangeType.NONE,
    var localAudioCodecName: String = StringLookup.get(12707),
    var localAudioOutputLevel: Double = 0.0,
    var localIp: String = StringLookup.get(12707),
    var localNetworkType: String = StringLookup.get(12707),
    var localPort: Int = 0,
    var localProtocol: String = StringLookup.get(12707),
    var localVideoCodecName: String = StringLookup.get(12707),
    var localVideoFrameHeight: Long = 0L,
    var localVideoFrameWidth: Long = 0L,
    var previousAudioSentBytes: Int = 0,
    var previousSenderTimestamp: Long = 0L,
    var previousVideoSentBytes: Int = 0,
    var previousVideoSentFrames: Long = 0L,
    var senderTimerInterval: Long = 0L,
    var senderTimestamp: Long = 0L,
    var videoSentBytes: Int = 0,
    var videoSentBytesRateBitrateKbps: Long = 0L,
    var videoSentFrames: Long = 0L,
    var videoSentFramesRate: Long = 0L
) {
    /**
     * Replaces the generated toString, so the label text comes from StringLookup keys 12720
     * through 12741 in property order, closed by ")".
     */
    override fun toString(): String {
        // Values are read when this is called, so the text shows the current mutable state rather
        // than construction-time values.
        return StringLookup.get(12720) + audioSentBytes +
            StringLookup.get(12721) + audioSentBytesRateBitrateKbps +
            StringLookup.get(12722) + lastUplinkChangeType +
            StringLookup.get(12723) + localAudioCodecName +
            StringLookup.get(12724) + localAudioOutputLevel +
            StringLookup.get(12725) + localIp +
            StringLookup.get(12726) + localNetworkType +
            StringLookup.get(12727) + localPort +
            StringLookup.get(12728) + localProtocol +
            StringLookup.get(12729) + localVideoCodecName +
            StringLookup.get(12730) + localVideoFrameHeight +
            StringLookup.get(12731) + localVideoFrameWidth +
            StringLookup.get(12732) + previousAudioSentBytes +
            StringLookup.get(12733) + previousSenderTimestamp +
            StringLookup.get(12734) + previousVideoSentBytes +
            StringLookup.get(12735) + previousVideoSentFrames +
            StringLookup.get(12736) + senderTimerInterval +
            StringLookup.get(12737) + senderTimestamp +
            StringLookup.get(12738) + videoSentBytes +
            StringLookup.get(12739) + videoSentBytesRateBitrateKbps +
            StringLookup.get(12740) + videoSentFrames +
            StringLookup.get(12741) + videoSentFramesRate + ")"
    }
}
