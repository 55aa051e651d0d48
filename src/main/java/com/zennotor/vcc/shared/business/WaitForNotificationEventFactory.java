package com.zennotor.vcc.shared.business;

import com.gartenix.javax.inject.Inject;
import com.gartenix.javax.inject.Singleton;
import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.events.WaitForInteractionEvent;
import com.zennotor.vcc.android.events.WaitForStateChanged;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.InteractionObjectState;

/**
 * Factory for wrappers that wait for interaction events or states through {@link IInteractionEventAggregator}.
 */
@Singleton
public class WaitForNotificationEventFactory implements IWaitForNotificationEventFactory {
    /**
     * Every wrapper this factory creates shares this one aggregator, so they all listen on the
     * same event stream.
     */
    private IInteractionEventAggregator interactionEventAggregator;

    @Inject
    public WaitForNotificationEventFactory(IInteractionEventAggregator interactionEventAggregator){
        this.interactionEventAggregator = interactionEventAggregator;
    }

    /**
     * Creates wrapper for awaiting a specific interaction state
     * @param state Which {@link InteractionObjectState} we are observing
     * @param predicateNotify Action invoked when the state is reached
     * @return The awaiting instance for the desired state
     */
    @Override
    public WaitForStateChanged getAwaitForStateChanged(InteractionObjectState state, Action0 predicateNotify) {
        // A new wrapper is built on each call. Nothing is cached or reused here.
        return new WaitForStateChanged(interactionEventAggregator, state, predicateNotify);
    }

    /**
     * Creates wrapper for awaiting a specific interaction event of a given type
     * @param eventClass Class of the observed event
     * @param predicateNotify Action invoked when a suitable event is received
     * @param <TEvent> Above-mentioned generic type
     * @return The awaiting instance for the desired event
     */
    @Override
    public <TEvent> WaitForInteractionEvent<TEvent> getAwaitObject(Class<TEvent> eventClass, final Action1<TEvent> predicateNotify) {
        // The class object carries TEvent at run time, which type erasure would otherwise drop
        // from the generic call.
        return new WaitForInteractionEvent<TEvent>(interactionEventAggregator, eventClass, predicateNotify);
    }
}
