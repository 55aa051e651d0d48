/*
 * Produces the online legitimation event stream for injection. get requests an aggregator, and the
 * static helper forwards it to the module and verifies that the module did not return null.
 * Because the helper is static and takes both inputs as arguments, it also works without a factory
 * instance.
 */
package com.zennotor.util.di.module;

import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent;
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
public final class StreamsModule_ProvideOnlineLegitimationEventStreamFactory implements Factory<Observable<OnlineLegitimationEvent>> {
  /**
   * Kept for the lifetime of the factory and used on every get call.
   */
  private final StreamsModule module;

  private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideOnlineLegitimationEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public Observable<OnlineLegitimationEvent> get() {
    // Each invocation pulls a new aggregator reference from the provider and asks the module for
    // the stream again.
    return provideOnlineLegitimationEventStream(module, interactionEventAggregatorProvider.get());
  }

  public static StreamsModule_ProvideOnlineLegitimationEventStreamFactory create(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideOnlineLegitimationEventStreamFactory(module, interactionEventAggregatorProvider);
  }

  public static Observable<OnlineLegitimationEvent> provideOnlineLegitimationEventStream(
      StreamsModule module, InteractionEventAggregator interactionEventAggregator) {
    // A null from the module surfaces as a NullPointerException at this point rather than being
    // passed on to the caller.
    return Preconditions.checkNotNullFromProvides(module.provideOnlineLegitimationEventStream(interactionEventAggregator));
  }
}
