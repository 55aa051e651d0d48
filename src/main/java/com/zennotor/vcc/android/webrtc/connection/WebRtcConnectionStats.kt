/*
 * Defines how connection statistics are gathered and read for a given stats type. getStats takes
 * an optional peer connection, optional rapid-adaptation metrics, an access token and a sender
 * interval. cleanStats takes only the type. The properties give local and remote bitrates, frame
 * rates, audio levels, codec names and frame sizes.
 */
package com.zennotor.vcc.android.webrtc.connection

import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LastDownlinkChangeType
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcMetrics
import org.webrtc.PeerConnection

interface WebRtcConnectionStats {

    /**
     * Returns nothing, so callers read the results through the properties below.
     */
    fun getStats(
        peerConnection: PeerConnection?,
        type: LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType,
        senderTimerInterval: Long,
        rapidAdaptationMetrics: WebRtcMetrics?,
        accessToken: String
    )

    fun cleanStats(type: LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType)

    val lastDownlinkChangeType: LastDownlinkChangeType

    val senderTimerInterval: Long

    val receiverTimerInterval: Long
    /**
     * Bitrate properties are in kbps, as their names state, and are Long values.
     */
    val audioSentBytesRateBitrateKbps: Long
    val audioReceivedBytesRateBitrateKbps: Long
    val videoSentBytesRateBitrateKbps: Long
    val videoReceivedBytesRateBitrateKbps: Long
    val videoSentFramesRate: Long
    val localAudioOutputLevel: Double
    val remoteAudioOutputLevel: Double
    val videoReceivedFramesReceivedRate: Long
    val videoReceivedFramesDecodedRate: Long
    val videoReceivedFramesDroppedRate: Long
    val localAudioCodecName: String
    val remoteAudioCodecName: String
    val localVideoFrameHeight: Long
    val localVideoFrameWidth: Long
    val remoteVideoFrameHeight: Long
    val remoteVideoFrameWidth: Long
    val localVideoCodecName: String
    val remoteVideoCodecName: String
}
