/*
 * Carries one boxed count of unread messages with plain accessors and a text form.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class GetUnreadMessagesCountResponse {
   /**
    * Boxed, so it stays null when no count was set, and unboxing it to int in that state throws
    * NullPointerException.
    */
   private Integer UnreadMessagesCount;

   public Integer getUnreadMessagesCount() {
      return UnreadMessagesCount;
   }

   public void setUnreadMessagesCount(Integer unreadMessagesCount) {
      UnreadMessagesCount = unreadMessagesCount;
   }

   @Override
   public String toString() {
      return StringLookup.get(25321) + UnreadMessagesCount + StringLookup.get(25322);
   }
}
