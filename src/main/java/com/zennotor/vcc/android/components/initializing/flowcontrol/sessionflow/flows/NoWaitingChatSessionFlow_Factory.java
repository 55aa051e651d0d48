/*
 * Creates NoWaitingChatSessionFlow objects, each wired to a SupplementarySessionResourcesProvider
 * drawn from the stored Provider at the moment get is called.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.initializing.networking.SupplementarySessionResourcesProvider;

public final class NoWaitingChatSessionFlow_Factory implements Factory<NoWaitingChatSessionFlow> {
  private final Provider<SupplementarySessionResourcesProvider> resourcesProvider;

  public NoWaitingChatSessionFlow_Factory(
      Provider<SupplementarySessionResourcesProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public NoWaitingChatSessionFlow get() {
    return new NoWaitingChatSessionFlow(resourcesProvider.get());
  }

  /**
   * Static alternative to the constructor with the same effect; it wraps the given Provider
   * without calling it, so nothing is resolved until get runs.
   */
  public static NoWaitingChatSessionFlow_Factory create(
      Provider<SupplementarySessionResourcesProvider> resourcesProvider) {
    return new NoWaitingChatSessionFlow_Factory(resourcesProvider);
  }
}
