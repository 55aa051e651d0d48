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
 * Holds the latest receiver and sender figures for one direction; the provider keeps one instance
 * per direction id, so a sender and a receiver provider sharing that id write into the same
 * object.
 */
data class LivebankWebRtcConnectionStats(
    var codecList: Map<String, String> = mapOf(),
    var receiverStats: LivebankWebRtcConnectionReceiverStats = LivebankWebRtcConnectionReceiverStats(),
    var senderStats: LivebankWebRtcConnectionSenderStats = LivebankWebRtcConnectionSenderStats(),
) :
    WebRtcConnectionStats {

    /**
     * Resets only the half named by type, so cancelling one provider leaves the other side's
     * figures intact.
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

    override fun getAudioReceivedBytesRateBitrateKbps(): Long {
        return receiverStats.audioReceivedBytesRateBitrateKbps
    }

    override fun getAudioSentBytesRateBitrateKbps(): Long {
        return senderStats.audioSentBytesRateBitrateKbps
    }

    override fun getLastDownlinkChangeType(): LastDownlinkChangeType {
        return receiverStats.lastDownlinkChangeType
    }

    override fun getLocalAudioCodecName(): String {
        return senderStats.localAudioCodecName
    }

    override fun getLocalAudioOutputLevel(): Double {
        return senderStats.localAudioOutputLevel
    }

    override fun getLocalVideoCodecName(): String {
        return senderStats.localVideoCodecName
    }

    override fun getLocalVideoFrameHeight(): Long {
        return senderStats.localVideoFrameHeight
    }

    override fun getLocalVideoFrameWidth(): Long {
        return senderStats.localVideoFrameWidth
    }

    override fun getReceiverTimerInterval(): Long {
        return receiverStats.receiverTimerInterval
    }

    override fun getRemoteAudioCodecName(): String {
        return receiverStats.remoteAudioCodecName
    }

    override fun getRemoteAudioOutputLevel(): Double {
        return receiverStats.remoteAudioOutputLevel
    }

    override fun getRemoteVideoCodecName(): String {
        return receiverStats.remoteVideoCodecName
    }

    override fun getRemoteVideoFrameHeight(): Long {
        return receiverStats.remoteVideoFrameHeight
    }

    override fun getRemoteVideoFrameWidth(): Long {
        return receiverStats.remoteVideoFrameWidth
    }

    override fun getSenderTimerInterval(): Long {
        return senderStats.senderTimerInterval
    }

    override fun getStats(
        peerConnection: PeerConnection?,
        type: LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType,
        intervalMillis: Long,
        metrics: WebRtcMetrics,
        directionId: String) {
        // A null peer connection skips the request, so the stored figures stay as they were from
        // the previous tick.
        peerConnection?.getStats(object : StatsObserver, RTCStatsCollectorCallback {
            // The legacy report is only traced; none of its values reach the stored stats.
            override fun onComplete(statsReportArray: Array<out StatsReport>?) {
                TraceLog.trace(StringLookup.lookup(19711) + statsReportArray)
            }

            // Delivery is asynchronous, so the figures read right after getStats returns still
            // come from an earlier report.
            override fun onStatsDelivered(rtcStatsReport: RTCStatsReport?) {
                TraceLog.trace(StringLookup.lookup(19712) + rtcStatsReport)
                if (rtcStatsReport != null) {
                    // Parses into this instance rather than the observer object, so the update
                    // lands in the shared per-direction stats.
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

    override fun getVideoReceivedBytesRateBitrateKbps(): Long {
        return receiverStats.videoReceivedBytesRateBitrateKbps
    }

    /**
     * Returns the received frame rate, the same value as getVideoReceivedFramesReceivedRate, not a
     * separately tracked decoded rate.
     */
    override fun getVideoReceivedFramesDecodedRate(): Long {
        return receiverStats.videoReceivedFramesReceivedRate
    }

    override fun getVideoReceivedFramesDroppedRate(): Long {
        return receiverStats.videoReceivedFramesDroppedRate
    }

    override fun getVideoReceivedFramesReceivedRate(): Long {
        return receiverStats.videoReceivedFramesReceivedRate
    }

    override fun getVideoSentBytesRateBitrateKbps(): Long {
        return senderStats.videoSentBytesRateBitrateKbps
    }

    override fun getVideoSentFramesRate(): Long {
        return senderStats.videoSentFramesRate
    }
}
