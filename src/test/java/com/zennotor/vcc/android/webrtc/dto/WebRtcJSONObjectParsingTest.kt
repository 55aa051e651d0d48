package com.zennotor.vcc.android.webrtc.dto

import org.junit.Assert.assertEquals
import org.junit.Test
import org.webrtc.IceCandidate

/**
 * An ICE candidate sent to the other side is read back by the same SDK: what the sender writes
 * must be what the receiver reads.
 */
class WebRtcJSONObjectParsingTest {

    @Test
    fun candidateWrittenWithCredentialIsReadBack() {
        val sent = IceCandidate("audio", 1, "candidate:1 1 udp 2122260223 127.0.0.1 50000 typ host")

        val received = sent.jsonObjectWithCredential("cred-1").toIceCandidate()

        assertEquals(sent.sdpMid, received.sdpMid)
        assertEquals(sent.sdpMLineIndex, received.sdpMLineIndex)
        assertEquals(sent.sdp, received.sdp)
    }
}
