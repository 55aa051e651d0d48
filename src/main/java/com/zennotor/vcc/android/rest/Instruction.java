/*
 * Holds one instruction as its content text, an icon URL and a layout value.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class Instruction {
   private String Content;
   private String IconUrl;
   /**
    * Null when unset, so a switch on it must check for null first.
    */
   private InstructionLayout Layout;

   public String getContent() {
      return Content;
   }

   public String getIconUrl() {
      return IconUrl;
   }

   public InstructionLayout getLayout() {
      return Layout;
   }

   public void setContent(String content) {
      Content = content;
   }

   public void setIconUrl(String iconUrl) {
      IconUrl = iconUrl;
   }

   public void setLayout(InstructionLayout layout) {
      Layout = layout;
   }

   @Override
   public String toString() {
      // The print order is layout, icon URL, then content.
      return StringLookup.get(219) + Layout + StringLookup.get(220) + IconUrl + StringLookup.get(221) + Content + StringLookup.get(222);
   }
}
