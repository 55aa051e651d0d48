/*
 * Injects four dependencies into fields of an already constructed LivebankWebRtcProvider: the
 * media services controller, the PeerConnectionFactory, receiver metrics and sender metrics.
 * injectMembers fetches one value per provider and assigns it through a static helper. Each helper
 * writes a single field directly, so those fields must be accessible from this package. The static
 * helpers can also be called alone to set one field.
 */
package com.zennotor.vcc.android.webrtc;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcReceiverMetrics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcSenderMetrics;

import org.webrtc.PeerConnectionFactory;

/**
 * This type never creates the instance; the caller must construct it and call injectMembers,
 * otherwise the four fields keep whatever values they had.
 */
public final class LivebankWebRtcProvider_MembersInjector implements MembersInjector<LivebankWebRtcProvider> {
  private final Provider<VccMediaServicesController> injectedVccMediaServicesControllerProvider;

  private final Provider<PeerConnectionFactory> injectedPeerConnectionFactoryProvider;

  private final Provider<WebRtcReceiverMetrics> injectedWebRtcReceiverMetricsProvider;

  private final Provider<WebRtcSenderMetrics> injectedWebRtcSenderMetricsProvider;

  /**
   * Keeps the providers unresolved; values are fetched on each injectMembers call.
   */
  public LivebankWebRtcProvider_MembersInjector(
      Provider<VccMediaServicesController> injectedVccMediaServicesControllerProvider,
      Provider<PeerConnectionFactory> injectedPeerConnectionFactoryProvider,
      Provider<WebRtcReceiverMetrics> injectedWebRtcReceiverMetricsProvider,
      Provider<WebRtcSenderMetrics> injectedWebRtcSenderMetricsProvider) {
    this.injectedVccMediaServicesControllerProvider = injectedVccMediaServicesControllerProvider;
    this.injectedPeerConnectionFactoryProvider = injectedPeerConnectionFactoryProvider;
    this.injectedWebRtcReceiverMetricsProvider = injectedWebRtcReceiverMetricsProvider;
    this.injectedWebRtcSenderMetricsProvider = injectedWebRtcSenderMetricsProvider;
  }

  @Override
  public void injectMembers(LivebankWebRtcProvider instance) {
    // Fields are set in this fixed order, each from a fresh get; if a provider throws, earlier
    // fields stay set and later ones stay unassigned.
    injectInjectedVccMediaServicesController(instance, injectedVccMediaServicesControllerProvider.get());
    injectInjectedPeerConnectionFactory(instance, injectedPeerConnectionFactoryProvider.get());
    injectInjectedWebRtcReceiverMetrics(instance, injectedWebRtcReceiverMetricsProvider.get());
    injectInjectedWebRtcSenderMetrics(instance, injectedWebRtcSenderMetricsProvider.get());
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers.
   */
  public static MembersInjector<LivebankWebRtcProvider> create(
      Provider<VccMediaServicesController> injectedVccMediaServicesControllerProvider,
      Provider<PeerConnectionFactory> injectedPeerConnectionFactoryProvider,
      Provider<WebRtcReceiverMetrics> injectedWebRtcReceiverMetricsProvider,
      Provider<WebRtcSenderMetrics> injectedWebRtcSenderMetricsProvider) {
    return new LivebankWebRtcProvider_MembersInjector(
        injectedVccMediaServicesControllerProvider,
        injectedPeerConnectionFactoryProvider,
        injectedWebRtcReceiverMetricsProvider,
        injectedWebRtcSenderMetricsProvider);
  }

  /**
   * Plain field write with no null check; passing null sets the field to null.
   */
  public static void injectInjectedVccMediaServicesController(LivebankWebRtcProvider instance,
      VccMediaServicesController injectedVccMediaServicesController) {
    instance.injectedVccMediaServicesController = injectedVccMediaServicesController;
  }

  /**
   * Sets the PeerConnectionFactory; whether it is shared with other consumers is decided by its
   * provider, not here.
   */
  public static void injectInjectedPeerConnectionFactory(LivebankWebRtcProvider instance,
      PeerConnectionFactory injectedPeerConnectionFactory) {
    instance.injectedPeerConnectionFactory = injectedPeerConnectionFactory;
  }

  public static void injectInjectedWebRtcReceiverMetrics(LivebankWebRtcProvider instance,
      WebRtcReceiverMetrics injectedWebRtcReceiverMetrics) {
    instance.injectedWebRtcReceiverMetrics = injectedWebRtcReceiverMetrics;
  }

  public static void injectInjectedWebRtcSenderMetrics(LivebankWebRtcProvider instance,
      WebRtcSenderMetrics injectedWebRtcSenderMetrics) {
    instance.injectedWebRtcSenderMetrics = injectedWebRtcSenderMetrics;
  }
}
