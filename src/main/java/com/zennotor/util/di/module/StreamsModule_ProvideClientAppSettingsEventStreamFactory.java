/*
 * Produces the ClientAppSettingsEvent stream each time get() is called, by resolving the
 * InteractionEventAggregator through its provider and passing it to the module's
 * provideClientAppSettingsEventStream, whose result must not be null.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.initialization.ClientAppSettingsEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies the ClientAppSettingsEvent stream by passing the event aggregator to the module's provider method.
 */
public final class StreamsModule_ProvideClientAppSettingsEventStreamFactory implements Factory<Observable<ClientAppSettingsEvent>> {
    private final StreamsModule module;

    /**
     * Not read until get(), so the aggregator is obtained per request rather than when the factory
     * is built.
     */
    private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    public StreamsModule_ProvideClientAppSettingsEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        this.module = module;
        this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    }

    /**
     * Same as calling the constructor; neither argument is checked for null here.
     */
    public static StreamsModule_ProvideClientAppSettingsEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        return new StreamsModule_ProvideClientAppSettingsEventStreamFactory(module, interactionEventAggregatorProvider);
    }

    public static Observable<ClientAppSettingsEvent> proxyProvideClientAppSettingsEventStream(StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
        // The module's return value passes through the non-null check before being returned.
        return Preconditions.checkNotNull(instance.provideClientAppSettingsEventStream(interactionEventAggregator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observable<ClientAppSettingsEvent> get() {
        // Each call asks the provider again and calls the module again, since this class keeps no
        // copy of the stream.
        return proxyProvideClientAppSettingsEventStream(module, interactionEventAggregatorProvider.get());
    }
}
