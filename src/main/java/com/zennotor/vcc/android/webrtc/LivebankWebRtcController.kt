/*
 * Runs the WebRTC media lifecycle for an interaction by delegating to injected helpers and to a
 * shared WebRtcObject that holds the local audio, video, senders, receivers and media stream.
 * initialize() must run first: it sets up EGL, the provider and signalling, and caches the metrics
 * objects that close() later hands to statistics. performTest() first checks whether WebRTC was
 * disabled remotely or manually, then runs the compatibility test. Only a passing test subscribes
 * to interaction events that trigger client-ready signalling. close() shuts WebRTC down, pushes
 * metrics, tears down local media when WebRTC was available, and returns a Single that sends
 * statistics only while the session is still valid.
 */
package com.zennotor.vcc.android.webrtc

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.Action2
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent
import com.zennotor.vcc.android.events.interaction.type.InteractionTypeChangedEvent
import com.zennotor.vcc.android.events.webrtc.SendWebRtcSignallingDataEvent
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.InteractionStatusCode
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling
import com.zennotor.vcc.android.webrtc.connection.WebRtcStreamReadinessHandler
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcAvailability
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcCompatibilityTest
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.interaction.ISessionObject
import com.zennotor.vcc.shared.interaction.InteractionObject
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.IRapidAdaptationStatistics
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcReceiverMetrics
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcSenderMetrics
import org.webrtc.SurfaceTextureHelper
import org.webrtc.SurfaceViewRenderer
import strings.StringLookup

/**
 * Singleton scope means every consumer shares the subscriptions, the test flag and the cached
 * metrics held here.
 */
