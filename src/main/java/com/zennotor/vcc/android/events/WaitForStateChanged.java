/*
 * Narrows the wait to InteractionStateChangedEvent, accepting only events whose current state is
 * the awaited one. It runs a no-argument callback, which ignores the event itself, once a match
 * has arrived and waitAsync has been called.
 */
package com.zennotor.vcc.android.events;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.InteractionObjectState;
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent;

public class WaitForStateChanged extends WaitForInteractionEvent<InteractionStateChangedEvent> {
   private final InteractionObjectState awaitedState;

   public WaitForStateChanged(IInteractionEventAggregator interactionEventAggregator, InteractionObjectState awaitedState, final Action0 handle) {
      super(interactionEventAggregator, InteractionStateChangedEvent.class, new Action1<InteractionStateChangedEvent>() {
         @Override
         public void call(InteractionStateChangedEvent it) {
            handle.call();
         }
      });
      this.awaitedState = awaitedState;
   }

   @Override
   protected boolean predicate(InteractionStateChangedEvent event) {
      // Compared by reference with ==, so the event must report the very same state object that
      // was passed in.
      return event.getCurrentState() == this.awaitedState;
   }
}
