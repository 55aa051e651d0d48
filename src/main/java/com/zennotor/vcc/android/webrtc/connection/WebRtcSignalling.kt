/*
 * Declares the signalling channel that WebRTC peers use to exchange messages. Outgoing ping,
 * client-ready, offer, answer, ICE, change-state and reconnect messages go through send methods,
 * and incoming messages arrive as WebRtcSignallingDto values through callbacks. Most messages are
 * addressed by a string id, so many connections can share one channel.
 */
package com.zennotor.vcc.android.webrtc.connection

import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.TurnUrl
import com.zennotor.vcc.android.rest.WebRtcSignallingDto
import org.json.JSONObject
import strings.StringLookup

@Suppress("UndocumentedPublicFunction")
interface WebRtcSignalling {
    companion object Type {
        @JvmField
        val Video: String? = null

        @JvmField
        val Audio: String? = null

        // The constant values are filled in by the string lookup when the class is initialised
        init {
            // Both calls finish inside the companion's init, before any read of Video or Audio
            // returns a value.
            StringLookup.initStrings(WebRtcSignalling::class.java, 170)
            StringLookup.initStrings(Type::class.java, 16)
        }
    }

    /**
     * Only offers use an id-keyed map here; client-ready, reconnect and pong each have a single
     * shared callback.
     */
    var clientReadyCallback: (() -> Unit)?
    var reconnectReceivedCallback: ((WebRtcSignallingDto) -> Unit)?
    var reconnectAllReceivedCallback: ((WebRtcSignallingDto) -> Unit)?
    var pongReceivedCallback: ((WebRtcSignallingDto) -> Unit)?
    var offerReceivedCallbackMap: MutableMap<String, (WebRtcSignallingDto) -> Unit>

    fun initialize()
    fun sendPing(interactionType: InteractionType)
    fun sendClientReady(turnUrl: TurnUrl)
    fun sendOffer(id: String, json: JSONObject)
    fun sendAnswer(id: String, json: JSONObject)
    fun sendIce(id: String, json: JSONObject)

    fun sendChangeState(id: String, json: JSONObject)
    fun sendReconnectRequest(id: String)

    /**
     * These setters register handlers per id, and the nullable type also allows null to be passed.
     */
    fun setIceReceivedCallback(id: String, callback: ((WebRtcSignallingDto) -> Unit)?)
    fun setAnswerReceivedCallback(id: String, callback: ((WebRtcSignallingDto) -> Unit)?)
    fun setChangeStateReceivedCallback(id: String, callback: ((WebRtcSignallingDto) -> Unit)?)
}
