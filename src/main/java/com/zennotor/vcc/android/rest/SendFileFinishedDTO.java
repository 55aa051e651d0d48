/*
 * Extends the shared file fields with an external id and a FileTransmissionFinishedResult. Its
 * toString wraps the base description inside its own pieces.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class SendFileFinishedDTO
  extends SendFileDTOBase
{
  public SendFileFinishedDTO() {}
  
  public String getExternalId()
  {
    return ExternalId;
  }
  
  public FileTransmissionFinishedResult getResult()
  {
    return Result;
  }
  
  public void setExternalId(String value)
  {
    ExternalId = value;
  }
  
  public void setResult(FileTransmissionFinishedResult value)
  {
    Result = value;
  }
  
  @Override
  public String toString()
  {
    // The subclass fields come first and the base class text is nested after them, between pieces
    // 181 and 182.
    return StringLookup.get(179) + Result + StringLookup.get(180) + ExternalId + StringLookup.get(181) + super.toString() + StringLookup.get(182);
  }
  
  private String ExternalId;
  private FileTransmissionFinishedResult Result;
}
