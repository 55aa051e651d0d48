/*
 * Creates InteractionCallbackEventsFakeEmitter objects for dependency injection, each built with
 * one value taken from the callback events provider.
 */
package com.zennotor.vcc.shared.interaction;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.ICallbackEventsProvider;

public final class InteractionCallbackEventsFakeEmitter_Factory implements Factory<InteractionCallbackEventsFakeEmitter> {
  private final Provider<ICallbackEventsProvider> callbackEventsProvider;

  public InteractionCallbackEventsFakeEmitter_Factory(
      Provider<ICallbackEventsProvider> callbackEventsProvider) {
    this.callbackEventsProvider = callbackEventsProvider;
  }

  @Override
  public InteractionCallbackEventsFakeEmitter get() {
    // Queries the provider on every call and returns a new emitter each time.
    return new InteractionCallbackEventsFakeEmitter(callbackEventsProvider.get());
  }

  public static InteractionCallbackEventsFakeEmitter_Factory create(
      Provider<ICallbackEventsProvider> callbackEventsProvider) {
    return new InteractionCallbackEventsFakeEmitter_Factory(callbackEventsProvider);
  }
}
