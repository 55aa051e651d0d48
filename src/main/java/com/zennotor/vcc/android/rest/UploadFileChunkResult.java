/*
 * Chunk upload outcomes: Success is code 0 and ErrorFromAntivirusChecker code 1, each serialized
 * as its decimal string.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum UploadFileChunkResult {
  @SerializedName("0")
  Success(0),
  @SerializedName("1")
  ErrorFromAntivirusChecker(1);

  private final int value;

  private static SparseArrayCompat<UploadFileChunkResult> map = new SparseArrayCompat<UploadFileChunkResult>(UploadFileChunkResult.values().length);

  static {
    for (UploadFileChunkResult item : UploadFileChunkResult.values()) {
      map.put(item.getValue(), item);
    }
  }

  UploadFileChunkResult(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Overloads the built-in valueOf(String) to look a numeric code up in the sparse array; any code
   * other than 0 or 1 returns null.
   */
  public static UploadFileChunkResult valueOf(int value) {
    return map.get(value);
  }
}
