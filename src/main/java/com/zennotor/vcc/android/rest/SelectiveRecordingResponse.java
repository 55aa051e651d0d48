/*
 * Numbers the three possible answers, 0 to 2, and repeats each number as the constant's
 * SerializedName string. A static table built once at class load backs the integer lookup in
 * valueOf(int).
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum SelectiveRecordingResponse
{
  @SerializedName("0")
  Unknown(0),  @SerializedName("1")
  Agree(1),  @SerializedName("2")
  Disagree(2);
  
  private final int value;
  private static SparseArrayCompat<SelectiveRecordingResponse> map;
  
  static
  {
    // Enum constants are constructed before this block runs, so values() is complete when the
    // table is filled.
    map = new SparseArrayCompat<>(values().length);
    SelectiveRecordingResponse[] responses = values();
    int count = responses.length;
    
    for (int i = 0; i < count; i++) {
      SelectiveRecordingResponse s = responses[i];
      map.put(s.getValue(), s);
    }
  }
  
  private SelectiveRecordingResponse(int value)
  {
    this.value = value;
  }
  
  /**
   * Returns the constant stored under the number, or null when none matches. For example,
   * valueOf(2) gives Disagree and valueOf(3) gives null. The name-based valueOf(String) that every
   * enum has still exists beside this overload.
   */
  public static SelectiveRecordingResponse valueOf(int value)
  {
    return map.get(value);
  }
  
  public int getValue()
  {
    return value;
  }
}
