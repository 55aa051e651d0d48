/*
 * Supplies an Observable of ApplicationErrorEvent by delegating to
 * StreamsModule.provideApplicationErrorEventStream with an InteractionEventAggregator. get
 * resolves the aggregator from its provider and passes it to the module, while the static proxy
 * takes the aggregator directly. Both reject a null stream.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.ApplicationErrorEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

import strings.StringLookup;

public final class StreamsModule_ProvideApplicationErrorEventStreamFactory implements Factory<Observable<ApplicationErrorEvent>> {
    private final StreamsModule module;

    /**
     * Resolved again on every get call; this class keeps no stream of its own, so sharing depends
     * on the provider and the module.
     */
    private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    public StreamsModule_ProvideApplicationErrorEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {  
        this.module = module;
        this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    }

    public static StreamsModule_ProvideApplicationErrorEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {  
        return new StreamsModule_ProvideApplicationErrorEventStreamFactory(module, interactionEventAggregatorProvider);
    }

    public static Observable<ApplicationErrorEvent> proxyProvideApplicationErrorEventStream(StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {  
        return Preconditions.checkNotNull(instance.provideApplicationErrorEventStream(interactionEventAggregator), StringLookup.get(21445));
    }

    @Override 
    public Observable<ApplicationErrorEvent> get() {  
        // A null observable makes checkNotNull throw NullPointerException with the looked-up
        // message; otherwise the module's stream is returned as is.
        return Preconditions.checkNotNull(module.provideApplicationErrorEventStream(interactionEventAggregatorProvider.get()), StringLookup.get(21446));
    }
}
