/*
 * Lists the outcomes of a photo-taking attempt, each with a fixed integer code 0 to 6 serialized
 * as its decimal string. The static block runs after every constant exists and fills a sparse
 * array mapping each code back to its constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum TakePhotoResult {
  @SerializedName("0")
  Unknown(0),
  @SerializedName("1")
  Success(1),
  @SerializedName("2")
  ExceededNumberOfTries(2),
  @SerializedName("3")
  Timeout(3),
  @SerializedName("4")
  GoBack(4),
  @SerializedName("5")
  ClientTechnicalError(5),
  @SerializedName("6")
  Cancel(6);

  private final int value;

  private static SparseArrayCompat<TakePhotoResult> map = new SparseArrayCompat<TakePhotoResult>(TakePhotoResult.values().length);

  static {
    for (TakePhotoResult item : TakePhotoResult.values()) {
      map.put(item.getValue(), item);
    }
  }

  TakePhotoResult(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Returns null for any code outside 0 to 6.
   */
  public static TakePhotoResult valueOf(int value) {
    return map.get(value);
  }
}
