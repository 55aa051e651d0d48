/*
 * Provides the ScreenOrientationChangedEvent stream to the injection graph. create and the
 * constructor only store the module and the aggregator provider. get does the work: it takes an
 * aggregator from the provider and routes it through the static proxy into the module's provider
 * method. The proxy can be called on its own with existing instances. No result is kept, so each
 * get produces a fresh module call.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies the ScreenOrientationChangedEvent stream by passing the event aggregator to the module's provider method.
 */
public final class StreamsModule_ProvideScreenOrientationChangedEventStreamFactory implements Factory<Observable<ScreenOrientationChangedEvent>> {
    private final StreamsModule module;

    /**
     * Consulted on each get, never during construction, so building the factory does not touch the
     * aggregator.
     */
    private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    public StreamsModule_ProvideScreenOrientationChangedEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        this.module = module;
        this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    }

    public static StreamsModule_ProvideScreenOrientationChangedEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        return new StreamsModule_ProvideScreenOrientationChangedEventStreamFactory(module, interactionEventAggregatorProvider);
    }

    public static Observable<ScreenOrientationChangedEvent> proxyProvideScreenOrientationChangedEventStream(StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
        // Any null from the module method fails here with the message.
        return Preconditions.checkNotNull(instance.provideScreenOrientationChangedEventStream(interactionEventAggregator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observable<ScreenOrientationChangedEvent> get() {
        return proxyProvideScreenOrientationChangedEventStream(module, interactionEventAggregatorProvider.get());
    }
}
