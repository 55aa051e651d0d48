/*
 * Builds an AuthorizationManager on request from three providers: the client operation service,
 * the authorization events and the hold events. The providers are stored at construction, and
 * get() resolves all three and passes them to a new manager on every call, because the factory
 * itself caches nothing.
 */
package com.zennotor.vcc.business.authentication;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.events.AuthorizationEventsProvider;
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider;

public final class AuthorizationManager_Factory implements Factory<AuthorizationManager> {
  private final Provider<IClientOperationService> clientOperationServiceProvider;

  private final Provider<AuthorizationEventsProvider> authorizationEventsProvider;

  private final Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider;

  public AuthorizationManager_Factory(
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<AuthorizationEventsProvider> authorizationEventsProvider,
      Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider) {
    this.clientOperationServiceProvider = clientOperationServiceProvider;
    this.authorizationEventsProvider = authorizationEventsProvider;
    this.interactionHoldEventsProvider = interactionHoldEventsProvider;
  }

  public static AuthorizationManager_Factory create(
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<AuthorizationEventsProvider> authorizationEventsProvider,
      Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider) {
    // Same argument order as the constructor; no checks are made, so a null provider only shows up
    // when get() dereferences it.
    return new AuthorizationManager_Factory(
        clientOperationServiceProvider, authorizationEventsProvider, interactionHoldEventsProvider);
  }

  @Override
  public AuthorizationManager get() {
    // Each provider is called once per get() in constructor-argument order; the result is a fresh
    // AuthorizationManager each time.
    return new AuthorizationManager(
        clientOperationServiceProvider.get(),
        authorizationEventsProvider.get(),
        interactionHoldEventsProvider.get());
  }
}
