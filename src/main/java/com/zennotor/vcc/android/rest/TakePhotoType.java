/*
 * Two capture modes, Automatic and Manual, with codes 0 and 1 serialized as their decimal strings;
 * valueOf(int) looks a code up in a sparse array filled at class load and returns null for any
 * other code.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum TakePhotoType {
  @SerializedName("0")
  Automatic(0),
  @SerializedName("1")
  Manual(1);

  private final int value;

  private static SparseArrayCompat<TakePhotoType> map = new SparseArrayCompat<TakePhotoType>(TakePhotoType.values().length);

  static {
    for (TakePhotoType item : TakePhotoType.values()) {
      map.put(item.getValue(), item);
    }
  }

  TakePhotoType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public static TakePhotoType valueOf(int value) {
    return map.get(value);
  }
}
