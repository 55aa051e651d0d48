/*
 * Provides the SessionExpiredEvent stream to the injection graph. create records the module and
 * the aggregator provider. get fetches an aggregator and routes it through the static proxy into
 * the module's provider method. The proxy can be called without the factory when both objects are
 * at hand. Nothing is cached, so each get repeats the module call.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.SessionExpiredEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies the SessionExpiredEvent stream by passing the event aggregator to the module's provider method.
 */
public final class StreamsModule_ProvideSessionExpiredEventStreamFactory implements Factory<Observable<SessionExpiredEvent>> {
    private final StreamsModule module;

    /**
     * Queried on each get for the aggregator passed to the module.
     */
    private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    public StreamsModule_ProvideSessionExpiredEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        this.module = module;
        this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    }

    public static StreamsModule_ProvideSessionExpiredEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        return new StreamsModule_ProvideSessionExpiredEventStreamFactory(module, interactionEventAggregatorProvider);
    }

    public static Observable<SessionExpiredEvent> proxyProvideSessionExpiredEventStream(StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
        // If the module gives back null, this fails with the message instead of returning it.
        return Preconditions.checkNotNull(instance.provideSessionExpiredEventStream(interactionEventAggregator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observable<SessionExpiredEvent> get() {
        return proxyProvideSessionExpiredEventStream(module, interactionEventAggregatorProvider.get());
    }
}
