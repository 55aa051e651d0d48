/*
 * Builds InteractionEventAggregator objects for dependency injection: each get call constructs a
 * new aggregator with its no-argument constructor and then fills its interaction object field from
 * the provider, so the field is set only after construction.
 */
package com.zennotor.vcc.shared.events;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class InteractionEventAggregator_Factory implements Factory<InteractionEventAggregator> {
  private final Provider<IInteractionObject> interactionObjectProvider;

  public InteractionEventAggregator_Factory(Provider<IInteractionObject> interactionObjectProvider) {
    this.interactionObjectProvider = interactionObjectProvider;
  }

  @Override
  public InteractionEventAggregator get() {
    InteractionEventAggregator instance = newInteractionEventAggregator();
    // Field injection runs after the constructor returns, so the constructor cannot rely on
    // interactionObject being set; the provider is queried once per get call.
    InteractionEventAggregator_MembersInjector.injectInteractionObject(instance, interactionObjectProvider.get());
    return instance;
  }

  public static InteractionEventAggregator_Factory create(Provider<IInteractionObject> interactionObjectProvider) {
    return new InteractionEventAggregator_Factory(interactionObjectProvider);
  }

  public static InteractionEventAggregator newInteractionEventAggregator() {
    return new InteractionEventAggregator();
  }
}
