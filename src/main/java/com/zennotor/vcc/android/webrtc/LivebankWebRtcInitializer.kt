/*
 * Sets up the WebRTC side of a call. First initialize pulls the media controller and metrics from
 * the provider. Then startWebRtc builds the local audio and video objects on the shared
 * WebRtcObject, registers host and guest offer handlers and reconnect handlers on the signalling,
 * creates the local media stream and subscribes to room party changes. Accepted offers create
 * receivers on WebRtcObject, and an agent guest joining or leaving creates or tears down guest
 * players and the guest sender. The class also listens for interaction type changes through
 * UpgradeController, and closeWebRtc undoes the subscription, two timers and that listener
 * registration.
 */
package com.zennotor.vcc.android.webrtc

import android.content.Context

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.timber.log.Timber
import com.zennotor.util.device.MemoryUtils
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.business.ServicesType
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.components.interaction.callbacks.InteractionChangedListener
import com.zennotor.vcc.android.events.webrtc.RoomActivePartiesCollectionChangedEvent
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.PartyRole
import com.zennotor.vcc.android.rest.RoomActivePartiesCollectionChangeType
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling
import com.zennotor.vcc.android.webrtc.connection.WebRtcStreamReadinessHandler
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcReceiverMetrics
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcSenderMetrics
import com.zennotor.vcc.shared.media.video.VideoStreamingConfig

import org.json.JSONException
import org.json.JSONObject
import org.webrtc.PeerConnectionFactory

import strings.StringLookup

/**
 * One instance is shared through injection, so the offer id counters and the subscription
 * container persist across startWebRtc and closeWebRtc calls.
 */
