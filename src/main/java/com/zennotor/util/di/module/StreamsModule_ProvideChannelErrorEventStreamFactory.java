/*
 * Builds the ChannelErrorEvent stream on request: get() fetches an InteractionEventAggregator from
 * the provider, hands it to the module's provideChannelErrorEventStream, and returns the result
 * only after a non-null check.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.niochannel.ChannelErrorEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies the ChannelErrorEvent stream by passing the event aggregator to the module's provider method.
 */
public final class StreamsModule_ProvideChannelErrorEventStreamFactory implements Factory<Observable<ChannelErrorEvent>> {
    private final StreamsModule module;

    /**
     * Resolved lazily, so constructing this factory does not create the aggregator.
     */
    private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    /**
     * Both arguments are stored unchecked; a null module surfaces only when get() runs.
     */
    public StreamsModule_ProvideChannelErrorEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        this.module = module;
        this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    }

    public static StreamsModule_ProvideChannelErrorEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        return new StreamsModule_ProvideChannelErrorEventStreamFactory(module, interactionEventAggregatorProvider);
    }

    public static Observable<ChannelErrorEvent> proxyProvideChannelErrorEventStream(StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
        // A null stream from the module is rejected here with this message rather than reaching
        // subscribers.
        return Preconditions.checkNotNull(instance.provideChannelErrorEventStream(interactionEventAggregator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observable<ChannelErrorEvent> get() {
        // The provider runs before the module method because arguments are evaluated first;
        // nothing is cached, so each call repeats both steps.
        return proxyProvideChannelErrorEventStream(module, interactionEventAggregatorProvider.get());
    }
}
