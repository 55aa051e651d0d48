/*
 * Dependency-injection factory that builds a new LivebankInteractionStateProvider on every get()
 * call and hands it an event aggregator. The factory stores only the Provider for the aggregator,
 * not the aggregator itself.
 */
package com.zennotor.vcc.android.interaction.objectcontrol.interactionstate;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

public final class LivebankInteractionStateProvider_Factory implements Factory<LivebankInteractionStateProvider> {
  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public LivebankInteractionStateProvider_Factory(Provider<IInteractionEventAggregator> interactionEventAggregatorProvider) {
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  public static LivebankInteractionStateProvider_Factory create(Provider<IInteractionEventAggregator> interactionEventAggregatorProvider) {
    return new LivebankInteractionStateProvider_Factory(interactionEventAggregatorProvider);
  }

  @Override
  public LivebankInteractionStateProvider get() {
    // The aggregator is resolved on each call. Whether separate state providers share one
    // aggregator therefore depends on how the supplied Provider is scoped.
    return new LivebankInteractionStateProvider(interactionEventAggregatorProvider.get());
  }
}
