/*
 * Exposes the participant-info-updated event stream by pairing a fixed module with a provider of
 * aggregators. get obtains the aggregator, the module builds the stream from it, and a null check
 * guards the value before it leaves the factory.
 */
package com.zennotor.util.di.module;

import com.zennotor.vcc.android.events.ParticipantInfoUpdatedEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

import com.gartenix.dagger.internal.DaggerGenerated;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.dagger.internal.QualifierMetadata;
import com.gartenix.dagger.internal.ScopeMetadata;

import com.gartenix.javax.inject.Provider;

import com.gartenix.reactivex.Observable;

/**
 * The Singleton entry describes the binding, while this class asks the module anew on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StreamsModule_ProvideParticipantInfoUpdatedEventStreamFactory implements Factory<Observable<ParticipantInfoUpdatedEvent>> {
  /**
   * Module reference used by the static helper on every request.
   */
  private final StreamsModule module;

  private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideParticipantInfoUpdatedEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public Observable<ParticipantInfoUpdatedEvent> get() {
    // The provider is called here inside get rather than at construction, so the aggregator is
    // resolved only when the stream is requested.
    return provideParticipantInfoUpdatedEventStream(module, interactionEventAggregatorProvider.get());
  }

  public static StreamsModule_ProvideParticipantInfoUpdatedEventStreamFactory create(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideParticipantInfoUpdatedEventStreamFactory(module, interactionEventAggregatorProvider);
  }

  public static Observable<ParticipantInfoUpdatedEvent> provideParticipantInfoUpdatedEventStream(
      StreamsModule module, InteractionEventAggregator interactionEventAggregator) {
    // A null result throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideParticipantInfoUpdatedEventStream(interactionEventAggregator));
  }
}
