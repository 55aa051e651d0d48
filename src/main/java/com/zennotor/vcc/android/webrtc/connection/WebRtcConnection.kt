package com.zennotor.vcc.android.webrtc.connection

import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import org.json.JSONObject
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection

/**
 * Owns one peer connection and bridges its ICE candidates and streams to signalling.
 */
internal interface WebRtcConnection {

    /**
     * Main peer connection.
     */
    val peerConnection: PeerConnection?

    /**
     * Creates [peerConnection].
     * [onSuccess] is called when processing is successful.
     * [onFailure] is called when a failure occurs.
     */
    fun createPeerConnection(
        context: EglBase.Context? = null,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
        senderMode: SenderMode = SenderMode.DEFAULT
    )

    /**
     * Marks that the remote description has been set.
     */
    fun setRemoteDescriptionSet()

    /**
     * The callback that is called whenever the ice candidate is to be processed.
     */
    var iceToSendCallback: ((JSONObject) -> Unit)?

    /**
     * The callback that is called whenever remote stream data becomes accessible.
     */
    var remoteStreamReceivedCallback: ((MediaStream) -> Unit)?

    /**
     * Stops and disposes resources of the peer connection.
     */
    fun stop()

    /**
     * List of local ice candidates.
     */
    var localIces: MutableList<IceCandidate>

    /**
     * Main stream to be sent to the other peer.
     */
    fun addStream(mediaStream: MediaStream)

    /**
     * Takes a remote ICE candidate in its serialized text form from signalling.
     */
    fun remoteIceReceived(data: String)
}
