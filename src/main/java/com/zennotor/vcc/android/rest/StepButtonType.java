package com.zennotor.vcc.android.rest;

import androidx.collection.h_2;

import com.gartenix.gson.annotations.SerializedName;

public enum StepButtonType
{
  /**
   * Unknown is 0; annotation strings must equal the numbers.
   */
  @SerializedName("0")
  Unknown(0),  @SerializedName("1")
  Primary(1),  @SerializedName("2")
  Secondary(2);
  
  private final int value;
  private static h_2<StepButtonType> map;
  
  static
  {
    // Built once at class load, keyed by each constant's number.
    map = new h_2<>(values().length);
    StepButtonType[] types = values();
    int count = types.length;
    
    for (int i = 0; i < count; i++) {
      StepButtonType s = types[i];
      map.j(s.getValue(), s);
    }
  }
  
  private StepButtonType(int value)
  {
    this.value = value;
  }
  
  /**
   * Lookup by number through h_2.e, not by name.
   */
  public static StepButtonType valueOf(int value)
  {
    return map.e(value);
  }
  
  public int getValue()
  {
    return value;
  }
}
