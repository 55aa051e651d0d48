/*
 * Builds TcpChannelModifierFactory objects for the injection framework from three providers, one
 * for each constructor argument. The constructor or the static create method only stores the
 * providers. None of them is called until get(), which asks each one for its value and passes the
 * values in the order configuration provider, event aggregator, adaptation configuration.
 */
package com.zennotor.vcc.shared.communication;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.configuration.IAdaptationConfiguration;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

public final class TcpChannelModifierFactory_Factory implements Factory<TcpChannelModifierFactory> {
  private final Provider<IClientApplicationConfigurationProvider>
      applicationConfigurationProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<IAdaptationConfiguration> adaptationConfigurationProvider;

  public TcpChannelModifierFactory_Factory(
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IAdaptationConfiguration> adaptationConfigurationProvider) {
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.adaptationConfigurationProvider = adaptationConfigurationProvider;
  }

  @Override
  public TcpChannelModifierFactory get() {
    // A new instance is made on every call, even though the target class carries @Singleton; no
    // single-instance scoping is applied in this method.
    return new TcpChannelModifierFactory(
        applicationConfigurationProvider.get(),
        interactionEventAggregatorProvider.get(),
        adaptationConfigurationProvider.get());
  }

  public static TcpChannelModifierFactory_Factory create(
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IAdaptationConfiguration> adaptationConfigurationProvider) {
    return new TcpChannelModifierFactory_Factory(
        applicationConfigurationProvider,
        interactionEventAggregatorProvider,
        adaptationConfigurationProvider);
  }
}
