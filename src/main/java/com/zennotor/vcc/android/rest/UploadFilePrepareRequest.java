/*
 * Carries a file's metadata: name, extension, boxed size, UploadFileType, file id, a path string
 * and a boxed sending-back flag. Accessors pass values through with no validation, so the
 * extension is not checked against the name and the size is not checked against anything; Size and
 * SendingBack can be null. toString prints the fields in its own order, ending with FilePath.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class UploadFilePrepareRequest {

  private String Extension;
  private String FileId;
  private String FilePath;
  private String Name;
  private Boolean SendingBack;
  /**
   * An Integer, so sizes beyond Integer.MAX_VALUE cannot be represented here.
   */
  private Integer Size;
  private UploadFileType UploadFileType;

  public String getExtension() {
    return Extension;
  }

  public String getFileId() {
    return FileId;
  }

  public String getFilePath() {
    return FilePath;
  }

  public String getName() {
    return Name;
  }

  public Boolean getSendingBack() {
    return SendingBack;
  }

  public Integer getSize() {
    return Size;
  }

  public UploadFileType getUploadFileType() {
    return UploadFileType;
  }

  public void setExtension(String extension) {
    Extension = extension;
  }

  public void setFileId(String fileId) {
    FileId = fileId;
  }

  public void setFilePath(String filePath) {
    FilePath = filePath;
  }

  public void setName(String name) {
    Name = name;
  }

  public void setSendingBack(Boolean sendingBack) {
    SendingBack = sendingBack;
  }

  public void setSize(Integer size) {
    Size = size;
  }

  public void setUploadFileType(UploadFileType uploadFileType) {
    UploadFileType = uploadFileType;
  }

  @Override
  public String toString() {
    return StringLookup.get(11487) + Name + StringLookup.get(11488) + Extension
        + StringLookup.get(11489) + Size + StringLookup.get(11490) + UploadFileType
        + StringLookup.get(11491) + FileId + StringLookup.get(11492) + SendingBack
        + StringLookup.get(11493) + FilePath + StringLookup.get(11494);
  }
}
