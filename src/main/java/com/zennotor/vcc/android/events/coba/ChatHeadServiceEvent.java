/*
 * Event carrying a command message string for the chat head service, with a toString that places
 * the message between two looked-up strings.
 */
package com.zennotor.vcc.android.events.coba;

import strings.StringLookup;

public class ChatHeadServiceEvent {
   private final String commandMessage;

   public String getCommandMessage() {
      return this.commandMessage;
   }

   public ChatHeadServiceEvent(String commandMessage) {
      this.commandMessage = commandMessage;
   }

   @Override
   public String toString() {
      return StringLookup.get(29754) + this.commandMessage + StringLookup.get(29755);
   }
}
