/*
 * Carries one file's readiness report, made of its external and internal ids, extension, size and
 * a SecureFileReadyState. The values pass through plain getters and setters with no checks or
 * conversion.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class SecureFileReadyDto
{
  public String getExternalFileId()
  {
    return ExternalFileId;
  }
  
  public String getFileExtension()
  {
    return FileExtension;
  }
  
  public String getFileId()
  {
    return FileId;
  }
  
  public Integer getFileSize()
  {
    return FileSize;
  }
  
  public SecureFileReadyState getStatus()
  {
    return Status;
  }
  
  public void setExternalFileId(String value)
  {
    ExternalFileId = value;
  }
  
  public void setFileExtension(String value)
  {
    FileExtension = value;
  }
  
  public void setFileId(String value)
  {
    FileId = value;
  }
  
  public void setFileSize(Integer value)
  {
    FileSize = value;
  }
  
  public void setStatus(SecureFileReadyState value)
  {
    Status = value;
  }
  
  @Override
  public String toString()
  {
    // A null field, including a null Status, prints as "null" between the StringLookup pieces
    // 21532 to 21537 instead of failing.
    return StringLookup.get(21532) + ExternalFileId + StringLookup.get(21533) + FileId + StringLookup.get(21534) + Status + StringLookup.get(21535) + FileExtension + StringLookup.get(21536) + FileSize + StringLookup.get(21537);
  }
  
  private String ExternalFileId;
  private String FileExtension;
  private String FileId;
  /**
   * The size is boxed, so it can be null. Unboxing getFileSize() into an int when it is unset
   * throws a NullPointerException.
   */
  private Integer FileSize;
  private SecureFileReadyState Status;
}
