/*
 * Numbers three sensitivity states from 0 to 2, mirrored in their SerializedName strings. A static
 * table built at class load maps each number back to its constant for valueOf(int).
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum SensitiveDataStatus
{
  @SerializedName("0")
  Unknown(0),  @SerializedName("1")
  SensitiveData(1),  @SerializedName("2")
  NoSensitiveData(2);
  
  private final int value;
  private static SparseArrayCompat<SensitiveDataStatus> map;
  
  static
  {
    // This runs once, after the three constants have been constructed. The table is never modified
    // afterwards.
    map = new SparseArrayCompat<>(values().length);
    
    SensitiveDataStatus[] statuses = values();
    int count = statuses.length;
    
    for (int i = 0; i < count; i++) {
      SensitiveDataStatus s = statuses[i];
      // Keys must stay distinct, because a reused number would overwrite an earlier constant. For
      // example, valueOf(2) returns NoSensitiveData and valueOf(5) returns null.
      map.put(s.getValue(), s);
    }
  }
  
  private SensitiveDataStatus(int value)
  {
    this.value = value;
  }
  
  /**
   * Number-to-constant lookup through SparseArrayCompat.get.
   */
  public static SensitiveDataStatus valueOf(int value)
  {
    return map.get(value);
  }
  
  public int getValue()
  {
    return value;
  }
}
