/*
 * Routes WebRTC signalling between local peer connections and the remote side. Outgoing offers,
 * answers, ICE candidates, state changes, pings, reconnect requests and client-ready notices
 * become WebRtcSignallingDto objects handed to the media service. Incoming DTOs arrive on an event
 * stream, are filtered by isSignalToClient and are dispatched to registered callbacks.
 * Per-connection callbacks are keyed by a "direction|peer id" string, built from a credential when
 * registering and from the DTO's own fields when receiving, so both must yield the same parts.
 * Nothing incoming is dispatched until initialize subscribes, and sendClientReady resets the
 * per-agent offer ordering the receive path enforces.
 */
package com.zennotor.vcc.android.webrtc.connection

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.events.webrtc.SendWebRtcSignallingDataEvent
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.TurnUrl
import com.zennotor.vcc.android.rest.WebRtcSignallingDto
import com.zennotor.vcc.android.webrtc.connectionDirectionAgentId
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider
import com.zennotor.vcc.shared.communication.service.IMediaService
import com.zennotor.vcc.shared.interaction.IInteractionObject
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject
import strings.StringLookup

/**
 * Exists once per injector as a singleton, so every caller shares the callback maps, the offer
 * counters and the single subscription to the incoming event stream.
 */
@Singleton
internal class LivebankWebRtcSignalling @Inject constructor(
    private val sendWebRtcSignallingDataEventStream: Observable<SendWebRtcSignallingDataEvent>,
    private val interactionObject: IInteractionObject,
    private val mediaService: IMediaService,
    private val webRtcTurnAuthenticationProvider: WebRtcTurnAuthenticationProvider
) : WebRtcSignalling {

    companion object {
        init {
            // Runs once when the companion object is initialized, which happens when the class is
            // first loaded and so before any instance uses StringLookup.get.
            StringLookup.register(LivebankWebRtcSignalling::class.java, 554)
        }

        @JvmField val ICE_TYPE_ICE: String? = null
        @JvmField val ICE_TYPE_OFFER: String? = null
        @JvmField val ICE_TYPE_ANSWER: String? = null
        @JvmField val ICE_TYPE_PING: String? = null
        @JvmField val ICE_TYPE_PONG: String? = null
        @JvmField val ICE_TYPE_WAITING: String? = null
        @JvmField val ICE_TYPE_RECONNECT: String? = null
        @JvmField val ICE_TYPE_RECONNECT_ALL: String? = null
        @JvmField val ICE_TYPE_CHANGE_STATE: String? = null
    }

    /**
     * Guards initialize so the incoming stream is subscribed at most once; it is never reset to
     * false.
     */
    private var initialized = false

    /**
     * Single global callback with no per-connection key; a new assignment replaces the previous
     * one.
     */
    override var clientReadyCallback: (() -> Unit)? = null

    /**
     * Keyed by the value of connectionDirectionAgentId() on incoming DTOs, not by the
     * "direction|peer id" key. It is a plain map that callers may replace or mutate, unlike the
     * concurrent maps below.
     */
    override var offerReceivedCallbackMap: MutableMap<String, (WebRtcSignallingDto) -> Unit> = mutableMapOf()

    /** Answer callbacks keyed by connection direction and RTC peer connection id. */
    private val answerReceivedCallbacks: MutableMap<String, (WebRtcSignallingDto) -> Unit> = ConcurrentHashMap()

    /**
     * Invoked for pong-type messages; its exceptions are not caught in
     * receiveRemoteSignallingData.
     */
    override var pongReceivedCallback: ((WebRtcSignallingDto) -> Unit)? = null

    override var reconnectReceivedCallback: ((WebRtcSignallingDto) -> Unit)? = null

    override var reconnectAllReceivedCallback: ((WebRtcSignallingDto) -> Unit)? = null

    /**
     * State-change callbacks keyed like answerReceivedCallbacks; a concurrent map, because
     * registration happens on callers' threads and lookups on the io scheduler.
     */
    private val changeStateReceivedCallbacks: MutableMap<String, (WebRtcSignallingDto) -> Unit> = ConcurrentHashMap()

    /** ICE callbacks keyed by connection direction and RTC peer connection id. */
    private val iceReceivedCallbacks: MutableMap<String, (WebRtcSignallingDto) -> Unit> = ConcurrentHashMap()
    /**
     * Joins direction and peer id in both key builders, e.g. direction "d" and id "p1" give
     * "d|p1". Changing it here changes both builders together, so they keep matching.
     */
    private val separator = '|'

    /**
     * Highest accepted offer number per agent id, used to drop stale offers; emptied by
     * sendClientReady.
     */
    private val lastOfferRtcPeerIds: MutableMap<String, Int> = ConcurrentHashMap()

    /**
     * Subscribes to the event stream and feeds each DTO to receiveRemoteSignallingData on the io
     * scheduler, so every callback below runs on an io thread, not on the thread that registered
     * it.
     */
    override fun initialize() {
        if (initialized) {
            return
        }

        sendWebRtcSignallingDataEventStream
            .observeOn(Schedulers.io())
            .subscribeWithDefaults { orderNotifySendWebRtcSignallingDataEvent ->
                Timber.d(StringLookup.get(26128) + orderNotifySendWebRtcSignallingDataEvent)
                receiveRemoteSignallingData(orderNotifySendWebRtcSignallingDataEvent.webRtcSignallingDto)
            }
        // Set only after subscribing, so a second call returns early and cannot add a second
        // subscriber that would dispatch each message twice.
        initialized = true
    }

    /**
     * Registers or, when given null, removes the answer callback for the key derived from the
     * credential. A second registration for the same credential replaces the first.
     */
    override fun setAnswerReceivedCallback(
        credential: String,
        localAnswerSdpCallback: ((WebRtcSignallingDto) -> Unit)?) {
        val connectionDirectionId = createKeyFromCredential(credential)
        Timber.d(
            StringLookup.get(36001) +
                connectionDirectionId +
                StringLookup.get(36002) +
                (null == localAnswerSdpCallback))

        if (localAnswerSdpCallback != null) {
            this.answerReceivedCallbacks[connectionDirectionId] = localAnswerSdpCallback
        } else {
            this.answerReceivedCallbacks.remove(connectionDirectionId)
        }
    }

    /**
     * Same contract as setAnswerReceivedCallback, for change-state messages.
     */
    override fun setChangeStateReceivedCallback(
        credential: String,
        remoteChangeStateCallback: ((WebRtcSignallingDto) -> Unit)?) {
        val connectionDirectionId = createKeyFromCredential(credential)
        Timber.d(
            StringLookup.get(36004) +
                connectionDirectionId +
                StringLookup.get(36005) +
                (null == remoteChangeStateCallback))

        if (remoteChangeStateCallback != null) {
            this.changeStateReceivedCallbacks[connectionDirectionId] = remoteChangeStateCallback
        } else {
            this.changeStateReceivedCallbacks.remove(connectionDirectionId)
        }
    }

    /**
     * Same contract as setAnswerReceivedCallback, for ICE messages.
     */
    override fun setIceReceivedCallback(
        credential: String,
        remoteIceCallback: ((WebRtcSignallingDto) -> Unit)?) {
        val connectionDirectionId = createKeyFromCredential(credential)
        Timber.d(
            StringLookup.get(36007) +
                connectionDirectionId +
                StringLookup.get(36008) +
                (null == remoteIceCallback))

        if (remoteIceCallback != null) {
            this.iceReceivedCallbacks[connectionDirectionId] = remoteIceCallback
        } else {
            this.iceReceivedCallbacks.remove(connectionDirectionId)
        }
    }

    /**
     * Asks the TURN authentication provider for both parts, so a credential maps to the same key
     * that createKeyFromDto builds from a DTO sent or received for it.
     */
    private fun createKeyFromCredential(credential: String): String {
        val connectionDirection = webRtcTurnAuthenticationProvider.getConnectionDirectionFromCredential(credential)
        val rtcPeerConnectionId = webRtcTurnAuthenticationProvider.getRtcPeerConnectionIdFromCredential(credential)
        return "$connectionDirection$separator$rtcPeerConnectionId"
    }

    /**
     * A null field is rendered as the text "null" by the string template, so such a DTO gets a key
     * no registration produces.
     */
    private fun createKeyFromDto(dto: WebRtcSignallingDto): String {
        return "${dto.connectionDirectionId}$separator${dto.rtcPeerConnectionId}"
    }

    /**
     * Assembles an outgoing DTO; every send method goes through here, and the built DTO is logged
     * before being returned.
     */
    private fun createWebRtcSignallingDto(
        connectionDirectionId: String,
        dtoType: String,
        dtoData: String,
        rtcPeerConnectionId : String
    ): WebRtcSignallingDto {
        val dto = WebRtcSignallingDto()
        dto.connectionDirectionId = connectionDirectionId
        dto.type = dtoType
        dto.data = dtoData
        dto.rtcPeerConnectionId = rtcPeerConnectionId
        Timber.d(StringLookup.get(35913), dto)
        return dto
    }

    /**
     * Decides whether an incoming message is handled at all. Three specific types always pass; any
     * other type passes only when connectionDirectionId splits into exactly two parts and one of
     * them matches a fixed value.
     */
    private fun isSignalToClient(msg: WebRtcSignallingDto): Boolean {
        return when (msg.type) {
            StringLookup.get(35916),
            StringLookup.get(35915),
            StringLookup.get(35914) -> true
            else -> {
                // A null connectionDirectionId becomes an empty list, which fails the size check,
                // is logged as an error and rejects the message.
                val connectionDirectionSignals =
                    msg.connectionDirectionId?.split(StringLookup.get(35917)) ?: emptyList()

                if (2 == connectionDirectionSignals.size) {
                    connectionDirectionSignals.contains(StringLookup.get(35918))
                } else {
                    Timber.e(StringLookup.get(35919) + msg.connectionDirectionId)
                    false
                }
            }
        }
    }

    /**
     * Dispatches one incoming DTO by its type to the matching callback. Most branches catch and
     * log callback exceptions so one failing handler does not end the stream subscription, and a
     * missing callback only logs a warning.
     */
    private fun receiveRemoteSignallingData(dto: WebRtcSignallingDto) {
        Timber.d(StringLookup.get(35920) + dto)

        // Messages rejected by isSignalToClient are logged at verbose level and dropped before any
        // callback lookup.
        if (!isSignalToClient(dto)) {
            Timber.v(StringLookup.get(35921) + dto)
            return
        }

        when (dto.type) {
            StringLookup.get(35924) -> {
                Timber.d(StringLookup.get(35925) + dto)
                // Checks the global client-ready callback; with none registered the message is
                // only logged.
                if (null == this.clientReadyCallback) {
                    Timber.w(StringLookup.get(35926))
                } else {
                    try {
                        this.clientReadyCallback!!.invoke()
                    } catch (ex: Exception) {
                        Timber.e(StringLookup.get(35927) + ex)
                    }
                }
            }
            StringLookup.get(35928) -> {
                Timber.d(StringLookup.get(35929) + dto)
                if (reconnectReceivedCallback == null) {
                    Timber.w(StringLookup.get(35930))
                } else {
                    try {
                        this.reconnectReceivedCallback!!.invoke(dto)
                    } catch (ex: Exception) {
                        Timber.e(StringLookup.get(35923) + ex.localizedMessage + StringLookup.get(35922) + ex)
                    }
                }
            }
            StringLookup.get(35951) -> {
                Timber.d(StringLookup.get(35952) + dto)
                if (reconnectAllReceivedCallback == null) {
                    Timber.w(StringLookup.get(35953))
                } else {
                    try {
                        this.reconnectAllReceivedCallback!!.invoke(dto)
                    } catch (ex: Exception) {
                        Timber.e(StringLookup.get(35923) + ex.localizedMessage + StringLookup.get(35922) + ex)
                    }
                }
            }
            StringLookup.get(35931) -> {
                Timber.d(StringLookup.get(35932) + dto)
                // Takes the last segment of rtcPeerConnectionId as the offer number. A non-numeric
                // segment makes toInt throw before any callback or counter update.
                val rtcPeerConnectionNumber =
                    dto.rtcPeerConnectionId.split(StringLookup.get(35934)).last().toInt()
                val offerRtcPeerId = dto.connectionDirectionAgentId()
                // An agent with no earlier offer defaults to 0, so its first offer numbered 0 or
                // higher is accepted.
                val lastRtcPeerConnectionNumber = lastOfferRtcPeerIds[offerRtcPeerId] ?: 0

                // offers older than the last accepted one for this agent are ignored
                if (rtcPeerConnectionNumber < lastRtcPeerConnectionNumber) {
                    Timber.w(StringLookup.get(35935) + rtcPeerConnectionNumber +
                        StringLookup.get(35936) + lastRtcPeerConnectionNumber)
                    return
                }
                // Equal numbers are accepted and re-stored. With 5 stored, offer 4 is dropped,
                // while 5 or 6 are accepted and 6 becomes the new floor.
                lastOfferRtcPeerIds[offerRtcPeerId] = rtcPeerConnectionNumber

                // The counter is updated before the callback lookup, so an offer with no
                // registered callback still raises the floor for later offers.
                val offerReceivedCallbackDto = offerReceivedCallbackMap[offerRtcPeerId]

                if (null != offerReceivedCallbackDto) {
                    try {
                        offerReceivedCallbackDto.invoke(dto)
                    } catch (ex: Exception) {
                        Timber.e(StringLookup.get(35937) + ex)
                    }
                } else {
                    Timber.w(StringLookup.get(35938))
                    return
                }
            }
            StringLookup.get(35946) -> {
                Timber.d(StringLookup.get(35947) + dto)

                // Answers are routed per connection by the DTO's direction and peer id, not per
                // agent as offers are.
                val key = createKeyFromDto(dto)
                val answerReceivedCallbackDto =
                    (answerReceivedCallbacks[key])

                when {
                    answerReceivedCallbackDto != null -> {
                        try {
                            answerReceivedCallbackDto.invoke(dto)
                        } catch (ex: Exception) {
                            Timber.e(StringLookup.get(35950) + ex)
                        }
                    }
                    else -> {
                        // Logs the unmatched key together with the number of registered answer
                        // callbacks, to help spot a key mismatch.
                        Timber.w(StringLookup.get(35948) + key +
                            StringLookup.get(35949) + answerReceivedCallbacks.size)
                        return
                    }
                }
            }
            StringLookup.get(35939) -> {
                Timber.d(StringLookup.get(35940) + dto)
                // Unlike the other branches, the invoke is not wrapped in try, so an exception
                // thrown by the callback leaves this method and reaches the subscriber set up in
                // initialize.
                if (pongReceivedCallback != null) {
                    this.pongReceivedCallback!!.invoke(dto)
                } else {
                    Timber.w(StringLookup.get(35941))
                }
            }
            StringLookup.get(35942) -> {
                Timber.d(StringLookup.get(35943) + dto)
                val key = createKeyFromDto(dto)
                // Without a registration for this key the ICE message is logged and dropped, not
                // queued, so candidates that arrive before setIceReceivedCallback are lost.
                if (!iceReceivedCallbacks.containsKey(key)) {
                    Timber.w(StringLookup.get(35944) + key)
                    return
                }

                // If the entry is removed between the containsKey check and this lookup, the null
                // assertion throws and is caught and logged like a callback failure.
                try {
                    val iceReceivedCallbackDto = (iceReceivedCallbacks[key])

                    iceReceivedCallbackDto!!.invoke(dto)
                } catch (ex: Exception) {
                    Timber.e(StringLookup.get(35945) + ex)
                }
            }
            StringLookup.get(35954) -> {
                Timber.d(StringLookup.get(35955) + dto)

                val key = createKeyFromDto(dto)
                // Same drop-if-unregistered rule and same race handling as the ICE branch.
                if (!changeStateReceivedCallbacks.containsKey(key)) {
                    Timber.w(StringLookup.get(35956) + key)
                    return
                }

                try {
                    val changeStateReceivedCallbackDto = (changeStateReceivedCallbacks[key])

                    changeStateReceivedCallbackDto!!.invoke(dto)
                } catch (ex: Exception) {
                    Timber.e(StringLookup.get(35957) + ex)
                }
            }
            else -> {
                // Any type that passed isSignalToClient but has no branch here is logged as an
                // error and ignored.
                Timber.e(StringLookup.get(35958) + dto.type)
            }
        }
    }

    /**
     * Not tied to a credential, so one fixed value fills both connectionDirectionId and
     * rtcPeerConnectionId, and the data carries the interaction type's numeric value as a string.
     */
    override fun sendPing(type: InteractionType) {
        Timber.d(StringLookup.get(35994))
        val dto = createWebRtcSignallingDto(
            StringLookup.get(35995),
                StringLookup.get(35996),
                type.value.toString(),
            StringLookup.get(35995))
        send(dto)
    }

    /**
     * Builds the two ids from the credential directly, the same way createKeyFromCredential does,
     * so the remote side can match the request to one peer connection.
     */
    override fun sendReconnectRequest(credential: String) {
        val connectionDirectionId = webRtcTurnAuthenticationProvider.getConnectionDirectionFromCredential(credential)
        val rtcPeerConnectionId = webRtcTurnAuthenticationProvider.getRtcPeerConnectionIdFromCredential(credential)

        val dto = createWebRtcSignallingDto(
            connectionDirectionId,
                StringLookup.get(35998),
            StringLookup.get(35999),
            rtcPeerConnectionId)
        send(dto)
    }

    /**
     * Announces readiness with the TURN URL's ip as data, using one fixed value for both id fields
     * as sendPing does.
     */
    override fun sendClientReady(url: TurnUrl) {
        Timber.d(StringLookup.get(35981))
        // Cleared so offer numbering starts over from 0 for every agent; afterwards an offer with
        // a low number is accepted again.
        lastOfferRtcPeerIds.clear()
        val dto = createWebRtcSignallingDto(
            StringLookup.get(35983),
                StringLookup.get(35984),
            url.ip,
            StringLookup.get(35983))
        send(dto)
    }

    /**
     * sendOffer, sendChangeState, sendAnswer and sendIce differ only in the type value: each
     * serializes the JSON with toString and takes both ids from the credential.
     */
    override fun sendOffer(credential: String, jsonSdp: JSONObject) {
        val dto = createWebRtcSignallingDto(
            webRtcTurnAuthenticationProvider.getConnectionDirectionFromCredential(credential),
                StringLookup.get(35992),
            jsonSdp.toString(),
            webRtcTurnAuthenticationProvider.getRtcPeerConnectionIdFromCredential(credential))

        send(dto)
    }

    override fun sendChangeState(credential: String, jsonSdp: JSONObject) {
        val dto = createWebRtcSignallingDto(
            webRtcTurnAuthenticationProvider.getConnectionDirectionFromCredential(credential),
                StringLookup.get(35979),
            jsonSdp.toString(),
            webRtcTurnAuthenticationProvider.getRtcPeerConnectionIdFromCredential(credential))

        send(dto)
    }

    override fun sendAnswer(credential: String, jsonSdp: JSONObject) {
        val dto = createWebRtcSignallingDto(
            webRtcTurnAuthenticationProvider.getConnectionDirectionFromCredential(credential),
            StringLookup.get(35975),
            jsonSdp.toString(),
            webRtcTurnAuthenticationProvider.getRtcPeerConnectionIdFromCredential(credential))

        send(dto)
    }

    override fun sendIce(credential: String, jsonSdp: JSONObject) {
        val dto = createWebRtcSignallingDto(
            webRtcTurnAuthenticationProvider.getConnectionDirectionFromCredential(credential),
            StringLookup.get(35988),
            jsonSdp.toString(),
            webRtcTurnAuthenticationProvider.getRtcPeerConnectionIdFromCredential(credential))

        send(dto)
    }

    /**
     * Sends a DTO to the remote side through the media service; the call returns at once and the
     * outcome is only logged.
     */
    private fun send(dto: WebRtcSignallingDto) {
        Timber.d(StringLookup.get(35959) + dto.type +
            StringLookup.get(35960) + dto.data +
            StringLookup.get(35961) + createKeyFromDto(dto))

        // Once the interaction reports it is finishing, outgoing messages of every type are logged
        // and dropped.
        if (this.interactionObject.isInteractionAboutFinishing()) {
            Timber.w(StringLookup.get(35962) + dto.type +
                StringLookup.get(35963) + dto.rtcPeerConnectionId + dto.connectionDirectionId +
                StringLookup.get(35964))
            return
        }

        // Wraps the media service's success and failure callbacks in a Completable, subscribed on
        // the io scheduler so the send does not run on the caller's thread.
        Completable.create { emitter ->
            Timber.d(StringLookup.get(35968))

            // onSuccess completes and onFailure errors the emitter; for each send, only the first
            // of these signals takes effect on the Completable.
            mediaService.sendWebRtcSignallingData(dto,
                /*onSuccess*/ {
                    emitter.onComplete()
                    Timber.d(StringLookup.get(35969))
                },
                /*onFailure*/ { error ->
                    emitter.onError(error)
                    Timber.d(StringLookup.get(35970) + error)
                })
        }
            .subscribeOn(Schedulers.io())
            .subscribeWithDefaults({
                // The lambda handed to subscribeWithDefaults logs its argument at error level; no
                // retry is attempted and the caller is not notified.
                Timber.e(StringLookup.get(12634) + it)
            })

    }
}
