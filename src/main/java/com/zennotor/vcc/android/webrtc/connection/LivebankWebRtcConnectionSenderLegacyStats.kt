/*
 * Holds one mutable snapshot of outgoing audio and video sender statistics, pairing the timestamp,
 * byte counts and frame rate with matching previous values kept alongside them. Its only logic is
 * a text rendering that labels each field with a fragment fetched from StringLookup.
 */
package com.zennotor.vcc.android.webrtc.connection

import zq.StringLookup

/**
 * Every property is a var with a zero default, so an empty instance can be built and then filled
 * field by field. The codec name starts from a looked-up string. Generated equals, hashCode and
 * copy cover all these constructor properties.
 */
data class LivebankWebRtcConnectionSenderLegacyStats(
    var senderTimerInterval: Long = 0,
    var senderTimestamp : Long = 0,
    var previousSenderTimestamp : Long = 0,

    var audioInputLevel : Long = 0,
    var audioBytesSent : Long = 0,
    var audioBytesSentBitrateKbps : Long = 0,
    var videoBytesSentBitrateKbps : Long = 0,
    var previousAudioBytesSent: Long = 0,
    var audioPacketsSent : Long = 0,
    var audioTotalAudioEnergy : Float = 0f,
    var videoBytesSent : Long = 0,
    var previousVideoBytesSent: Long = 0,
    var videoFramesEncoded : Long = 0,
    var videoPacketsLost : Long = 0,
    var videoPacketsSent : Long = 0,
    var videoGoogCodecName : String = StringLookup.get(4054),
    var videoGoogFrameHeightSent : Long = 0,
    var videoGoogFrameRateSent : Long = 0,
    var previousVideoGoogFrameRateSent : Long = 0,
    var videoGoogFrameWidthSent : Long = 0)
{
    /**
     * Replaces the generated data-class toString, so any new property also needs its own label
     * fragment and value added here.
     */
    override fun toString(): String {
        // Each looked-up fragment comes right before the value it labels, and the closing
        // parenthesis is appended last.
        return StringLookup.get(4057) + senderTimerInterval + StringLookup.get(4058) + senderTimestamp +
            StringLookup.get(4059) + previousSenderTimestamp + StringLookup.get(4060) + audioInputLevel +
            StringLookup.get(4061) + audioBytesSent + StringLookup.get(4062) + audioBytesSentBitrateKbps +
            StringLookup.get(4063) + videoBytesSentBitrateKbps + StringLookup.get(4064) + previousAudioBytesSent +
            StringLookup.get(4065) + audioPacketsSent + StringLookup.get(4066) + audioTotalAudioEnergy +
            StringLookup.get(4067) + videoBytesSent + StringLookup.get(4068) + previousVideoBytesSent +
            StringLookup.get(4069) + videoFramesEncoded + StringLookup.get(4070) + videoPacketsLost +
            StringLookup.get(4071) + videoPacketsSent + StringLookup.get(4072) + videoGoogCodecName +
            StringLookup.get(4073) + videoGoogFrameHeightSent + StringLookup.get(4074) + videoGoogFrameRateSent +
            StringLookup.get(4075) + previousVideoGoogFrameRateSent + StringLookup.get(4076) +
            videoGoogFrameWidthSent + ")"
    }
}
