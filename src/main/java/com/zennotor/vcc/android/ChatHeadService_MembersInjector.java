/*
 * Sets ChatHeadService's single injected field, the interaction event aggregator, from a provider.
 */
package com.zennotor.vcc.android;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

public final class ChatHeadService_MembersInjector implements MembersInjector<ChatHeadService> {
  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public ChatHeadService_MembersInjector(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider) {
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  public static MembersInjector<ChatHeadService> create(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider) {
    return new ChatHeadService_MembersInjector(interactionEventAggregatorProvider);
  }

  /**
   * Each call asks the provider again; whether the same aggregator comes back depends on the
   * provider, not on this class.
   */
  @Override
  public void injectMembers(ChatHeadService instance) {
    injectInteractionEventAggregator(instance, interactionEventAggregatorProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; it writes the package-visible
   * field directly and does no null check.
   */
  public static void injectInteractionEventAggregator(ChatHeadService instance,
      IInteractionEventAggregator interactionEventAggregator) {
    instance.interactionEventAggregator = interactionEventAggregator;
  }
}
