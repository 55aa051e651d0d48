/*
 * Gives two conference-start outcomes the numbers 0 and 1, mirrored in their SerializedName
 * strings. A static table built once at class load lets valueOf(int) return the matching constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum StartConferenceResult
{
  @SerializedName("0")
  Unavailable(0),  @SerializedName("1")
  Assigned(1);
  
  private final int value;
  private static SparseArrayCompat<StartConferenceResult> map;
  
  static
  {
    // This runs after Unavailable and Assigned have been constructed, so values() is complete
    // here.
    map = new SparseArrayCompat<>(values().length);
    StartConferenceResult[] results = values();
    int count = results.length;
    
    for (int i = 0; i < count; i++) {
      StartConferenceResult s = results[i];
      // For example, Assigned goes under key 1 and Unavailable under key 0. Any other number has
      // no entry and valueOf returns null.
      map.put(s.getValue(), s);
    }
  }
  
  private StartConferenceResult(int value)
  {
    this.value = value;
  }
  
  /**
   * Maps a number back to its constant through SparseArrayCompat.get.
   */
  public static StartConferenceResult valueOf(int value)
  {
    return map.get(value);
  }
  
  public int getValue()
  {
    return value;
  }
}
