/*
 * Declares the receiving side of a WebRTC connection. Callers set the nullable callback
 * properties, pass in an offer as a JSON object, can mute or unmute audio, and dispose when done.
 */
package com.zennotor.vcc.android.webrtc.connection

import com.zennotor.vcc.android.rest.WebRtcSignallingDto
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.SessionDescription

@Suppress("UndocumentedPublicFunction")
interface WebRtcReceiver {
    var gotRemoteStreamCallback: (() -> Unit)?
    var iceToSendCallback: ((JSONObject) -> Unit)?
    var answerToSendCallback: ((SessionDescription) -> Unit)?
    var changeStateReceivedCallback: ((WebRtcSignallingDto) -> Unit)?

    @Throws(JSONException::class)
    fun offerReceived(offer: JSONObject)

    fun muteAudio()
    fun unmuteAudio()

    fun dispose()
}
