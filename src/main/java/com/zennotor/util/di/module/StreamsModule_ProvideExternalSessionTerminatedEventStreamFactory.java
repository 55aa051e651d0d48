/*
 * Supplies the ExternalSessionTerminatedEvent stream: get() pulls an InteractionEventAggregator
 * from the provider, hands it to the module's provideExternalSessionTerminatedEventStream, and
 * returns the stream only after confirming it is not null.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.closing.ExternalSessionTerminatedEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies the ExternalSessionTerminatedEvent stream by passing the event aggregator to the module's provider method.
 */
public final class StreamsModule_ProvideExternalSessionTerminatedEventStreamFactory implements Factory<Observable<ExternalSessionTerminatedEvent>> {
    private final StreamsModule module;

    /**
     * Consulted once per get(); constructing the factory does not invoke it.
     */
    private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    /**
     * Accepts both arguments without checks, so a null module only shows up as a failure inside
     * get().
     */
    public StreamsModule_ProvideExternalSessionTerminatedEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        this.module = module;
        this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    }

    public static StreamsModule_ProvideExternalSessionTerminatedEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        return new StreamsModule_ProvideExternalSessionTerminatedEventStreamFactory(module, interactionEventAggregatorProvider);
    }

    /**
     * Lets a caller supply its own aggregator and skip the provider, with the same non-null
     * requirement.
     */
    public static Observable<ExternalSessionTerminatedEvent> proxyProvideExternalSessionTerminatedEventStream(StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
        return Preconditions.checkNotNull(instance.provideExternalSessionTerminatedEventStream(interactionEventAggregator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observable<ExternalSessionTerminatedEvent> get() {
        // No stream is cached; the provider and the module are both called again on each request.
        return proxyProvideExternalSessionTerminatedEventStream(module, interactionEventAggregatorProvider.get());
    }
}
