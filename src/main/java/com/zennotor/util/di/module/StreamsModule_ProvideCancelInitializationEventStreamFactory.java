/*
 * Provides the Observable of CancelInitializationEvent built by
 * StreamsModule.provideCancelInitializationEventStream from an InteractionEventAggregator. get
 * obtains the aggregator from the stored provider on every call and forwards it. The static proxy
 * is the same call for an aggregator already resolved. Neither path lets a null stream through.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.initialization.CancelInitializationEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

import strings.StringLookup;

public final class StreamsModule_ProvideCancelInitializationEventStreamFactory implements Factory<Observable<CancelInitializationEvent>> {
    private final StreamsModule module;

    private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    /**
     * Stores the module and provider as given; nothing is resolved until get.
     */
    public StreamsModule_ProvideCancelInitializationEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {  
        this.module = module;
        this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    }

    public static StreamsModule_ProvideCancelInitializationEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {  
        return new StreamsModule_ProvideCancelInitializationEventStreamFactory(module, interactionEventAggregatorProvider);
    }

    /**
     * The caller supplies the module instance and aggregator, so no provider is involved; a null
     * instance fails with NullPointerException at the call.
     */
    public static Observable<CancelInitializationEvent> proxyProvideCancelInitializationEventStream(StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {  
        return Preconditions.checkNotNull(instance.provideCancelInitializationEventStream(interactionEventAggregator), StringLookup.get(9170));
    }

    @Override 
    public Observable<CancelInitializationEvent> get() {  
        // Returns the module's stream unchanged when it is non-null.
        return Preconditions.checkNotNull(module.provideCancelInitializationEventStream(interactionEventAggregatorProvider.get()), StringLookup.get(9171));
    }
}
