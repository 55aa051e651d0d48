/*
 * Supplies the Observable of ChangeInteractionTypeEvent that
 * StreamsModule.provideChangeInteractionTypeEventStream derives from an
 * InteractionEventAggregator. The factory keeps the module and an aggregator provider. get
 * resolves the aggregator and calls the module, and the static proxy makes the same call with a
 * given aggregator. A null stream throws instead of being returned.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypeEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

import strings.StringLookup;

public final class StreamsModule_ProvideChangeInteractionTypeEventStreamFactory implements Factory<Observable<ChangeInteractionTypeEvent>> {
    private final StreamsModule module;

    /**
     * Consulted on every get call; this class caches neither the aggregator nor the stream.
     */
    private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    public StreamsModule_ProvideChangeInteractionTypeEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {  
        this.module = module;
        this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    }

    public static StreamsModule_ProvideChangeInteractionTypeEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {  
        return new StreamsModule_ProvideChangeInteractionTypeEventStreamFactory(module, interactionEventAggregatorProvider);
    }

    public static Observable<ChangeInteractionTypeEvent> proxyProvideChangeInteractionTypeEventStream(StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {  
        return Preconditions.checkNotNull(instance.provideChangeInteractionTypeEventStream(interactionEventAggregator), StringLookup.get(28871));
    }

    @Override 
    public Observable<ChangeInteractionTypeEvent> get() {  
        // checkNotNull returns the stream unchanged, or throws NullPointerException with the
        // looked-up message when the module returns null.
        return Preconditions.checkNotNull(module.provideChangeInteractionTypeEventStream(interactionEventAggregatorProvider.get()), StringLookup.get(28872));
    }
}
