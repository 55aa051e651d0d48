/*
 * Builds an AuthenticationManager on request from five injected providers. The constructor and the
 * static create helper only store the providers and call none of them. Only get() asks each
 * provider for its value and passes the results to the AuthenticationManager constructor. The
 * factory keeps no instance, so each get() call constructs a new manager.
 */
package com.zennotor.vcc.business.authentication;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.events.AuthenticationEventsProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class AuthenticationManager_Factory implements Factory<AuthenticationManager> {
  /**
   * Providers are held rather than resolved values, so each dependency is obtained at get() time
   * and not when the factory is built.
   */
  private final Provider<IClientOperationService> clientOperationServiceProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<AuthenticationEventsProvider> authenticationEventsProvider;

  private final Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  /**
   * Stores the five providers in the order the manager's constructor takes its arguments; nothing
   * is checked here, so a null provider surfaces only when get() runs.
   */
  public AuthenticationManager_Factory(
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<AuthenticationEventsProvider> authenticationEventsProvider,
      Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    this.clientOperationServiceProvider = clientOperationServiceProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.authenticationEventsProvider = authenticationEventsProvider;
    this.interactionHoldEventsProvider = interactionHoldEventsProvider;
    this.interactionObjectProvider = interactionObjectProvider;
  }

  /**
   * Static counterpart of the constructor with the same argument order; it adds no validation and
   * simply returns a new factory.
   */
  public static AuthenticationManager_Factory create(
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<AuthenticationEventsProvider> authenticationEventsProvider,
      Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    return new AuthenticationManager_Factory(
        clientOperationServiceProvider,
        interactionEventAggregatorProvider,
        authenticationEventsProvider,
        interactionHoldEventsProvider,
        interactionObjectProvider);
  }

  @Override
  public AuthenticationManager get() {
    // The argument order must match AuthenticationManager's constructor, and the providers are
    // called left to right, so if one of them throws, the later ones are never asked and no
    // manager is built.
    return new AuthenticationManager(
        clientOperationServiceProvider.get(),
        interactionEventAggregatorProvider.get(),
        authenticationEventsProvider.get(),
        interactionHoldEventsProvider.get(),
        interactionObjectProvider.get());
  }
}
