/*
 * Keeps the latest receiver and sender figures from legacy WebRTC stats reports and exposes them
 * through the WebRtcConnectionStats properties. getStats asks the PeerConnection for a report, and
 * its callback passes the report to parseLegacyStatsReport. The getters then read whichever
 * receiver or sender holder is current. cleanStats swaps one holder for a fresh default instance,
 * so that side reads defaults until new values are parsed.
 */
package com.zennotor.vcc.android.webrtc.connection

import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.android.webrtc.asString
import com.zennotor.vcc.android.webrtc.parseLegacyStatsReport
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LastDownlinkChangeType
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcMetrics
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType
import org.webrtc.PeerConnection
import strings.StringLookup

/**
 * Both holders are var so cleanStats can replace one whole; data class equality and copy cover
 * only these two holders.
 */
data class LivebankWebRtcConnectionLegacyStats(
        var receiverLegacyStats: LivebankWebRtcConnectionReceiverLegacyStats = LivebankWebRtcConnectionReceiverLegacyStats(),
        var senderLegacyStats: LivebankWebRtcConnectionSenderLegacyStats = LivebankWebRtcConnectionSenderLegacyStats()
) : WebRtcConnectionStats {

    /**
     * Resets only the side named by type and leaves the other holder's values untouched.
     */
    override fun cleanStats(type: WebrtcConnectionStatsType) {
        when (type) {
            WebrtcConnectionStatsType.RECEIVER -> {
                receiverLegacyStats = LivebankWebRtcConnectionReceiverLegacyStats()
            }
            WebrtcConnectionStatsType.SENDER -> {
                senderLegacyStats = LivebankWebRtcConnectionSenderLegacyStats()
            }
        }
    }

    /**
     * Returns before any report arrives: the callback runs later and only then updates state. With
     * a null connection nothing is requested, and the trace gets a null suffix.
     */
    override fun getStats(connection: PeerConnection?, type: LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType, time: Long, lastStats: WebRtcMetrics?, name: String) {
        TraceLog.trace(StringLookup.get(6341) + if (connection != null) {
            // The second argument is the track filter; null requests stats for the whole
            // connection rather than for one track.
            connection.getStats({ report ->
                TraceLog.trace(StringLookup.get(6333) + report.asString())
                // Forwards type, time, lastStats and name unchanged to the extension parser, with
                // this object as receiver so it can reach both holders.
                this@LivebankWebRtcConnectionLegacyStats.parseLegacyStatsReport(report, type, time, lastStats, name)
            }, null)
        } else {
            null
        })
    }

    override val localAudioCodecName: String
        get() = StringLookup.get(6338)
    /**
     * Each getter reads the current holder at call time, so its value changes as soon as new
     * values are parsed or that side is cleaned.
     */
    override val audioReceivedBytesRateBitrateKbps: Long
        get() = receiverLegacyStats.audioBytesReceivedBitrateKbps

    override val audioSentBytesRateBitrateKbps: Long
        get() = senderLegacyStats.audioBytesSentBitrateKbps

    override val videoReceivedBytesRateBitrateKbps: Long
        get() = receiverLegacyStats.videoBytesReceivedBitrateKbps

    override val videoReceivedFramesDecodedRate: Long
        get() = receiverLegacyStats.videoGoogFrameRateDecoded

    override val videoReceivedFramesReceivedRate: Long
        get() = receiverLegacyStats.videoGoogFrameRateReceived

    override val videoSentBytesRateBitrateKbps: Long
        get() = senderLegacyStats.videoBytesSentBitrateKbps

    override val videoSentFramesRate: Long
        get() = senderLegacyStats.videoGoogFrameRateSent

    /**
     * Always -1, whatever the holders contain.
     */
    override val videoReceivedFramesDroppedRate: Long
        get() = -1

    override val remoteVideoFrameHeight: Long
        get() = receiverLegacyStats.videoGoogFrameHeightReceived

    override val remoteVideoFrameWidth: Long
        get() = receiverLegacyStats.videoGoogFrameWidthReceived

    override val localVideoFrameHeight: Long
        get() = senderLegacyStats.videoGoogFrameHeightSent

    override val localVideoFrameWidth: Long
        get() = senderLegacyStats.videoGoogFrameWidthSent

    override val localVideoCodecName: String
        get() = senderLegacyStats.videoGoogCodecName

    override val remoteAudioCodecName: String
        get() = receiverLegacyStats.videoGoogCodecName

    override val remoteVideoCodecName: String
        get() = receiverLegacyStats.videoGoogCodecName

    /**
     * The local level comes from the sender's input level and the remote level from the receiver's
     * output level; both are converted to Double.
     */
    override val localAudioOutputLevel: Double
        get() = senderLegacyStats.audioInputLevel.toDouble()

    override val remoteAudioOutputLevel: Double
        get() = receiverLegacyStats.audioOutputLevel.toDouble()


    /**
     * Each interval comes from its own side's holder, so cleaning one side resets only that side's
     * interval.
     */
    override val receiverTimerInterval: Long
        get() = receiverLegacyStats.receiverTimerInterval

    override val senderTimerInterval: Long
        get() = senderLegacyStats.senderTimerInterval

    override val lastDownlinkChangeType: LastDownlinkChangeType
        get() = receiverLegacyStats.lastDownlinkChangeType
}
