/*
 * Declares the sending side of a WebRTC connection, with audio and video flags, a credential, an
 * ICE callback, and track and stream disposal.
 */
package com.zennotor.vcc.android.webrtc.connection

import org.json.JSONObject
import org.webrtc.MediaStream

@Suppress("UndocumentedPublicFunction")
interface WebRtcSender {
    var hasAudio: Boolean
    var hasVideo: Boolean
    val credential: String
    var iceToSendCallback: ((JSONObject) -> Unit)?

    fun sendMediaStream()

    fun disposeTrack(trackId: String)
    fun disposeStreamTracks(stream: MediaStream)

    fun dispose()
}
