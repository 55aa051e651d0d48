/*
 * Wraps one UploadFileChunkResult; toString prints it via the enum constant's name, or "null" when
 * the result is unset.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class UploadFileChunkResponse {

  private UploadFileChunkResult Result;

  public UploadFileChunkResult getResult() {
    return Result;
  }

  public void setResult(UploadFileChunkResult result) {
    Result = result;
  }

  @Override
  public String toString() {
    return StringLookup.get(35561) + Result + StringLookup.get(35562);
  }
}
