/*
 * Hands out the Observable of ChangeInteractionTypePermissionRequestedEvent obtained from
 * StreamsModule.provideChangeInteractionTypePermissionRequestedEventStream, which takes an
 * InteractionEventAggregator. The module and the aggregator provider are both captured at
 * construction, through the constructor or create. get asks the provider for the aggregator and
 * forwards it, and the static proxy does the same with an aggregator supplied by the caller. A
 * null stream ends in a NullPointerException on both paths.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypePermissionRequestedEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

import strings.StringLookup;

public final class StreamsModule_ProvideChangeInteractionTypePermissionRequestedEventStreamFactory implements Factory<Observable<ChangeInteractionTypePermissionRequestedEvent>> {
    /**
     * Used only by get; the static proxy takes its module as a parameter instead.
     */
    private final StreamsModule module;

    private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    public StreamsModule_ProvideChangeInteractionTypePermissionRequestedEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {  
        this.module = module;
        this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    }

    public static StreamsModule_ProvideChangeInteractionTypePermissionRequestedEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {  
        return new StreamsModule_ProvideChangeInteractionTypePermissionRequestedEventStreamFactory(module, interactionEventAggregatorProvider);
    }

    public static Observable<ChangeInteractionTypePermissionRequestedEvent> proxyProvideChangeInteractionTypePermissionRequestedEventStream(StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {  
        return Preconditions.checkNotNull(instance.provideChangeInteractionTypePermissionRequestedEventStream(interactionEventAggregator), StringLookup.get(14288));
    }

    @Override 
    public Observable<ChangeInteractionTypePermissionRequestedEvent> get() {  
        // The message for the null check is looked up on every call, even when the stream is
        // non-null.
        return Preconditions.checkNotNull(module.provideChangeInteractionTypePermissionRequestedEventStream(interactionEventAggregatorProvider.get()), StringLookup.get(14289));
    }
}
