/*
 * Holds one file's metadata (id, type, file and display names, extension, size and date) as a
 * mutable bean with a getter and setter per field. Nothing here checks or derives a value, so
 * every field stays null until its setter is called.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings.StringLookup;

public class SecureFileDto
{
  public Date getDate()
  {
    return Date;
  }
  
  public String getDisplayName()
  {
    return DisplayName;
  }
  
  public String getExternalFileId()
  {
    return ExternalFileId;
  }
  
  public String getFileExtension()
  {
    return FileExtension;
  }
  
  public String getFileName()
  {
    return FileName;
  }
  
  public String getFileType()
  {
    return FileType;
  }
  
  public Integer getSizeInBytes()
  {
    return SizeInBytes;
  }
  
  public void setDate(Date value)
  {
    Date = value;
  }
  
  public void setDisplayName(String value)
  {
    DisplayName = value;
  }
  
  public void setExternalFileId(String value)
  {
    ExternalFileId = value;
  }
  
  public void setFileExtension(String value)
  {
    FileExtension = value;
  }
  
  public void setFileName(String value)
  {
    FileName = value;
  }
  
  public void setFileType(String value)
  {
    FileType = value;
  }
  
  public void setSizeInBytes(Integer value)
  {
    SizeInBytes = value;
  }
  
  @Override
  public String toString()
  {
    // Builds the text by alternating StringLookup pieces, with consecutive ids 34779 to 34786,
    // with the field values. A null field prints as "null" through string concatenation instead of
    // throwing.
    return StringLookup.get(34779) + ExternalFileId + StringLookup.get(34780) + FileType + StringLookup.get(34781) + FileName + StringLookup.get(34782) + DisplayName + StringLookup.get(34783) + FileExtension + StringLookup.get(34784) + SizeInBytes + StringLookup.get(34785) + Date + StringLookup.get(34786);
  }
  
  /**
   * The field shares its name with the java.util.Date type. Java keeps type names and variable
   * names apart, so Date in a signature still means the type while Date = value assigns this
   * field.
   */
  private Date Date;
  private String DisplayName;
  private String ExternalFileId;
  private String FileExtension;
  private String FileName;
  private String FileType;
  private Integer SizeInBytes;
}
