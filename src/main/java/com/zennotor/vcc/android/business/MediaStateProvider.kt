/*
 * Reports the microphone, camera and Wi-Fi state of the current interaction to the remote
 * configuration service. It does this when a streamer's device state changes, when channel
 * reconnection finishes, when all interaction channels close, and once from init.
 * notifyConfigurationChanged merges requests through an atomic counter. The first request starts a
 * send, and requests that arrive while a send is in flight only raise the count. After that send
 * completes or fails, it repeats while the count stays above zero. The last states the service
 * acknowledged are kept so the next DTO can flag what changed. init must run first to register the
 * callbacks and send the initial state.
 */
package com.zennotor.vcc.android.business

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.CompletableObserver
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo
import com.zennotor.vcc.android.interaction.hold.HoldController
import com.zennotor.vcc.android.rest.ConfigurationSummaryDto
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.shared.communication.ChannelEvent
import com.zennotor.vcc.shared.communication.service.IConfigurationService
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.media.IMediaStreamer
import com.zennotor.vcc.shared.media.audio.IAudioStreamer
import com.zennotor.vcc.shared.media.video.IVideoStreamer
import java.util.concurrent.atomic.AtomicInteger
import strings.StringLookup

@Singleton
class MediaStateProvider @Inject
constructor(private val interactionObject: IInteractionObject,
            private val configurationService: IConfigurationService,
            private val vccMediaServicesController: VccMediaServicesController,
            channelsReconnectEventsProvider: ChannelsReconnectEventsProvider,
            private val connectionInfo: ConnectionInfo,
            private val holdController: HoldController) :
        IMediaStateProvider
{
    // Last states the service acknowledged, updated only in onComplete. After a failed send, the
    // next DTO compares against the same old values and reports the change again. For microphone
    // and camera, null means not applicable or undetermined.
    private var lastMicrophoneStateNotified: Boolean? = null
    private var lastCameraStateNotified: Boolean? = null
    private var lastWifiStateNotified = false

    // Set when a send starts, not when it succeeds. Until the first attempt, the microphone and
    // camera changed flags are left unassigned in the DTO.
    private var hasNotifiedRemoteAtLeastOnce: Boolean = false

    // Pending notification requests; only the first one starts a notification, the rest re-run it after completion.
    private val notificationRequestCounter = AtomicInteger()
    // Taken once from the provider during construction. Subscribers are attached in init and in
    // the disconnected branch of notifyConfigurationChangedImpl.
    private val channelsReconnectFinishedEventStream: Observable<ChannelEvent.ChannelsReconnectFinishedEvent>
    private val channelsReconnectingEventStream: Observable<ChannelEvent.ChannelsReconnectingEvent>
    private val allInteractionChannelsClosedEventStream: Observable<ChannelEvent.AllInteractionChannelsClosedEvent>

    init
    {
        channelsReconnectFinishedEventStream = channelsReconnectEventsProvider.channelsReconnectFinishedEventStream
        channelsReconnectingEventStream = channelsReconnectEventsProvider.channelsReconnectingEventStream
        allInteractionChannelsClosedEventStream = channelsReconnectEventsProvider.allInteractionChannelsClosedEventStream
    }

    // The Wi-Fi changed flag is always computed, and its baseline starts at false. So a first
    // notification with Wi-Fi on (false != true) reports changedMobileWiFiState = true. Null
    // compares equal to null, so a Chat interaction's microphone goes null to null and gives
    // changedMicrophoneState = false.
    private fun createSummaryDto(microphoneState: Boolean?, cameraState: Boolean?, wifiState: Boolean): ConfigurationSummaryDto
    {
        val configurationSummaryDto = ConfigurationSummaryDto()
        configurationSummaryDto.isMicrophoneActive = microphoneState
        configurationSummaryDto.isCameraActive = cameraState
        configurationSummaryDto.isMobileWiFiActive = wifiState


        configurationSummaryDto.changedMobileWiFiState = this.lastWifiStateNotified != wifiState


        if (this.hasNotifiedRemoteAtLeastOnce)
        {
            configurationSummaryDto.changedMicrophoneState = microphoneState != this.lastMicrophoneStateNotified
            configurationSummaryDto.changedCameraState = cameraState != this.lastCameraStateNotified
        }

        return configurationSummaryDto
    }

    private fun isCameraActive(): Boolean?
    {
        // Only Video interactions have a camera state; every other interaction type yields null.
        return if (interactionObject.interactionType === InteractionType.Video)
        {
            this.isMediaDeviceActive(vccMediaServicesController.videoStreamer)
        }
        else null
    }

    // null when the device state cannot be determined (device unavailable or audio focus lost)
    private fun isMediaDeviceActive(mediaStreamer: IMediaStreamer): Boolean?
    {
        // Streaming is checked first, so a streaming device reports true even if it is flagged
        // unavailable or has lost audio focus.
        return if (mediaStreamer.state === StreamState.Streaming)
            true
        else if (!mediaStreamer.isDeviceAvailable)
            null
        else if (mediaStreamer.isAudioFocusLost)
            null
        else
            false
    }

    private fun isMicrophoneActive(): Boolean?
    {
        // Chat interactions report no microphone state.
        return if (interactionObject.interactionType === InteractionType.Chat)
        {
            null
        }
        else this.isMediaDeviceActive(vccMediaServicesController.audioStreamer)

    }

    // Read fresh from connectionInfo on each access.
    private val isWifiActive: Boolean
        get() = connectionInfo.isConnectedWifi


    // The initial notification is skipped if the interaction is not initialized and not on hold. A
    // later device change or channel event will send the state instead.
    override fun init()
    {
        vccMediaServicesController.audioStreamer.registerToDeviceStateChange {
            Timber.d(StringLookup.get(2465))
            notifyConfigurationChanged()
        }

        vccMediaServicesController.videoStreamer.registerToDeviceStateChange {
            Timber.d(StringLookup.get(2467))
            this.notifyConfigurationChanged()
        }

        notifyConfigurationChanged()

        channelsReconnectFinishedEventStream.subscribe({ e -> notifyConfigurationChanged() }
        ) { throwable -> Timber.w(throwable) }


        allInteractionChannelsClosedEventStream.subscribe({ e -> this.notifyConfigurationChanged() })
        { throwable -> Timber.w(throwable) }
    }

    // Requests are ignored while the interaction is uninitialized, unless it is on hold. Example:
    // three calls during one send raise the counter to 3. Each completion then decrements it, to 2
    // and then 1, and resends. The third completion reaches 0 and stops, so three sends go out in
    // total.
    @Synchronized
    override fun notifyConfigurationChanged()
    {
        Timber.d(StringLookup.get(2475))

        if ((!this.interactionObject.isInitialized() && !this.holdController.isOnHold()))
            return

        if (this.notificationRequestCounter.incrementAndGet() == 1)
            notifyConfigurationChangedImpl()
    }

    private fun notifyConfigurationChangedImpl()
    {
        if (!this.connectionInfo.isConnected)
        {
            // Without a connection nothing is sent and the pending-request counter is cleared.
            this.channelsReconnectingEventStream.publish()
            // With the counter at zero, the next notifyConfigurationChanged call gets 1 from
            // incrementAndGet and starts a fresh send, for example after reconnection finishes.
            this.notificationRequestCounter.set(0)
            return
        }

        // States are sampled when the send starts, so merged reruns send the current state rather
        // than one snapshot per request.
        val microphoneState = this.isMicrophoneActive()
        val cameraState = this.isCameraActive()
        val wifiState = this.isWifiActive

        val configuration = createSummaryDto(microphoneState, cameraState, wifiState)

        Timber.d(StringLookup.get(2472), microphoneState, cameraState, wifiState)

        this.hasNotifiedRemoteAtLeastOnce = true
        // The callback-based service call is wrapped in a Completable and subscribed on the IO
        // scheduler. Success maps to onComplete and failure to onError.
        Completable
                .create { emitter ->
                    configurationService.notifyConfigurationChanged(
                            configuration,
                            { emitter.onComplete() },
                            { t -> emitter.onError(t) })
                }
                .subscribeOn(Schedulers.io())
                .subscribe(object : CompletableObserver
                {
                    override fun onSubscribe(d: Disposable)
                    {

                    }

                    override fun onComplete()
                    {
                        Timber.d(StringLookup.get(1632), configuration)

                        this@MediaStateProvider.lastMicrophoneStateNotified = microphoneState
                        this@MediaStateProvider.lastCameraStateNotified = cameraState
                        this@MediaStateProvider.lastWifiStateNotified = wifiState

                        // The rerun calls the impl directly on the callback thread. This skips the
                        // initialization and hold check and leaves the counter unchanged, so the
                        // pending count drains to zero.
                        if (this@MediaStateProvider.notificationRequestCounter.decrementAndGet() > 0)
                            this@MediaStateProvider.notifyConfigurationChangedImpl()
                    }

                    override fun onError(e: Throwable)
                    {
                        Timber.e(e, StringLookup.get(1634))
                        // The acknowledged states stay unchanged here, so the rerun's DTO reports
                        // the same changes again.
                        if (this@MediaStateProvider.notificationRequestCounter.decrementAndGet() > 0)
                            this@MediaStateProvider.notifyConfigurationChangedImpl()
                    }
                })

    }
}
