/*
 * Reasons for unavailability with codes 0 to 3, each serialized as its decimal string.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum UnavailableReason {
  @SerializedName("0")
  None(0),
  @SerializedName("1")
  Holiday(1),
  @SerializedName("2")
  AllDay(2),
  @SerializedName("3")
  WorkingHours(3);

  private final int value;

  private static SparseArrayCompat<UnavailableReason> map = new SparseArrayCompat<UnavailableReason>(UnavailableReason.values().length);

  static {
    for (UnavailableReason unavailableReason : UnavailableReason.values()) {
      map.put(unavailableReason.getValue(), unavailableReason);
    }
  }

  UnavailableReason(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Looks up the sparse array built by the static block, which runs after every constant exists;
   * codes outside 0 to 3 give null.
   */
  public static UnavailableReason valueOf(int value) {
    return map.get(value);
  }
}
