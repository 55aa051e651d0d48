/*
 * Sets up and runs the sending side of a WebRTC call, from constructor setup through offer, answer
 * and teardown. Construction picks bandwidth caps from the sender mode, creates the connection
 * wrapper and registers answer and ICE handlers with the signalling layer, keyed by the
 * credential. sendMediaStream sets the audio and video flags and enables the tracks, then builds
 * the peer connection. Inside that success path it chains four callbacks: create the offer, set it
 * locally, send it over signalling, and start the stats provider. The answer arrives later through
 * the registered handler, gets the bandwidth caps written into its SDP and is set as the remote
 * description. dispose unregisters the handlers and tears the connection and tracks down.
 */
package com.zennotor.vcc.android.webrtc.connection

import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.zennotor.util.di.InjectionCoreContext
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.android.rest.TurnUrl
import com.zennotor.vcc.android.rest.WebRtcSignallingDto
import com.zennotor.vcc.android.webrtc.WebRtcBandwidthHandler
import com.zennotor.vcc.android.webrtc.WebRtcObject
import com.zennotor.vcc.android.webrtc.constraints.LivebankWebRtcOfferMediaConstraints
import com.zennotor.vcc.android.webrtc.dto.JSONObject
import com.zennotor.vcc.android.webrtc.dto.sdpForDebug
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcSenderMetrics

import java.util.Locale

import org.json.JSONException
import org.json.JSONObject as OrgJSONObject
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpSender
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

import zq.StringLookup

/**
 * The credential keys every signalling call, so two senders with different credentials keep
 * separate answer and ICE handlers.
 */
