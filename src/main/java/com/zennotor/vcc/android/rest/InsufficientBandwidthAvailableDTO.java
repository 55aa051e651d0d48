/*
 * Adds no fields to its control-frame parent; its text form only wraps the parent's text.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class InsufficientBandwidthAvailableDTO extends BaseDTOControlFrame {

   @Override
   public String toString() {
      return StringLookup.get(10367) + super.toString() + StringLookup.get(10368);
   }
}
