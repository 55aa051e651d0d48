/*
 * Hands out the RoomActivePartiesCollectionChangedEvent stream for dependency injection. The graph
 * calls create with the module and an aggregator provider and keeps the factory. On each get, the
 * factory fetches an aggregator and passes it through the static proxy to the module's provider
 * method. Callers that already hold both objects can call the proxy without building a factory. No
 * stream is cached, so consecutive get calls invoke the module each time.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.webrtc.RoomActivePartiesCollectionChangedEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies the RoomActivePartiesCollectionChangedEvent stream by passing the event aggregator to the module's provider method.
 */
public final class StreamsModule_ProvideRoomActivePartiesCollectionChangedEventStreamFactory implements Factory<Observable<RoomActivePartiesCollectionChangedEvent>> {
    private final StreamsModule module;

    /**
     * Source of the aggregator that the module turns into the stream. It is asked again on every
     * get.
     */
    private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    public StreamsModule_ProvideRoomActivePartiesCollectionChangedEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        this.module = module;
        this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    }

    public static StreamsModule_ProvideRoomActivePartiesCollectionChangedEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        return new StreamsModule_ProvideRoomActivePartiesCollectionChangedEventStreamFactory(module, interactionEventAggregatorProvider);
    }

    public static Observable<RoomActivePartiesCollectionChangedEvent> proxyProvideRoomActivePartiesCollectionChangedEventStream(StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
        // Fails with the message when the module gives back null, so the factory never returns
        // null.
        return Preconditions.checkNotNull(instance.provideRoomActivePartiesCollectionChangedEventStream(interactionEventAggregator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observable<RoomActivePartiesCollectionChangedEvent> get() {
        return proxyProvideRoomActivePartiesCollectionChangedEventStream(module, interactionEventAggregatorProvider.get());
    }
}
