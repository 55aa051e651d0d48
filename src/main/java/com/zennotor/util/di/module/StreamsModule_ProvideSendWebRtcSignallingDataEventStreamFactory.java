/*
 * Produces the SendWebRtcSignallingDataEvent stream for injection. The graph builds the factory
 * with create, giving it the module and an aggregator provider. Each get obtains an aggregator
 * from that provider and sends it through the static proxy to the module's provider method. The
 * proxy can be called directly by code that holds both objects. No value is retained, so each get
 * calls the module again.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.webrtc.SendWebRtcSignallingDataEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies the SendWebRtcSignallingDataEvent stream by passing the event aggregator to the module's provider method.
 */
public final class StreamsModule_ProvideSendWebRtcSignallingDataEventStreamFactory implements Factory<Observable<SendWebRtcSignallingDataEvent>> {
    private final StreamsModule module;

    /**
     * Asked for the aggregator on every get, not at construction.
     */
    private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    public StreamsModule_ProvideSendWebRtcSignallingDataEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        this.module = module;
        this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    }

    public static StreamsModule_ProvideSendWebRtcSignallingDataEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        return new StreamsModule_ProvideSendWebRtcSignallingDataEventStreamFactory(module, interactionEventAggregatorProvider);
    }

    public static Observable<SendWebRtcSignallingDataEvent> proxyProvideSendWebRtcSignallingDataEventStream(StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
        // Rejects a null return from the module with this message, so get never yields null.
        return Preconditions.checkNotNull(instance.provideSendWebRtcSignallingDataEventStream(interactionEventAggregator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observable<SendWebRtcSignallingDataEvent> get() {
        return proxyProvideSendWebRtcSignallingDataEventStream(module, interactionEventAggregatorProvider.get());
    }
}
