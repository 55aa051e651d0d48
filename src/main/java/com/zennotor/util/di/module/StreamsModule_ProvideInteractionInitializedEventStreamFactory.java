/*
 * Produces the InteractionInitializedEvent stream when the injection graph asks for it. The graph
 * builds one factory through create, passing the module and a provider of the aggregator. Each get
 * asks that provider for an aggregator and routes it through the static proxy into the module's
 * provider method. Callers that already hold both objects can use the proxy directly. Nothing is
 * cached here, so each get calls the module again.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies the InteractionInitializedEvent stream by passing the event aggregator to the module's provider method.
 */
public final class StreamsModule_ProvideInteractionInitializedEventStreamFactory implements Factory<Observable<InteractionInitializedEvent>> {
    /**
     * Owner of the provider method, reused on every get.
     */
    private final StreamsModule module;

    private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    public StreamsModule_ProvideInteractionInitializedEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        this.module = module;
        this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    }

    public static StreamsModule_ProvideInteractionInitializedEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        return new StreamsModule_ProvideInteractionInitializedEventStreamFactory(module, interactionEventAggregatorProvider);
    }

    public static Observable<InteractionInitializedEvent> proxyProvideInteractionInitializedEventStream(StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
        // If the module returns null, the call fails here with this message, so consumers never
        // receive a null stream.
        return Preconditions.checkNotNull(instance.provideInteractionInitializedEventStream(interactionEventAggregator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observable<InteractionInitializedEvent> get() {
        return proxyProvideInteractionInitializedEventStream(module, interactionEventAggregatorProvider.get());
    }
}
