/*
 * Runs a chain of network diagnostics and reports the collected results through a single callback.
 * performNetworkTest stores the callback and starts an optional speed benchmark, whose result
 * leads into a WebRTC connectivity check. That check's outcome only leads on to an optional TCP
 * check, and a failed or skipped TCP check falls through to a WebSocket check. Each step continues
 * from the completion action of the previous one, so control passes through these action fields
 * rather than returning. The paths end either in the TCP success branch or in the WebSocket
 * result, each of which hands the shared results object to the stored callback.
 */
package com.zennotor.vcc.android.helpers;

import com.gartenix.javax.inject.Inject;
import com.gartenix.timber.log.Timber;
import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.di.InjectionCoreContext;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults;
import com.zennotor.vcc.shared.media.video.incoming.ApplicationConfiguration;

import org.webrtc.PeerConnectionFactory;

import strings.StringLookup;

public class NetworkConnectionTester {

    /**
     * One results object per tester, written by the speed, TCP and WebSocket steps and passed to
     * the callback; it is not reset between runs.
     */
    private final NetworkDiagnosticResults networkDiagnosticResults = new NetworkDiagnosticResults();
    private final IClientApplicationConfigurationProvider configurationProvider;
    private final InteractionConfig interactionConfig;
    /**
     * Set by performNetworkTest before any step runs, and invoked by the TCP and WebSocket
     * completion actions.
     */
    private Action1<NetworkDiagnosticResults> onTestCompletedCallback;
    /**
     * Filled by the injection call in the constructor; the WebRTC and WebSocket steps read these
     * fields.
     */
    @Inject
    WebRtcController webRtcController;
    @Inject
    PeerConnectionFactory peerConnectionFactory;
    @Inject
    WebSocketConnectivityTest webSocketConnectivityTest;
    @Inject
    WebRtcTurnUrlManager webRtcTurnUrlManager;

    /**
     * Wraps the WebSocket step so the TCP path can reach it both when TCP is not tried and when
     * the TCP test fails.
     */
    Action0 performWebsocketConnectivityTestAction = new Action0() {
        @Override
        public void call() {
            performWebsocketConnectivityTestIfRequired();
        }
    };

    //** actions **//
    private Action1<Boolean> onWebrtcTestFinishedAction = new Action1<Boolean>() {
        // The WebRTC status is only logged; the chain moves on to the TCP step whatever it is, and
        // nothing records it in the results.
        @Override
        public void call(Boolean status) {
            Timber.d(StringLookup.get(11878), status);

            performTcpConnectivityTestIfRequired();
        }
    };

    private Action1<Double> onSpeedTestFinishedAction = new Action1<Double>() {
        @Override
        public void call(Double newSpeed) {
            // Stores the measured rate, which is 0 when no benchmark ran, and publishes the
            // derived kilobytes-per-second value to the shared application configuration before
            // continuing.
            networkDiagnosticResults.setBytesPerSecMeasured(newSpeed);

            ApplicationConfiguration.INSTANCE.setRapidAdaptationNetworkSpeedTestResult(networkDiagnosticResults.getKiloBytesPerSec());

            Timber.d(StringLookup.get(11886), networkDiagnosticResults.getKiloBytesPerSec());

            performConnectivityTestIfRequired();
        }
    };

    private Action1<Boolean> onTcpTestFinishedAction = new Action1<Boolean>() {
        @Override
        public void call(Boolean status) {
            // A successful TCP check completes the run; a failed one tries WebSocket instead, so
            // this action ends the run only on success.
            if (status) {
                networkDiagnosticResults.setTcpConnectionAvailable(status);
                onTestCompletedCallback.call(networkDiagnosticResults);
            } else {
                performWebsocketConnectivityTestAction.call();
            }
        }
    };

    private Action1<Boolean> onWebsocketTestFinishedAction = new Action1<Boolean>() {
        @Override
        public void call(Boolean status) {
            networkDiagnosticResults.setWebsocketConnectionAvailable(status);
            onTestCompletedCallback.call(networkDiagnosticResults);
        }
    };

    /**
     * Injection must happen here, before performNetworkTest, because the later steps use the
     * injected fields.
     */
    public NetworkConnectionTester(IClientApplicationConfigurationProvider configurationProvider, InteractionConfig interactionConfig) {
        this.configurationProvider = configurationProvider;
        this.interactionConfig = interactionConfig;

        InjectionCoreContext.getCoreComponent().inject(this);
    }

