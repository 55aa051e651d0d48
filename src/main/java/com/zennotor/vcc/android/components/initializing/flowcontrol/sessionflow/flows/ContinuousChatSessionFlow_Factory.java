/*
 * Supplies ContinuousChatSessionFlow objects: it keeps a Provider of
 * SupplementarySessionResourcesProvider and, on each get call, takes a value from it and wraps it
 * in a new flow.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.initializing.networking.SupplementarySessionResourcesProvider;

public final class ContinuousChatSessionFlow_Factory implements Factory<ContinuousChatSessionFlow> {
  private final Provider<SupplementarySessionResourcesProvider> sessionResourcesProvider;

  public ContinuousChatSessionFlow_Factory(
      Provider<SupplementarySessionResourcesProvider> sessionResourcesProvider) {
    this.sessionResourcesProvider = sessionResourcesProvider;
  }

  @Override
  public ContinuousChatSessionFlow get() {
    // Nothing is cached, so two get calls give two distinct flows; a null Provider passed to the
    // constructor is not checked and fails only here, with a NullPointerException.
    return new ContinuousChatSessionFlow(sessionResourcesProvider.get());
  }

  public static ContinuousChatSessionFlow_Factory create(
      Provider<SupplementarySessionResourcesProvider> sessionResourcesProvider) {
    return new ContinuousChatSessionFlow_Factory(sessionResourcesProvider);
  }
}
