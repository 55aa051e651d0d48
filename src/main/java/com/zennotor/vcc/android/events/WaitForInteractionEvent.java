/*
 * Waits for one interaction event of a given class and runs a callback once the event has arrived
 * and waitAsync has been called, in either order. The constructor subscribes to that event stream
 * and to InteractionClosingEvent, both delivered on the computation scheduler. onEvent filters
 * with predicate and passes matches to setEvent. setEvent and waitAsync are synchronized and share
 * the waiting, ready and handled flags, so whichever of them comes second calls handle. A closing
 * event instead disposes both subscriptions.
 */
package com.zennotor.vcc.android.events;

import com.gartenix.reactivex.disposables.Disposable;
import com.gartenix.reactivex.functions.Consumer;
import com.gartenix.reactivex.schedulers.Schedulers;
import com.gartenix.timber.log.Timber;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.VccSystemException;
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

import strings.StringLookup;

public class WaitForInteractionEvent<TEvent> {
   private final Action1<TEvent> handle;
   private final Class<TEvent> eventClass;
   private final Disposable eventDisposable;
   private final Disposable cancelDisposable;
   private TEvent event;
   private boolean isWaiting;
   private boolean isHandled;
   private boolean isEventReady;

   /**
    * Subclasses override this to accept only some events; the default accepts every event of
    * eventClass.
    */
   protected boolean predicate(TEvent event) {
      return true;
   }

   public WaitForInteractionEvent(IInteractionEventAggregator interactionEventAggregator, Class<TEvent> eventClass, Action1<TEvent> handle) {
      this.eventClass = eventClass;
      this.handle = handle;
      this.eventDisposable = interactionEventAggregator.getStream(eventClass).observeOn(Schedulers.computation()).subscribe(new Consumer<TEvent>() {
         @Override
         public void accept(TEvent it) {
            WaitForInteractionEvent.this.onEvent(it);
         }
      });
      this.cancelDisposable = interactionEventAggregator.getStream(InteractionClosingEvent.class).observeOn(Schedulers.computation()).subscribe(new Consumer<InteractionClosingEvent>() {
         @Override
         public void accept(InteractionClosingEvent interactionClosingEvent) {
            WaitForInteractionEvent.this.cancel();
         }
      });
      Object[] logArgs = new Object[]{eventClass.getSimpleName()};
      Timber.d(StringLookup.get(36030), logArgs);
   }

   /**
    * On an interaction closing event, both subscriptions are dropped without running the callback.
    */
   private void cancel() {
      Timber.d(StringLookup.get(36031), new Object[0]);
      this.unsubscribeEvents();
   }

   /**
    * Disposes the event subscription first so that no later event reaches setEvent. It sets
    * isHandled before the callback, so reentry cannot run the callback twice, then drops the
    * closing subscription as well. It always runs inside the caller's monitor: on a computation
    * thread when reached from setEvent, and on the caller's thread when reached from waitAsync.
    */
   private void handle() {
      this.eventDisposable.dispose();
      Object[] logArgs = new Object[]{this.eventClass.getSimpleName()};
      Timber.d(StringLookup.get(36032), logArgs);
      this.isHandled = true;
      this.handle.call(this.event);
      this.unsubscribeEvents();
   }

   private synchronized void setEvent(TEvent event) {
      Object simpleName = this.eventClass.getSimpleName();
      Timber.d(StringLookup.get(36033), simpleName);
      // Only the first accepted event is kept; a second one throws VccSystemException.
      if (this.event == null) {
         this.event = event;
         this.isEventReady = true;
         // Example: if the event arrives before waitAsync, isWaiting is false and nothing runs
         // yet. Later, waitAsync sees isEventReady and calls handle.
         if (this.isWaiting && !this.isHandled) {
            this.handle();
         }
      } else {
         throw new VccSystemException(StringLookup.get(36034));
      }
   }

   private void unsubscribeEvents() {
      this.eventDisposable.dispose();
      this.cancelDisposable.dispose();
   }

   public void onEvent(TEvent event) {
      Object[] logArgs = new Object[]{event.getClass().getSimpleName()};
      Timber.d(StringLookup.get(36035), logArgs);
      // The predicate runs outside the lock. Rejected events are ignored and leave the
      // subscription active.
      if (this.predicate(event)) {
         this.setEvent(event);
      }

   }

   public synchronized void waitAsync() {
      Timber.d(StringLookup.get(36036), this.eventClass.getSimpleName());
      this.isWaiting = true;
      // If the event came earlier, the callback runs here on the caller's thread; otherwise
      // setEvent runs it when the event arrives.
      if (this.isEventReady && !this.isHandled) {
         this.handle();
      }

   }
}
