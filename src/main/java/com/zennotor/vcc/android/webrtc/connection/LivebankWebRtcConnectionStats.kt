/*
 * Holds one direction's WebRTC statistics as a sender half, a receiver half and a codec map. It
 * answers every WebRtcConnectionStats getter by reading through to whichever half owns that value.
 * getStats asks the PeerConnection for a report, and when the report arrives it hands it to
 * parseRtcStatsReport with this object as the receiver. The report comes back through a callback,
 * so each getter returns whatever the most recent delivery wrote. Before any delivery, or after
 * cleanStats, the getters return the defaults of fresh halves. Sender and receiver code can share
 * one instance, and cleanStats resets only the half named by its type.
 */
package com.zennotor.vcc.android.webrtc.connection

import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.android.webrtc.parseRtcStatsReport
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LastDownlinkChangeType
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcMetrics
import org.webrtc.PeerConnection
import org.webrtc.RTCStatsCollectorCallback
import org.webrtc.RTCStatsReport
import org.webrtc.StatsObserver
import org.webrtc.StatsReport
import strings.StringLookup

/**
 * The halves are var because cleanStats replaces them wholesale rather than zeroing their fields,
 * so any reference still held to an old half keeps its old values.
 */
data class LivebankWebRtcConnectionStats(
    var codecList: Map<String, String> = mapOf(),
    var receiverStats: LivebankWebRtcConnectionReceiverStats = LivebankWebRtcConnectionReceiverStats(),
    var senderStats: LivebankWebRtcConnectionSenderStats = LivebankWebRtcConnectionSenderStats(),
) :
    WebRtcConnectionStats {

    /**
     * Resets only the half matching type: SENDER gets a new sender object and RECEIVER a new
     * receiver object. The other half and codecList are left as they are, so a shared instance
     * keeps the other direction's numbers.
     */
    override fun cleanStats(type: LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType) {
        when (type) {
            LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType.SENDER -> {
                senderStats = LivebankWebRtcConnectionSenderStats()
            }
            LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType.RECEIVER -> {
                receiverStats = LivebankWebRtcConnectionReceiverStats()
            }
        }
    }

    /**
     * Each getter delegates to exactly one half. After cleanStats(SENDER), the local and sent
     * values read as the new sender object's defaults while the receiver values are untouched.
     */
    override val audioReceivedBytesRateBitrateKbps: Long
        get() = receiverStats.audioReceivedBytesRateBitrateKbps

    override val audioSentBytesRateBitrateKbps: Long
        get() = senderStats.audioSentBytesRateBitrateKbps

    override val lastDownlinkChangeType: LastDownlinkChangeType
        get() = receiverStats.lastDownlinkChangeType

    override val localAudioCodecName: String
        get() = senderStats.localAudioCodecName

    override val localAudioOutputLevel: Double
        get() = senderStats.localAudioOutputLevel

    override val localVideoCodecName: String
        get() = senderStats.localVideoCodecName

    override val localVideoFrameHeight: Long
        get() = senderStats.localVideoFrameHeight

    override val localVideoFrameWidth: Long
        get() = senderStats.localVideoFrameWidth

    override val receiverTimerInterval: Long
        get() = receiverStats.receiverTimerInterval

    override val remoteAudioCodecName: String
        get() = receiverStats.remoteAudioCodecName

    override val remoteAudioOutputLevel: Double
        get() = receiverStats.remoteAudioOutputLevel

    override val remoteVideoCodecName: String
        get() = receiverStats.remoteVideoCodecName

    override val remoteVideoFrameHeight: Long
        get() = receiverStats.remoteVideoFrameHeight

    override val remoteVideoFrameWidth: Long
        get() = receiverStats.remoteVideoFrameWidth

    override val senderTimerInterval: Long
        get() = senderStats.senderTimerInterval

    /**
     * Does nothing when peerConnection is null, leaving the stored values unchanged. The request
     * is asynchronous, so this call can return before the report arrives, and a caller reading the
     * getters right after may see values from an earlier delivery.
     */
    override fun getStats(
        peerConnection: PeerConnection?,
        type: LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType,
        intervalMillis: Long,
        metrics: WebRtcMetrics?,
        directionId: String) {
        peerConnection?.getStats(object : StatsObserver, RTCStatsCollectorCallback {
            // Receives the older report form, which is only traced and never parsed here.
            override fun onComplete(statsReportArray: Array<out StatsReport>?) {
                TraceLog.trace(StringLookup.lookup(19711) + statsReportArray)
            }

            override fun onStatsDelivered(rtcStatsReport: RTCStatsReport?) {
                // Traces the raw report, then parses it only when it is non-null; a null delivery
                // leaves the stored halves as they were.
                TraceLog.trace(StringLookup.lookup(19712) + rtcStatsReport)
                if (rtcStatsReport != null) {
                    // The qualified this refers to the enclosing stats object rather than the
                    // anonymous callback, so the parse runs against this instance.
                    this@LivebankWebRtcConnectionStats.parseRtcStatsReport(
                        rtcStatsReport,
                        type,
                        intervalMillis,
                        directionId
                    )
                }
            }
        })
    }

    override val videoReceivedBytesRateBitrateKbps: Long
        get() = receiverStats.videoReceivedBytesRateBitrateKbps

    override val videoReceivedFramesDecodedRate: Long
        get() = receiverStats.videoReceivedFramesReceivedRate

    override val videoReceivedFramesDroppedRate: Long
        get() = receiverStats.videoReceivedFramesDroppedRate

    override val videoReceivedFramesReceivedRate: Long
        get() = receiverStats.videoReceivedFramesReceivedRate

    override val videoSentBytesRateBitrateKbps: Long
        get() = senderStats.videoSentBytesRateBitrateKbps

    override val videoSentFramesRate: Long
        get() = senderStats.videoSentFramesRate
}
