/*
 * Yields the DisplaySurveyEvent stream: get() takes an InteractionEventAggregator from the
 * provider, calls the module's provideDisplaySurveyEventStream with it, and passes the stream on
 * only when it is non-null.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.DisplaySurveyEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies the DisplaySurveyEvent stream by passing the event aggregator to the module's provider method.
 */
public final class StreamsModule_ProvideDisplaySurveyEventStreamFactory implements Factory<Observable<DisplaySurveyEvent>> {
    private final StreamsModule module;

    /**
     * Resolved per get() rather than when the factory is created.
     */
    private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    public StreamsModule_ProvideDisplaySurveyEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        this.module = module;
        this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    }

    /**
     * Static shortcut for the constructor; nulls are not rejected here.
     */
    public static StreamsModule_ProvideDisplaySurveyEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
        return new StreamsModule_ProvideDisplaySurveyEventStreamFactory(module, interactionEventAggregatorProvider);
    }

    public static Observable<DisplaySurveyEvent> proxyProvideDisplaySurveyEventStream(StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
        // A null from the module stops here with the given message instead of reaching callers.
        return Preconditions.checkNotNull(instance.provideDisplaySurveyEventStream(interactionEventAggregator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observable<DisplaySurveyEvent> get() {
        // The aggregator is fetched before the module method runs, and nothing is kept between
        // calls, so each request repeats both steps.
        return proxyProvideDisplaySurveyEventStream(module, interactionEventAggregatorProvider.get());
    }
}
