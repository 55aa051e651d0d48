/*
 * Gives the two template-message types the numbers 0 and 1, which are repeated in their
 * SerializedName strings. A static table built once at class load lets valueOf(int) map a received
 * number back to a constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum SendTemplateMessageToClientType
{
  @SerializedName("0")
  Unknown(0),  @SerializedName("1")
  Over24Hours(1);
  
  private final int value;
  private static SparseArrayCompat<SendTemplateMessageToClientType> map;
  
  static
  {
    // The table is sized to values().length, which is 2 here. It is filled after both constants
    // exist.
    map = new SparseArrayCompat<>(values().length);
    
    SendTemplateMessageToClientType[] types = values();
    int count = types.length;
    
    for (int i = 0; i < count; i++) {
      SendTemplateMessageToClientType s = types[i];
      // For example, Over24Hours is stored under key 1, so valueOf(1) returns it. Any number
      // without an entry returns null rather than a default constant.
      map.put(s.getValue(), s);
    }
  }
  
  private SendTemplateMessageToClientType(int value)
  {
    this.value = value;
  }
  
  /**
   * Looks up by number through SparseArrayCompat.get rather than by name.
   */
  public static SendTemplateMessageToClientType valueOf(int value)
  {
    return map.get(value);
  }
  
  public int getValue()
  {
    return value;
  }
}
