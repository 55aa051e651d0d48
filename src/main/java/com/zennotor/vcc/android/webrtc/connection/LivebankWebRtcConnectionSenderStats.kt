package com.zennotor.vcc.android.webrtc.connection

import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LastDownlinkChangeType
import proxy.l_2

/**
 * Equals and hashCode are generated from every constructor property, the previous* fields
 * included, and they change when any var is reassigned. An instance kept in a hash-based set or as
 * a map key must not be mutated.
 */
data class LivebankWebRtcConnectionSenderStats(
    var audioSentBytes: Int = 0,
    var audioSentBytesRateBitrateKbps: Long = 0L,
    var lastUplinkChangeType: LastDownlinkChangeType =  LastDownlinkChangeType.NONE,
    var localAudioCodecName: String = l_2.a(12707),
    var localAudioOutputLevel: Double = 0.0,
    var localIp: String = l_2.a(12707),
    var localNetworkType: String = l_2.a(12707),
    var localPort: Int = 0,
    var localProtocol: String = l_2.a(12707),
    var localVideoCodecName: String = l_2.a(12707),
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
     * This replaces the generated toString, so a new constructor property will not appear in the
     * output unless it is appended here as well.
     */
    override fun toString(): String {
        // Each value follows its own label in declaration order, and the closing parenthesis is
        // added as a literal.
        return l_2.a(12720) + audioSentBytes +
            l_2.a(12721) + audioSentBytesRateBitrateKbps +
            l_2.a(12722) + lastUplinkChangeType +
            l_2.a(12723) + localAudioCodecName +
            l_2.a(12724) + localAudioOutputLevel +
            l_2.a(12725) + localIp +
            l_2.a(12726) + localNetworkType +
            l_2.a(12727) + localPort +
            l_2.a(12728) + localProtocol +
            l_2.a(12729) + localVideoCodecName +
            l_2.a(12730) + localVideoFrameHeight +
            l_2.a(12731) + localVideoFrameWidth +
            l_2.a(12732) + previousAudioSentBytes +
            l_2.a(12733) + previousSenderTimestamp +
            l_2.a(12734) + previousVideoSentBytes +
            l_2.a(12735) + previousVideoSentFrames +
            l_2.a(12736) + senderTimerInterval +
            l_2.a(12737) + senderTimestamp +
            l_2.a(12738) + videoSentBytes +
            l_2.a(12739) + videoSentBytesRateBitrateKbps +
            l_2.a(12740) + videoSentFrames +
            l_2.a(12741) + videoSentFramesRate + ")"
    }
}
