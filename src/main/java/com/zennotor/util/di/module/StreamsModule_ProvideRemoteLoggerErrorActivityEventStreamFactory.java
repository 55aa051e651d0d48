/*
 * Supplies the stream of remote logger error activity events by delegating to the module with an
 * aggregator drawn from a provider on each get call. The static helper carries the real work and
 * the null check, so both get and direct callers receive the same guarantee of a non-null stream.
 */
package com.zennotor.util.di.module;

import com.zennotor.vcc.android.events.RemoteLoggerErrorActivityEvent;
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
public final class StreamsModule_ProvideRemoteLoggerErrorActivityEventStreamFactory implements Factory<Observable<RemoteLoggerErrorActivityEvent>> {
  /**
   * The module whose stream method is invoked; set once in the constructor.
   */
  private final StreamsModule module;

  private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideRemoteLoggerErrorActivityEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public Observable<RemoteLoggerErrorActivityEvent> get() {
    // The aggregator is resolved here on each call rather than stored.
    return provideRemoteLoggerErrorActivityEventStream(module, interactionEventAggregatorProvider.get());
  }

  public static StreamsModule_ProvideRemoteLoggerErrorActivityEventStreamFactory create(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideRemoteLoggerErrorActivityEventStreamFactory(module, interactionEventAggregatorProvider);
  }

  public static Observable<RemoteLoggerErrorActivityEvent> provideRemoteLoggerErrorActivityEventStream(
      StreamsModule module, InteractionEventAggregator interactionEventAggregator) {
    // A null module result is turned into a NullPointerException before it can be returned.
    return Preconditions.checkNotNullFromProvides(module.provideRemoteLoggerErrorActivityEventStream(interactionEventAggregator));
  }
}
