/*
 * Supplies the SelectiveRecordingSwitchEvent stream to the graph. The factory is made through
 * create or its constructor, which only record the module and the aggregator provider. get pulls
 * an aggregator from the provider and passes it through the static proxy to the module's provider
 * method. The proxy is also usable with instances the caller already holds. Since nothing is
 * stored, each get results in another module call.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.selectiverecording.SelectiveRecordingSwitchEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies the SelectiveRecordingSwitchEvent stream by passing the event aggregator to the module's provider method.
 */
public final class StreamsModule_ProvideSelectiveRecordingSwitchEventStreamFactory implements Factory<Observable<SelectiveRecordingSwitchEvent>> {
    private final StreamsModule module;

    /**
     * Read at get time, so the factory can be built before any aggregator exists.
     */
    private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    public StreamsModule_ProvideSelectiveRecordingSwitchEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        this.module = module;
        this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    }

    public static StreamsModule_ProvideSelectiveRecordingSwitchEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        return new StreamsModule_ProvideSelectiveRecordingSwitchEventStreamFactory(module, interactionEventAggregatorProvider);
    }

    public static Observable<SelectiveRecordingSwitchEvent> proxyProvideSelectiveRecordingSwitchEventStream(StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
        // The module must not return null here; if it does, the call fails with this message.
        return Preconditions.checkNotNull(instance.provideSelectiveRecordingSwitchEventStream(interactionEventAggregator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observable<SelectiveRecordingSwitchEvent> get() {
        return proxyProvideSelectiveRecordingSwitchEventStream(module, interactionEventAggregatorProvider.get());
    }
}
