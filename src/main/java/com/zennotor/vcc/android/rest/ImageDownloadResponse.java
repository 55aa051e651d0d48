/*
 * Carries downloaded image bytes together with their ad layout type.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class ImageDownloadResponse {
   private byte[] Image;
   private ImageAdType Type;

   public byte[] getImage() {
      return Image;
   }

   public ImageAdType getType() {
      return Type;
   }

   public void setImage(byte[] image) {
      Image = image;
   }

   public void setType(ImageAdType type) {
      Type = type;
   }

   @Override
   public String toString() {
      // The byte array is joined to the text directly, so its default object text appears, the
      // type and an identity hash, not its contents.
      return StringLookup.get(36545) + Image + StringLookup.get(36546) + Type + StringLookup.get(36547);
   }
}
