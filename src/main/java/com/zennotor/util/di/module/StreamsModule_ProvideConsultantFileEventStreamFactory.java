/*
 * Returns the ConsultantFileEvent stream from the module's provideConsultantFileEventStream, fed
 * with an InteractionEventAggregator that get() takes from the provider, and insists that the
 * stream is not null.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.files.ConsultantFileEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies the ConsultantFileEvent stream by passing the event aggregator to the module's provider method.
 */
public final class StreamsModule_ProvideConsultantFileEventStreamFactory implements Factory<Observable<ConsultantFileEvent>> {
    private final StreamsModule module;

    /**
     * Deferred source of the aggregator; consulted once per get(), not at construction.
     */
    private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    /**
     * No checks on either argument; a null module fails only when get() calls into it.
     */
    public StreamsModule_ProvideConsultantFileEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        this.module = module;
        this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    }

    public static StreamsModule_ProvideConsultantFileEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        return new StreamsModule_ProvideConsultantFileEventStreamFactory(module, interactionEventAggregatorProvider);
    }

    /**
     * Skips the provider for callers holding their own aggregator, while still enforcing the
     * non-null result.
     */
    public static Observable<ConsultantFileEvent> proxyProvideConsultantFileEventStream(StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
        return Preconditions.checkNotNull(instance.provideConsultantFileEventStream(interactionEventAggregator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observable<ConsultantFileEvent> get() {
        // Fetches the aggregator and asks the module anew on each call, keeping no stream between
        // calls.
        return proxyProvideConsultantFileEventStream(module, interactionEventAggregatorProvider.get());
    }
}
