/*
 * Builds the routing-result notification event stream on demand from an interaction event
 * aggregator. The module does the actual stream creation, and its result is checked for null.
 * Callers obtain an instance with create, then call get whenever the graph needs the stream.
 */
package com.zennotor.util.di.module;

import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

import com.gartenix.dagger.internal.DaggerGenerated;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.dagger.internal.QualifierMetadata;
import com.gartenix.dagger.internal.ScopeMetadata;

import com.gartenix.javax.inject.Provider;

import com.gartenix.reactivex.Observable;

/**
 * The scope metadata names Singleton, but nothing in this class keeps the stream between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StreamsModule_ProvideNotifyRoutingResultEventStreamFactory implements Factory<Observable<NotifyRoutingResultEvent>> {
  private final StreamsModule module;

  /**
   * Supplies the aggregator lazily, with one get per stream request.
   */
  private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideNotifyRoutingResultEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public Observable<NotifyRoutingResultEvent> get() {
    return provideNotifyRoutingResultEventStream(module, interactionEventAggregatorProvider.get());
  }

  /**
   * Equivalent to the constructor; it adds no checks of its own.
   */
  public static StreamsModule_ProvideNotifyRoutingResultEventStreamFactory create(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideNotifyRoutingResultEventStreamFactory(module, interactionEventAggregatorProvider);
  }

  public static Observable<NotifyRoutingResultEvent> provideNotifyRoutingResultEventStream(
      StreamsModule module, InteractionEventAggregator interactionEventAggregator) {
    // A null from the module ends in a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(module.provideNotifyRoutingResultEventStream(interactionEventAggregator));
  }
}
