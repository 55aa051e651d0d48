/*
 * Builds LivebankSessionInitializationNetworking objects from five dependencies: a client session
 * service, an interaction configuration, a client system info source, an application configuration
 * source and a configuration service. Each dependency is held as a Provider and resolved only when
 * get runs, then passed to the constructor in declaration order. The static create method and the
 * public constructor are interchangeable ways to obtain the factory.
 */
package com.zennotor.vcc.android.components.initializing.networking;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.IConfigurationService;
import com.zennotor.vcc.shared.communication.service.IVccClientSessionService;
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider;

public final class LivebankSessionInitializationNetworking_Factory implements Factory<LivebankSessionInitializationNetworking> {
  /**
   * Each of the five Provider fields has a distinct type, so a misplaced argument in create or the
   * constructor fails to compile rather than silently wiring the wrong service.
   */
  private final Provider<IVccClientSessionService> clientSessionServiceProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<IClientSystemInfoProvider> clientSystemInfoProvider;

  private final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  private final Provider<IConfigurationService> configurationServiceProvider;

  public LivebankSessionInitializationNetworking_Factory(
      Provider<IVccClientSessionService> clientSessionServiceProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IClientSystemInfoProvider> clientSystemInfoProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<IConfigurationService> configurationServiceProvider) {
    this.clientSessionServiceProvider = clientSessionServiceProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.clientSystemInfoProvider = clientSystemInfoProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.configurationServiceProvider = configurationServiceProvider;
  }

  @Override
  public LivebankSessionInitializationNetworking get() {
    // A new networking object is built per call. No Provider is touched before this point, so a
    // null field passed to the constructor surfaces here as a NullPointerException.
    return new LivebankSessionInitializationNetworking(clientSessionServiceProvider.get(), interactionConfigProvider.get(), clientSystemInfoProvider.get(), applicationConfigurationProvider.get(), configurationServiceProvider.get());
  }

  public static LivebankSessionInitializationNetworking_Factory create(
      Provider<IVccClientSessionService> clientSessionServiceProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IClientSystemInfoProvider> clientSystemInfoProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<IConfigurationService> configurationServiceProvider) {
    return new LivebankSessionInitializationNetworking_Factory(clientSessionServiceProvider, interactionConfigProvider, clientSystemInfoProvider, applicationConfigurationProvider, configurationServiceProvider);
  }
}
