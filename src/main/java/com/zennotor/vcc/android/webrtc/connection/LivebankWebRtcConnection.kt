/*
 * Manages a single WebRTC peer connection that may only use one TURN relay, and acts as its own
 * PeerConnection.Observer. createPeerConnection builds a fresh factory and connection. Local ICE
 * candidates that pass a string filter are kept in localIces and sent out as JSON carrying the
 * credential through iceToSendCallback. Remote candidates arrive as JSON through remoteIceReceived
 * and are queued until setRemoteDescriptionSet releases them. stop cancels any pending retry, then
 * closes and disposes both the connection and its factory.
 */
package com.zennotor.vcc.android.webrtc.connection

import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.android.rest.TurnUrl
import com.zennotor.vcc.android.webrtc.mapToConstraints
import com.zennotor.vcc.android.webrtc.dto.jsonObjectWithCredential
import com.zennotor.vcc.android.webrtc.dto.toIceCandidate
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.webrtc.DataChannel
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpReceiver
import org.webrtc.RtpTransceiver
import strings.StringLookup

/**
 * Wait before the automatic retry that follows a null peer connection: 1000 ms.
 */
private const val CONNECTION_RECREATION_DELAY_IN_MILLIS = 1000L

internal class LivebankWebRtcConnection(
    private val credential: String,
    turnUrl: TurnUrl?,
    private val bundlePolicy: PeerConnection.BundlePolicy
) : WebRtcConnection, PeerConnection.Observer {

    /**
     * Each successful createPeerConnection swaps in a new empty list, and onIceCandidate fills it.
     */
    override var localIces: MutableList<IceCandidate> = LinkedList()
    override var iceToSendCallback: ((json: JSONObject) -> Unit)? = null
    override var remoteStreamReceivedCallback: ((stream: MediaStream) -> Unit)? = null
    private var localPeerConnection: PeerConnection? = null
    /**
     * Only ever set to true; once set, it stays true for the life of this object, including after
     * stop.
     */
    private var remoteDescriptionIsSet = false
    private var remoteIcesQueue: MutableList<IceCandidate> = LinkedList()
    /**
     * Falls back to a fixed lookup string when no TurnUrl is given.
     */
    private var turnIceUri = turnUrl?.url ?: StringLookup.get(17398)
    /**
     * The scope has its own Job, so stop cancels only this object's retries; a cancelled scope can
     * launch nothing more.
     */
    private val coroutineScope = CoroutineScope(Job() + Dispatchers.Default)
    private var peerConnectionFactory: PeerConnectionFactory? = null

    private fun addRemoteIce(ice: IceCandidate) {
        Timber.d(
            StringLookup.get(17399) + ice.serverUrl + StringLookup.get(17400) + ice.sdp +
                StringLookup.get(17401) + ice.sdpMLineIndex + StringLookup.get(17402) + ice.sdpMid
        )
        // Does nothing when there is no connection, for example after stop.
        localPeerConnection?.addIceCandidate(ice)
    }

    /**
     * Returns exactly one server. The credential is the username and a fixed lookup string is the
     * password.
     */
    private fun getIceServers(): List<PeerConnection.IceServer> {
        return listOf(
            PeerConnection.IceServer.builder(turnIceUri)
                .setUsername(credential)
                .setPassword(StringLookup.get(17403))
                .createIceServer()
        )
    }


    override fun addStream(mediaStream: MediaStream) {
        localPeerConnection?.addStream(mediaStream)
    }

    override fun createPeerConnection(
        context: EglBase.Context?,
        success: () -> Unit,
        failed: () -> Unit,
        mode: SenderMode
    ) {
        try {
            Timber.d(StringLookup.get(17409) + turnIceUri)
            val iceServers = getIceServers()

            val configuration = PeerConnection.RTCConfiguration(iceServers).apply {
                this.bundlePolicy = this@LivebankWebRtcConnection.bundlePolicy
                // RELAY gathers only relay candidates, so all media goes through the TURN server
                // above.
                iceTransportsType = PeerConnection.IceTransportsType.RELAY
                // GATHER_ONCE stops candidate gathering after the first round instead of
                // continuing as networks change.
                continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_ONCE
                // With Plan B, remote media arrives as whole streams through onAddStream.
                sdpSemantics = PeerConnection.SdpSemantics.PLAN_B
            }

            val options = PeerConnectionFactory.Options().apply {
                networkIgnoreMask = 0
            }

            // Each call builds a private factory from the passed EGL context. It is kept in
            // peerConnectionFactory so stop can dispose it.
            val factory = PeerConnectionFactory.builder()
                .setOptions(options)
                .setVideoDecoderFactory(DefaultVideoDecoderFactory(context))
                .setVideoEncoderFactory(DefaultVideoEncoderFactory(context, true, true))
                .createPeerConnectionFactory()
            peerConnectionFactory = factory

            val constraints = mode.mapToConstraints()


            localPeerConnection = factory.createPeerConnection(configuration, constraints, this)

            if (localPeerConnection == null) {
                Timber.w(StringLookup.get(17410))
                // The factory is disposed here because no connection holds it.
                factory.dispose()
                peerConnectionFactory = null
                // Retry creating the connection with the default mode after a delay
                coroutineScope.launch(Dispatchers.Default) {
                    delay(CONNECTION_RECREATION_DELAY_IN_MILLIS)
                    // failed runs immediately, while this retry runs 1000 ms later on a Default
                    // thread. If the retry succeeds, the caller then also gets success, so failed
                    // followed by success is possible.
                    createPeerConnection(context, success, failed)
                }
                failed.invoke()
                return
            }

            Timber.d(
                StringLookup.get(17411) + configuration.iceServers?.firstOrNull()?.uri +
                    StringLookup.get(17412) + configuration.iceServers.firstOrNull()?.hostname +
                    StringLookup.get(17414) + bundlePolicy +
                    StringLookup.get(17415) + constraints
            )

            // Clears candidates that an earlier connection of this object gathered.
            localIces = LinkedList()
            success.invoke()
        } catch (e: Exception) {
            Timber.e(e, StringLookup.get(17416))
            // Any exception, including one from factory creation, reports failed. A factory
            // created before the throw stays stored until stop disposes it.
            failed.invoke()
        }
    }


    override val peerConnection: PeerConnection?
        get() = localPeerConnection

    override fun onIceCandidate(candidate: IceCandidate) {
        // Candidates that arrive while no connection exists are logged and dropped.
        if (localPeerConnection == null) {
            Timber.e(StringLookup.get(17423))
            return
        }
        Timber.d(
            StringLookup.get(17424) + candidate.serverUrl + StringLookup.get(17425) + candidate.sdp +
                StringLookup.get(17426) + candidate.sdpMLineIndex + StringLookup.get(17427) + candidate.sdpMid
        )
        val string = candidate.toString()
        val index = string.indexOf(StringLookup.get(17429))
        // Only candidates whose string form contains the lookup substring are kept and sent; all
        // others are silently ignored.
        if (index != -1) {
            Timber.d(StringLookup.get(17430))
            localIces.add(candidate)
            // If no callback is set, the candidate is still stored in localIces but sent nowhere.
            candidate.jsonObjectWithCredential(credential)
                .run { iceToSendCallback?.invoke(this) }
        }
    }

    override fun remoteIceReceived(ice: String) {
        try {
            val jsonObject = JSONObject(ice)
            val candidate = jsonObject.toIceCandidate()

            // Candidates that arrive before the remote description is flagged are held back,
            // because WebRTC rejects ICE candidates added before a remote description exists.
            // Malformed JSON is logged and dropped.
            if (!remoteDescriptionIsSet) {
                remoteIcesQueue.add(candidate)
            } else {
                addRemoteIce(candidate)
            }
        } catch (e: Exception) {
            Timber.e(e, StringLookup.get(17437))
        }
    }

    override fun setRemoteDescriptionSet() {
        remoteDescriptionIsSet = true
        Timber.d(StringLookup.get(17439) + remoteIcesQueue.size)
        // Releases the held candidates in arrival order; candidates that come later go straight to
        // addRemoteIce.
        remoteIcesQueue.forEach(::addRemoteIce)
    }

    override fun stop() {
        Timber.d(StringLookup.get(17440))
        // Cancelling first stops a pending retry from building a new connection after teardown.
        coroutineScope.cancel()
        localPeerConnection?.let { pc ->
            try {
                // If close or dispose throws, the error is only logged; the reference and factory
                // are still cleared below.
                pc.close()
                pc.dispose()
            } catch (e: Exception) {
                Timber.e(e, StringLookup.get(17441))
            }
        }
        localPeerConnection = null
        peerConnectionFactory?.dispose()
        peerConnectionFactory = null
    }

    /**
     * These observer events are ignored; only onIceCandidate and onAddStream act.
     */
    override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>) {}

    override fun onSignalingChange(newState: PeerConnection.SignalingState) {}

    override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {}

    override fun onIceConnectionReceivingChange(boolean: Boolean) {}

    override fun onIceGatheringChange(newState: PeerConnection.IceGatheringState) {}

    override fun onAddStream(mediaStream: MediaStream) {
        Timber.e(StringLookup.get(17418) + mediaStream.id)
        // Delivers Plan B remote streams to the caller; if no callback is set, the stream is
        // dropped.
        remoteStreamReceivedCallback?.invoke(mediaStream)
    }

    override fun onRemoveStream(stream: MediaStream) {}

    override fun onDataChannel(dataChannel: DataChannel) {}

    override fun onRenegotiationNeeded() {}

    override fun onAddTrack(receiver: RtpReceiver, mediaStream: Array<MediaStream>) {}

    override fun onTrack(transceiver: RtpTransceiver?) {}

}
