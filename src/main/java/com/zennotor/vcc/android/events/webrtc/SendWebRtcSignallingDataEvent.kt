/*
 * Event carrying a WebRTC signalling DTO to send; equality and hashing follow that DTO.
 */
package com.zennotor.vcc.android.events.webrtc

import com.zennotor.vcc.android.rest.WebRtcSignallingDto
import strings.StringLookup

data class SendWebRtcSignallingDataEvent(val webRtcSignallingDto: WebRtcSignallingDto) {
    override fun toString() = "${StringLookup.lookup(7990)}$webRtcSignallingDto)"
}
