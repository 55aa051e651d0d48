/*
 * Produces the Observable of CameraChangedEvent by calling
 * StreamsModule.provideCameraChangedEventStream with the aggregator taken from its provider.
 * Creation only stores references, and the work happens in get or in the static proxy, which
 * accepts the aggregator directly. A null stream from the module is turned into a
 * NullPointerException.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.device.CameraChangedEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

import strings.StringLookup;

public final class StreamsModule_ProvideCameraChangedEventStreamFactory implements Factory<Observable<CameraChangedEvent>> {
    /**
     * Set once and reused for every get call on this factory.
     */
    private final StreamsModule module;

    private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    public StreamsModule_ProvideCameraChangedEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {  
        this.module = module;
        this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    }

    public static StreamsModule_ProvideCameraChangedEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {  
        return new StreamsModule_ProvideCameraChangedEventStreamFactory(module, interactionEventAggregatorProvider);
    }

    public static Observable<CameraChangedEvent> proxyProvideCameraChangedEventStream(StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {  
        return Preconditions.checkNotNull(instance.provideCameraChangedEventStream(interactionEventAggregator), StringLookup.get(24739));
    }

    @Override 
    public Observable<CameraChangedEvent> get() {  
        // The provider is called first, then the module; an exception from the provider stops the
        // call before the module runs, and a non-null stream is returned unchanged.
        return Preconditions.checkNotNull(module.provideCameraChangedEventStream(interactionEventAggregatorProvider.get()), StringLookup.get(24740));
    }
}
