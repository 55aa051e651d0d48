/*
 * Provides the ExtendKeepAliveEvent stream by resolving an InteractionEventAggregator through the
 * provider, handing it to the module's provideExtendKeepAliveEventStream, and refusing a null
 * result.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendKeepAliveEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies the ExtendKeepAliveEvent stream by passing the event aggregator to the module's provider method.
 */
public final class StreamsModule_ProvideExtendKeepAliveEventStreamFactory implements Factory<Observable<ExtendKeepAliveEvent>> {
    private final StreamsModule module;

    /**
     * Not touched until get(), so constructing the factory requests no aggregator.
     */
    private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    /**
     * Stores both references unchecked; a null module is only noticed inside get().
     */
    public StreamsModule_ProvideExtendKeepAliveEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        this.module = module;
        this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    }

    public static StreamsModule_ProvideExtendKeepAliveEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        return new StreamsModule_ProvideExtendKeepAliveEventStreamFactory(module, interactionEventAggregatorProvider);
    }

    /**
     * Callable with an aggregator already in hand, bypassing the provider but keeping the null
     * rule.
     */
    public static Observable<ExtendKeepAliveEvent> proxyProvideExtendKeepAliveEventStream(StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
        return Preconditions.checkNotNull(instance.provideExtendKeepAliveEventStream(interactionEventAggregator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observable<ExtendKeepAliveEvent> get() {
        // Provider first, then module, on every call; no stream is cached here.
        return proxyProvideExtendKeepAliveEventStream(module, interactionEventAggregatorProvider.get());
    }
}