class LivebankWebRtcSender(
    private val turnUrl: TurnUrl?,
    override val credential: String,
    private val webRtcSignalling: WebRtcSignalling,
    bundlePolicy: PeerConnection.BundlePolicy,
    private val clientAudioRunning: Boolean,
    private val clientVideoRunning: Boolean,
    private val interactionEventAggregator: IInteractionEventAggregator,
    private val directionId: String,
    private val senderMode: SenderMode,
    private val webRtcObject: WebRtcObject
) : WebRtcSender {

    companion object {
        @JvmField
        val MediaStreamTrackKindAudio: String? = null

        @JvmField
        val MediaStreamTrackKindVideo: String? = null

        init {
            // Assigns the values of the string constants above when the class is loaded
            StringLookup.initStrings(LivebankWebRtcSender::class.java, 1546)
        }
    }

    /**
     * offer is filled in by createOfferSuccess and read by setOfferSuccess and sendOfferSuccess;
     * answer is filled in by answerReceived before setAnswerSuccess reads it.
     */
    private var offer: SessionDescription? = null
    private var answer: SessionDescription? = null

    /**
     * These are created only in the peer-connection success path, and only for kinds whose flag is
     * true, so either may stay null.
     */
    private var videoSender: RtpSender? = null
    private var audioSender: RtpSender? = null

    /**
     * Both are set once by setMaxBandwidthKbps during construction; answerReceived writes them
     * into the remote SDP.
     */
    private var maxVideoBandwidthKbps: Int = 0
    private var maxAudioBandwidthKbps: Int = 0

    override var hasVideo = false
    override var hasAudio = false

    /**
     * Shared by the audio and video stats callbacks, so whichever kind first reports a positive
     * bitrate slows the polling, and it happens only once.
     */
    private var firstDataSent = false

    @Inject
    internal lateinit var webRtcSenderMetrics: WebRtcSenderMetrics
    /**
     * Created only after the offer has been sent; dispose cancels it if present.
     */
    private var webRtcConnectionStatsProvider: LivebankWebRtcConnectionStatsProvider? = null

    /**
     * The setter logs whether a callback was installed or cleared; dispose sets it to null.
     */
    override var iceToSendCallback: ((OrgJSONObject) -> Unit)? = null
        set(value) {
            field = value
            Timber.d(StringLookup.get(38202) + if (value != null) StringLookup.get(38203) else StringLookup.get(38204))
        }

    private val webRtcBandwidthHandler = WebRtcBandwidthHandler()

    /**
     * Set to null in dispose, so every later use goes through safe calls and becomes a no-op.
     */
    private var webRtcConnection: LivebankWebRtcConnection? = null

    init {
        // Injection runs first, which fills the lateinit webRtcSenderMetrics that the stats
        // provider needs later.
        InjectionCoreContext.getCoreComponent().inject(this)
        // For a mode that no branch matches, this throws, and the sender is never constructed.
        setMaxBandwidthKbps()
        webRtcConnection = LivebankWebRtcConnection(credential, turnUrl, bundlePolicy)
        // Handlers are keyed by the credential, and dispose removes them by passing null for the
        // same key.
        webRtcSignalling.setAnswerReceivedCallback(credential, { dto: WebRtcSignallingDto ->
            answerReceived(dto)
        })
        webRtcSignalling.setIceReceivedCallback(credential, { dto: WebRtcSignallingDto ->
            iceReceived(dto)
        })
        // Outgoing ICE from the connection goes through this property, which sendMediaStream wires
        // up, then on to signalling.
        iceToSendCallback = {
            webRtcSignalling.sendIce(credential, it)
        }
    }

    /**
     * Parses the answer payload, rewrites its SDP with the bandwidth caps and applies it as the
     * remote description. A JSONException from malformed data is only logged, and the remote
     * description is then not set.
     */
    private fun answerReceived(answerDto: WebRtcSignallingDto) {
        try {
            val jsonObject = OrgJSONObject(answerDto.data)
            answer = createSessionDescription(jsonObject)
            // Every mode in setMaxBandwidthKbps sets a video cap above zero, so this branch runs
            // for each of them. For example, OLP passes audio 50 and video 900 to the handler.
            if (maxVideoBandwidthKbps > 0) {
                Timber.d(StringLookup.get(38141) + maxVideoBandwidthKbps + StringLookup.get(38142) + maxAudioBandwidthKbps)
                val maxBandwidthMap = hashMapOf(
                    StringLookup.get(38143) to maxAudioBandwidthKbps,
                    StringLookup.get(38144) to maxVideoBandwidthKbps
                )
                val answerType = answer?.type
                // The rewritten SDP keeps the original answer type and replaces the stored answer.
                val answerSdp = webRtcBandwidthHandler.setApplicationSpecificBandwidth(answer?.description!!, maxBandwidthMap)
                answer = SessionDescription(answerType, answerSdp)
                Timber.d(StringLookup.get(38145) + answer?.description?.sdpForDebug())
            }
            // Both outcomes only log; a failed remote description set is not retried.
            setAnswerSuccess({
                Timber.d(StringLookup.get(30760))
            }) {
                Timber.e(StringLookup.get(30792))
            }
        } catch (e: JSONException) {
            Timber.e(StringLookup.get(38146) + e)
        }
    }

    /**
     * Attaches the shared local audio track to a new sender tied to the local stream's id. If the
     * track is missing, the sender stays trackless and only an error is logged.
     */
    private fun createAudioSender() {
        Timber.d(StringLookup.get(38147) + directionId)
        audioSender = webRtcConnection?.peerConnection?.createSender(StringLookup.get(38148), webRtcObject.localMediaStream?.id)
        if (webRtcObject.localAudioTrack != null) {
            audioSender?.setTrack(webRtcObject.localAudioTrack!!, false)
        } else {
            Timber.e(StringLookup.get(38149))
        }
    }

    /**
     * Asks the peer connection for an offer using the offer constraints, then stores the resulting
     * SDP in offer. A synchronous exception, or a creation failure, calls failed, and the chain
     * ends there.
     */
    private fun createOfferSuccess(success: () -> Unit, failed: () -> Unit) {
        try {
            Timber.d(StringLookup.get(38150))
            webRtcConnection?.peerConnection?.createOffer(object : SdpObserver {
                override fun onCreateSuccess(description: SessionDescription) {
                    var sdp: String = description.description
                    // With video off, the offer SDP is passed through removeVideoFromSdp before it
                    // is stored and sent.
                    if (!hasVideo) {
                        Timber.d(StringLookup.get(24803))
                        sdp = removeVideoFromSdp(sdp)
                    }
                    Timber.d(StringLookup.get(24804) + sdp.sdpForDebug())
                    offer = SessionDescription(SessionDescription.Type.OFFER,sdp)
                    if (offer != null) {
                        success.invoke()
                    } else {
                        Timber.e(StringLookup.get(24805))
                        failed.invoke()
                    }
                }

                override fun onSetSuccess() {}

                // Failures of createOffer are reported through failed, so the chain stops there.
                override fun onCreateFailure(error: String) {
                    Timber.e(error)
                    failed.invoke()
                }

                override fun onSetFailure(error: String) {}
            }, LivebankWebRtcOfferMediaConstraints())
        } catch (e: Exception) {
            Timber.e(e, StringLookup.get(38151))
            failed.invoke()
        }
    }

    /**
     * Builds a description from the answer JSON's type and SDP fields; getString throws
     * JSONException when either is missing.
     */
    private fun createSessionDescription(answer: OrgJSONObject): SessionDescription {
        val answerType = answer.getString(StringLookup.get(38152))
        // The type text is uppercased to match enum constant names; valueOf throws
        // IllegalArgumentException for a name that matches no constant.
        val type = SessionDescription.Type.valueOf(answerType.uppercase(Locale.getDefault()))
        val answerSdp = answer.getString(StringLookup.get(38155))
        return SessionDescription(type, answerSdp)
    }

    /**
     * Same as createAudioSender, but for the local video track.
     */
    private fun createVideoSender() {
        Timber.d(StringLookup.get(38156) + directionId)
        videoSender = webRtcConnection?.peerConnection?.createSender(StringLookup.get(38157), webRtcObject.localMediaStream?.id)
        if (webRtcObject.localVideoTrack != null) {
            videoSender?.setTrack(webRtcObject.localVideoTrack!!, false)
        } else {
            Timber.e(StringLookup.get(38158))
        }
    }

    /**
     * Disables the newest track of the given kind, detaches it from its sender and clears the
     * matching flag. An unmatched kind changes nothing.
     */
    private fun disposeTrackPrivate(trackKind: String) {
        Timber.d(StringLookup.get(38159) + trackKind)
        if (trackKind == StringLookup.get(38160)) {
            webRtcObject.localMediaStream?.videoTracks?.lastOrNull()?.setEnabled(false)
            videoSender?.setTrack(null, false)
            hasVideo = false
        } else if (trackKind == StringLookup.get(38161)) {
            webRtcObject.localMediaStream?.audioTracks?.lastOrNull()?.setEnabled(false)
            audioSender?.setTrack(null, false)
            hasAudio = false
        }
    }

    /**
     * Hands the raw ICE payload string to the connection wrapper unparsed; after dispose the
     * wrapper is null and the payload is dropped.
     */
    private fun iceReceived(iceDto: WebRtcSignallingDto) {
        val data: String = iceDto.data
        Timber.d(StringLookup.get(38163) + data)
        webRtcConnection?.remoteIceReceived(data)
    }

    /**
     * Replaces every occurrence of one lookup string with another across the whole SDP text.
     */
    private fun removeVideoFromSdp(sdpOffer: String): String {
        val searchText = StringLookup.get(38164)
        return sdpOffer.replace(searchText, StringLookup.get(38165))
    }

    /**
     * Wraps the offer in JSON, with type and SDP inside an inner object stored under the same key,
     * next to the media flags and TURN address, and sends it. Any exception calls failed instead
     * of success.
     */
    private fun sendOfferSuccess(success: () -> Unit, failed: () -> Unit) {
        val descriptionKey = StringLookup.get(38173)
        try {
            val sdp = OrgJSONObject()
            // canonicalForm gives the lowercase wire name of the SDP type.
            sdp.put(StringLookup.get(38174), offer?.type?.canonicalForm())
            sdp.put(descriptionKey, offer?.description)
            val offerDto = OrgJSONObject()
            offerDto.put(descriptionKey, sdp)
            offerDto.put(StringLookup.get(38175), hasVideo)
            offerDto.put(StringLookup.get(38176), hasAudio)
            // Without a TURN URL, a fixed lookup string is sent in place of the IP.
            offerDto.put(StringLookup.get(38177), turnUrl?.ip ?: StringLookup.get(38178))
            webRtcSignalling.sendOffer(credential, offerDto)
            success.invoke()
        } catch (e: Exception) {
            Timber.e(e, StringLookup.get(38179))
            failed.invoke()
        }
    }

    /**
     * Applies the stored answer as the remote description. On success, it tells the connection
     * wrapper first and only then calls success.
     */
    private fun setAnswerSuccess(success: () -> Unit, failed: () -> Unit) {
        webRtcConnection?.peerConnection?.setRemoteDescription(object : SdpObserver {
            override fun onSetSuccess() {
                Timber.d(StringLookup.get(33577))
                webRtcConnection?.setRemoteDescriptionSet()
                success.invoke()
            }

            override fun onSetFailure(error: String) {
                Timber.e(StringLookup.get(33576) + error)
                failed.invoke()
            }

            override fun onCreateSuccess(sessionDescription: SessionDescription) {}

            override fun onCreateFailure(error: String) {}
        }, answer)
    }

    /**
     * For example, SCREENSHARING gives audio 0 and video 500, while DEFAULT gives audio 50 and
     * video 300.
     */
    private fun setMaxBandwidthKbps() {
        when (senderMode) {
            SenderMode.DEFAULT -> {
                maxAudioBandwidthKbps = 50
                maxVideoBandwidthKbps = 300
            }
            SenderMode.OLP -> {
                maxAudioBandwidthKbps = 50
                maxVideoBandwidthKbps = 900
            }
            SenderMode.SCREENSHARING -> {
                maxAudioBandwidthKbps = 0
                maxVideoBandwidthKbps = 500
            }
            SenderMode.KYC -> {
                maxAudioBandwidthKbps = 50
                maxVideoBandwidthKbps = 900
            }
            else -> {
                throw IllegalArgumentException(StringLookup.get(38180))
            }
        }
    }

    /**
     * Sets the stored offer as the local description. A thrown exception or a set failure both end
     * in failed.
     */
    private fun setOfferSuccess(success: () -> Unit, failed: () -> Unit) {
        try {
            webRtcConnection?.peerConnection?.setLocalDescription(object : SdpObserver {
                override fun onSetSuccess() {
                    Timber.d(StringLookup.get(17006))
                    success.invoke()
                }

                override fun onSetFailure(error: String) {
                    Timber.e(StringLookup.get(17005) + error)
                    failed.invoke()
                }

                override fun onCreateSuccess(sessionDescription: SessionDescription) {}

                override fun onCreateFailure(error: String) {}
            }, offer)
        } catch (e: Exception) {
            Timber.e(e, StringLookup.get(38181))
            failed.invoke()
        }
    }

    /**
     * hasVideo/hasAudio change only when the stream has a track of that kind. lastOrNull()
     * returns null when the list is empty.
     */
    private fun setStatePrivate(isEnabled: Boolean, trackKind: String) {
        Timber.d(StringLookup.get(38182) + trackKind + StringLookup.get(38183) + isEnabled)
        if (trackKind == StringLookup.get(38184)) {
            Timber.d(StringLookup.get(38185) + trackKind + StringLookup.get(38183) + isEnabled)
            val track = webRtcObject.localMediaStream?.videoTracks?.lastOrNull()
            track?.setEnabled(isEnabled)
            if (track != null) {
                hasVideo = isEnabled
            }
        } else if (trackKind == StringLookup.get(38186)) {
            Timber.d(StringLookup.get(38187) + trackKind + StringLookup.get(38183) + isEnabled)
            val track = webRtcObject.localMediaStream?.audioTracks?.lastOrNull()
            track?.setEnabled(isEnabled)
            if (track != null) {
                hasAudio = isEnabled
            }
        }
    }

    /**
     * Cancels stats polling first, then unregisters the signalling handlers so late answers or ICE
     * are not routed to this sender. Only after that is the stream removed and the connection
     * stopped.
     */
    override fun dispose() {
        Timber.d(StringLookup.get(38188) + directionId)
        if (webRtcConnectionStatsProvider != null) {
            Timber.d(StringLookup.get(38189) + directionId)
            webRtcConnectionStatsProvider!!.cancel()
        }
        webRtcSignalling.setAnswerReceivedCallback(credential, null)
        webRtcSignalling.setIceReceivedCallback(credential, null)
        iceToSendCallback = null
        webRtcConnection?.peerConnection?.removeStream(webRtcObject.localMediaStream)
        webRtcConnection?.stop()
        Timber.d(StringLookup.get(38188) + directionId + StringLookup.get(38190))
        // Cleared before the tracks are stripped, so later calls into this sender skip the peer
        // connection.
        webRtcConnection = null
        val localMediaStream = webRtcObject.localMediaStream
        if (localMediaStream != null) {
            Timber.d(StringLookup.get(38188) + directionId + StringLookup.get(38191) + (localMediaStream.audioTracks.size + localMediaStream.videoTracks.size))
            disposeStreamTracks(localMediaStream)
        }
    }

    /**
     * Removes the last track of each kind until none remain. The loops end only because each
     * removeTrack shrinks the list.
     */
    override fun disposeStreamTracks(stream: MediaStream) {
        Timber.d(StringLookup.get(38193))
        while (stream.audioTracks.size > 0) {
            stream.removeTrack(stream.audioTracks?.last())
        }
        while (stream.videoTracks.size > 0) {
            stream.removeTrack(stream.videoTracks?.last())
        }
    }

    /**
     * Applies the local disable, then reports to signalling that this kind is now off, using false
     * in the state object.
     */
    override fun disposeTrack(trackKind: String) {
        disposeTrackPrivate(trackKind)
        val json = JSONObject(
            credential,
            false,
            trackKind
        )
        webRtcSignalling.sendChangeState(credential, json)
    }

    /**
     * Reports the cached flag for the kind; an unknown kind is logged and yields false.
     */
    fun getState(trackKind: String): Boolean {
        var result = false
        if (trackKind == StringLookup.get(38196)) {
            result = hasVideo
        } else if (trackKind == StringLookup.get(38197)) {
            result = hasAudio
        } else {
            Timber.e(StringLookup.get(38198) + trackKind)
        }
        return result
    }

    /**
     * Does nothing when no local stream is set, so no peer connection or offer is created.
     */
    override fun sendMediaStream() {
        Timber.d(StringLookup.get(38200) + directionId + StringLookup.get(38201) + webRtcObject.localMediaStream)
        if (webRtcObject.localMediaStream != null) {
            sendMediaStream(webRtcObject.localMediaStream!!, clientVideoRunning, clientAudioRunning, directionId)
        }
    }

    /**
     * Drives the whole send: set flags and track state, wire up ICE, build the peer connection,
     * then run the nested offer chain. Each failure stage only logs, with the direction id.
     */
    private fun sendMediaStream(localMediaStream: MediaStream, videoRunning: Boolean, audioRunning: Boolean, directionId: String) {
        Timber.d(StringLookup.get(38166) + videoRunning + StringLookup.get(38167) + audioRunning + StringLookup.get(38168) + directionId)
        webRtcObject.localMediaStream = localMediaStream
        // The flags are assigned first, so they keep these values whenever setStatePrivate finds
        // no track of that kind.
        hasVideo = videoRunning
        hasAudio = audioRunning
        setStatePrivate(videoRunning, StringLookup.get(38169))
        setStatePrivate(audioRunning, StringLookup.get(38170))
        Timber.d(StringLookup.get(38171) + hasVideo + StringLookup.get(38172) + hasAudio)
        // Routed through iceToSendCallback, so ICE stops reaching signalling once dispose clears
        // that property.
        webRtcConnection?.iceToSendCallback = { json: OrgJSONObject ->
            iceToSendCallback?.invoke(json)
        }
        // Senders are created before the stream is added and before the offer, so the offer
        // reflects them.
        webRtcConnection?.createPeerConnection(success = {
            Timber.d(StringLookup.get(7558) + hasAudio + StringLookup.get(7559) + hasVideo + StringLookup.get(7560) + directionId)
            if (hasAudio) {
                createAudioSender()
            }
            if (hasVideo) {
                createVideoSender()
            }
            webRtcConnection?.addStream(webRtcObject.localMediaStream!!)
            createOfferSuccess({
                // The local description is set only after the offer exists, and it is sent only
                // after the local set succeeds.
                setOfferSuccess({
                    sendOfferSuccess({
                        Timber.d(StringLookup.get(31813) + directionId)
                        Timber.d(StringLookup.get(31814) + directionId)
                        // The provider starts with an interval of 100; the tick callbacks switch
                        // it to 5000 after the first positive sent bitrate.
                        webRtcConnectionStatsProvider = LivebankWebRtcConnectionStatsProvider(
                            webRtcSenderMetrics,
                            LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType.SENDER,
                            webRtcConnection?.peerConnection,
                            100,
                            tickAudioCallback = {
                                if (it.audioSentBytesRateBitrateKbps > 0 && !firstDataSent) {
                                    // The flag is set before the interval changes, so a later tick
                                    // from the other kind does not change it again.
                                    firstDataSent = true
                                    webRtcConnectionStatsProvider?.changeInterval(5000)
                                }
                                TraceLog.trace(StringLookup.get(33051) + it.toString() + StringLookup.get(33052) + directionId)
                            },
                            tickVideoCallback = {
                                if (it.videoSentBytesRateBitrateKbps > 0 && !firstDataSent) {
                                    // Mirrors the audio branch; both branches share the same
                                    // firstDataSent.
                                    firstDataSent = true
                                    webRtcConnectionStatsProvider?.changeInterval(5000)
                                }
                                TraceLog.trace(StringLookup.get(33067) + it.toString() + StringLookup.get(33068) + directionId)
                            },
                            interactionEventAggregator = interactionEventAggregator,
                            directionId = directionId
                        )
                    }, {
                        Timber.e(StringLookup.get(31670) + directionId)
                    })
                }, {
                    Timber.e(StringLookup.get(4603) + directionId)
                })
            }, {
                Timber.e(StringLookup.get(26057) + directionId)
            })
        }, failed = {
            Timber.e(StringLookup.get(7573) + directionId)
        }, mode = senderMode)
    }
}
