/*
 * Supplies the InteractionTransferRequestedEvent stream to whatever the graph injects it into.
 * Construction, directly or through create, only stores the module and the aggregator provider.
 * All work happens in get: it reads an aggregator from the provider and passes it through the
 * static proxy to the module's provider method. The proxy is the single place that calls the
 * module and checks the result, and the factory remembers nothing between calls.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.transfer.InteractionTransferRequestedEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies the InteractionTransferRequestedEvent stream by passing the event aggregator to the module's provider method.
 */
public final class StreamsModule_ProvideInteractionTransferRequestedEventStreamFactory implements Factory<Observable<InteractionTransferRequestedEvent>> {
    private final StreamsModule module;

    /**
     * Read once per get, so each stream is built from whatever aggregator the provider returns at
     * that moment.
     */
    private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    public StreamsModule_ProvideInteractionTransferRequestedEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        this.module = module;
        this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    }

    public static StreamsModule_ProvideInteractionTransferRequestedEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        return new StreamsModule_ProvideInteractionTransferRequestedEventStreamFactory(module, interactionEventAggregatorProvider);
    }

    public static Observable<InteractionTransferRequestedEvent> proxyProvideInteractionTransferRequestedEventStream(StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
        // Fails with the message when the module method returns null, keeping null streams out of
        // the graph.
        return Preconditions.checkNotNull(instance.provideInteractionTransferRequestedEventStream(interactionEventAggregator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observable<InteractionTransferRequestedEvent> get() {
        return proxyProvideInteractionTransferRequestedEventStream(module, interactionEventAggregatorProvider.get());
    }
}
