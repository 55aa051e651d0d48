/*
 * Dependency-injection factory that assembles a LivebankTimeSynchronizer from a time
 * synchronization service and an interaction object, each held as a Provider until build time.
 */
package com.zennotor.vcc.shared.communication.timeSynchronization;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.service.ITimeSynchronizationService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class LivebankTimeSynchronizer_Factory implements Factory<LivebankTimeSynchronizer> {
  private final Provider<ITimeSynchronizationService> timeSynchronizationServiceProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  public LivebankTimeSynchronizer_Factory(Provider<ITimeSynchronizationService> timeSynchronizationServiceProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    this.timeSynchronizationServiceProvider = timeSynchronizationServiceProvider;
    this.interactionObjectProvider = interactionObjectProvider;
  }

  /**
   * Static wrapper over the constructor, so component code can obtain the factory without calling
   * new; it stores the providers without resolving them.
   */
  public static LivebankTimeSynchronizer_Factory create(
      Provider<ITimeSynchronizationService> timeSynchronizationServiceProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    return new LivebankTimeSynchronizer_Factory(timeSynchronizationServiceProvider, interactionObjectProvider);
  }

  @Override
  public LivebankTimeSynchronizer get() {
    // Each call queries both providers and builds a new synchronizer. Whether the two dependencies
    // are shared across calls depends on how those providers are scoped.
    return new LivebankTimeSynchronizer(timeSynchronizationServiceProvider.get(), interactionObjectProvider.get());
  }
}
