/*
 * Creates ClientUpgradeService objects for dependency injection, passing one value from the
 * interaction operations service provider to each new instance.
 */
package com.zennotor.vcc.shared.interaction;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService;

public final class ClientUpgradeService_Factory implements Factory<ClientUpgradeService> {
  private final Provider<IInteractionOperationsService> interactionOperationsServiceProvider;

  public ClientUpgradeService_Factory(
      Provider<IInteractionOperationsService> interactionOperationsServiceProvider) {
    this.interactionOperationsServiceProvider = interactionOperationsServiceProvider;
  }

  @Override
  public ClientUpgradeService get() {
    // The provider is queried on every call, and a new service is built each time.
    return new ClientUpgradeService(interactionOperationsServiceProvider.get());
  }

  public static ClientUpgradeService_Factory create(
      Provider<IInteractionOperationsService> interactionOperationsServiceProvider) {
    return new ClientUpgradeService_Factory(interactionOperationsServiceProvider);
  }
}
