package com.zennotor.vcc.android.rest;

import androidx.collection.h_2;

import com.gartenix.gson.annotations.SerializedName;

/**
 * Chunk upload result; 1 means an antivirus check rejected the chunk.
 */
public enum UploadFileChunkResult {
  @SerializedName("0")
  Success(0),
  @SerializedName("1")
  ErrorFromAntivirusChecker(1);

  private final int value;

  private static h_2<UploadFileChunkResult> map = new h_2<UploadFileChunkResult>(UploadFileChunkResult.values().length);

  static {
    for (UploadFileChunkResult legend : UploadFileChunkResult.values()) {
      map.j(legend.getValue(), legend);
    }
  }

  UploadFileChunkResult(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Looks up by wire number in the table filled at class load.
   */
  public static UploadFileChunkResult valueOf(int value) {
    return map.e(value);
  }
}
