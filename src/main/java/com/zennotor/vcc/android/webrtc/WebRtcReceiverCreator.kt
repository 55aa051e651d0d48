/*
 * Declares a factory that builds a WebRtcReceiver for one direction id from a signalling message.
 */
package com.zennotor.vcc.android.webrtc

import com.zennotor.vcc.android.rest.WebRtcSignallingDto
import com.zennotor.vcc.android.webrtc.connection.WebRtcReceiver

interface WebRtcReceiverCreator {
    fun createReceiver(webRtcSignallingDto: WebRtcSignallingDto, directionId: String): WebRtcReceiver
}
