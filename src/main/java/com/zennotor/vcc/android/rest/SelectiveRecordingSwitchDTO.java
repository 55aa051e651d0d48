/*
 * Carries a single SelectiveRecordingStatus value, which starts null, with a getter, a setter and
 * a toString that shows it.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class SelectiveRecordingSwitchDTO
{
  public SelectiveRecordingStatus getStatus()
  {
    return Status;
  }
  
  public void setStatus(SelectiveRecordingStatus value)
  {
    Status = value;
  }
  
  @Override
  public String toString()
  {
    return StringLookup.get(31815) + Status + StringLookup.get(31816);
  }
  
  private SelectiveRecordingStatus Status;
}
