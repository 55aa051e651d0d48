/*
 * Event object carrying whether the app has moved to the background or come to the foreground.
 */
package com.zennotor.vcc.android.events.coba;

public class AppBackgroundStateChangedEvent {
   private State state;

   public State getState() {
      return this.state;
   }

   public AppBackgroundStateChangedEvent(State state) {
      this.state = state;
   }

   public static enum State {
      BACKGROUND,
      FOREGROUND;
   }
}
