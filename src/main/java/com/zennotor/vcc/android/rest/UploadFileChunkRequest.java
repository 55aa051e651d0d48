/*
 * Describes one chunk of a file upload: the file id, a boxed Integer offset and the chunk's bytes,
 * all stored by reference.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class UploadFileChunkRequest {

  private byte[] Bytes;
  private String FileId;
  private Integer Offset;

  public byte[] getBytes() {
    return Bytes;
  }

  public String getFileId() {
    return FileId;
  }

  public Integer getOffset() {
    return Offset;
  }

  public void setBytes(byte[] bytes) {
    Bytes = bytes;
  }

  public void setFileId(String fileId) {
    FileId = fileId;
  }

  public void setOffset(Integer offset) {
    Offset = offset;
  }

  @Override
  public String toString() {
    // Bytes is concatenated directly, so it prints as the array's type and hash code, not its
    // contents.
    return StringLookup.get(5860) + FileId + StringLookup.get(5861) + Offset + StringLookup.get(5862)
        + Bytes + StringLookup.get(5863);
  }
}
