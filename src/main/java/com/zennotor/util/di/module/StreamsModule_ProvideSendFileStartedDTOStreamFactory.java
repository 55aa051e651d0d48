/*
 * Yields the SendFileStartedDtoEvent stream through the module's provideSendFileStartedDTOStream.
 * create stores the module and the aggregator provider. get then takes an aggregator and forwards
 * it via the static proxy, which calls the module and checks its result. The proxy also works
 * without a factory instance. Every get repeats the provider and module calls, because nothing is
 * cached.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.files.SendFileStartedDtoEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies the SendFileStartedDtoEvent stream by passing the event aggregator to the module's provider method.
 */
public final class StreamsModule_ProvideSendFileStartedDTOStreamFactory implements Factory<Observable<SendFileStartedDtoEvent>> {
    private final StreamsModule module;

    /**
     * Called once per get to obtain the aggregator passed to the module.
     */
    private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    public StreamsModule_ProvideSendFileStartedDTOStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        this.module = module;
        this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    }

    public static StreamsModule_ProvideSendFileStartedDTOStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        return new StreamsModule_ProvideSendFileStartedDTOStreamFactory(module, interactionEventAggregatorProvider);
    }

    public static Observable<SendFileStartedDtoEvent> proxyProvideSendFileStartedDTOStream(StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
        // A null stream from the module fails here with the message.
        return Preconditions.checkNotNull(instance.provideSendFileStartedDTOStream(interactionEventAggregator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observable<SendFileStartedDtoEvent> get() {
        return proxyProvideSendFileStartedDTOStream(module, interactionEventAggregatorProvider.get());
    }
}
