/*
 * Creates the CustomerPartyInitializedEvent stream per request by fetching an
 * InteractionEventAggregator from the provider and passing it to the module's
 * provideCustomerPartyInitializedEventStream, whose result is checked to be non-null before it is
 * returned.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.initialization.CustomerPartyInitializedEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies the CustomerPartyInitializedEvent stream by passing the event aggregator to the module's provider method.
 */
public final class StreamsModule_ProvideCustomerPartyInitializedEventStreamFactory implements Factory<Observable<CustomerPartyInitializedEvent>> {
    private final StreamsModule module;

    /**
     * Queried only in get(), so the aggregator is not requested at construction time.
     */
    private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    /**
     * References are stored as given; a null module causes a failure only once get() calls it.
     */
    public StreamsModule_ProvideCustomerPartyInitializedEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        this.module = module;
        this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    }

    public static StreamsModule_ProvideCustomerPartyInitializedEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        return new StreamsModule_ProvideCustomerPartyInitializedEventStreamFactory(module, interactionEventAggregatorProvider);
    }

    /**
     * Lets code that already has an aggregator call the module directly, with the same null rule.
     */
    public static Observable<CustomerPartyInitializedEvent> proxyProvideCustomerPartyInitializedEventStream(StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
        return Preconditions.checkNotNull(instance.provideCustomerPartyInitializedEventStream(interactionEventAggregator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observable<CustomerPartyInitializedEvent> get() {
        // Both lookups repeat on every call, since this factory caches nothing.
        return proxyProvideCustomerPartyInitializedEventStream(module, interactionEventAggregatorProvider.get());
    }
}
