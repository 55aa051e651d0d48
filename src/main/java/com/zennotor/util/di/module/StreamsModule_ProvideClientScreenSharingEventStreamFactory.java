/*
 * Supplies the ClientScreenSharingEvent stream: get() pulls an InteractionEventAggregator from the
 * provider, forwards it to the module's provideClientScreenSharingEventStream, and returns that
 * stream only if it is not null.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.screensharing.ClientScreenSharingEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies the ClientScreenSharingEvent stream by passing the event aggregator to the module's provider method.
 */
public final class StreamsModule_ProvideClientScreenSharingEventStreamFactory implements Factory<Observable<ClientScreenSharingEvent>> {
    /**
     * Module whose provider method get() invokes; held by reference for the factory's life.
     */
    private final StreamsModule module;

    private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    /**
     * Stores the references without validation, so a null module is noticed only on get().
     */
    public StreamsModule_ProvideClientScreenSharingEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        this.module = module;
        this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    }

    public static StreamsModule_ProvideClientScreenSharingEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        return new StreamsModule_ProvideClientScreenSharingEventStreamFactory(module, interactionEventAggregatorProvider);
    }

    /**
     * Usable with an aggregator the caller already has, bypassing the provider but not the null
     * check.
     */
    public static Observable<ClientScreenSharingEvent> proxyProvideClientScreenSharingEventStream(StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
        return Preconditions.checkNotNull(instance.provideClientScreenSharingEventStream(interactionEventAggregator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observable<ClientScreenSharingEvent> get() {
        // Provider first, then module, on every call; nothing is cached between calls.
        return proxyProvideClientScreenSharingEventStream(module, interactionEventAggregatorProvider.get());
    }
}
