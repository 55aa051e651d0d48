/*
 * Provides the UploadFileFinishedEvent stream to the injection graph. create stores the module and
 * an aggregator provider. get pulls an aggregator from that provider and routes it through the
 * static proxy into the module's provider method. The proxy can also be called with instances the
 * caller already has. No stream is remembered, so every get triggers a new module call.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.files.UploadFileFinishedEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies the UploadFileFinishedEvent stream by passing the event aggregator to the module's provider method.
 */
public final class StreamsModule_ProvideUploadFileFinishedEventStreamFactory implements Factory<Observable<UploadFileFinishedEvent>> {
    private final StreamsModule module;

    /**
     * Asked for the aggregator on each get call.
     */
    private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    public StreamsModule_ProvideUploadFileFinishedEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        this.module = module;
        this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    }

    public static StreamsModule_ProvideUploadFileFinishedEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        return new StreamsModule_ProvideUploadFileFinishedEventStreamFactory(module, interactionEventAggregatorProvider);
    }

    public static Observable<UploadFileFinishedEvent> proxyProvideUploadFileFinishedEventStream(StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
        // A null returned by the module fails here with this message.
        return Preconditions.checkNotNull(instance.provideUploadFileFinishedEventStream(interactionEventAggregator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observable<UploadFileFinishedEvent> get() {
        return proxyProvideUploadFileFinishedEventStream(module, interactionEventAggregatorProvider.get());
    }
}
