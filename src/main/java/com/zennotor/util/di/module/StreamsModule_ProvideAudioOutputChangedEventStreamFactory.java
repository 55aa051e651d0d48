/*
 * Hands out the Observable of AudioOutputChangedEvent that
 * StreamsModule.provideAudioOutputChangedEventStream builds from an InteractionEventAggregator.
 * The module and aggregator provider are fixed when the factory is made. get resolves the
 * aggregator and forwards it, and the static proxy does the same for a caller holding the
 * aggregator.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.device.AudioOutputChangedEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

import strings.StringLookup;

public final class StreamsModule_ProvideAudioOutputChangedEventStreamFactory implements Factory<Observable<AudioOutputChangedEvent>> {
    private final StreamsModule module;

    private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    public StreamsModule_ProvideAudioOutputChangedEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {  
        this.module = module;
        this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    }

    /**
     * Equivalent to the constructor; arguments are stored without checks.
     */
    public static StreamsModule_ProvideAudioOutputChangedEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {  
        return new StreamsModule_ProvideAudioOutputChangedEventStreamFactory(module, interactionEventAggregatorProvider);
    }

    /**
     * A null instance throws NullPointerException before the module method runs.
     */
    public static Observable<AudioOutputChangedEvent> proxyProvideAudioOutputChangedEventStream(StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {  
        return Preconditions.checkNotNull(instance.provideAudioOutputChangedEventStream(interactionEventAggregator), StringLookup.get(32158));
    }

    @Override 
    public Observable<AudioOutputChangedEvent> get() {  
        // The message lookup runs on each call even for a non-null stream; only a null stream
        // throws.
        return Preconditions.checkNotNull(module.provideAudioOutputChangedEventStream(interactionEventAggregatorProvider.get()), StringLookup.get(32159));
    }
}
