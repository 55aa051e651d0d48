/*
 * Returns the ExtendSessionEvent stream made by the module's provideExtendSessionEventStream,
 * using an InteractionEventAggregator that get() obtains from the provider, and requires that
 * stream to be non-null.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendSessionEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies the ExtendSessionEvent stream by passing the event aggregator to the module's provider method.
 */
public final class StreamsModule_ProvideExtendSessionEventStreamFactory implements Factory<Observable<ExtendSessionEvent>> {
    /**
     * Holds the module whose provider method every get() calls.
     */
    private final StreamsModule module;

    /**
     * Read lazily, so no aggregator is created while the factory is built.
     */
    private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    public StreamsModule_ProvideExtendSessionEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        this.module = module;
        this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    }

    /**
     * Behaves like the constructor and checks neither argument.
     */
    public static StreamsModule_ProvideExtendSessionEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        return new StreamsModule_ProvideExtendSessionEventStreamFactory(module, interactionEventAggregatorProvider);
    }

    public static Observable<ExtendSessionEvent> proxyProvideExtendSessionEventStream(StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
        // Rejects a null stream with the message below rather than returning it.
        return Preconditions.checkNotNull(instance.provideExtendSessionEventStream(interactionEventAggregator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observable<ExtendSessionEvent> get() {
        // Each call fetches the aggregator and invokes the module again; a provider failure
        // happens before the module is reached.
        return proxyProvideExtendSessionEventStream(module, interactionEventAggregatorProvider.get());
    }
}
