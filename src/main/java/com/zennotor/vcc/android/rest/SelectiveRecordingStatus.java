package com.zennotor.vcc.android.rest;

import androidx.collection.h_2;

import com.gartenix.gson.annotations.SerializedName;

public enum SelectiveRecordingStatus
{
  /**
   * Unknown is 0 and the annotation strings mirror the numbers; keep them in step.
   */
  @SerializedName("0")
  Unknown(0),  @SerializedName("1")
  Start(1),  @SerializedName("2")
  Stop(2);
  
  private final int value;
  private static h_2<SelectiveRecordingStatus> map;
  
  static
  {
    // Built once at class load from every constant.
    map = new h_2<>(values().length);
    SelectiveRecordingStatus[] statuses = values();
    int count = statuses.length;
    
    for (int i = 0; i < count; i++) {
      SelectiveRecordingStatus s = statuses[i];
      map.j(s.getValue(), s);
    }
  }
  
  private SelectiveRecordingStatus(int value)
  {
    this.value = value;
  }
  
  /**
   * Maps a number back to its constant through h_2.e.
   */
  public static SelectiveRecordingStatus valueOf(int value)
  {
    return map.e(value);
  }
  
  public int getValue()
  {
    return value;
  }
}