@Singleton
class LivebankWebRtcController @Inject constructor(
    private val sendWebRtcSignallingDataEventStream: Observable<SendWebRtcSignallingDataEvent>,
    private val interactionInitializedEventStream: Observable<InteractionInitializedEvent>,
    private val interactionTypeChangedEventStream: Observable<InteractionTypeChangedEvent>,
    private val webRtcStreamReadinessHandler: WebRtcStreamReadinessHandler,
    private val webRtcCompatibilityTest: WebRtcCompatibilityTest,
    private val webRtcTurnUrlManager: WebRtcTurnUrlManager,
    private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val interactionConfig: InteractionConfig,
    private val rapidAdaptationStatistics: IRapidAdaptationStatistics,
    private val webRtcProvider: IWebRtcProvider,
    private val webrtcInitializer: WebRtcInitializer,
    private val webRtcSignalling: WebRtcSignalling,
    private val webRtcObject: WebRtcObject,
    private val webRtcPresenter: WebRtcPresenter,
    private val sessionObject: ISessionObject,
    private val interactionObject: InteractionObject
) : WebRtcController {
    /**
     * Holds the event subscriptions made by subscribeToEvents; disposeAll clears rather than
     * disposes it, so the container can still accept new subscriptions afterwards.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * Set once the compatibility test completes, whatever its result, and never reset by this
     * class.
     */
    private var didPerformWebRtcTest = false
    private var surfaceTextureHelper: SurfaceTextureHelper? = null

    /**
     * These three are copied from webRtcProvider in initialize(); they stay null if initialize()
     * is never called or throws before these assignments, and close() then skips pushing metrics.
     */
    private var vccMediaServicesController: VccMediaServicesController? = null
    private var webRtcSenderMetrics: WebRtcSenderMetrics? = null
    private var webRtcReceiverMetrics: WebRtcReceiverMetrics? = null

    /**
     * The null-aware call makes this a no-op while localVideo has not been created.
     */
    override fun startLocalVideo(reinitCamera: Boolean, mode: SenderMode) {
        Timber.d(StringLookup.lookup(20799) + reinitCamera + StringLookup.lookup(20800) + mode)
        webRtcObject.localVideo?.start(reinitCamera, mode)
    }

    /**
     * The callback receives the compatibility result, while failures go to the optional
     * errorHandler. onFinished runs either through the test or directly when WebRTC is disabled.
     */
    @Suppress("LongParameterList")
    override fun performTest(
        callback: (Boolean) -> Unit,
        errorHandler: ((Error) -> Unit)?,
        onFinished: (() -> Unit)?
    ) {
        Timber.d(StringLookup.lookup(20791))

        if (isWebRtcEnabled) {
            webrtcInitializer.startWebRtc()

            // Clears any protocol exclusions so each test run starts with every protocol allowed.
            webRtcCompatibilityTest.disabledProtocols = emptySet()

            webRtcCompatibilityTest.perform(
                {
                    // Marks the test as performed even when it reports false.
                    didPerformWebRtcTest = true

                    // Only a passing result wires up event subscriptions and creates the local
                    // audio track; a failing one just forwards false.
                    if (it) {
                        subscribeToEvents()

                        Timber.d(StringLookup.lookup(32229))

                        webRtcObject.localAudio?.createLocalAudioTrack()
                    }

                    callback.invoke(it)
                },
                { errorHandler?.invoke(it) },
                onFinished
            )
        } else {
            // The message is non-null here, because a disabled state means the availability set
            // holds at least one reason and both reasons map to a message.
            errorHandler?.invoke(Error(messageForWebRtcDisabled()))

            onFinished?.invoke()
        }
    }

    override fun stopLocalVideo() {
        Timber.d(StringLookup.lookup(20801))
        webRtcObject.localVideo?.stop()
    }


    override val isSecuredTransport: Boolean get() = webRtcTurnUrlManager.isSecuredTransport()


    override val isUdpAvailable: Boolean get() = webRtcTurnUrlManager.isUdpAvailable()

    override fun didPerformWebRtcTest() = didPerformWebRtcTest

    /**
     * Builds a new set on each read. tryToUseWebRtc is compared with false, so a null value does
     * not disable anything. For example, a null remote flag with the manual flag false gives an
     * empty set, which means enabled.
     */
    override val webRtcAvailability: Set<WebRtcAvailability> get() {
        val webRTCAvailability = mutableSetOf<WebRtcAvailability>()

        if (clientApplicationConfigurationProvider.tryToUseWebRtc == false) {
            webRTCAvailability.add(WebRtcAvailability.DISABLED_REMOTELY)
        }

        if (interactionConfig.webRtcDisabledManually) {
            webRTCAvailability.add(WebRtcAvailability.DISABLED_MANUALLY)
        }

        return webRTCAvailability
    }

    /**
     * An exception at any step is logged and swallowed, and the fields after that step stay unset;
     * callers get no failure signal.
     */
    override fun initialize() {
        try {
            Timber.d(StringLookup.lookup(20786))

            webRtcObject.createEgl()
            webRtcProvider.initialize()

            webRtcSignalling.initialize()
            vccMediaServicesController = webRtcProvider.vccMediaServicesController
            webRtcReceiverMetrics = webRtcProvider.webRtcReceiverMetrics
            webRtcSenderMetrics = webRtcProvider.webRtcSenderMetrics
            webrtcInitializer.initialize()
        } catch (exception: Exception) {
            Timber.e(StringLookup.lookup(20787) + exception)
        }
    }

    /**
     * Manual disabling takes precedence: if both reasons are present, the manual message is
     * returned. An empty set yields null.
     */
    override fun messageForWebRtcDisabled(): String? {
        return webRtcAvailability.let { webRTCAvailability ->
            when {
                webRTCAvailability.isEmpty() -> null
                webRTCAvailability.contains(WebRtcAvailability.DISABLED_MANUALLY) -> StringLookup.lookup(
                    20788
                )
                webRTCAvailability.contains(WebRtcAvailability.DISABLED_REMOTELY) -> StringLookup.lookup(
                    20789
                )
                else -> null
            }
        }
    }

    /**
     * Enabled means no disable reason is recorded.
     */
    override val isWebRtcEnabled get() = webRtcAvailability.isEmpty()

    /**
     * Availability additionally requires the compatibility test to report WebRTC as usable.
     */
    override val isWebRtcAvailable get() = isWebRtcEnabled &&
            webRtcCompatibilityTest.isWebRtcAvailable()

    /**
     * Logs the old and new state before overwriting it; disposeAll reads these states to decide
     * whether to stop capture.
     */
    override fun setClientAudioState(state: ServicesState) {
        Timber.d(
            StringLookup.lookup(20793) + webRtcObject
                .localAudioState +
                    StringLookup.lookup(20794) + state
        )
        webRtcObject.localAudioState = state
    }

    override fun setClientVideoState(state: ServicesState) {
        Timber.d(StringLookup.lookup(20796) + webRtcObject.localVideoState + StringLookup.lookup(20797) + state)
        webRtcObject.localVideoState = state
    }

    /**
     * Evaluates to Unit without invoking the callback when no localVideo exists.
     */
    override fun switchCamera(frontCamera: Boolean?, callback: Action2<Boolean, String>) =
        webRtcObject.localVideo?.switchCamera(frontCamera, callback) ?: Unit

    /**
     * Applies to both host and guest receivers; either may be absent and is then skipped.
     */
    override fun unmuteRemoteAudio() {
        webRtcObject.localWebRtcReceiverHost?.unmuteAudio()
        webRtcObject.localWebRtcReceiverGuest?.unmuteAudio()
    }

    override fun muteRemoteAudio() {
        webRtcObject.localWebRtcReceiverHost?.muteAudio()
        webRtcObject.localWebRtcReceiverGuest?.muteAudio()
    }

    override fun stopLocalAudio() {
        webRtcObject.localAudio?.stop()
    }

    override fun startLocalAudio() {
        webRtcObject.localAudio?.start(false, SenderMode.DEFAULT)
    }

    /**
     * Both handlers run on the IO scheduler and may ask the readiness handler to send
     * client-ready.
     */
    private fun subscribeToEvents() {
        subscriptions.add(interactionInitializedEventStream
            .observeOn(Schedulers.io())
            .subscribeWithDefaults { event ->
                event.interactionInitializedDTO.apply {
                    // Client-ready is attempted only for a non-Chat connection whose hold has not
                    // finished; a Chat interaction, or one with holdFinished true, sends nothing.
                    if (connectionType != InteractionType.Chat &&
                        !holdFinished
                    ) {
                        webRtcStreamReadinessHandler.tryToSendClientReady()
                    }
                }
            }
        )

        subscriptions.add(interactionTypeChangedEventStream
            .observeOn(Schedulers.io())
            .subscribeWithDefaults { event ->
                event.changeInteractionTypeEvent.apply {
                    // A switch to any type other than Chat attempts client-ready again.
                    if (newInteractionType != InteractionType.Chat) {
                        webRtcStreamReadinessHandler.tryToSendClientReady()
                    }
                }
            }
        )


    }

    override fun close(): Single<Boolean> {
        // Evaluated before teardown, so the log and the returned Single reflect the state on
        // entry.
        val statsAvailable = isSendingStatsAvailable()

        Timber.d(StringLookup.lookup(20783) + statsAvailable)

        webrtcInitializer.closeWebRtc()
        // Metrics are pushed only if initialize() captured them from the provider.
        webRtcSenderMetrics?.let { rapidAdaptationStatistics.pushWebrtcSenderMetrics(it) }

        webRtcReceiverMetrics?.let { rapidAdaptationStatistics.pushWebrtcReceiverMetrics(it) }

        // Local media is torn down only when WebRTC is both enabled and compatible; otherwise
        // subscriptions and local objects are left in place.
        if (isWebRtcAvailable) {
            disposeAll()
        }

        // When statistics cannot be sent, the result is an immediate true.
        return if (statsAvailable) {
            rapidAdaptationStatistics.sendStatistics()
        } else {
            Single.just(true)
        }
    }

    /**
     * Subscriptions are cleared first so events stop triggering client-ready during teardown.
     * Running capture is stopped before the capturer is disposed, and tracks are detached from the
     * stream before sender tracks are disposed. An exception logs and skips all remaining steps.
     */
    private fun disposeAll() {
        try {
            subscriptions.clear()

            // Only the RUNNING state triggers a stop; any other state leaves the source untouched.
            if (webRtcObject.localAudioState == ServicesState.RUNNING) {
                stopLocalAudio()
            }
            if (webRtcObject.localVideoState == ServicesState.RUNNING) {
                stopLocalVideo()
            }

            webRtcObject.localVideoCapturer?.dispose()

            (webRtcObject.localVideo?.getLocalSurface() as SurfaceViewRenderer?)?.release()
            webRtcObject.localVideo?.setLocalSurface(null)

            surfaceTextureHelper?.dispose()
            surfaceTextureHelper = null

            webRtcPresenter.disposeAll()

            disposeMediaStream()

            // The same two track identifiers are disposed on both the host and guest senders.
            webRtcObject.localWebRtcSenderHost?.disposeTrack(StringLookup.lookup(20778))
            webRtcObject.localWebRtcSenderHost?.disposeTrack(StringLookup.lookup(20779))
            webRtcObject.localWebRtcSenderGuest?.disposeTrack(StringLookup.lookup(20778))
            webRtcObject.localWebRtcSenderGuest?.disposeTrack(StringLookup.lookup(20779))

            // Each receiver and sender is disposed and then its reference is cleared, so a
            // repeated disposeAll skips it.
            webRtcObject.localWebRtcReceiverHost?.apply {
                dispose()
                webRtcObject.localWebRtcReceiverHost = null
            }

            webRtcObject.localWebRtcReceiverGuest?.apply {
                dispose()
                webRtcObject.localWebRtcReceiverGuest = null
            }

            webRtcObject.localWebRtcSenderHost?.apply {
                dispose()
                webRtcObject.localWebRtcSenderHost = null
            }

            webRtcObject.localWebRtcSenderGuest?.apply {
                dispose()
                webRtcObject.localWebRtcSenderGuest = null
            }
        } catch (exception: Exception) {
            Timber.e(StringLookup.lookup(20780) + exception)
        }
    }

    private fun disposeMediaStream() {
        webRtcObject.localMediaStream?.apply {
            // The contains checks ensure removeTrack is called only for tracks that are actually
            // in the stream.
            if (videoTracks.contains(webRtcObject.localVideoTrack)) {
                removeTrack(webRtcObject.localVideoTrack)
            }

            if (audioTracks.contains(webRtcObject.localAudioTrack)) {
                removeTrack(webRtcObject.localAudioTrack)
            }

            // After the local tracks are removed, the host sender disposes whatever tracks remain
            // in the stream.
            webRtcObject.localWebRtcSenderHost?.disposeStreamTracks(this)
        }
    }

    private fun isSendingStatsAvailable(): Boolean {
        // Statistics require a non-null, non-empty session id. They are also withheld when the
        // interaction ended through session expiration or client inactivity.
        return !sessionObject.sessionId.isNullOrEmpty() &&
                interactionObject.interactionStatusCode != InteractionStatusCode.Disconnected_SessionExpiration &&
                interactionObject.interactionStatusCode != InteractionStatusCode.Disconnected_ClientInactivity
    }
}
