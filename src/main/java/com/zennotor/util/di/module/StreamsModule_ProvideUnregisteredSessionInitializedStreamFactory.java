/*
 * Supplies the InteractionWillNotBeCreatedEvent stream, which the module method
 * provideUnregisteredSessionInitializedStream builds. create keeps the module and an aggregator
 * provider. Each get obtains an aggregator and passes it through the static proxy to that module
 * method. Code holding both instances may call the proxy directly. Because no stream is cached,
 * each get calls the module again.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionWillNotBeCreatedEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies the InteractionWillNotBeCreatedEvent stream by passing the event aggregator to the module's provider method.
 */
public final class StreamsModule_ProvideUnregisteredSessionInitializedStreamFactory implements Factory<Observable<InteractionWillNotBeCreatedEvent>> {
    private final StreamsModule module;

    /**
     * Queried per get for the aggregator passed to the module method.
     */
    private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    public StreamsModule_ProvideUnregisteredSessionInitializedStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        this.module = module;
        this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    }

    public static StreamsModule_ProvideUnregisteredSessionInitializedStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        return new StreamsModule_ProvideUnregisteredSessionInitializedStreamFactory(module, interactionEventAggregatorProvider);
    }

    public static Observable<InteractionWillNotBeCreatedEvent> proxyProvideUnregisteredSessionInitializedStream(StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
        // The module method's result must be non-null; otherwise the call fails here with this
        // message.
        return Preconditions.checkNotNull(instance.provideUnregisteredSessionInitializedStream(interactionEventAggregator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observable<InteractionWillNotBeCreatedEvent> get() {
        return proxyProvideUnregisteredSessionInitializedStream(module, interactionEventAggregatorProvider.get());
    }
}
