/*
 * Pairs a hint's DisplayedHintTextKey with a flag for whether the hint shows, both boxed or
 * nullable.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class HintDto {
   private String DisplayedHintTextKey;
   /**
    * May be null when unset; a caller testing it with if (getShowHint()) gets a
    * NullPointerException, while Boolean.TRUE.equals treats null as false.
    */
   private Boolean ShowHint;

   public String getDisplayedHintTextKey() {
      return DisplayedHintTextKey;
   }

   public Boolean getShowHint() {
      return ShowHint;
   }

   public void setDisplayedHintTextKey(String displayedHintTextKey) {
      DisplayedHintTextKey = displayedHintTextKey;
   }

   public void setShowHint(Boolean showHint) {
      ShowHint = showHint;
   }

   @Override
   public String toString() {
      return StringLookup.get(24597) + DisplayedHintTextKey + StringLookup.get(24598) + ShowHint + StringLookup.get(24599);
   }
}
