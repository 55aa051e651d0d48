/*
 * Sets NioClientOld's event-aggregator field from a provider; NioClientOld needs that field before
 * any channel error is published. create wraps the provider, and injectMembers calls the
 * provider's get() on each injection and assigns the result through the static setter, which
 * callers can also use to supply an aggregator directly.
 */
package com.zennotor.util.nio;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

@SuppressWarnings({"unchecked","rawtypes"})
public final class NioClientOld_MembersInjector implements MembersInjector<NioClientOld> {
  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public NioClientOld_MembersInjector(Provider<IInteractionEventAggregator> interactionEventAggregatorProvider) {  
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  public static MembersInjector<NioClientOld> create(Provider<IInteractionEventAggregator> interactionEventAggregatorProvider) {  
      return new NioClientOld_MembersInjector(interactionEventAggregatorProvider);
  }

  public static void injectInteractionEventAggregator(NioClientOld instance, IInteractionEventAggregator interactionEventAggregator) {
    instance.interactionEventAggregator = interactionEventAggregator;
  }

  @Override
  public void injectMembers(NioClientOld instance) {  
    injectInteractionEventAggregator(instance, interactionEventAggregatorProvider.get());
  }

}
