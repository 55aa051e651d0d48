/*
 * Exposes the peer connection factory, the media services controller and the sender and receiver
 * metrics through IWebRtcProvider. The backing fields are filled by field injection, not through
 * the constructor. initialize must therefore run before any property is read.
 */
package com.zennotor.vcc.android.webrtc

import com.gartenix.javax.inject.Inject
import com.zennotor.util.di.InjectionCoreContext
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcReceiverMetrics
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcSenderMetrics
import org.webrtc.PeerConnectionFactory

class LivebankWebRtcProvider : IWebRtcProvider {

    /**
     * Each public property only returns its lateinit backing field, so reading one before
     * initialize throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var injectedPeerConnectionFactory: PeerConnectionFactory
    override val peerConnectionFactory: PeerConnectionFactory
        get() = injectedPeerConnectionFactory

    @Inject
    lateinit var injectedVccMediaServicesController: VccMediaServicesController
    override val vccMediaServicesController: VccMediaServicesController
        get() = injectedVccMediaServicesController

    @Inject
    lateinit var injectedWebRtcReceiverMetrics: WebRtcReceiverMetrics
    override val webRtcReceiverMetrics: WebRtcReceiverMetrics
        get() = injectedWebRtcReceiverMetrics

    @Inject
    lateinit var injectedWebRtcSenderMetrics: WebRtcSenderMetrics
    override val webRtcSenderMetrics: WebRtcSenderMetrics
        get() = injectedWebRtcSenderMetrics

    /**
     * Asks the core injection component to fill all four injected fields on this instance.
     */
    override fun initialize() {
        InjectionCoreContext.getCoreComponent().inject(this)
    }
}