@Singleton
class LivebankWebRtcInitializer
@Inject
constructor(
    private val webRtcProvider: IWebRtcProvider,
    private val webRtcSignalling: WebRtcSignalling,
    private val videoStateHelper: WebRtcVideoStateHelper,
    private val webRtcStreamReadinessHandler: WebRtcStreamReadinessHandler,
    private val webRtcObject: WebRtcObject,
    private val context: Context,
    private val videoStreamingConfig: VideoStreamingConfig,
    private val webRtcSenderCreator: WebRtcSenderCreator,
    private val webRtcReceiverCreator: WebRtcReceiverCreator,
    private val roomActivePartiesCollectionChangedEventStream: Observable<RoomActivePartiesCollectionChangedEvent>,
    private val webRtcTurnUrlManager: WebRtcTurnUrlManager,
    private val upgradeController: UpgradeController,
    private val screenSharingCapturer: ScreenSharingCapturer,
    private val memoryUtils: MemoryUtils
) : WebRtcInitializer, InteractionChangedListener {

    // Resolved from the provider on first use, which is when startWebRtc constructs the local
    // video.
    private val peerConnectionFactory: PeerConnectionFactory by lazy {
        webRtcProvider.peerConnectionFactory
    }

    // Holds the party-change subscription; clear in closeWebRtc disposes it but leaves the
    // container usable for a later startWebRtc.
    private val subscriptions = CompositeDisposable()

    // Set only by initialize; reading it earlier throws UninitializedPropertyAccessException,
    // which would hit party changes and interaction updates.
    private lateinit var vccMediaServicesController: VccMediaServicesController

    // sending metrics
    private lateinit var webRtcSenderMetrics: WebRtcSenderMetrics

    // receiving metrics
    private lateinit var webRtcReceiverMetrics: WebRtcReceiverMetrics

    // Highest numeric offer id accepted so far, one per direction. Starting at zero means an offer
    // numbered zero or below is never handled. For example, after 5 an offer ending in 7 is taken
    // and 7 stored, then a later 7 or 3 is skipped.
    private var lastRtcHostPeerConnectionId: Long = 0L
    private var lastRtcGuestPeerConnectionId: Long = 0L

    // Copies three provider members into the lateinit fields, so call it before startWebRtc lets
    // any party change or interaction update through.
    override fun initialize() {
        vccMediaServicesController = webRtcProvider.vccMediaServicesController
        webRtcReceiverMetrics = webRtcProvider.webRtcReceiverMetrics
        webRtcSenderMetrics = webRtcProvider.webRtcSenderMetrics
    }

    override fun startWebRtc() {
        webRtcObject.localAudio = LivebankWebRtcLocalAudio(
            webRtcObject,
            webRtcStreamReadinessHandler,
            webRtcSignalling,
            context,
            webRtcProvider,
            videoStreamingConfig,
            webRtcSenderCreator
        )

        webRtcObject.localVideo = LivebankWebRtcLocalVideo(
            webRtcObject,
            webRtcStreamReadinessHandler,
            webRtcSignalling,
            context,
            webRtcProvider,
            videoStreamingConfig,
            peerConnectionFactory,
            webRtcSenderCreator,
            screenSharingCapturer,
            memoryUtils
        )

        // Handles offers for the host direction: filters stale ids, replaces the host receiver,
        // re-applies local media flags and passes the parsed body to the receiver.
        webRtcSignalling.offerReceivedCallbackMap[StringLookup.get(9044)] = hostOffer@{ messageDto ->
            Timber.d(StringLookup.get(16161))
            // The numeric id is the last piece of rtcPeerConnectionId after splitting on a
            // looked-up separator; a non-numeric piece makes toLong throw NumberFormatException,
            // which the try block below does not cover.
            val offer = messageDto.rtcPeerConnectionId
                .split(StringLookup.get(16163))
                .last()
                .toLong()

            // offers not newer than the last handled one are skipped
            if (offer <= lastRtcHostPeerConnectionId) {
                return@hostOffer
            }

            // set the new offer
            lastRtcHostPeerConnectionId = offer

            // The receiver is replaced before the body is parsed, so a malformed body still leaves
            // the new receiver and the recorded id in place.
            webRtcObject.localWebRtcReceiverHost =
                webRtcReceiverCreator.createReceiver(messageDto, StringLookup.get(16164))

            (webRtcObject.localAudio as? LivebankWebRtcLocalAudio)?.let {
                // Re-applies the current enable flags to the local tracks after each accepted host
                // offer; the as? casts skip a track that is null or of another type.
                it.enable(webRtcObject.shouldEnableAudio, StringLookup.get(16165))
            }
            (webRtcObject.localVideo as? LivebankWebRtcLocalVideo)?.let {
                it.enable(webRtcObject.shouldEnableVideo, StringLookup.get(16166))
            }

            try {
                val jsonMessage = JSONObject(messageDto.data)
                // getBoolean throws JSONException when the key is absent or not a boolean, in
                // which case offerReceived is skipped and only the error is logged.
                videoStateHelper.status = jsonMessage.getBoolean(StringLookup.get(16167))
                webRtcObject.localWebRtcReceiverHost?.offerReceived(jsonMessage)
            } catch (e: JSONException) {
                Timber.e(StringLookup.get(16168) + e)
            }
        }

        // Same flow as the host handler with its own id counter, but it does not re-enable local
        // audio and video.
        webRtcSignalling.offerReceivedCallbackMap[StringLookup.get(9045)] = guestOffer@{ messageDto ->
            Timber.d(StringLookup.get(29835))
            val offer = messageDto.rtcPeerConnectionId
                .split(StringLookup.get(29837))
                .last()
                .toLong()

            // offers not newer than the last handled one are skipped
            if (offer <= lastRtcGuestPeerConnectionId) {
                return@guestOffer
            }

            // set the new offer
            lastRtcGuestPeerConnectionId = offer

            webRtcObject.localWebRtcReceiverGuest =
                webRtcReceiverCreator.createReceiver(messageDto, StringLookup.get(29838))

            try {
                val jsonMessage = JSONObject(messageDto.data)
                videoStateHelper.status = jsonMessage.getBoolean(StringLookup.get(29839))
                webRtcObject.localWebRtcReceiverGuest?.offerReceived(jsonMessage)
            } catch (e: JSONException) {
                Timber.e(StringLookup.get(29840) + e)
            }
        }

        // A reconnect for one direction restarts only the sender timer that direction maps to,
        // while reconnect-all restarts two timers.
        webRtcSignalling.reconnectReceivedCallback = { message ->
            Timber.d(StringLookup.get(33788) + message)
            webRtcSenderCreator.startTimer(message.connectionDirectionId.mapToReconnectId())
        }
        webRtcSignalling.reconnectAllReceivedCallback = { message ->
            Timber.d(StringLookup.get(33792) + message)
            webRtcSenderCreator.startTimer(StringLookup.get(33793))
            webRtcSenderCreator.startTimer(StringLookup.get(33794))
        }

        // Created after the local audio and video objects exist and before party changes start
        // arriving through the subscription below.
        webRtcObject.localMediaStream = webRtcProvider.peerConnectionFactory
            .createLocalMediaStream(StringLookup.get(9046))

        // Events are moved to the main thread before onActivePartiesChanged runs, so the player
        // and sender work it triggers happens there.
        subscriptions.add(
            roomActivePartiesCollectionChangedEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithDefaults {
                    onActivePartiesChanged(it)
                }
        )

        // add interaction changed listener
        upgradeController.attachInteractionChangedListener(this)
    }

    // Cancels the two sender timers and detaches the listener; the registered offer handlers and
    // the offer id counters stay as they were.
    override fun closeWebRtc() {
        subscriptions.clear()
        webRtcSenderCreator.cancelTimer(StringLookup.get(9042))
        webRtcSenderCreator.cancelTimer(StringLookup.get(9043))

        // remove interaction changed listener
        upgradeController.detachInteractionChangedListener(this)
    }

    private fun onActivePartiesChanged(eventArgs: RoomActivePartiesCollectionChangedEvent) {
        Timber.d(StringLookup.get(9035) + eventArgs.dto)
        // Only AgentGuest changes lead to work; the other listed roles are ignored and any role
        // outside them throws IllegalArgumentException.
        when (eventArgs.dto.changedParty.partyRole) {
            PartyRole.Unknown -> {}
            PartyRole.Customer -> {}
            PartyRole.Agent -> {}
            PartyRole.AgentGuest -> {
                onAgentGuestPartChanged(eventArgs.dto.changeType)
            }
            PartyRole.Inquirer -> {}
            else -> {
                throw IllegalArgumentException(StringLookup.get(9037) + eventArgs.dto.changedParty.partyRole)
            }
        }
    }

    private fun onAgentGuestPartChanged(changeType: RoomActivePartiesCollectionChangeType) {
        when (changeType) {
            // Guest players are created before the guest sender, and client-ready is sent last
            // with the current TURN URL; a null URL throws NullPointerException through the !!
            // operator.
            RoomActivePartiesCollectionChangeType.Joined -> {
                vccMediaServicesController.createAgentGuestPlayers()
                webRtcSenderCreator.createSender(StringLookup.get(9039))
                webRtcSignalling.sendClientReady(
                    webRtcTurnUrlManager.currentTurnUrl()!!
                )
            }
            // Teardown reverses Joined: audio and video players stop, the requested resolution
            // resets, listeners hear both media types stopped, then players are removed and the
            // guest sender, if any, is disposed.
            RoomActivePartiesCollectionChangeType.Left -> {
                vccMediaServicesController.stopAgentAudioPlayer(StringLookup.get(9039))
                vccMediaServicesController.stopAgentVideoPlayer(StringLookup.get(9039))
                vccMediaServicesController.resetAgentVideoPlayerLastRequestedResolution(StringLookup.get(9039))
                vccMediaServicesController.notifyConsultantMediaChangedListeners(
                    ServicesType.AUDIO,
                    ServicesState.STOPPED,
                    StringLookup.get(9039)
                )
                vccMediaServicesController.notifyConsultantMediaChangedListeners(
                    ServicesType.VIDEO,
                    ServicesState.STOPPED,
                    StringLookup.get(9039)
                )
                vccMediaServicesController.removeAgentGuestPlayers()
                webRtcObject.localWebRtcSenderGuest?.dispose()
            }
            else -> throw IllegalArgumentException(StringLookup.get(9040) + changeType)
        }
    }

    companion object {
        private val LOCAL_MEDIA_STREAM_ID: String? = null

        /**
         * Loads the string table when the class is first initialised, before any instance can call
         * StringLookup.get.
         */
        init {
            StringLookup.load(LivebankWebRtcInitializer::class.java, 127)
        }
    }

    override fun updateInteractionType(oldType: InteractionType, newType: InteractionType) {
        Timber.d(StringLookup.get(9050), oldType, newType)

        // Only a Video to Audio switch while client audio is running restarts the sender timer;
        // every other transition is just logged.
        if (oldType == InteractionType.Video
            && newType == InteractionType.Audio
        ) {
            if (vccMediaServicesController.isClientAudioRunning) {
                webRtcSenderCreator.startTimer(StringLookup.get(9052))
            }
        }
    }

    // Interaction prompts, interaction changes and chat notifications need no WebRTC work here, so
    // these listener methods do nothing.
    override fun askUserForInteractionTypeChange(interactionType: InteractionType) {}

    override fun onInteractionChanged() {}

    override fun clearAllNewChatMessageNotifications() {}
}
