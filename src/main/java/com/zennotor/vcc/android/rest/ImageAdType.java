/*
 * Lists the two ad image layouts, each tied to a number written as a string. A static table maps
 * numbers back to constants.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum ImageAdType {
   @SerializedName("0") FullScreen(0),
   @SerializedName("1") Horizontal(1);
   private static SparseArrayCompat<ImageAdType> map = new SparseArrayCompat<ImageAdType>(values().length);

   static {
      for (ImageAdType imageAdType : ImageAdType.values()) {
         map.put(imageAdType.getValue(), imageAdType);
      }
   }

   private final int value;

   ImageAdType(int i) {
      this.value = i;
   }

   public int getValue() {
      return value;
   }

   /**
    * valueOf(1) returns Horizontal, and any number other than 0 or 1 returns null.
    */
   public static ImageAdType valueOf(int imageAdType) {
      return map.get(imageAdType);
   }
}
