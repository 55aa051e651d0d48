/*
 * Builds LivebankWebRtcReceiverCreator instances for the dependency-injection graph from twelve
 * providers held in fields. The constructor and the static create only store the providers, and
 * nothing is resolved until get is called. Each get call asks every provider for a value, in the
 * order of the constructor's parameters, and passes the twelve results positionally to a new
 * LivebankWebRtcReceiverCreator.
 */
package com.zennotor.vcc.android.webrtc;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.feature.InteractionStatsAggregator;
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling;
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider;
import com.zennotor.vcc.android.webrtc.providers.WebRtcWaitForVideoDelayProvider;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

/**
 * Holds no state beyond the providers, so one factory can serve any number of get calls;
 * implementing the dagger Factory contract is how the graph asks it for a receiver creator.
 */
public final class LivebankWebRtcReceiverCreator_Factory implements Factory<LivebankWebRtcReceiverCreator> {
  /**
   * Each field is final and set once in the constructor; a provider is only invoked inside get, so
   * a provider that fails surfaces there rather than when the factory is built.
   */
  private final Provider<IWebRtcProvider> webRtcProvider;

  private final Provider<WebRtcSignalling> webRtcSignallingProvider;

  private final Provider<WebRtcVideoStateHelper> videoStateHelperProvider;

  private final Provider<WebRtcObject> webRtcObjectProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider;

  private final Provider<WebRtcPresenter> webRtcPresenterProvider;

  private final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  private final Provider<WebRtcWaitForVideoDelayProvider> waitForVideoDelayProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider;

  private final Provider<InteractionStatsAggregator> statsAggregatorProvider;

  /**
   * Stores the providers without calling or checking them; a null provider is accepted here and
   * only fails with a NullPointerException when get dereferences it.
   */
  public LivebankWebRtcReceiverCreator_Factory(Provider<IWebRtcProvider> webRtcProvider,
      Provider<WebRtcSignalling> webRtcSignallingProvider,
      Provider<WebRtcVideoStateHelper> videoStateHelperProvider, Provider<WebRtcObject> webRtcObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<WebRtcPresenter> webRtcPresenterProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<WebRtcWaitForVideoDelayProvider> waitForVideoDelayProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider,
      Provider<InteractionStatsAggregator> statsAggregatorProvider) {
    this.webRtcProvider = webRtcProvider;
    this.webRtcSignallingProvider = webRtcSignallingProvider;
    this.videoStateHelperProvider = videoStateHelperProvider;
    this.webRtcObjectProvider = webRtcObjectProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.webRtcTurnUrlManagerProvider = webRtcTurnUrlManagerProvider;
    this.webRtcPresenterProvider = webRtcPresenterProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.waitForVideoDelayProvider = waitForVideoDelayProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.webRtcTurnAuthenticationProvider = webRtcTurnAuthenticationProvider;
    this.statsAggregatorProvider = statsAggregatorProvider;
  }

  @Override
  public LivebankWebRtcReceiverCreator get() {
    // Java evaluates arguments left to right, so the providers are queried from webRtcProvider
    // through statsAggregatorProvider, and this order must stay aligned with the
    // LivebankWebRtcReceiverCreator constructor's parameter list.
    return new LivebankWebRtcReceiverCreator(webRtcProvider.get(), webRtcSignallingProvider.get(), videoStateHelperProvider.get(), webRtcObjectProvider.get(), interactionObjectProvider.get(), webRtcTurnUrlManagerProvider.get(), webRtcPresenterProvider.get(), clientApplicationConfigurationProvider.get(), waitForVideoDelayProvider.get(), interactionEventAggregatorProvider.get(), webRtcTurnAuthenticationProvider.get(), statsAggregatorProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor; it takes the same twelve providers
   * in the same order and forwards them unchanged.
   */
  public static LivebankWebRtcReceiverCreator_Factory create(
      Provider<IWebRtcProvider> webRtcProvider, Provider<WebRtcSignalling> webRtcSignallingProvider,
      Provider<WebRtcVideoStateHelper> videoStateHelperProvider, Provider<WebRtcObject> webRtcObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<WebRtcPresenter> webRtcPresenterProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<WebRtcWaitForVideoDelayProvider> waitForVideoDelayProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider,
      Provider<InteractionStatsAggregator> statsAggregatorProvider) {
    // Returns a new factory per call, so two create calls with the same providers yield distinct
    // factories that behave the same.
    return new LivebankWebRtcReceiverCreator_Factory(webRtcProvider, webRtcSignallingProvider, videoStateHelperProvider, webRtcObjectProvider, interactionObjectProvider, webRtcTurnUrlManagerProvider, webRtcPresenterProvider, clientApplicationConfigurationProvider, waitForVideoDelayProvider, interactionEventAggregatorProvider, webRtcTurnAuthenticationProvider, statsAggregatorProvider);
  }
}
