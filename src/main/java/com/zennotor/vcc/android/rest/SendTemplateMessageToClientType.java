package com.zennotor.vcc.android.rest;

import androidx.collection.h_2;

import com.gartenix.gson.annotations.SerializedName;

public enum SendTemplateMessageToClientType
{
  /**
   * Annotation strings match the constructor numbers; Unknown is 0.
   */
  @SerializedName("0")
  Unknown(0),  @SerializedName("1")
  Over24Hours(1);
  
  private final int value;
  private static h_2<SendTemplateMessageToClientType> map;
  
  static
  {
    // Built once at class load, keyed by each constant's number.
    map = new h_2<>(values().length);
    
    SendTemplateMessageToClientType[] types = values();
    int count = types.length;
    
    for (int i = 0; i < count; i++) {
      SendTemplateMessageToClientType s = types[i];
      map.j(s.getValue(), s);
    }
  }
  
  private SendTemplateMessageToClientType(int value)
  {
    this.value = value;
  }
  
  /**
   * Looks up by number through h_2.e rather than by name.
   */
  public static SendTemplateMessageToClientType valueOf(int value)
  {
    return map.e(value);
  }
  
  public int getValue()
  {
    return value;
  }
}
