/*
 * Builds the SelectiveRecordingStateEvent stream on demand for the injection graph. The graph
 * creates the factory with the module and an aggregator provider via create. Each get draws an
 * aggregator and sends it through the static proxy to the module's provider method. Outside code
 * holding both objects can call the proxy directly. The factory holds no cached stream, so every
 * get reaches the module again.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.selectiverecording.SelectiveRecordingStateEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies the SelectiveRecordingStateEvent stream by passing the event aggregator to the module's provider method.
 */
public final class StreamsModule_ProvideSelectiveRecordingStateEventStreamFactory implements Factory<Observable<SelectiveRecordingStateEvent>> {
    private final StreamsModule module;

    /**
     * Asked for an aggregator on every get, never ahead of time.
     */
    private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    public StreamsModule_ProvideSelectiveRecordingStateEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        this.module = module;
        this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    }

    public static StreamsModule_ProvideSelectiveRecordingStateEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        return new StreamsModule_ProvideSelectiveRecordingStateEventStreamFactory(module, interactionEventAggregatorProvider);
    }

    public static Observable<SelectiveRecordingStateEvent> proxyProvideSelectiveRecordingStateEventStream(StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
        // Stops a null result from the module with this message instead of passing it on.
        return Preconditions.checkNotNull(instance.provideSelectiveRecordingStateEventStream(interactionEventAggregator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observable<SelectiveRecordingStateEvent> get() {
        return proxyProvideSelectiveRecordingStateEventStream(module, interactionEventAggregatorProvider.get());
    }
}
