/*
 * Creates ClientChannelFactory objects from twelve providers, one for each constructor parameter.
 * The constructor and create() only store the providers. get() resolves all twelve in parameter
 * order and hands the results to the ClientChannelFactory constructor. This factory keeps no
 * instance of its own, so it does not itself enforce the Singleton marking on
 * ClientChannelFactory; each get() call builds a new one.
 */
package com.zennotor.vcc.business.communication;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.nio.NioClientProvider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.KawasakiWebSocketFactory;
import com.zennotor.vcc.shared.communication.queueing.ITcpChannelModifierFactory;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ISessionObject;
import com.zennotor.vcc.shared.interaction.ITimeProvider;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

public final class ClientChannelFactory_Factory implements Factory<ClientChannelFactory> {
  /**
   * There is one field for each ClientChannelFactory constructor parameter, in the same order.
   * Adding a parameter there means adding a field, a constructor argument, a create() argument and
   * a get() argument here.
   */
  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  /**
   * Despite its name, this holds a Provider of ITimeProvider, and get() is called on it to obtain
   * the ITimeProvider itself.
   */
  private final Provider<ITimeProvider> timeProvider;

  private final Provider<ISessionObject> sessionObjectProvider;

  /**
   * This is a Provider wrapping the configuration provider; it is unwrapped once per get().
   */
  private final Provider<IClientApplicationConfigurationProvider>
      applicationConfigurationProvider;

  /**
   * A Provider of NioClientProvider, not the NioClientProvider itself; get() unwraps it once per
   * construction.
   */
  private final Provider<NioClientProvider> nioClientProvider;

  private final Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider;

  private final Provider<ITcpChannelModifierFactory> channelModifierFactoryProvider;

  private final Provider<ISafeThreadFactory> threadFactoryProvider;

  private final Provider<WebRtcController> webRtcControllerProvider;

  private final Provider<KawasakiWebSocketFactory> kawasakiWebSocketFactoryProvider;

  private final Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider;

  /**
   * Stores the twelve providers without calling any of them, so building the factory does not
   * resolve or create any dependency.
   */
  public ClientChannelFactory_Factory(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<NioClientProvider> nioClientProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider,
      Provider<ITcpChannelModifierFactory> channelModifierFactoryProvider,
      Provider<ISafeThreadFactory> threadFactoryProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<KawasakiWebSocketFactory> kawasakiWebSocketFactoryProvider,
      Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider) {
    this.interactionObjectProvider = interactionObjectProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.timeProvider = timeProvider;
    this.sessionObjectProvider = sessionObjectProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.nioClientProvider = nioClientProvider;
    this.vccStatisticsAggregatorProvider = vccStatisticsAggregatorProvider;
    this.channelModifierFactoryProvider = channelModifierFactoryProvider;
    this.threadFactoryProvider = threadFactoryProvider;
    this.webRtcControllerProvider = webRtcControllerProvider;
    this.kawasakiWebSocketFactoryProvider = kawasakiWebSocketFactoryProvider;
    this.externalAppCommunicationApiProvider = externalAppCommunicationApiProvider;
  }

  /**
   * Static counterpart of the constructor with identical argument order; it adds no validation and
   * returns a new factory each time.
   */
  public static ClientChannelFactory_Factory create(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<NioClientProvider> nioClientProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider,
      Provider<ITcpChannelModifierFactory> channelModifierFactoryProvider,
      Provider<ISafeThreadFactory> threadFactoryProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<KawasakiWebSocketFactory> kawasakiWebSocketFactoryProvider,
      Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider) {
    return new ClientChannelFactory_Factory(
        interactionObjectProvider,
        interactionConfigProvider,
        timeProvider,
        sessionObjectProvider,
        applicationConfigurationProvider,
        nioClientProvider,
        vccStatisticsAggregatorProvider,
        channelModifierFactoryProvider,
        threadFactoryProvider,
        webRtcControllerProvider,
        kawasakiWebSocketFactoryProvider,
        externalAppCommunicationApiProvider);
  }

  @Override
  public ClientChannelFactory get() {
    // Each provider is called exactly once per get(), left to right in the order of
    // ClientChannelFactory's constructor. If one throws, the later providers are never asked and
    // no ClientChannelFactory is built.
    return new ClientChannelFactory(
        interactionObjectProvider.get(),
        interactionConfigProvider.get(),
        timeProvider.get(),
        sessionObjectProvider.get(),
        applicationConfigurationProvider.get(),
        nioClientProvider.get(),
        vccStatisticsAggregatorProvider.get(),
        channelModifierFactoryProvider.get(),
        threadFactoryProvider.get(),
        webRtcControllerProvider.get(),
        kawasakiWebSocketFactoryProvider.get(),
        externalAppCommunicationApiProvider.get());
  }
}
