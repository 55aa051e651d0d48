/*
 * Creates BlankBannerAdProvider objects for dependency injection from four providers: an
 * interaction event aggregator, a client operation service, the client application configuration
 * and the session object. The providers are stored at construction and queried only when get is
 * called.
 */
package com.zennotor.vcc.shared.interaction;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

public final class BlankBannerAdProvider_Factory implements Factory<BlankBannerAdProvider> {
  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<IClientOperationService> clientOperationServiceProvider;

  private final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  private final Provider<ISessionObject> sessionObjectProvider;

  public BlankBannerAdProvider_Factory(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ISessionObject> sessionObjectProvider) {
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.clientOperationServiceProvider = clientOperationServiceProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.sessionObjectProvider = sessionObjectProvider;
  }

  @Override
  public BlankBannerAdProvider get() {
    // Each call asks every provider for a value, in constructor argument order, and constructs a
    // new object, so this factory never hands out the same instance twice.
    return new BlankBannerAdProvider(interactionEventAggregatorProvider.get(), clientOperationServiceProvider.get(), clientApplicationConfigurationProvider.get(), sessionObjectProvider.get());
  }

  /**
   * Static helper equivalent to the constructor, letting callers build the factory without naming
   * the constructor.
   */
  public static BlankBannerAdProvider_Factory create(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ISessionObject> sessionObjectProvider) {
    return new BlankBannerAdProvider_Factory(interactionEventAggregatorProvider, clientOperationServiceProvider, clientApplicationConfigurationProvider, sessionObjectProvider);
  }
}
