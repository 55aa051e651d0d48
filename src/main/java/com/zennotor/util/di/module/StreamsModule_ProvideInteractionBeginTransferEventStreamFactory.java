/*
 * Delivers the InteractionBeginTransferEvent stream: get() resolves an InteractionEventAggregator
 * through the provider, gives it to the module's provideInteractionBeginTransferEventStream, and
 * passes the result on only if it is non-null.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.transfer.InteractionBeginTransferEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies the InteractionBeginTransferEvent stream by passing the event aggregator to the module's provider method.
 */
public final class StreamsModule_ProvideInteractionBeginTransferEventStreamFactory implements Factory<Observable<InteractionBeginTransferEvent>> {
    private final StreamsModule module;

    /**
     * Queried lazily, once per get(), not when the factory is constructed.
     */
    private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    /**
     * Both arguments are stored without checks; a null module fails only when get() calls it.
     */
    public StreamsModule_ProvideInteractionBeginTransferEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        this.module = module;
        this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    }

    public static StreamsModule_ProvideInteractionBeginTransferEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        return new StreamsModule_ProvideInteractionBeginTransferEventStreamFactory(module, interactionEventAggregatorProvider);
    }

    /**
     * Lets code holding its own aggregator call the module directly, keeping the non-null rule.
     */
    public static Observable<InteractionBeginTransferEvent> proxyProvideInteractionBeginTransferEventStream(StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
        return Preconditions.checkNotNull(instance.provideInteractionBeginTransferEventStream(interactionEventAggregator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observable<InteractionBeginTransferEvent> get() {
        // The provider and the module are called afresh each time, since no stream is stored
        // between calls.
        return proxyProvideInteractionBeginTransferEventStream(module, interactionEventAggregatorProvider.get());
    }
}
