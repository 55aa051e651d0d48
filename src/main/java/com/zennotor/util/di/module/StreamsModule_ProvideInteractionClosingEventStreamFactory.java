/*
 * Produces the InteractionClosingEvent stream by fetching an InteractionEventAggregator from the
 * provider, passing it to the module's provideInteractionClosingEventStream, and returning the
 * stream only once it is known to be non-null.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies the InteractionClosingEvent stream by passing the event aggregator to the module's provider method.
 */
public final class StreamsModule_ProvideInteractionClosingEventStreamFactory implements Factory<Observable<InteractionClosingEvent>> {
    private final StreamsModule module;

    /**
     * Read only inside get(), so building the factory requests no aggregator.
     */
    private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    /**
     * Keeps both references unchecked; a null module only surfaces once get() runs.
     */
    public StreamsModule_ProvideInteractionClosingEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        this.module = module;
        this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    }

    public static StreamsModule_ProvideInteractionClosingEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        return new StreamsModule_ProvideInteractionClosingEventStreamFactory(module, interactionEventAggregatorProvider);
    }

    /**
     * Bypasses the provider for callers that already hold an aggregator, while still rejecting a
     * null stream.
     */
    public static Observable<InteractionClosingEvent> proxyProvideInteractionClosingEventStream(StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
        return Preconditions.checkNotNull(instance.provideInteractionClosingEventStream(interactionEventAggregator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observable<InteractionClosingEvent> get() {
        // Provider first, then module, on each call; this factory stores no result for later
        // calls.
        return proxyProvideInteractionClosingEventStream(module, interactionEventAggregatorProvider.get());
    }
}
