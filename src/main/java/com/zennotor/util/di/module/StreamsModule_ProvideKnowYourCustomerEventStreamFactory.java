/*
 * Supplies the know-your-customer event stream. get pulls an aggregator from its provider and
 * passes it to the module's stream method through the static helper, which refuses a null return.
 * Code that already holds an aggregator can call the static helper directly.
 */
package com.zennotor.util.di.module;

import com.zennotor.vcc.android.events.kyc.KnowYourCustomerEvent;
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
public final class StreamsModule_ProvideKnowYourCustomerEventStreamFactory implements Factory<Observable<KnowYourCustomerEvent>> {
  /**
   * The module instance whose stream method does the actual work; it is held for the life of this
   * factory.
   */
  private final StreamsModule module;

  private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideKnowYourCustomerEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public Observable<KnowYourCustomerEvent> get() {
    // No result is stored, so each call goes back to the module with a newly requested aggregator.
    return provideKnowYourCustomerEventStream(module, interactionEventAggregatorProvider.get());
  }

  public static StreamsModule_ProvideKnowYourCustomerEventStreamFactory create(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideKnowYourCustomerEventStreamFactory(module, interactionEventAggregatorProvider);
  }

  public static Observable<KnowYourCustomerEvent> provideKnowYourCustomerEventStream(
      StreamsModule module, InteractionEventAggregator interactionEventAggregator) {
    // A null stream from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideKnowYourCustomerEventStream(interactionEventAggregator));
  }
}
