/*
 * Turns local media on or off for two senders held on the shared WebRtcObject and reports each
 * change over signalling. Enabling hands the readiness handler a block that creates each sender in
 * turn and announces its current video and audio state. Disabling reports the given track as off
 * under two kinds and then disposes that track on each sender present. informEnabled picks a
 * sender by kind and sends only when that sender exists.
 */
package com.zennotor.vcc.android.webrtc

import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling
import com.zennotor.vcc.android.webrtc.connection.WebRtcStreamReadinessHandler
import com.zennotor.vcc.android.webrtc.dto.JSONObject

import strings.StringLookup

open class LivebankWebRtcLocalMedia(private val webRtcStreamReadinessHandler: WebRtcStreamReadinessHandler, private val webRtcObject: WebRtcObject, private val webRtcSignalling: WebRtcSignalling, private val webRtcSenderCreator: WebRtcSenderCreator) {
    /**
     * Only two kind strings are matched; any other kind, or a matching kind whose sender is null,
     * sends nothing.
     */
    private fun informEnabled(enabled: Boolean, trackId: String, kind: String) {
        if (kind == StringLookup.lookup(38718)) {
            val localWebRtcSenderHost = webRtcObject.localWebRtcSenderHost
            if (localWebRtcSenderHost != null) {
                val credential = localWebRtcSenderHost.credential
                // The payload carries the sender's own credential, the flag and the track id, and
                // is sent under that same credential.
                webRtcSignalling.sendChangeState(credential, JSONObject(credential, enabled, trackId))
            }
        } else if (kind == StringLookup.lookup(38719)) {
            val localWebRtcSenderGuest = webRtcObject.localWebRtcSenderGuest
            if (localWebRtcSenderGuest != null) {
                val credential = localWebRtcSenderGuest.credential
                webRtcSignalling.sendChangeState(credential, JSONObject(credential, enabled, trackId))
            }
        }
    }

    /**
     * Java callers also get a two-argument overload that uses SenderMode.DEFAULT.
     */
    @JvmOverloads
    fun enable(enabled: Boolean, trackId: String, mode: SenderMode = SenderMode.DEFAULT) {
        Timber.d(StringLookup.lookup(38723) + enabled + StringLookup.lookup(38724) + trackId + StringLookup.lookup(38725) + mode)
        // On this path trackId is only logged; the block announces fixed track ids for each sender
        // instead.
        if (enabled) {
            // Once streaming is ready, create both senders and announce their current video and audio state
            webRtcStreamReadinessHandler.startStreamingBlockWhenReady {
                webRtcSenderCreator.createSender(StringLookup.lookup(1679), mode)
                // A sender that is still null after creation is announced as disabled, because the
                // safe call falls back to false.
                informEnabled(webRtcObject.localWebRtcSenderHost?.hasVideo ?: false, StringLookup.lookup(1680), StringLookup.lookup(1679))
                informEnabled(webRtcObject.localWebRtcSenderHost?.hasAudio ?: false, StringLookup.lookup(1681), StringLookup.lookup(1679))
                // The guest sender is created and announced only after the host has been fully
                // handled.
                webRtcSenderCreator.createSender(StringLookup.lookup(1682), mode)
                informEnabled(webRtcObject.localWebRtcSenderGuest?.hasVideo ?: false, StringLookup.lookup(1680), StringLookup.lookup(1682))
                informEnabled(webRtcObject.localWebRtcSenderGuest?.hasAudio ?: false, StringLookup.lookup(1681), StringLookup.lookup(1682))
            }
            // Returning here keeps the enable path from reaching the disposal steps below.
            return
        }
        webRtcStreamReadinessHandler.startStreamingBlockWhenReady(null)
        // The same disabled flag and trackId are reported once under each of two kinds.
        informEnabled(enabled, trackId, StringLookup.lookup(38726))
        informEnabled(enabled, trackId, StringLookup.lookup(38727))
        // Disposal comes after both reports; a null sender is skipped by the safe call.
        webRtcObject.localWebRtcSenderHost?.disposeTrack(trackId)
        webRtcObject.localWebRtcSenderGuest?.disposeTrack(trackId)
    }
}
