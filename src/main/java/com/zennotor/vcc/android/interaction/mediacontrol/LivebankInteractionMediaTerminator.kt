/*
 * Tears down interaction media in a fixed order: channel monitoring, callbacks, services,
 * streaming, channels, audio and the on-screen debug manager. Both methods run the same steps, but
 * only closeInteractionMedia also closes the WebRTC controller and returns its result.
 */
package com.zennotor.vcc.android.interaction.mediacontrol

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Single
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.business.onscreendebug.ScreenDebugManager
import com.zennotor.vcc.shared.communication.ICallbackEventsProvider
import com.zennotor.vcc.shared.communication.IInteractionChannelsMonitoring
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator
import com.zennotor.vcc.shared.media.IMediaStreamingAggregator

@Singleton
class LivebankInteractionMediaTerminator @Inject constructor(
    private val interactionCallbackEventsProvider: ICallbackEventsProvider,
    private val mediaServicesController: VccMediaServicesController,
    private val mediaStreamingAggregator: IMediaStreamingAggregator,
    private val mediaChannelsAggregator: MediaChannelsAggregator,
    private val interactionChannelsMonitoring: IInteractionChannelsMonitoring,
    private val webRtcController: WebRtcController,
    private val audioComponent: AudioComponent,
    private val screenDebugManager: ScreenDebugManager
) : InteractionMediaTerminator {

    /**
     * Every teardown call runs at once when this method is called, not on subscription. Only the
     * WebRTC close is left to the returned Single.
     */
    override fun closeInteractionMedia(): Single<Boolean> {
        interactionChannelsMonitoring.stopMonitoring()
        interactionCallbackEventsProvider.close()
        mediaServicesController.dispose()
        // With an empty callback, nothing waits for the streaming to finish stopping.
        mediaStreamingAggregator.stopAll { }

        mediaChannelsAggregator.close()
        audioComponent.release()
        screenDebugManager.dispose()

        return webRtcController.close()
    }

    /**
     * Unlike closeInteractionMedia, this leaves the WebRTC controller open and returns nothing to
     * wait on.
     */
    override fun closeChannels() {
        interactionChannelsMonitoring.stopMonitoring()
        interactionCallbackEventsProvider.close()
        mediaServicesController.dispose()
        mediaStreamingAggregator.stopAll { }

        mediaChannelsAggregator.close()
        audioComponent.release()
        screenDebugManager.dispose()
    }
}
