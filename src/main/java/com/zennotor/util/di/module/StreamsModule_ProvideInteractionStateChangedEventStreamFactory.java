/*
 * Produces the InteractionStateChangedEvent stream for the injection graph. create wraps the
 * module and an aggregator provider, and get pulls a fresh aggregator from that provider each
 * time. get then hands the aggregator to the static proxy, which calls the module's provider
 * method. The proxy can also be called without building a factory. The factory keeps no result, so
 * repeated get calls repeat the module call.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies the InteractionStateChangedEvent stream by passing the event aggregator to the module's provider method.
 */
public final class StreamsModule_ProvideInteractionStateChangedEventStreamFactory implements Factory<Observable<InteractionStateChangedEvent>> {
    private final StreamsModule module;

    /**
     * Queried on every get and never stored, so scoping depends only on how the provider itself
     * was bound.
     */
    private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    public StreamsModule_ProvideInteractionStateChangedEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        this.module = module;
        this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    }

    public static StreamsModule_ProvideInteractionStateChangedEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        return new StreamsModule_ProvideInteractionStateChangedEventStreamFactory(module, interactionEventAggregatorProvider);
    }

    public static Observable<InteractionStateChangedEvent> proxyProvideInteractionStateChangedEventStream(StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
        // A null from the module method stops here with the message rather than being handed on.
        return Preconditions.checkNotNull(instance.provideInteractionStateChangedEventStream(interactionEventAggregator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observable<InteractionStateChangedEvent> get() {
        return proxyProvideInteractionStateChangedEventStream(module, interactionEventAggregatorProvider.get());
    }
}