    private void performConnectivityTestIfRequired() {
        // When WebRTC is turned off manually, the WebRTC test is skipped and reported as failed,
        // which still proceeds to the TCP step.
        if (interactionConfig.getWebRtcDisabledManually()) {
            Timber.d(StringLookup.get(25230));
            onWebrtcTestFinishedAction.call(false);

            return;
        }

        Timber.d(StringLookup.get(25231));

        performWebrtcConnectivityTestIfRequired(onWebrtcTestFinishedAction);
    }

    private void performNetworkSpeedTestIfRequired(Action1<Double> onSpeedTestFinished) {
        // Skipping diagnostics jumps straight to the connectivity step. The speed action does not
        // run, so the results and application configuration keep their previous speed values.
        if (configurationProvider.omitTechnicalSetupDiag()) {
            performConnectivityTestIfRequired();
            return;
        }

        NetworkSpeedBenchmark networkSpeedBenchmark = null;

        // Only audio and video get a benchmark, each with its own URL and a shared duration; chat
        // and any other type leave it null and report a speed of 0.
        switch (interactionConfig.getInteractionType()) {
            case Chat:
                Timber.d(StringLookup.get(25232));
                break;

            case Audio:
                networkSpeedBenchmark = new NetworkSpeedBenchmark(configurationProvider.getNetworkSpeedURLAudioOnly(), configurationProvider.getNetworkSpeedDurationMilis());
                break;

            case Video:
                networkSpeedBenchmark = new NetworkSpeedBenchmark(configurationProvider.getNetworkSpeedURLAudioVideo(), configurationProvider.getNetworkSpeedDurationMilis());
                break;
        }

        if (networkSpeedBenchmark == null) {
            onSpeedTestFinished.call(0D);
        } else {
            networkSpeedBenchmark.perform(onSpeedTestFinished);
        }
    }

    private void performTcpConnectivityTestIfRequired() {
        // When TCP is not to be tried, the run goes straight to the WebSocket step.
        if (!DeviceInfoHelper.getTryTcp()) {
            performWebsocketConnectivityTestAction.call();

            return;
        }

        Timber.d(StringLookup.get(25233), DeviceInfoHelper.getTryTcp());

        // An omitted TCP test counts as success and ends the run with TCP marked available.
        if (configurationProvider.omitTcpConnectivityTest()) {
            Timber.d(StringLookup.get(25234));
            onTcpTestFinishedAction.call(true);

            return;
        }

        Timber.d(StringLookup.get(25235), configurationProvider.getTcpConnectivityTestMaxDurationMilis());

        TcpConnectivityTest tcpConnectivityTest = new TcpConnectivityTest(configurationProvider);
        tcpConnectivityTest.perform(onTcpTestFinishedAction);
    }

    private void performWebrtcConnectivityTestIfRequired(Action1<Boolean> onWebrtcTestFinished) {
        // If the controller reports WebRTC disabled, the test is reported as failed without
        // running.
        if (webRtcController.isWebRtcEnabled()) {
            WebrtcConnectivityTest webrtcConnectivityTest = new WebrtcConnectivityTest(webRtcController, webRtcTurnUrlManager, interactionConfig);
            webrtcConnectivityTest.perform(onWebrtcTestFinished);
        } else {
            onWebrtcTestFinished.call(false);
        }
    }

    private void performWebsocketConnectivityTestIfRequired() {
        Timber.d(StringLookup.get(25236), DeviceInfoHelper.getTryTcp());

        // The VP8 block check comes first and reports WebSocket as unavailable. Otherwise the same
        // omit flag used for TCP marks WebSocket available without testing.
        if (configurationProvider.blockVp8()) {
            onWebsocketTestFinishedAction.call(false);
        } else if (configurationProvider.omitTcpConnectivityTest()) {
            Timber.d(StringLookup.get(25237));
            onWebsocketTestFinishedAction.call(true);
        } else {
            Timber.d(StringLookup.get(25238), configurationProvider.getTcpConnectivityTestMaxDurationMilis());
            webSocketConnectivityTest.perform(configurationProvider, interactionConfig, onWebsocketTestFinishedAction);
        }
    }

    /**
     * Entry point; the callback is stored before the chain starts because the completion actions
     * read that field.
     */
    public void performNetworkTest(Action1<NetworkDiagnosticResults> onNetworkTestCompleted) {
        onTestCompletedCallback = onNetworkTestCompleted;

        performNetworkSpeedTestIfRequired(onSpeedTestFinishedAction);
    }
}
