/*
 * Creates a LivebankInteractionCallsProvider from a single InteractionNetworking provider, which
 * it stores at construction and resolves only when get is called.
 */
package com.zennotor.vcc.android.components.interaction.networking;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;

public final class LivebankInteractionCallsProvider_Factory implements Factory<LivebankInteractionCallsProvider> {
  private final Provider<InteractionNetworking> interactionNetworkingProvider;

  public LivebankInteractionCallsProvider_Factory(
      Provider<InteractionNetworking> interactionNetworkingProvider) {
    this.interactionNetworkingProvider = interactionNetworkingProvider;
  }

  public static LivebankInteractionCallsProvider_Factory create(
      Provider<InteractionNetworking> interactionNetworkingProvider) {
    return new LivebankInteractionCallsProvider_Factory(interactionNetworkingProvider);
  }

  @Override
  public LivebankInteractionCallsProvider get() {
    // The provider is asked again on every call, and a new LivebankInteractionCallsProvider wraps
    // whatever it returns, so the factory holds no built object.
    return new LivebankInteractionCallsProvider(interactionNetworkingProvider.get());
  }
}
