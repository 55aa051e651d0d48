/*
 * Assigns the three recording states, Unknown, Start and Stop, the numbers 0 to 2, and mirrors
 * each as its SerializedName string. A static table filled once at class load turns a number back
 * into a constant through valueOf(int).
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum SelectiveRecordingStatus
{
  @SerializedName("0")
  Unknown(0),  @SerializedName("1")
  Start(1),  @SerializedName("2")
  Stop(2);
  
  private final int value;
  private static SparseArrayCompat<SelectiveRecordingStatus> map;
  
  static
  {
    // The table is sized to the three constants. It is filled only here and never changed
    // afterwards.
    map = new SparseArrayCompat<>(values().length);
    SelectiveRecordingStatus[] statuses = values();
    int count = statuses.length;
    
    for (int i = 0; i < count; i++) {
      SelectiveRecordingStatus s = statuses[i];
      // Each constant's number must be unique, because a repeated key would replace the earlier
      // constant in the table. Unlisted numbers make valueOf(int) return null.
      map.put(s.getValue(), s);
    }
  }
  
  private SelectiveRecordingStatus(int value)
  {
    this.value = value;
  }
  
  /**
   * Maps a number back to its constant through SparseArrayCompat.get.
   */
  public static SelectiveRecordingStatus valueOf(int value)
  {
    return map.get(value);
  }
  
  public int getValue()
  {
    return value;
  }
}
