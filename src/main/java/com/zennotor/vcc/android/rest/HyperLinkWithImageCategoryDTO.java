/*
 * Adds an array of link-with-image items to the named category base, with accessors and a nested
 * text form.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class HyperLinkWithImageCategoryDTO extends HyperLinkWithImageCategoryDTOBase {
   private HyperLinkWithImageDTO[] Items;

   public HyperLinkWithImageDTO[] getItems() {
      return Items;
   }

   public void setItems(HyperLinkWithImageDTO[] items) {
      Items = items;
   }

   @Override
   public String toString() {
      // Items print through Arrays.toString, so each item adds its own toString and a null array
      // prints as null.
      return StringLookup.get(21981) + Arrays.toString(Items) + StringLookup.get(21982) + super.toString() + StringLookup.get(21983);
   }
}
