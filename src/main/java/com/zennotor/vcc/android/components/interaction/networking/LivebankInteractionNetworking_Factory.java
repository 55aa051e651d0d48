/*
 * Assembles LivebankInteractionNetworking objects from five providers: the interaction service,
 * the interaction operations service, client system information, the interaction object and the
 * session object. The factory only stores these providers, either through its constructor or
 * through the static create method, and stays stateless after that. All lookups happen in get.
 * Each call resolves all five providers and builds a fresh LivebankInteractionNetworking from the
 * results. Any sharing of services between built objects comes from the providers and not from
 * this class.
 */
package com.zennotor.vcc.android.components.interaction.networking;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService;
import com.zennotor.vcc.shared.communication.service.IInteractionService;
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ISessionObject;

public final class LivebankInteractionNetworking_Factory implements Factory<LivebankInteractionNetworking> {
  private final Provider<IInteractionService> interactionServiceProvider;

  private final Provider<IInteractionOperationsService> interactionOperationsServiceProvider;

  private final Provider<IClientSystemInfoProvider> clientSystemInfoProvider;

  /**
   * The interaction and session objects are taken through providers like the services, so each get
   * call receives whatever object those providers return at that moment.
   */
  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<ISessionObject> sessionObjectProvider;

  public LivebankInteractionNetworking_Factory(
      Provider<IInteractionService> interactionServiceProvider,
      Provider<IInteractionOperationsService> interactionOperationsServiceProvider,
      Provider<IClientSystemInfoProvider> clientSystemInfoProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ISessionObject> sessionObjectProvider) {
    this.interactionServiceProvider = interactionServiceProvider;
    this.interactionOperationsServiceProvider = interactionOperationsServiceProvider;
    this.clientSystemInfoProvider = clientSystemInfoProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.sessionObjectProvider = sessionObjectProvider;
  }

  /**
   * Static entry point that is equivalent to the constructor; it returns a new factory on every
   * call and does not reuse an earlier one.
   */
  public static LivebankInteractionNetworking_Factory create(
      Provider<IInteractionService> interactionServiceProvider,
      Provider<IInteractionOperationsService> interactionOperationsServiceProvider,
      Provider<IClientSystemInfoProvider> clientSystemInfoProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ISessionObject> sessionObjectProvider) {
    return new LivebankInteractionNetworking_Factory(interactionServiceProvider, interactionOperationsServiceProvider, clientSystemInfoProvider, interactionObjectProvider, sessionObjectProvider);
  }

  @Override
  public LivebankInteractionNetworking get() {
    // Arguments are evaluated left to right, so the providers are asked in the listed order. The
    // order must match the LivebankInteractionNetworking constructor's parameter order, since
    // several arguments are different service interfaces.
    return new LivebankInteractionNetworking(interactionServiceProvider.get(), interactionOperationsServiceProvider.get(), clientSystemInfoProvider.get(), interactionObjectProvider.get(), sessionObjectProvider.get());
  }
}
