/*
 * Provides the presentation event stream. Requests flow from get to the aggregator provider, then
 * to the module's stream method, and finally through a non-null check before the stream is
 * returned.
 */
package com.zennotor.util.di.module;

import com.zennotor.vcc.android.events.presentation.PresentationEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

import com.gartenix.dagger.internal.DaggerGenerated;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.dagger.internal.QualifierMetadata;
import com.gartenix.dagger.internal.ScopeMetadata;

import com.gartenix.javax.inject.Provider;

import com.gartenix.reactivex.Observable;

/**
 * Scope is declared for the binding, while reuse of the stream is not handled within this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StreamsModule_ProvidePresentationEventStreamFactory implements Factory<Observable<PresentationEvent>> {
  private final StreamsModule module;

  /**
   * Consulted only inside get, so no aggregator needs to exist when the factory is built.
   */
  private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvidePresentationEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public Observable<PresentationEvent> get() {
    // Every call repeats the provider lookup and the module call.
    return providePresentationEventStream(module, interactionEventAggregatorProvider.get());
  }

  public static StreamsModule_ProvidePresentationEventStreamFactory create(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvidePresentationEventStreamFactory(module, interactionEventAggregatorProvider);
  }

  public static Observable<PresentationEvent> providePresentationEventStream(
      StreamsModule module, InteractionEventAggregator interactionEventAggregator) {
    // A null return from the module leads to a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providePresentationEventStream(interactionEventAggregator));
  }
}
