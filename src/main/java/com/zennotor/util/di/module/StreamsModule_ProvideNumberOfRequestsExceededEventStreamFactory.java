/*
 * Provides the stream of number-of-requests-exceeded events. Each get asks the aggregator provider
 * for an aggregator, hands it to the module's stream method and passes the result through a null
 * check before returning it. The module and provider are fixed at construction and never replaced.
 */
package com.zennotor.util.di.module;

import com.zennotor.vcc.android.events.chat.NumberOfRequestsExceededEvent;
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
public final class StreamsModule_ProvideNumberOfRequestsExceededEventStreamFactory implements Factory<Observable<NumberOfRequestsExceededEvent>> {
  /**
   * The module whose method decides what stream is built from the aggregator.
   */
  private final StreamsModule module;

  private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideNumberOfRequestsExceededEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public Observable<NumberOfRequestsExceededEvent> get() {
    // The aggregator is obtained before the module is consulted, so an exception thrown by the
    // provider stops the call before the module runs.
    return provideNumberOfRequestsExceededEventStream(module, interactionEventAggregatorProvider.get());
  }

  public static StreamsModule_ProvideNumberOfRequestsExceededEventStreamFactory create(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideNumberOfRequestsExceededEventStreamFactory(module, interactionEventAggregatorProvider);
  }

  public static Observable<NumberOfRequestsExceededEvent> provideNumberOfRequestsExceededEventStream(
      StreamsModule module, InteractionEventAggregator interactionEventAggregator) {
    // Throws a NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideNumberOfRequestsExceededEventStream(interactionEventAggregator));
  }
}
