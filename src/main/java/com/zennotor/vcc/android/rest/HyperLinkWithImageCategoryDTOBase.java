/*
 * Adds a Name to VccDTO and wraps the parent's text form in its own fixed pieces.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class HyperLinkWithImageCategoryDTOBase extends VccDTO {
   private String Name;

   public String getName() {
      return Name;
   }

   public void setName(String name) {
      Name = name;
   }

   @Override
   public String toString() {
      // The parent's text sits between the name and the closing piece.
      return StringLookup.get(23378) + Name + StringLookup.get(23379) + super.toString() + StringLookup.get(23380);
   }
}
