/*
 * Adds no state to its parent category; it only wraps the parent's text form in its own fixed
 * pieces.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class HyperLinkWithImageOperationCategoryDTO extends HyperLinkWithImageCategoryDTO {

   @Override
   public String toString() {
      return StringLookup.get(21986) + super.toString() + StringLookup.get(21987);
   }
}
