/*
 * Fills the four dependency fields of a NetworkConnectionTester from providers held since
 * construction. injectMembers resolves each provider with get() and passes the value to a static
 * helper that writes the field directly. Because of those direct writes, the fields must be
 * reachable from this package rather than private. The static helpers can also be called on their
 * own to set or replace a single dependency.
 */
package com.zennotor.vcc.android.helpers;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager;

import org.webrtc.PeerConnectionFactory;

public final class NetworkConnectionTester_MembersInjector
    implements MembersInjector<NetworkConnectionTester> {
  /**
   * Providers are stored unresolved, so no dependency is created until injectMembers calls get().
   * Each injection calls get() again, so whether instances are shared depends on how each provider
   * is bound.
   */
  private final Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider;

  private final Provider<WebRtcController> webRtcControllerProvider;

  private final Provider<PeerConnectionFactory> peerConnectionFactoryProvider;

  private final Provider<WebSocketConnectivityTest> webSocketConnectivityTestProvider;

  public NetworkConnectionTester_MembersInjector(
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<PeerConnectionFactory> peerConnectionFactoryProvider,
      Provider<WebSocketConnectivityTest> webSocketConnectivityTestProvider) {
    this.webRtcTurnUrlManagerProvider = webRtcTurnUrlManagerProvider;
    this.webRtcControllerProvider = webRtcControllerProvider;
    this.peerConnectionFactoryProvider = peerConnectionFactoryProvider;
    this.webSocketConnectivityTestProvider = webSocketConnectivityTestProvider;
  }

  /**
   * Static factory that does the same as the constructor. Neither checks the providers for null,
   * so a null provider only fails later, when injectMembers calls it.
   */
  public static MembersInjector<NetworkConnectionTester> create(
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<PeerConnectionFactory> peerConnectionFactoryProvider,
      Provider<WebSocketConnectivityTest> webSocketConnectivityTestProvider) {
    return new NetworkConnectionTester_MembersInjector(
        webRtcTurnUrlManagerProvider,
        webRtcControllerProvider,
        peerConnectionFactoryProvider,
        webSocketConnectivityTestProvider);
  }

  /**
   * Resolves and assigns in a fixed order: turn URL manager, controller, peer connection factory,
   * then WebSocket test. If one get() throws, the fields earlier in that order are already set and
   * the later ones keep their previous values.
   */
  @Override
  public void injectMembers(NetworkConnectionTester instance) {
    injectWebRtcTurnUrlManager(instance, webRtcTurnUrlManagerProvider.get());
    injectWebRtcController(instance, webRtcControllerProvider.get());
    injectPeerConnectionFactory(instance, peerConnectionFactoryProvider.get());
    injectWebSocketConnectivityTest(instance, webSocketConnectivityTestProvider.get());
  }

  /**
   * Overwrites the field with whatever is given, including null; the three setters below behave
   * the same way.
   */
  public static void injectWebRtcTurnUrlManager(
      NetworkConnectionTester instance, WebRtcTurnUrlManager webRtcTurnUrlManager) {
    instance.webRtcTurnUrlManager = webRtcTurnUrlManager;
  }

  public static void injectWebRtcController(
      NetworkConnectionTester instance, WebRtcController webRtcController) {
    instance.webRtcController = webRtcController;
  }

  public static void injectPeerConnectionFactory(
      NetworkConnectionTester instance, PeerConnectionFactory peerConnectionFactory) {
    instance.peerConnectionFactory = peerConnectionFactory;
  }

  public static void injectWebSocketConnectivityTest(
      NetworkConnectionTester instance, WebSocketConnectivityTest webSocketConnectivityTest) {
    instance.webSocketConnectivityTest = webSocketConnectivityTest;
  }
}
