/*
 * Numbers three button types from 0 to 2, mirrored in their SerializedName strings. A static table
 * built once at class load backs valueOf(int).
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum StepButtonType
{
  @SerializedName("0")
  Unknown(0),  @SerializedName("1")
  Primary(1),  @SerializedName("2")
  Secondary(2);
  
  private final int value;
  private static SparseArrayCompat<StepButtonType> map;
  
  static
  {
    // The constants already exist when this block runs, so the table receives all three.
    map = new SparseArrayCompat<>(values().length);
    StepButtonType[] types = values();
    int count = types.length;
    
    for (int i = 0; i < count; i++) {
      StepButtonType s = types[i];
      // For example, Secondary is stored under key 2. A number that no constant uses makes valueOf
      // return null.
      map.put(s.getValue(), s);
    }
  }
  
  private StepButtonType(int value)
  {
    this.value = value;
  }
  
  /**
   * Lookup by number through SparseArrayCompat.get, not by name.
   */
  public static StepButtonType valueOf(int value)
  {
    return map.get(value);
  }
  
  public int getValue()
  {
    return value;
  }
}
