/*
 * Supplies the stream of online legitimation start request events. Control runs from get through
 * the static helper into the module: the aggregator provider is consulted first, and the module's
 * return value is checked for null last. The factory holds two final references and no other
 * state, so concurrent get calls share nothing but those references.
 */
package com.zennotor.util.di.module;

import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationStartRequestEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

import com.gartenix.dagger.internal.DaggerGenerated;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.dagger.internal.QualifierMetadata;
import com.gartenix.dagger.internal.ScopeMetadata;

import com.gartenix.javax.inject.Provider;

import com.gartenix.reactivex.Observable;

/**
 * Singleton is recorded as metadata only; get has no caching of its own.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StreamsModule_ProvideOnlineLegitimationStartRequestEventStreamFactory implements Factory<Observable<OnlineLegitimationStartRequestEvent>> {
  private final StreamsModule module;

  /**
   * Consulted on every get call to obtain the aggregator passed to the module.
   */
  private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideOnlineLegitimationStartRequestEventStreamFactory(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public Observable<OnlineLegitimationStartRequestEvent> get() {
    return provideOnlineLegitimationStartRequestEventStream(module, interactionEventAggregatorProvider.get());
  }

  public static StreamsModule_ProvideOnlineLegitimationStartRequestEventStreamFactory create(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    // Gives the same result as calling the constructor directly.
    return new StreamsModule_ProvideOnlineLegitimationStartRequestEventStreamFactory(module, interactionEventAggregatorProvider);
  }

  public static Observable<OnlineLegitimationStartRequestEvent> provideOnlineLegitimationStartRequestEventStream(
      StreamsModule module, InteractionEventAggregator interactionEventAggregator) {
    // Throws a NullPointerException if the module gives back null.
    return Preconditions.checkNotNullFromProvides(module.provideOnlineLegitimationStartRequestEventStream(interactionEventAggregator));
  }
}
