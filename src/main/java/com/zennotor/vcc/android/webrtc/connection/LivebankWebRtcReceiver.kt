/*
 * Receives one direction's remote WebRTC media, keyed by a credential that every signalling call
 * carries. The init block registers signalling callbacks and builds a peer connection whose setup
 * callback wires stream handling, a connection observer and a stats provider. An offer runs
 * through parseOffer, setOfferSuccess, createAnswerSuccess, setAnswerSuccess and
 * sendAnswerSuccess, and each step starts the next only on success. Stats ticks feed
 * sendAudioVideoStatus, which starts players, notifies listeners once per offer and ends the
 * playback wait that the offer's timer would otherwise time out. Signalled state changes update
 * the shouldReceive flags and the agent players, and dispose clears callbacks before stopping the
 * connection.
 */
package com.zennotor.vcc.android.webrtc.connection

import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.business.ServicesType
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.feature.InteractionStatsAggregator
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.android.rest.TurnUrl
import com.zennotor.vcc.android.rest.WebRtcSignallingDto
import com.zennotor.vcc.android.webrtc.WebRtcObject
import com.zennotor.vcc.android.webrtc.WebRtcPresenter
import com.zennotor.vcc.android.webrtc.connectionDirectionAgentId
import com.zennotor.vcc.android.webrtc.constraints.LivebankWebRtcSdpMediaConstraints
import com.zennotor.vcc.android.webrtc.dto.jsonObject
import com.zennotor.vcc.android.webrtc.dto.maybeAddLineBreakToEnd
import com.zennotor.vcc.android.webrtc.dto.sdpForDebug
import com.zennotor.vcc.android.webrtc.providers.WebRtcWaitForVideoDelayProvider
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcReceiverMetrics
import java.util.Timer
import java.util.TimerTask
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.AudioTrack
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.VideoTrack
import strings.StringLookup

/**
 * Implements both the observer's receiver delegate and the receiver contract; turnUrl is only
 * handed to the connection constructor and is not kept as a field.
 */
