/*
 * Hands out the ClientScreenSharingStartEvent stream by taking an InteractionEventAggregator from
 * the provider, passing it to the module's provideClientScreenSharingStartEventStream, and
 * returning the result once it is confirmed non-null.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.screensharing.ClientScreenSharingStartEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies the ClientScreenSharingStartEvent stream by passing the event aggregator to the module's provider method.
 */
public final class StreamsModule_ProvideClientScreenSharingStartEventStreamFactory implements Factory<Observable<ClientScreenSharingStartEvent>> {
    private final StreamsModule module;

    /**
     * Looked up only inside get(), so no aggregator is requested while the factory is being
     * constructed.
     */
    private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    public StreamsModule_ProvideClientScreenSharingStartEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        this.module = module;
        this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    }

    /**
     * Static twin of the constructor; arguments are kept as given, nulls included.
     */
    public static StreamsModule_ProvideClientScreenSharingStartEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        return new StreamsModule_ProvideClientScreenSharingStartEventStreamFactory(module, interactionEventAggregatorProvider);
    }

    public static Observable<ClientScreenSharingStartEvent> proxyProvideClientScreenSharingStartEventStream(StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
        // A null from the module is rejected here with the message below instead of being
        // returned.
        return Preconditions.checkNotNull(instance.provideClientScreenSharingStartEventStream(interactionEventAggregator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observable<ClientScreenSharingStartEvent> get() {
        // Because the provider call is an argument, a failure there happens before the module
        // method runs; each call repeats the whole lookup.
        return proxyProvideClientScreenSharingStartEventStream(module, interactionEventAggregatorProvider.get());
    }
}
