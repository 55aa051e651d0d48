/*
 * Declares what a WebRTC provider exposes: receiver and sender metrics, a peer connection factory,
 * a media services controller and an initialize step.
 */
package com.zennotor.vcc.android.webrtc

import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcReceiverMetrics
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcSenderMetrics
import org.webrtc.PeerConnectionFactory

interface IWebRtcProvider {

    val webRtcReceiverMetrics: WebRtcReceiverMetrics

    val webRtcSenderMetrics: WebRtcSenderMetrics

    val peerConnectionFactory: PeerConnectionFactory

    val vccMediaServicesController: VccMediaServicesController

    fun initialize()

}