class LivebankWebRtcReceiver internal constructor(
    turnUrl: TurnUrl?,
    private val credential: String,
    private val webRtcSignalling: WebRtcSignalling,
    private val bundlePolicy: PeerConnection.BundlePolicy,
    private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val waitForVideoDelayProvider: WebRtcWaitForVideoDelayProvider,
    private val webRtcReceiverMetrics: WebRtcReceiverMetrics,
    private val interactionEventAggregator: IInteractionEventAggregator,
    private val mediaServicesController: VccMediaServicesController,
    private val interactionObject: IInteractionObject,
    private val directionId: String,
    private val webRtcObject: WebRtcObject,
    private val webRtcPresenter: WebRtcPresenter,
    private val statsAggregator: InteractionStatsAggregator,
    private val interactionLogsConf: ClientApplicationConfigurationProvider.InteractionLogsConf
) : WebRtcConnectionObserver.ReceiverDelegate, WebRtcReceiver {
    
    companion object {
        const val useExperimentalReconnectsOnMuted = false
        const val useExperimentalReconnectsOnTimeout = false

        init {
            // Registers this class with the string lookup
            StringLookup.load(LivebankWebRtcReceiver::class.java, 743)
        }
    }
    /**
     * A new Timer is made for every offer; cancelTimer stops the previous one but leaves the
     * reference set.
     */
    private var startPlayingTimeoutTimer: Timer? = null
    /**
     * True from offerReceived until the first playback or the timeout, and it lets
     * onRemoteAudioVideoPlaying run at most once per offer.
     */
    private var activeOnRemoteVideoPlaying = false
    /**
     * Assigned in init before createPeerConnection is called on it.
     */
    private val webRtcConnection: LivebankWebRtcConnection
    /**
     * Written by createAnswerSuccess and read by setAnswerSuccess and sendAnswerSuccess, in that
     * order within the offer chain.
     */
    private var answer: SessionDescription? = null
    /**
     * The getter logs on every read, so each null check in sendAnswerSuccess adds a log line.
     */
    override var answerToSendCallback: ((SessionDescription) -> Unit)? = null
        set(value) {
            field = value
            // The logged flag is true when the callback has just been cleared, as dispose does.
            Timber.d(StringLookup.get(9442) + directionId + StringLookup.get(9443) + (field == null) + "]")
        }
        get() {
            Timber.d(StringLookup.get(9435) + directionId + StringLookup.get(9436) + (field == null) + "]")
            return field
        }


    /**
     * Invoked by changeStateReceived after the local flags and players have been updated, before
     * listeners are notified.
     */
    override var changeStateReceivedCallback: ((WebRtcSignallingDto) -> Unit)? = null
        set(value) {
            field = value
            Timber.d(StringLookup.get(9444) + directionId + StringLookup.get(9445) + (field == null) + "]")
        }

    /**
     * Invoked from onRemoteAudioVideoPlaying; dispose clears it first so a late stats tick reaches
     * no listener.
     */
    override var gotRemoteStreamCallback: (() -> Unit)? = null
        set(value) {
            field = value
            Timber.d(StringLookup.get(9446) + directionId + StringLookup.get(9447) + (field == null) + "]")
        }

    /**
     * offerReceived copies this value into the connection, so a later reassignment only takes
     * effect with the next offer.
     */
    override var iceToSendCallback: ((JSONObject) -> Unit)? = null
        set(value) {
            field = value
            Timber.d(StringLookup.get(9448) + directionId + StringLookup.get(9449) + (field == null) + "]")
        }

    /**
     * Built by parseOffer and consumed by setOfferSuccess as the remote description.
     */
    private var offer: SessionDescription? = null
    /**
     * Only assigned inside the connection setup callback in init, hence the isInitialized check in
     * dispose.
     */
    private lateinit var webRtcConnectionStatsProvider: LivebankWebRtcConnectionStatsProvider
    /**
     * Replaced each time the setup callback runs, and the previous observer is disposed first.
     */
    private var webRtcConnectionObserver: WebRtcConnectionObserver? = null
    /**
     * Kept so the presenter can remove the old track when a stream without video arrives or on
     * dispose.
     */
    private var remoteVideoTrack: VideoTrack? = null
    /**
     * Target of muteAudio and unmuteAudio; both are no-ops while it is null.
     */
    private var remoteAudioTrack: AudioTrack? = null
    /**
     * Set from the offer by parseOffer and from state messages by changeStateReceived;
     * sendAudioVideoStatus reports a medium only while its flag is true.
     */
    private var shouldReceiveVideo: Boolean = false
    private var shouldReceiveScreen: Boolean = false
    private var shouldReceiveAudio: Boolean = false
    /**
     * Reset to false by each offerReceived so every offer reports audio and video playback once.
     */
    private var videoStatusSent: Boolean = false
    private var audioStatusSent: Boolean = false
    /**
     * Set once and never reset here, so the stats interval drops from 100 to 1000 only after this
     * receiver's first received frame.
     */
    private var firstFrameReceived: Boolean = false
    private var startedPlayback = false
    private var webRtcTurnUrlManager: WebRtcTurnUrlManager? = null

    override fun shouldReceiveVideo() = shouldReceiveVideo
    override fun shouldReceiveScreen() = shouldReceiveScreen
    override fun shouldReceiveAudio() = shouldReceiveAudio

    init {
        // Incoming ICE and state messages for this credential are routed to this instance until
        // dispose unregisters them.
        webRtcSignalling.setIceReceivedCallback(credential) { iceReceived(it) }
        webRtcSignalling.setChangeStateReceivedCallback(credential) { changeStateReceived(it) }
        // Default senders go back through signalling with the same credential; the answer is
        // converted to JSON first.
        iceToSendCallback = { webRtcSignalling.sendIce(credential, it) }
        answerToSendCallback = { webRtcSignalling.sendAnswer(credential, it.jsonObject()) }
        webRtcConnection = LivebankWebRtcConnection(
            credential, 
            turnUrl, 
            bundlePolicy
        )
        // The first lambda wires stream, observer and stats handling; the second asks signalling
        // for a reconnect.
        webRtcConnection.createPeerConnection(
            webRtcObject.localEglBaseContext,
            {
                Timber.d(StringLookup.get(14630) + directionId + ":")
                // For each remote stream the first video track goes to the presenter, or, if the
                // stream has none, the previously stored track is removed; the first audio track
                // is kept for muting.
                webRtcConnection.remoteStreamReceivedCallback = {
                    Timber.d(StringLookup.get(37440) + directionId + StringLookup.get(37441) + it)
                    val videoTrack = it.videoTracks?.firstOrNull()
                    if (videoTrack != null) {
                        webRtcPresenter.setRemoteVideoTrack(videoTrack, directionId)
                    } else {
                        webRtcPresenter.removeRemoteVideoTrack(remoteVideoTrack, directionId)
                    }
                    remoteVideoTrack = videoTrack

                    remoteAudioTrack = it.audioTracks?.firstOrNull()
                }

                // Disposing before replacing keeps a single live observer when the setup callback
                // runs again.
                webRtcConnectionObserver?.dispose()
                webRtcConnectionObserver = LivebankWebRtcConnectionObserver(
                    receiverDelegate = this,
                    directionId = directionId,
                    statsAggregator = statsAggregator,
                    interactionLogsConf = interactionLogsConf
                )
                
                webRtcConnectionObserver?.reconnectionCallback = {
                    Timber.d(StringLookup.get(37432) + directionId + ":")
                    webRtcSignalling.sendReconnectRequest(credential)
                }
                // A reconnect is requested only when the manager hands back a non-null next URL.
                webRtcConnectionObserver?.changeTurnCallback = {
                    Timber.d(StringLookup.get(37369) + directionId + ":")
                    webRtcTurnUrlManager?.switchToNextTurnUrl {
                        if (it != null) {
                            webRtcSignalling.sendReconnectRequest(credential)
                        }
                    }
                }

                // Polls the peer connection at 100 first, then 1000 after the first frame; audio
                // ticks pass 0 as frame rate so only the audio branch of sendAudioVideoStatus can
                // fire from them.
                webRtcConnectionStatsProvider = LivebankWebRtcConnectionStatsProvider(
                    webRtcReceiverMetrics,
                    LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType.RECEIVER,
                    webRtcConnection.peerConnection,
                    100,
                    tickAudioCallback = {
                        sendAudioVideoStatus(
                            directionId,
                            it.remoteAudioOutputLevel,
                            0
                        )
                        TraceLog.trace(StringLookup.get(37543) + directionId + StringLookup.get(37544) + it)
                    },
                    tickVideoCallback = {
                        TraceLog.trace(StringLookup.get(37485) + directionId + StringLookup.get(37486) + it.videoReceivedFramesReceivedRate)
                        if (it.videoReceivedFramesReceivedRate > 0F && !firstFrameReceived) {
                            // Switching the interval inside the tick means the faster polling only
                            // lasts until video starts arriving.
                            firstFrameReceived = true
                            webRtcConnectionStatsProvider.changeInterval(1000)
                        }
                        sendAudioVideoStatus(
                            directionId,
                            it.remoteAudioOutputLevel,
                            it.videoReceivedFramesDecodedRate
                        )
                        TraceLog.trace(StringLookup.get(37488) + directionId + StringLookup.get(37489) + it)
                    },
                    interactionEventAggregator = interactionEventAggregator,
                    directionId = directionId
                )
            },
            {
                Timber.d(StringLookup.get(14661) + directionId)
                webRtcSignalling.sendReconnectRequest(credential)
            }
        )
        Timber.d(StringLookup.get(9390) + directionId + StringLookup.get(9391))
    }

    /**
     * purge drops the cancelled task from the timer's queue; calling both on an already cancelled
     * timer has no further effect.
     */
    private fun cancelTimer() {
        startPlayingTimeoutTimer?.cancel()
        startPlayingTimeoutTimer?.purge()
    }

    /**
     * Reads a type string and a boolean from the message data; if parsing fails, the type keeps
     * its looked-up default and the state parses from false. Example: VIDEO with STOPPED clears
     * shouldReceiveVideo, stops the video player, invokes the callback, then notifies VIDEO and
     * SCREEN as stopped.
     */
    private fun changeStateReceived(dto: WebRtcSignallingDto) {
        Timber.d(StringLookup.get(9392) + dto)
        var typeStr = StringLookup.get(9393)
        var stateBool = false

        try {
            val jsonObj = JSONObject(dto.data)
            typeStr = jsonObj.getString(StringLookup.get(9394))
            stateBool = jsonObj.getBoolean(StringLookup.get(9396))
        } catch (e: JSONException) {
            // Keeps the defaults for whatever could not be read
            Timber.e(StringLookup.get(9397))
        }

        val type = ServicesType.parse(typeStr)
        val state = ServicesState.parse(stateBool)

        val connectionDirectionAgentId = dto.connectionDirectionAgentId()

        // Only VIDEO and AUDIO change flags and players here; any other type still reaches the
        // callback and listeners.
        if (type == ServicesType.VIDEO) {
            // The flag is true only for RUNNING, while PAUSED and STOPPED both stop the player.
            shouldReceiveVideo = state == ServicesState.RUNNING
            when (state) {
                ServicesState.RUNNING -> mediaServicesController.startAgentVideoPlayer(connectionDirectionAgentId)
                ServicesState.PAUSED -> mediaServicesController.stopAgentVideoPlayer(connectionDirectionAgentId)
                ServicesState.STOPPED -> mediaServicesController.stopAgentVideoPlayer(connectionDirectionAgentId)
                else -> {}
            }
            Timber.d(StringLookup.get(9398) + shouldReceiveVideo)
        }

        if (type == ServicesType.AUDIO) {
            shouldReceiveAudio = state == ServicesState.RUNNING
            when (state) {
                ServicesState.RUNNING -> mediaServicesController.startAgentAudioPlayer(connectionDirectionAgentId)
                ServicesState.PAUSED -> mediaServicesController.stopAgentAudioPlayer(connectionDirectionAgentId)
                ServicesState.STOPPED -> mediaServicesController.stopAgentAudioPlayer(connectionDirectionAgentId)
                else -> {}
            }
            Timber.d(StringLookup.get(9399) + shouldReceiveAudio)
        }

        changeStateReceivedCallback?.invoke(dto)
        mediaServicesController.notifyConsultantMediaChangedListeners(type, state, directionId)

        // A stopped video also reports the screen share as stopped
        if (type == ServicesType.VIDEO && state == ServicesState.STOPPED) {
            mediaServicesController.notifyConsultantMediaChangedListeners(
                ServicesType.SCREEN,
                state,
                directionId
            )
        }
    }

    /**
     * Only the create callbacks drive the chain; if peerConnection is null nothing is called and
     * neither success nor failed runs.
     */
    private fun createAnswerSuccess(success: () -> Unit, failed: () -> Unit) {
        webRtcConnection.peerConnection?.createAnswer(object : SdpObserver {
            override fun onCreateSuccess(sdp: SessionDescription) {
                // The created text gets a trailing line break when needed and is rewrapped as an
                // ANSWER description.
                val description = sdp.description.maybeAddLineBreakToEnd()
                answer = SessionDescription(SessionDescription.Type.ANSWER, description)
                Timber.d(StringLookup.get(38086) + directionId)
                success()
            }

            override fun onCreateFailure(error: String) {
                Timber.e(StringLookup.get(38082) + directionId + StringLookup.get(38083) + error)
                failed()
            }

            override fun onSetSuccess() {
                // Ignore
            }

            override fun onSetFailure(error: String) {
                // Ignore
            }
        }, sdpConstraints())
    }

    /**
     * The raw data string is passed unchanged to the connection, which applies it as a remote
     * candidate.
     */
    private fun iceReceived(dto: WebRtcSignallingDto) {
        val ice = dto.data
        Timber.d(StringLookup.get(9400) + directionId + StringLookup.get(9401) + ice)
        webRtcConnection.remoteIceReceived(ice)
    }

    /**
     * Runs only for the first medium to start playing after an offer; it stops the timeout, resets
     * the wait delay to 5000, and restarts the observer so monitoring begins once playback is
     * confirmed.
     */
    private fun onRemoteAudioVideoPlaying() {
        if (!activeOnRemoteVideoPlaying) return
        
        cancelTimer()
        waitForVideoDelayProvider.delay = 5000
        activeOnRemoteVideoPlaying = false
        
        Timber.d(StringLookup.get(9403) + directionId)
        
        webRtcConnectionObserver?.dispose()
        webRtcConnectionObserver?.start()
        startedPlayback = true

        gotRemoteStreamCallback?.invoke()
    }

    /**
     * The log call reads every required key first, so a missing audio, video or sdp field throws
     * before any flag changes; the screen key is optional and defaults to false.
     */
    private fun parseOffer(json: JSONObject, success: () -> Unit, failure: () -> Unit) {
        val videoLabel = StringLookup.get(9404)
        val audioLabel = StringLookup.get(9405)
        val typeLabel = StringLookup.get(9406)
        val sdpLabel = StringLookup.get(9407)
        try {
            Timber.d(StringLookup.get(9408) + json.getJSONObject(sdpLabel).getString(typeLabel) + StringLookup.get(9409) + json.getJSONObject(sdpLabel).getString(sdpLabel).sdpForDebug() + StringLookup.get(9411) + json.getBoolean(audioLabel) + StringLookup.get(9412) + json.getBoolean(videoLabel))
            shouldReceiveAudio = json.getBoolean(audioLabel)
            shouldReceiveVideo = json.getBoolean(videoLabel)
            shouldReceiveScreen = json.optBoolean(StringLookup.get(9413), false)
            val typeStr = json.getJSONObject(sdpLabel).getString(typeLabel)
            val type = SessionDescription.Type.fromCanonicalForm(typeStr)
            // The stored offer text is the adjusted SDP from prepareFixedSdp, not the raw one.
            offer = SessionDescription(type, prepareFixedSdp(json))
            success.invoke()
        } catch (e: JSONException) {
            Timber.e(StringLookup.get(9414) + e)
            failure.invoke()
        }
    }

    /**
     * Reads the SDP string nested under the same key at both levels and applies one literal
     * replacement with looked-up strings; a missing key throws to parseOffer.
     */
    @Throws(JSONException::class)
    private fun prepareFixedSdp(offerObject: JSONObject): String {
        val sdpLabel = StringLookup.get(9415)
        return offerObject.getJSONObject(sdpLabel).getString(sdpLabel).toString().replace(StringLookup.get(9416), StringLookup.get(9417))
    }

    /**
     * A fresh constraints object is built for every answer.
     */
    private fun sdpConstraints(): MediaConstraints {
        return LivebankWebRtcSdpMediaConstraints()
    }

    /**
     * Fails only when no answer callback is set, as after dispose clears it.
     */
    private fun sendAnswerSuccess(success: () -> Unit, failure: () -> Unit) {
        if (answerToSendCallback != null) {
            answerToSendCallback!!.invoke(answer!!)
            Timber.d(StringLookup.get(9418) + directionId + StringLookup.get(9419))
            success.invoke()
        } else {
            failure.invoke()
        }
    }

    private fun sendAudioVideoStatus(
        directionId: String,
        audioLevel: Double,
        videoFramesDecodedRate: Long
    ) {
        TraceLog.trace(StringLookup.get(9420) + directionId + StringLookup.get(9421) + shouldReceiveAudio + StringLookup.get(9422) + shouldReceiveVideo + StringLookup.get(9423) + shouldReceiveScreen + StringLookup.get(9424) + audioLevel + StringLookup.get(9425) + videoFramesDecodedRate)
        // Each status is reported only once per offer: once the flag is set, later stats
        // samples with a level above zero are ignored. Audio counts only if it was announced in
        // the offer or a state change.
        if (!audioStatusSent && audioLevel > 0 && shouldReceiveAudio) {
            mediaServicesController.startAgentAudioPlayer(directionId)
            mediaServicesController.notifyConsultantMediaChangedListeners(
                ServicesType.AUDIO,
                ServicesState.RUNNING,
                directionId
            )
            onRemoteAudioVideoPlaying()
            audioStatusSent = true
        }
        // Video counts only once decoded frames are above zero, not when frames are merely
        // received.
        if (!videoStatusSent && videoFramesDecodedRate > 0 && shouldReceiveVideo) {
            TraceLog.trace(StringLookup.get(9426) + hashCode() + StringLookup.get(9427) + directionId + StringLookup.get(9428) + videoStatusSent)
            mediaServicesController.startAgentVideoPlayer(directionId)
            //if video is sent and it's screen share then start screen
            val streamType = if (shouldReceiveScreen) ServicesType.SCREEN else ServicesType.VIDEO
            mediaServicesController.notifyConsultantMediaChangedListeners(
                streamType,
                ServicesState.RUNNING,
                directionId
            )
            // If audio already ended the wait, this call returns early inside
            // onRemoteAudioVideoPlaying.
            onRemoteAudioVideoPlaying()
            videoStatusSent = true
        }
    }

    /**
     * Applies the stored answer as local description; only the set callbacks drive the chain.
     */
    private fun setAnswerSuccess(success: () -> Unit, failed: () -> Unit) {
        webRtcConnection.peerConnection?.setLocalDescription(object : SdpObserver {
            override fun onCreateSuccess(sdp: SessionDescription) {
                // Ignore
            }

            override fun onSetSuccess() {
                Timber.d(StringLookup.get(11551) + directionId + StringLookup.get(11552))
                success()
            }

            override fun onCreateFailure(error: String) {
                // Ignore
            }

            override fun onSetFailure(error: String) {
                Timber.e(StringLookup.get(11549) + directionId + StringLookup.get(11550) + error)
                failed()
            }
        }, answer)
    }

    /**
     * Marks the connection's remote description as set before the chain continues to answer
     * creation; a create failure here is only logged, while a set failure ends the chain.
     */
    private fun setOfferSuccess(success: () -> Unit, failed: () -> Unit) {
        webRtcConnection.peerConnection?.setRemoteDescription(object : SdpObserver {
            override fun onCreateSuccess(sdp: SessionDescription) {
                Timber.d(StringLookup.get(30371) + directionId + StringLookup.get(30372) + sdp)
            }

            override fun onSetSuccess() {
                webRtcConnection.setRemoteDescriptionSet()
                Timber.d(StringLookup.get(30376) + directionId + StringLookup.get(30377))
                success()
            }

            override fun onCreateFailure(error: String) {
                Timber.e(StringLookup.get(30368) + directionId + StringLookup.get(30369) + error)
            }

            override fun onSetFailure(error: String) {
                Timber.d(StringLookup.get(30374) + directionId + StringLookup.get(30375) + error)
                failed.invoke()
            }
        }, offer)
    }

    /**
     * Runs on the timer thread when no medium played within the delay; clearing the flag means
     * later playback for this offer skips onRemoteAudioVideoPlaying.
     */
    private fun startPlayingTimeouted() {
        activeOnRemoteVideoPlaying = false
        val timeout = waitForVideoDelayProvider.delay
        Timber.d(StringLookup.get(9429) + timeout / 1000.0 + StringLookup.get(9430) + directionId + StringLookup.get(9431))
        // The wait grows by 5000 per timeout up to 30000, e.g. 5000 becomes 10000 and 28000
        // becomes 30000.
        var newDelay: Long = timeout + 5000
        if (newDelay > 30000) {
            newDelay = 30000
        }
        waitForVideoDelayProvider.delay = newDelay
    }

    /**
     * Only toggles local playback of the received track, not what the remote side sends.
     */
    override fun muteAudio() {
        remoteAudioTrack?.setEnabled(false)
    }

    override fun unmuteAudio() {
        remoteAudioTrack?.setEnabled(true)
    }

    /**
     * Removes callbacks before stopping the connection so late stats, ICE or answers reach no
     * listeners. Stats are cancelled here only if the setup callback in init has created the
     * stats provider.
     */
    override fun dispose() {
        Timber.d(StringLookup.get(9432) + directionId)
        gotRemoteStreamCallback = null
        webRtcConnectionObserver?.dispose()
        webRtcConnectionObserver = null
        Timber.d(StringLookup.get(9434) + directionId)
        if (::webRtcConnectionStatsProvider.isInitialized) webRtcConnectionStatsProvider.cancel()
        cancelTimer()
        // The stored track is removed from the presenter even if no stream arrived, in which case
        // it is null.
        webRtcPresenter.removeRemoteVideoTrack(remoteVideoTrack, directionId)
        activeOnRemoteVideoPlaying = false
        // Both the ICE and the state-change callbacks set in init are removed from signalling here.
        webRtcSignalling.setIceReceivedCallback(credential, null)
        webRtcSignalling.setChangeStateReceivedCallback(credential, null)
        iceToSendCallback = null
        answerToSendCallback = null
        changeStateReceivedCallback = null
        // The connection is stopped last, after every listener and signalling route has been
        // cleared.
        webRtcConnection.stop()
    }

    /**
     * Delegates to the stats provider created by the setup callback in init.
     */
    override fun webRtcConnectionStats(): WebRtcConnectionStats {
        return webRtcConnectionStatsProvider.getStats()
    }

    @Throws(JSONException::class)
    override fun offerReceived(json: JSONObject) {
        val sdpLabel = StringLookup.get(9440)
        Timber.d(StringLookup.get(9438) + directionId + StringLookup.get(9439) + json.getJSONObject(sdpLabel).getString(sdpLabel).sdpForDebug())
        // Per-offer state is reset and a fresh timeout armed before the asynchronous chain starts;
        // playback cancels the timer through onRemoteAudioVideoPlaying.
        activeOnRemoteVideoPlaying = true
        audioStatusSent = false
        videoStatusSent = false
        cancelTimer()
        startPlayingTimeoutTimer = Timer() // gives up waiting for playback after the current delay
        startPlayingTimeoutTimer?.schedule(object : TimerTask() {
            override fun run() {
                startPlayingTimeouted()
            }
        }, waitForVideoDelayProvider.delay)
        // Hands the current ICE sender to the connection so local candidates from this negotiation
        // go out through signalling.
        this.webRtcConnection.iceToSendCallback = this.iceToSendCallback
        // Each step receives the next as its success callback, so a failure logs and ends the
        // chain without retrying.
        parseOffer(json, success = {
            setOfferSuccess(success = {
                createAnswerSuccess(success = {
                    setAnswerSuccess(success = {
                        sendAnswerSuccess(success = {
                            Timber.d(StringLookup.get(6392) + directionId)
                        }, failure = {
                            Timber.e(StringLookup.get(6278) + directionId)
                        })
                    }, failed = {
                        Timber.e(StringLookup.get(19329) + directionId)
                    })
                }, failed = {
                    Timber.e(StringLookup.get(29985) + directionId)
                })
            }, failed = {
                Timber.e(StringLookup.get(8565) + directionId)
            })
        }, failure = {
            Timber.e(StringLookup.get(13468) + directionId)
        })
    }
}
