/*
 * Declares a holder of the interaction object's state that callers can read directly, observe as a
 * stream, or replace.
 */
package com.zennotor.vcc.android.interaction.objectcontrol.interactionstate;

import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.shared.interaction.InteractionObjectState;

public interface InteractionStateProvider {
    Observable<InteractionObjectState> getStateStream();
    InteractionObjectState getState();
    void changeState(InteractionObjectState state);
}
