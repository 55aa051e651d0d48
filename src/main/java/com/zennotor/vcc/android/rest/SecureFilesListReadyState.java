/*
 * Gives the two outcomes of a file-list request fixed numbers, 0 and 1, which are mirrored in
 * their SerializedName strings. A static table built at class load lets valueOf(int) map a
 * received number back to a constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum SecureFilesListReadyState
{
  @SerializedName("0")
  Success(0),  @SerializedName("1")
  Error(1);
  
  private final int value;
  private static SparseArrayCompat<SecureFilesListReadyState> map;
  
  static
  {
    // This runs after both constants have been constructed, so values() already holds Success and
    // Error.
    map = new SparseArrayCompat<>(values().length);
    
    SecureFilesListReadyState[] states = values();
    int count = states.length;
    
    for (int i = 0; i < count; i++) {
      SecureFilesListReadyState s = states[i];
      // For example, Error is stored under key 1. valueOf(1) then returns Error, while an
      // unregistered key such as 2 yields null from SparseArrayCompat.get.
      map.put(s.getValue(), s);
    }
  }
  
  private SecureFilesListReadyState(int value)
  {
    this.value = value;
  }
  
  /**
   * Finds a constant by its number through SparseArrayCompat.get rather than by name.
   */
  public static SecureFilesListReadyState valueOf(int value)
  {
    return map.get(value);
  }
  
  public int getValue()
  {
    return value;
  }
}
