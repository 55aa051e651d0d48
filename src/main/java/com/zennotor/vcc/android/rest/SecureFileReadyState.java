/*
 * Lists nine file states. Each is tied to a fixed integer from 0 to 8, and the same number appears
 * as the constant's SerializedName string. A static number-to-constant table is built once when
 * the class loads, so valueOf(int) can turn a received number back into a constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum SecureFileReadyState
{
  @SerializedName("0")
  Ready(0),  @SerializedName("1")
  Downloading(1),  @SerializedName("2")
  DownloadedForOpen(2),  @SerializedName("3")
  DownloadedForSend(3),  @SerializedName("4")
  Queued(4),  @SerializedName("5")
  InProgress(5),  @SerializedName("6")
  Succeed(6),  @SerializedName("7")
  ErrorFetching(7),  @SerializedName("8")
  TransferFailed(8);
  
  private final int value;
  private static SparseArrayCompat<SecureFileReadyState> map;
  
  static
  {
    // The table is sized to the constant count. The constants already exist at this point because
    // enum constants are created before the rest of the static initialiser runs.
    map = new SparseArrayCompat<>(values().length);
    SecureFileReadyState[] states = values();
    int count = states.length;
    
    for (int i = 0; i < count; i++) {
      SecureFileReadyState s = states[i];
      // Keys must stay unique, because a second constant with the same number would overwrite the
      // first entry. A number with no entry, such as 9, makes valueOf(int) return null.
      map.put(s.getValue(), s);
    }
  }
  
  private SecureFileReadyState(int value)
  {
    this.value = value;
  }
  
  /**
   * Looks a state up by its number; the result comes from SparseArrayCompat.get, not from Enum.valueOf by name.
   */
  public static SecureFileReadyState valueOf(int value)
  {
    return map.get(value);
  }
  
  public int getValue()
  {
    return value;
  }
}
