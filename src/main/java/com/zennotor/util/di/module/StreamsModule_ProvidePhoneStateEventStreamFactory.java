/*
 * Delivers the phone state event stream into the graph. The aggregator comes from a provider at
 * request time, the module derives the stream from it, and a null stream is refused. Construction
 * via create must happen before get is used.
 */
package com.zennotor.util.di.module;

import com.zennotor.vcc.android.events.device.PhoneStateEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

import com.gartenix.dagger.internal.DaggerGenerated;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.dagger.internal.QualifierMetadata;
import com.gartenix.dagger.internal.ScopeMetadata;

import com.gartenix.javax.inject.Provider;

import com.gartenix.reactivex.Observable;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StreamsModule_ProvidePhoneStateEventStreamFactory implements Factory<Observable<PhoneStateEvent>> {
  /**
   * Fixed at construction; the factory never swaps modules.
   */
  private final StreamsModule module;

  private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvidePhoneStateEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public Observable<PhoneStateEvent> get() {
    // No memoization: two get calls mean two provider lookups and two module calls.
    return providePhoneStateEventStream(module, interactionEventAggregatorProvider.get());
  }

  /**
   * Static creator mirroring the constructor without extra validation.
   */
  public static StreamsModule_ProvidePhoneStateEventStreamFactory create(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvidePhoneStateEventStreamFactory(module, interactionEventAggregatorProvider);
  }

  public static Observable<PhoneStateEvent> providePhoneStateEventStream(StreamsModule module,
      InteractionEventAggregator interactionEventAggregator) {
    // Fails with a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providePhoneStateEventStream(interactionEventAggregator));
  }
}
