/*
 * Sets the interaction object field on an existing InteractionEventAggregator: injectMembers pulls
 * a value from the stored provider and hands it to the static helper, which the factory also calls
 * directly.
 */
package com.zennotor.vcc.shared.events;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class InteractionEventAggregator_MembersInjector implements MembersInjector<InteractionEventAggregator> {
  private final Provider<IInteractionObject> interactionObjectProvider;

  public InteractionEventAggregator_MembersInjector(
      Provider<IInteractionObject> interactionObjectProvider) {
    this.interactionObjectProvider = interactionObjectProvider;
  }

  public static MembersInjector<InteractionEventAggregator> create(
      Provider<IInteractionObject> interactionObjectProvider) {
    return new InteractionEventAggregator_MembersInjector(interactionObjectProvider);
  }

  @Override
  public void injectMembers(InteractionEventAggregator instance) {
    injectInteractionObject(instance, interactionObjectProvider.get());
  }

  /**
   * Assigns the field with no null check, so a null value leaves the field null; the field must
   * stay visible to this package for the assignment to compile.
   */
  public static void injectInteractionObject(InteractionEventAggregator instance,
      IInteractionObject interactionObject) {
    instance.interactionObject = interactionObject;
  }
}
