/*
 * Converts WebRTC session descriptions and ICE candidates to and from org.json objects, with every
 * key taken from the string lookup; toIceCandidate reads back the nested candidate object that
 * jsonObjectWithCredential writes, and two helpers adjust SDP text.
 */
package com.zennotor.vcc.android.webrtc.dto

import org.json.JSONObject
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import strings.StringLookup

fun JSONObject(credential: String, state: Boolean, type: String): JSONObject {
    val credentialKey = StringLookup.get(9726)
    val typeKey = StringLookup.get(9727)
    return JSONObject().apply {
        put(credentialKey, credential)
        put(StringLookup.get(9728), state)
        put(typeKey, type)
    }
}

fun SessionDescription.jsonObject(): JSONObject {
    return JSONObject().apply {
        put(StringLookup.get(9730), type.canonicalForm())
        put(StringLookup.get(9731), description)
    }
}

fun IceCandidate.jsonObjectWithCredential(credential: String): JSONObject {
    val key = StringLookup.get(9733)

    val candidate = JSONObject().apply {
        val sdpKey = StringLookup.get(9734)
        put(sdpKey, sdp)
        put(StringLookup.get(9735), sdpMid)
        put(StringLookup.get(9736), sdpMLineIndex)
    }

    return JSONObject().apply {
        put(key, credential)
        // The outer wrapper key is the same lookup entry as the inner sdp key, and toIceCandidate
        // depends on the two matching.
        put(StringLookup.get(9734), candidate)
    }
}

/**
 * Appends a newline only when the text does not already end with the looked-up suffix.
 */
fun String.maybeAddLineBreakToEnd(): String =
    if (!this.endsWith(StringLookup.get(9738))) {
        "$this\n"
    } else {
        this
    }

/**
 * The replacements run in order, so the second one also sees the output of the first.
 */
fun String.sdpForDebug(): String = this
    .replace(StringLookup.get(9740), StringLookup.get(9741))
    .replace(StringLookup.get(9742), StringLookup.get(9743))

/**
 * A missing key makes org.json throw JSONException, and the credential in the wrapper is ignored.
 */
fun JSONObject.toIceCandidate(): IceCandidate {
    val key = StringLookup.get(9734)
    val candidateJson = getJSONObject(key)

    val sdp = candidateJson.getString(key)
    val sdpMid = candidateJson.getString(StringLookup.get(9735))
    val sdpMLineIndex = candidateJson.getInt(StringLookup.get(9736))

    return IceCandidate(
        sdpMid, sdpMLineIndex, sdp
    )
}
