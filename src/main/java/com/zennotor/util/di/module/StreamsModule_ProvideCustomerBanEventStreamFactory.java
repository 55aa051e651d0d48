/*
 * Delivers the CustomerBanEvent stream: get() resolves an InteractionEventAggregator through the
 * provider, gives it to the module's provideCustomerBanEventStream, and lets the stream through
 * only if it is non-null.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.components.interaction.customerban.model.CustomerBanEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies the CustomerBanEvent stream by passing the event aggregator to the module's provider method.
 */
public final class StreamsModule_ProvideCustomerBanEventStreamFactory implements Factory<Observable<CustomerBanEvent>> {
    /**
     * Instance that owns the provider method; kept for every later get().
     */
    private final StreamsModule module;

    /**
     * Used lazily, so building the factory creates no aggregator.
     */
    private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    public StreamsModule_ProvideCustomerBanEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        this.module = module;
        this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    }

    /**
     * Equivalent to the constructor, with no argument checks.
     */
    public static StreamsModule_ProvideCustomerBanEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        return new StreamsModule_ProvideCustomerBanEventStreamFactory(module, interactionEventAggregatorProvider);
    }

    public static Observable<CustomerBanEvent> proxyProvideCustomerBanEventStream(StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
        // Rejects a null stream from the module with the message shown instead of returning it.
        return Preconditions.checkNotNull(instance.provideCustomerBanEventStream(interactionEventAggregator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observable<CustomerBanEvent> get() {
        // Provider is resolved before the module method is entered; no result is stored, so the
        // next call starts over.
        return proxyProvideCustomerBanEventStream(module, interactionEventAggregatorProvider.get());
    }
}
