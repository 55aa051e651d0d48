/*
 * Runs a pre-call technical check: it measures the network through NetworkConnectionTester, builds
 * a list of TechnicalProblem entries from the device model, connection type, TCP reachability and
 * measured speed, and picks a ClientMediaEngine for the call. startTechnicalVerification wraps the
 * network test in a Single. When the test callback fires, the problems are computed and the result
 * is stored and published to DeviceInfoHelper and the single results listener. The running and
 * finished flags are then updated, every attached TechnicalVerificationListener is notified, and
 * finally the Single succeeds. As a singleton, its flags, listeners and last result are shared by
 * all callers.
 */
package com.zennotor.vcc.android.components.initializing.technicalverification

import android.content.res.Resources
import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Single
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.R
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo
import com.zennotor.vcc.android.components.initializing.callbacks.TechnicalVerificationListener
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.helpers.NetworkConnectionTester
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.ClientMediaEngine
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults
import com.zennotor.vcc.shared.interaction.TechnicalProblem
import zq.StringLookup

/**
 * interactionConfig and androidResources are plain constructor parameters, read only by the
 * initializers below; interactionConfig is also captured by the lazy connectionTester.
 */
@Singleton
internal class LivebankTechnicalVerificationComponent @Inject constructor(@Named("model_id") private val deviceModelId: String,
                                                                          private val connectionInfo: ConnectionInfo,
                                                                          private val webRtcController: WebRtcController,
                                                                          private val applicationConfigurationProvider: IClientApplicationConfigurationProvider,
                                                                          interactionConfig: InteractionConfig,
                                                                          androidResources: Resources) : TechnicalVerificationComponent {

    /**
     * Null until the first network test callback; it is written only in notifyNetworkResultsReady
     * and is replaced on every later run.
     */
    override var networkDiagnosticResult: NetworkDiagnosticResults? = null
        private set

    /**
     * Nothing in this class sets it back to false, so after the first run it stays true through
     * later runs.
     */
    private var technicalVerificationFinished = false
    private var technicalVerificationRunning = false
    /**
     * Holds a single callback: attaching another one replaces the previous one, and there is no
     * way to detach it.
     */
    private var technicalVerificationFinishedListener: ((NetworkDiagnosticResults) -> Unit)? = null
    /**
     * Duplicates are allowed, so a listener added twice is notified twice until it is removed
     * twice.
     */
    private val technicalVerificationListeners = mutableListOf<TechnicalVerificationListener>()
    /**
     * Fixed at construction, so every check uses the interaction type the config held when this
     * singleton was created.
     */
    private val nextInteractionType: InteractionType
    /**
     * Read once from resources at construction and matched against the model id by exact string
     * equality.
     */
    private val devicesBlackList = androidResources.getStringArray(R.array.lowEndDevices).toList()
    /**
     * These lazy values read the configuration on first use, during the first verification; later
     * configuration changes are not picked up.
     */
    private val networkSpeedThresholdVideo by lazy { applicationConfigurationProvider.networkSpeedRequiredAudioVideoKbps }
    private val networkSpeedThresholdAudio by lazy { applicationConfigurationProvider.networkSpeedRequiredAudioOnlyKbps }
    private val lowQualityServerConnectionDetected by lazy { applicationConfigurationProvider.isLowQualityConnectionInformationEnabled }
    /**
     * Created on the first verification and reused by every later run.
     */
    private val connectionTester by lazy { NetworkConnectionTester(applicationConfigurationProvider, interactionConfig) }

    init {
        nextInteractionType = interactionConfig.interactionType
    }

    override val isTechnicalVerificationFinished: Boolean
        get() {
            Timber.d(StringLookup.a(30739))
            return technicalVerificationFinished
        }

    override val isTechnicalVerificationRunning: Boolean
        get() = technicalVerificationRunning


    override fun startTechnicalVerification(): Single<TechnicalVerificationResults> {
        Timber.d(StringLookup.a(30740))
        // Single.create runs this body once per subscription, so nothing runs until subscribed and
        // each subscription starts a fresh network test.
        return Single.create { e ->
            if (e.isDisposed) return@create
            // Set before the test starts and cleared only when the test callback reaches
            // notifyTechnicalVerificationFinished.
            technicalVerificationRunning = true
            connectionTester.performNetworkTest {
                Timber.d(StringLookup.a(30726) + it)
                // The problems are computed once, so the listeners and the Single receive the same
                // list.
                val technicalProblems: List<TechnicalProblem> = startTechnicalVerificationTests(it)
                notifyTechnicalVerificationFinished(it, technicalProblems)
                e.onSuccess(TechnicalVerificationResults(it, technicalProblems))
            }
        }
    }

    override fun attachNetworkResultsReadyListener(technicalVerificationFinishedListener: (NetworkDiagnosticResults) -> Unit) {
        Timber.d(StringLookup.a(30734) + technicalVerificationFinishedListener)
        this.technicalVerificationFinishedListener = technicalVerificationFinishedListener
    }

    override fun attachTechnicalVerificationListener(listener: TechnicalVerificationListener) {
        Timber.d(StringLookup.a(30736) + listener)
        technicalVerificationListeners.add(listener)
    }

    override fun detachTechnicalVerificationListener(listener: TechnicalVerificationListener) {
        Timber.d(StringLookup.a(30738) + listener)
        technicalVerificationListeners.remove(listener)
    }

    /**
     * The order matters: results and media engine are stored first, then the flags, then the
     * listeners.
     */
    private fun notifyTechnicalVerificationFinished(networkDiagnosticResult: NetworkDiagnosticResults, technicalProblems: List<TechnicalProblem>) {
        Timber.d(StringLookup.a(30722) + technicalProblems)
        // Runs first so the media engine and networkDiagnosticResult are already set when the
        // listeners below are called.
        notifyNetworkResultsReady(networkDiagnosticResult)
        technicalVerificationFinished = true
        technicalVerificationRunning = false
        // The flags were updated just before, so a listener that queries this component sees
        // finished as true and running as false.
        technicalVerificationListeners.forEach { it.onTechnicalVerificationFinished(technicalProblems, networkDiagnosticResult) }
    }

    private fun notifyNetworkResultsReady(networkDiagnosticResult: NetworkDiagnosticResults) {
        Timber.d(StringLookup.a(30719) + networkDiagnosticResult)
        this.networkDiagnosticResult = networkDiagnosticResult
        // Mutates the passed result object, so DeviceInfoHelper and the results listener receive
        // it with clientMediaEngine already set.
        setClientMediaEngine(networkDiagnosticResult)
        Timber.d(StringLookup.a(30720) + this.networkDiagnosticResult)
        DeviceInfoHelper.setNetworkDiagnosticResults(networkDiagnosticResult)
        technicalVerificationFinishedListener?.invoke(networkDiagnosticResult)
    }

    private fun notifyTechnicalVerificationFailure(throwable: Throwable) {
        Timber.d(StringLookup.a(30721) + throwable)
        technicalVerificationFinished = true
        technicalVerificationRunning = false
        technicalVerificationListeners.forEach { it.onTechnicalVerificationError(throwable) }
    }

    /**
     * Sets exactly one engine by priority: WebRTC UDP, then TLS, then TCP when WebRTC is
     * available; otherwise VP8 over websocket, then VP8 over TCP. Example: WebRTC available, no
     * UDP, secured transport gives WebRtcTls.
     */
    private fun setClientMediaEngine(networkDiagnosticResults: NetworkDiagnosticResults) {
        val chooseWebRtcTransport = applicationConfigurationProvider.forceHttpTunelling
        var useUdp = false
        var useTls = false
        var useTcp = false
        var useWss = false
        var useVp8Tcp = false

        // When forceHttpTunelling is true, every flag stays false and the engine becomes None.
        if (!chooseWebRtcTransport) {
            if (webRtcController.isWebRtcAvailable) {
                if (webRtcController.isUdpAvailable) {
                    useUdp = true
                } else if (webRtcController.isSecuredTransport) {
                    useTls = true
                } else {
                    useTcp = true
                }
            } else if (!applicationConfigurationProvider.blockVp8()) {
                if (networkDiagnosticResults.websocketConnectionAvailable) {
                    useWss = true
                } else if (networkDiagnosticResults.tcpConnectionAvailable) {
                    useVp8Tcp = true
                }
            }
        }

        when {
            // The first true flag wins; the branches above set at most one flag.
            useUdp -> networkDiagnosticResults.clientMediaEngine = ClientMediaEngine.WebRtcUdp
            useTls -> networkDiagnosticResults.clientMediaEngine = ClientMediaEngine.WebRtcTls
            useTcp -> networkDiagnosticResults.clientMediaEngine = ClientMediaEngine.WebRtcTcp
            useWss -> networkDiagnosticResults.clientMediaEngine = ClientMediaEngine.Vp8Wss
            useVp8Tcp -> networkDiagnosticResults.clientMediaEngine = ClientMediaEngine.Vp8Tcp
            else -> networkDiagnosticResults.clientMediaEngine = ClientMediaEngine.None
        }

        Timber.d(StringLookup.a(30723) + networkDiagnosticResults.clientMediaEngine)
    }

    /**
     * Each check is independent, and the problems are added in a fixed order; an empty list means
     * no problem was found.
     */
    private fun startTechnicalVerificationTests(networkResults: NetworkDiagnosticResults): List<TechnicalProblem> {
        val technicalProblems = mutableListOf<TechnicalProblem>()
        Timber.d(StringLookup.a(30728) + networkResults)
        if (!assertMinimumHardwareRequirementsPassed(deviceModelId)) {
            technicalProblems.add(TechnicalProblem.LOW_END_DEVICE)
        }
        // Returns true when the device is on mobile data, which is what adds
        // MOBILE_DATA_CONNECTION.
        if (assertNonCellularConnection()) {
            technicalProblems.add(TechnicalProblem.MOBILE_DATA_CONNECTION)
        }
        if (!assertCameraAvailableTestPassed(deviceModelId, nextInteractionType)) {
            technicalProblems.add(TechnicalProblem.NO_FRONT_CAMERA)
        }
        // Example: low-quality info enabled, Audio interaction and no raw TCP make the check fail,
        // which adds NO_TCP_CONNECTION.
        if (!assertStreamingQualityTestPassed(lowQualityServerConnectionDetected, networkResults.isRawTCPConnectionAvailable, nextInteractionType)) {
            technicalProblems.add(TechnicalProblem.NO_TCP_CONNECTION)
        }
        // The && short-circuits, so when omitTechnicalSetupDiag is true the speed check is skipped
        // and SLOW_NETWORK is never added.
        if (!applicationConfigurationProvider.omitTechnicalSetupDiag() && !assertNetworkSpeedTestPassed(networkResults.kiloBytesPerSec, audioThreshold = networkSpeedThresholdAudio, videoThreshold = networkSpeedThresholdVideo, interactionType = nextInteractionType)) {
            technicalProblems.add(TechnicalProblem.SLOW_NETWORK)
        }
        Timber.d(StringLookup.a(30731) + technicalProblems + StringLookup.a(30732) + networkResults)
        return technicalProblems
    }

    /**
     * result is true when any sub-check reports a problem, and the method returns its negation, so
     * true means the requirements are met.
     */
    private fun assertMinimumHardwareRequirementsPassed(deviceModelId: String): Boolean {
        val result = checkDeviceOnBlacklist(deviceModelId) || checkDeviceOpenGlSupportTooLow() || checkProcessingCoresCountTooSmall()
        Timber.d(StringLookup.a(30700) + result + StringLookup.a(30701) + deviceModelId)
        return !result
    }

    private fun checkDeviceOpenGlSupportTooLow(): Boolean {
        val result = false
        Timber.d(StringLookup.a(30717) + result)
        return result
    }

    private fun checkProcessingCoresCountTooSmall(): Boolean {
        val result = false
        Timber.d(StringLookup.a(30718) + result)
        return result
    }

    private fun checkDeviceOnBlacklist(deviceModelId: String): Boolean {
        // The same blacklist drives both the low-end check and the camera check.
        val result = devicesBlackList.contains(deviceModelId)
        Timber.d(StringLookup.a(30714) + result + StringLookup.a(30715) + deviceModelId + StringLookup.a(30716) + devicesBlackList)
        return result
    }

    private fun assertStreamingQualityTestPassed(lowQualityServerConnectionDetected: Boolean, rawTCPConnectionAvailable: Boolean, nextInteractionType: InteractionType): Boolean {
        // The check fails only when all three conditions hold; Chat, or an available raw TCP
        // connection, always passes.
        val result = lowQualityServerConnectionDetected && nextInteractionType != InteractionType.Chat && !rawTCPConnectionAvailable
        Timber.d(StringLookup.a(30710) + result + StringLookup.a(30711) + lowQualityServerConnectionDetected + StringLookup.a(30712) + rawTCPConnectionAvailable + StringLookup.a(30713) + nextInteractionType)
        return !result
    }

    private fun assertNonCellularConnection(): Boolean {
        val result = connectionInfo.isConnectedMobile
        Timber.d(StringLookup.a(30707) + result + StringLookup.a(30708) + connectionInfo.connectionInfo + StringLookup.a(30709))
        return result
    }

    /**
     * Chat is compared with networkSpeedThresholdChat, which defaults to 0 and is never passed
     * here, so Chat passes for any non-negative speed. Example: Video with a threshold of 500 and
     * a measured 400 gives false.
     */
    private fun assertNetworkSpeedTestPassed(networkResultKbps: Int, networkSpeedThresholdChat: Int = 0, audioThreshold: Int, videoThreshold: Int, interactionType: InteractionType): Boolean {
        val result = when (interactionType) {
            InteractionType.Chat -> networkResultKbps >= networkSpeedThresholdChat
            InteractionType.Audio -> networkResultKbps >= audioThreshold
            InteractionType.Video -> networkResultKbps >= videoThreshold
        }
        Timber.d(StringLookup.a(30702) + result + StringLookup.a(30703) + interactionType + StringLookup.a(30704) + networkResultKbps + StringLookup.a(30705) + audioThreshold + StringLookup.a(30706) + videoThreshold)
        return result
    }

    private fun assertCameraAvailableTestPassed(deviceModelId: String, nextInteractionType: InteractionType): Boolean {
        // Fails only for Video on a blacklisted model, so such a device gets both LOW_END_DEVICE
        // and NO_FRONT_CAMERA.
        val result = nextInteractionType == InteractionType.Video && checkDeviceOnBlacklist(deviceModelId)
        Timber.d(StringLookup.a(30697) + result + StringLookup.a(30698) + deviceModelId + StringLookup.a(30699) + nextInteractionType)
        return !result
    }
}
