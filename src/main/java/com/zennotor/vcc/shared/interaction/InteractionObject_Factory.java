/*
 * Supplies InteractionObject instances whose four collaborators (time, text resources, interaction
 * state and interaction type) are handed over as deferred handles instead of ready objects. The
 * factory holds the providers it got from the constructor or create. Each get() wraps them again
 * and builds a new InteractionObject.
 */
package com.zennotor.vcc.shared.interaction;

import com.gartenix.dagger.internal.DoubleCheck;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

public final class InteractionObject_Factory implements Factory<InteractionObject> {
  private final Provider<ITimeProvider> timeProvider;

  private final Provider<ITextResourcesProvider> textResourcesProvider;

  private final Provider<InteractionStateProvider> interactionStateProvider;

  private final Provider<InteractionTypeProvider> interactionTypeProvider;

  public InteractionObject_Factory(
      Provider<ITimeProvider> timeProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider) {
    this.timeProvider = timeProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.interactionStateProvider = interactionStateProvider;
    this.interactionTypeProvider = interactionTypeProvider;
  }

  @Override
  public InteractionObject get() {
    // DoubleCheck.lazy wraps each provider so it is not called here. The provider is consulted
    // only when InteractionObject first asks for that value, and the handle then keeps the value.
    // New handles are made on every get(), so separate InteractionObject instances never share a
    // handle.
    return new InteractionObject(DoubleCheck.lazy(timeProvider), DoubleCheck.lazy(textResourcesProvider), DoubleCheck.lazy(interactionStateProvider), DoubleCheck.lazy(interactionTypeProvider));
  }

  public static InteractionObject_Factory create(
      Provider<ITimeProvider> timeProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider) {
    return new InteractionObject_Factory(timeProvider, textResourcesProvider, interactionStateProvider, interactionTypeProvider);
  }
}
