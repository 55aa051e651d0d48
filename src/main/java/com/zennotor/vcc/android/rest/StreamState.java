/*
 * Enumerates stream states with fixed integer codes, each serialized as its decimal string; a
 * sparse array filled once at class load maps a code back to its constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum StreamState {
  @SerializedName("0")
  Stopped(0),
  @SerializedName("1")
  Streaming(1),
  @SerializedName("2")
  Paused(2);

  private final int value;

  private static SparseArrayCompat<StreamState> map = new SparseArrayCompat<StreamState>(StreamState.values().length);

  static {
    for (StreamState item : StreamState.values()) {
      map.put(item.getValue(), item);
    }
  }

  StreamState(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Returns null for any code other than 0, 1 or 2.
   */
  public static StreamState valueOf(int value) {
    return map.get(value);
  }
}
