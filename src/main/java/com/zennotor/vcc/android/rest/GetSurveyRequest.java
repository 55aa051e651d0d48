/*
 * Carries no fields; its text form is one fixed string fetched by key.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class GetSurveyRequest {

   @Override
   public String toString() {
      return StringLookup.get(18022);
   }
}
