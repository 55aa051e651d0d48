/*
 * Records one state transition of an interaction object as a new and an old
 * InteractionObjectState. Every event built is also stored in a class-wide static field.
 */
package com.zennotor.vcc.shared.interaction;

import strings.StringLookup;

public class InteractionStateChangedEvent {

    public static InteractionStateChangedEvent LastEvent;
    private InteractionObjectState currentState;
    private InteractionObjectState oldState;

    public InteractionStateChangedEvent(InteractionObjectState interactionObjectStateNew,
                                        InteractionObjectState interactionObjectStateOld) {
        currentState = interactionObjectStateNew;
        oldState = interactionObjectStateOld;
        // Every construction overwrites LastEvent, so it always holds the most recently created
        // event, whether or not that event was ever published.
        LastEvent = this;
    }

    public InteractionObjectState getCurrentState() {
        return currentState;
    }

    public InteractionObjectState getOldState() {
        return oldState;
    }

    @Deprecated
    public boolean isAboutFinish() {
        // True only when the current state is Finished or Finishing. A null current state makes
        // this throw a NullPointerException.
        return getCurrentState().equals(InteractionObjectState.Finished)
                || getCurrentState().equals(InteractionObjectState.Finishing);
    }

    @Override
    public String toString() {
        return StringLookup.lookup(30129) + currentState + StringLookup.lookup(30130) + oldState + StringLookup.lookup(30131);
    }
}
