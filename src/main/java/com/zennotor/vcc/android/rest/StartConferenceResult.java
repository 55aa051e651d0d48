package com.zennotor.vcc.android.rest;

import androidx.collection.h_2;

import com.gartenix.gson.annotations.SerializedName;

public enum StartConferenceResult
{
  /**
   * Unavailable is 0; annotations must match the numbers.
   */
  @SerializedName("0")
  Unavailable(0),  @SerializedName("1")
  Assigned(1);
  
  private final int value;
  private static h_2<StartConferenceResult> map;
  
  static
  {
    // Built once at class load from every constant.
    map = new h_2<>(values().length);
    StartConferenceResult[] results = values();
    int count = results.length;
    
    for (int i = 0; i < count; i++) {
      StartConferenceResult s = results[i];
      map.j(s.getValue(), s);
    }
  }
  
  private StartConferenceResult(int value)
  {
    this.value = value;
  }
  
  /**
   * Maps a number back to its constant through h_2.e.
   */
  public static StartConferenceResult valueOf(int value)
  {
    return map.e(value);
  }
  
  public int getValue()
  {
    return value;
  }
}
