package com.zennotor.vcc.android.rest;

import androidx.collection.h_2;

import com.gartenix.gson.annotations.SerializedName;

public enum SensitiveDataStatus
{
  /**
   * Unknown is 0; keep each annotation equal to its number.
   */
  @SerializedName("0")
  Unknown(0),  @SerializedName("1")
  SensitiveData(1),  @SerializedName("2")
  NoSensitiveData(2);
  
  private final int value;
  private static h_2<SensitiveDataStatus> map;
  
  static
  {
    // Filled once at class load from every constant.
    map = new h_2<>(values().length);
    
    SensitiveDataStatus[] statuses = values();
    int count = statuses.length;
    
    for (int i = 0; i < count; i++) {
      SensitiveDataStatus s = statuses[i];
      map.j(s.getValue(), s);
    }
  }
  
  private SensitiveDataStatus(int value)
  {
    this.value = value;
  }
  
  /**
   * Number-to-constant lookup through h_2.e.
   */
  public static SensitiveDataStatus valueOf(int value)
  {
    return map.e(value);
  }
  
  public int getValue()
  {
    return value;
  }
}
