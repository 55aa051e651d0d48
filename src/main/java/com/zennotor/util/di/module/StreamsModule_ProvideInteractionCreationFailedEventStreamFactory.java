/*
 * Hands out the InteractionCreationFailedEvent stream: get() takes an InteractionEventAggregator
 * from the provider, forwards it to the module's provideInteractionCreationFailedEventStream, and
 * refuses to return a null stream.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.InteractionCreationFailedEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies the InteractionCreationFailedEvent stream by passing the event aggregator to the module's provider method.
 */
public final class StreamsModule_ProvideInteractionCreationFailedEventStreamFactory implements Factory<Observable<InteractionCreationFailedEvent>> {
    private final StreamsModule module;

    /**
     * Resolved on each get() rather than at construction, so creating the factory requests no
     * aggregator.
     */
    private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    /**
     * Stores both arguments as given; nothing here rejects a null module.
     */
    public StreamsModule_ProvideInteractionCreationFailedEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        this.module = module;
        this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    }

    /**
     * Static equivalent of the constructor, with the same lack of checks.
     */
    public static StreamsModule_ProvideInteractionCreationFailedEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        return new StreamsModule_ProvideInteractionCreationFailedEventStreamFactory(module, interactionEventAggregatorProvider);
    }

    public static Observable<InteractionCreationFailedEvent> proxyProvideInteractionCreationFailedEventStream(StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
        // A null result from the module is rejected here with the message below.
        return Preconditions.checkNotNull(instance.provideInteractionCreationFailedEventStream(interactionEventAggregator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observable<InteractionCreationFailedEvent> get() {
        // The aggregator lookup runs before the module method, and both run again on every call
        // because nothing is cached.
        return proxyProvideInteractionCreationFailedEventStream(module, interactionEventAggregatorProvider.get());
    }
}
