/*
 * Describes one holiday entry as a From date, a To date and a message text, with plain accessors
 * and a text form.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings.StringLookup;

public class HolidayParameterItem {
   /**
    * A Date is mutable and is stored and returned as the same object, so a caller changing it
    * changes this item.
    */
   private Date From;
   private String MessageText;
   private Date To;

   public Date getFrom() {
      return From;
   }

   public String getMessageText() {
      return MessageText;
   }

   public Date getTo() {
      return To;
   }

   public void setFrom(Date from) {
      From = from;
   }

   public void setMessageText(String messageText) {
      MessageText = messageText;
   }

   public void setTo(Date to) {
      To = to;
   }

   @Override
   public String toString() {
      // Each Date prints through Date.toString, which uses the device's default time zone.
      return StringLookup.get(27594) + From + StringLookup.get(27595) + To + StringLookup.get(27596) + MessageText + StringLookup.get(27597);
   }
}
