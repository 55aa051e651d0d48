/*
 * Adds a Title to the collecting-data sub-step and wraps the parent's text form inside its own
 * fixed pieces.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class HologramSubStepDefnition extends CollectingDataSubStepDefinition {
   private String Title;

   public String getTitle() {
      return Title;
   }

   public void setTitle(String title) {
      Title = title;
   }

   @Override
   public String toString() {
      return StringLookup.get(36754) + Title + StringLookup.get(36755) + super.toString() + StringLookup.get(36756);
   }
}
