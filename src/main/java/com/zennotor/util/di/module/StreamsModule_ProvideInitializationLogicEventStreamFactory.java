/*
 * Builds the InitializationLogicEvent stream on request by taking an InteractionEventAggregator
 * from the provider and passing it to the module's provideInitializationLogicEventStream, whose
 * result must be non-null.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.initialization.InitializationLogicEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies the InitializationLogicEvent stream by passing the event aggregator to the module's provider method.
 */
public final class StreamsModule_ProvideInitializationLogicEventStreamFactory implements Factory<Observable<InitializationLogicEvent>> {
    private final StreamsModule module;

    /**
     * Resolved inside get() only, so no aggregator is requested at construction.
     */
    private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    /**
     * Stores references as given; a null module fails later, when get() calls through it.
     */
    public StreamsModule_ProvideInitializationLogicEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        this.module = module;
        this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    }

    /**
     * Static form of the constructor, equally unchecked.
     */
    public static StreamsModule_ProvideInitializationLogicEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        return new StreamsModule_ProvideInitializationLogicEventStreamFactory(module, interactionEventAggregatorProvider);
    }

    public static Observable<InitializationLogicEvent> proxyProvideInitializationLogicEventStream(StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
        // A null stream from the module stops here with this message instead of being handed out.
        return Preconditions.checkNotNull(instance.provideInitializationLogicEventStream(interactionEventAggregator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observable<InitializationLogicEvent> get() {
        // Because the provider call is evaluated as an argument, it runs before the module method,
        // and it is repeated on every call.
        return proxyProvideInitializationLogicEventStream(module, interactionEventAggregatorProvider.get());
    }
}
