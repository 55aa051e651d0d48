/*
 * Supplies the interaction-type-changed event stream to the injection graph. On each request it
 * asks the aggregator provider for an aggregator and passes it to the matching method of the
 * module, then rejects a null result. Construction through create or the constructor must come
 * before any get call.
 */
package com.zennotor.util.di.module;

import com.zennotor.vcc.android.events.interaction.type.InteractionTypeChangedEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

import com.gartenix.dagger.internal.DaggerGenerated;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.dagger.internal.QualifierMetadata;
import com.gartenix.dagger.internal.ScopeMetadata;

import com.gartenix.javax.inject.Provider;

import com.gartenix.reactivex.Observable;

/**
 * The singleton scope is only recorded here; get itself caches nothing, so any reuse of one stream
 * depends on the caller.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StreamsModule_ProvideInteractionTypeChangedEventStreamFactory implements Factory<Observable<InteractionTypeChangedEvent>> {
  private final StreamsModule module;

  private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideInteractionTypeChangedEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public Observable<InteractionTypeChangedEvent> get() {
    // The aggregator is fetched fresh from its provider on every call, so whatever that provider
    // returns at that moment is what the module sees.
    return provideInteractionTypeChangedEventStream(module, interactionEventAggregatorProvider.get());
  }

  public static StreamsModule_ProvideInteractionTypeChangedEventStreamFactory create(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideInteractionTypeChangedEventStreamFactory(module, interactionEventAggregatorProvider);
  }

  public static Observable<InteractionTypeChangedEvent> provideInteractionTypeChangedEventStream(
      StreamsModule module, InteractionEventAggregator interactionEventAggregator) {
    // Throws a NullPointerException if the module method returns null, so a null stream never
    // reaches subscribers.
    return Preconditions.checkNotNullFromProvides(module.provideInteractionTypeChangedEventStream(interactionEventAggregator));
  }
}
