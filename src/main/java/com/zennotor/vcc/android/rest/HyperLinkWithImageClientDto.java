/*
 * Holds a link and its HyperLinkName, without the file size, parent id or inherited state that
 * HyperLinkWithImageDTO carries.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class HyperLinkWithImageClientDto {
   private String HyperLinkName;
   private String Link;

   public String getHyperLinkName() {
      return HyperLinkName;
   }

   public String getLink() {
      return Link;
   }

   public void setHyperLinkName(String hyperLinkName) {
      HyperLinkName = hyperLinkName;
   }

   public void setLink(String link) {
      Link = link;
   }

   @Override
   public String toString() {
      // The link prints before the name.
      return StringLookup.get(38408) + Link + StringLookup.get(38409) + HyperLinkName + StringLookup.get(38410);
   }
}
