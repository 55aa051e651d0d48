/*
 * Hands the on-screen debug event stream to consumers. On every get call the module turns an
 * aggregator into a stream, and the result is checked for null. No field changes after
 * construction, so one factory can serve repeated requests.
 */
package com.zennotor.util.di.module;

import com.zennotor.vcc.android.events.av.OnScreenDebugEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

import com.gartenix.dagger.internal.DaggerGenerated;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.dagger.internal.QualifierMetadata;
import com.gartenix.dagger.internal.ScopeMetadata;

import com.gartenix.javax.inject.Provider;

import com.gartenix.reactivex.Observable;

/**
 * The scope is recorded only; repeated get calls here ask the module for the stream again each
 * time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StreamsModule_ProvideOnScreenDebugEventStreamFactory implements Factory<Observable<OnScreenDebugEvent>> {
  private final StreamsModule module;

  /**
   * Queried once per get call and never cached in this class.
   */
  private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideOnScreenDebugEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public Observable<OnScreenDebugEvent> get() {
    return provideOnScreenDebugEventStream(module, interactionEventAggregatorProvider.get());
  }

  public static StreamsModule_ProvideOnScreenDebugEventStreamFactory create(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    // Thin static entry point used in place of the constructor.
    return new StreamsModule_ProvideOnScreenDebugEventStreamFactory(module, interactionEventAggregatorProvider);
  }

  public static Observable<OnScreenDebugEvent> provideOnScreenDebugEventStream(
      StreamsModule module, InteractionEventAggregator interactionEventAggregator) {
    // Rejects a null stream with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideOnScreenDebugEventStream(interactionEventAggregator));
  }
}
