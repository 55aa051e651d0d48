/*
 * Delivers the SessionInitializationFailedEvent stream for dependency injection. The graph
 * constructs the factory through create with the module and an aggregator provider. On each get
 * the factory takes an aggregator from the provider and hands it via the static proxy to the
 * module's provider method. The proxy also serves callers that already hold both objects. The
 * factory stores no stream, so repeated get calls reach the module each time.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.initialization.SessionInitializationFailedEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies the SessionInitializationFailedEvent stream by passing the event aggregator to the module's provider method.
 */
public final class StreamsModule_ProvideSessionInitializationFailedEventStreamFactory implements Factory<Observable<SessionInitializationFailedEvent>> {
    private final StreamsModule module;

    /**
     * Asked for the aggregator anew on each get, never at construction.
     */
    private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    public StreamsModule_ProvideSessionInitializationFailedEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        this.module = module;
        this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    }

    public static StreamsModule_ProvideSessionInitializationFailedEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        return new StreamsModule_ProvideSessionInitializationFailedEventStreamFactory(module, interactionEventAggregatorProvider);
    }

    public static Observable<SessionInitializationFailedEvent> proxyProvideSessionInitializationFailedEventStream(StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
        // A null result from the module stops here with this message and is not passed on.
        return Preconditions.checkNotNull(instance.provideSessionInitializationFailedEventStream(interactionEventAggregator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observable<SessionInitializationFailedEvent> get() {
        return proxyProvideSessionInitializationFailedEventStream(module, interactionEventAggregatorProvider.get());
    }
}
