/*
 * Builds ContinuousChatAVSessionFlow instances for the Factory interface. It holds a Provider of
 * SupplementarySessionResourcesProvider, stored at construction and queried only when a flow is
 * requested.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.initializing.networking.SupplementarySessionResourcesProvider;

public final class ContinuousChatAVSessionFlow_Factory implements Factory<ContinuousChatAVSessionFlow> {
  private final Provider<SupplementarySessionResourcesProvider> sessionResourcesProvider;

  public ContinuousChatAVSessionFlow_Factory(
      Provider<SupplementarySessionResourcesProvider> sessionResourcesProvider) {
    this.sessionResourcesProvider = sessionResourcesProvider;
  }

  @Override
  public ContinuousChatAVSessionFlow get() {
    // Resolves the resources object at call time rather than in the constructor, so each new flow
    // receives whatever the Provider yields at that moment.
    return new ContinuousChatAVSessionFlow(sessionResourcesProvider.get());
  }

  public static ContinuousChatAVSessionFlow_Factory create(
      Provider<SupplementarySessionResourcesProvider> sessionResourcesProvider) {
    return new ContinuousChatAVSessionFlow_Factory(sessionResourcesProvider);
  }
}
