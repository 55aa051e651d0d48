/*
 * Supplies ScreenSharingPlayer instances for dependency injection: get() fetches one value from
 * each provider and passes them to the player's constructor in its parameter order, and create
 * merely wraps the two providers in a new factory.
 */
package com.zennotor.vcc.shared.media.screen;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationStreamHandler;

public final class ScreenSharingPlayer_Factory implements Factory<ScreenSharingPlayer> {
  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<IAnnotationStreamHandler> annotationStreamHandlerProvider;

  public ScreenSharingPlayer_Factory(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IAnnotationStreamHandler> annotationStreamHandlerProvider) {
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.annotationStreamHandlerProvider = annotationStreamHandlerProvider;
  }

  @Override
  public ScreenSharingPlayer get() {
    // Nothing is cached, so every call builds a separate player with freshly fetched dependencies.
    return new ScreenSharingPlayer(
        interactionEventAggregatorProvider.get(), annotationStreamHandlerProvider.get());
  }

  public static ScreenSharingPlayer_Factory create(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IAnnotationStreamHandler> annotationStreamHandlerProvider) {
    return new ScreenSharingPlayer_Factory(
        interactionEventAggregatorProvider, annotationStreamHandlerProvider);
  }
}
