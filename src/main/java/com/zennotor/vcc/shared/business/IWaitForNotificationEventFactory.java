package com.zennotor.vcc.shared.business;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.events.WaitForInteractionEvent;
import com.zennotor.vcc.android.events.WaitForStateChanged;
import com.zennotor.vcc.shared.interaction.InteractionObjectState;

/**
 * Factory for wrappers that wait for interaction events or states.
 */
public interface IWaitForNotificationEventFactory {

    /**
     * Creates wrapper for awaiting a specific interaction event of a given type
     * @param eventClass Class of the observed event
     * @param predicateNotify Action invoked when a suitable event is received
     * @param <TEvent> Above-mentioned generic type
     * @return The awaiting instance for the desired event
     */
    <TEvent> WaitForInteractionEvent<TEvent> getAwaitObject(Class<TEvent> eventClass, Action1<TEvent> predicateNotify);

    /**
     * Creates wrapper for awaiting a specific interaction state
     * @param state Which {@link InteractionObjectState} we are observing
     * @param predicateNotify Action invoked when the state is reached
     * @return The awaiting instance for the desired state
     */
    WaitForStateChanged getAwaitForStateChanged(InteractionObjectState state, Action0 predicateNotify);
}
