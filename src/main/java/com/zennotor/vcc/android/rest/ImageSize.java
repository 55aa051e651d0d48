/*
 * Lists three image sizes, each tied to a number written as a string. A static table maps numbers
 * back to constants.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum ImageSize {
   @SerializedName("0") Small(0),
   @SerializedName("1") Medium(1),
   @SerializedName("2") Large(2);
   private static SparseArrayCompat<ImageSize> map = new SparseArrayCompat<ImageSize>(values().length);

   static {
      for (ImageSize imageSize : ImageSize.values()) {
         map.put(imageSize.getValue(), imageSize);
      }
   }

   private final int value;

   ImageSize(int i) {
      this.value = i;
   }

   public int getValue() {
      return value;
   }

   /**
    * valueOf(2) returns Large, while a negative number or anything above 2 returns null.
    */
   public static ImageSize valueOf(int imageSize) {
      return map.get(imageSize);
   }
}
