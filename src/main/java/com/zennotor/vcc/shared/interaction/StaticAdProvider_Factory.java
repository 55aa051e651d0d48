/*
 * Builds StaticAdProvider instances from four providers: authentication events, client operations,
 * client configuration and the session object. The providers are stored at construction and
 * resolved only inside get(). Each get() makes a new StaticAdProvider, so any single-instance
 * guarantee must come from whoever holds this factory.
 */
package com.zennotor.vcc.shared.interaction;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.events.AuthenticationEventsProvider;

public final class StaticAdProvider_Factory implements Factory<StaticAdProvider> {
  private final Provider<AuthenticationEventsProvider> authenticationEventsProvider;

  private final Provider<IClientOperationService> clientOperationServiceProvider;

  private final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  private final Provider<ISessionObject> sessionObjectProvider;

  public StaticAdProvider_Factory(
      Provider<AuthenticationEventsProvider> authenticationEventsProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ISessionObject> sessionObjectProvider) {
    this.authenticationEventsProvider = authenticationEventsProvider;
    this.clientOperationServiceProvider = clientOperationServiceProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.sessionObjectProvider = sessionObjectProvider;
  }

  @Override
  public StaticAdProvider get() {
    // Each call resolves all four providers and builds a new provider object. Its constructor
    // reads the authentication summary stream right away, but no subscription happens until
    // initialize() is called on the result.
    return new StaticAdProvider(authenticationEventsProvider.get(), clientOperationServiceProvider.get(), clientApplicationConfigurationProvider.get(), sessionObjectProvider.get());
  }

  public static StaticAdProvider_Factory create(
      Provider<AuthenticationEventsProvider> authenticationEventsProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ISessionObject> sessionObjectProvider) {
    // Creates a new factory on each call; no instance is shared.
    return new StaticAdProvider_Factory(authenticationEventsProvider, clientOperationServiceProvider, clientApplicationConfigurationProvider, sessionObjectProvider);
  }
}
