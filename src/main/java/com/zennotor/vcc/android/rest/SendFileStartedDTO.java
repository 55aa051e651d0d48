/*
 * Extends the shared file fields with an external id, a send date and two separate size values.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings.StringLookup;

public class SendFileStartedDTO
  extends SendFileDTOBase
{
  public SendFileStartedDTO() {}
  
  public String getExternalId()
  {
    return ExternalId;
  }
  
  public Date getSendDate()
  {
    return SendDate;
  }
  
  public Integer getSize()
  {
    return Size;
  }
  
  public Integer getSizeInKb()
  {
    return SizeInKb;
  }
  
  public void setExternalId(String value)
  {
    ExternalId = value;
  }
  
  public void setSendDate(Date value)
  {
    SendDate = value;
  }
  
  public void setSize(Integer value)
  {
    Size = value;
  }
  
  public void setSizeInKb(Integer value)
  {
    SizeInKb = value;
  }
  
  @Override
  public String toString()
  {
    // The subclass values print first, and then the base class text is inserted through
    // super.toString(). An unset field shows as "null".
    return StringLookup.get(7204) + Size + StringLookup.get(7205) + SizeInKb + StringLookup.get(7206) + SendDate + StringLookup.get(7207) + ExternalId + StringLookup.get(7208) + super.toString() + StringLookup.get(7209);
  }
  
  private String ExternalId;
  private Date SendDate;
  private Integer Size;
  /**
   * SizeInKb is stored on its own and is never computed from Size, so the two can disagree. A
   * caller that sets one must set the other if both are read.
   */
  private Integer SizeInKb;
}
