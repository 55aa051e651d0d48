package com.zennotor.vcc.android.rest;

import androidx.collection.h_2;

import com.gartenix.gson.annotations.SerializedName;

public enum SecureFilesListReadyState
{
  /**
   * The serialised form is the number in quotes, which has to match getValue.
   */
  @SerializedName("0")
  Success(0),  @SerializedName("1")
  Error(1);
  
  private final int value;
  private static h_2<SecureFilesListReadyState> map;
  
  static
  {
    // Filled once when the class loads; later lookups read this map only.
    map = new h_2<>(values().length);
    
    SecureFilesListReadyState[] states = values();
    int count = states.length;
    
    for (int i = 0; i < count; i++) {
      SecureFilesListReadyState s = states[i];
      map.j(s.getValue(), s);
    }
  }
  
  private SecureFilesListReadyState(int value)
  {
    this.value = value;
  }
  
  /**
   * Finds a constant by its number through h_2.e rather than by name.
   */
  public static SecureFilesListReadyState valueOf(int value)
  {
    return map.e(value);
  }
  
  public int getValue()
  {
    return value;
  }
}
