/*
 * Pairs a SelectiveRecordingResponse decision with a SelectiveRecordingStatus in one mutable
 * object, with no checks between the two values.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class SelectiveRecordingDecisionSwitchDTO
{
  public SelectiveRecordingResponse getDecision()
  {
    return Decision;
  }
  
  public SelectiveRecordingStatus getStatus()
  {
    return Status;
  }
  
  public void setDecision(SelectiveRecordingResponse value)
  {
    Decision = value;
  }
  
  public void setStatus(SelectiveRecordingStatus value)
  {
    Status = value;
  }
  
  @Override
  public String toString()
  {
    // Each enum prints by its constant name, and an unset field prints as "null".
    return StringLookup.get(20496) + Decision + StringLookup.get(20497) + Status + StringLookup.get(20498);
  }
  
  private SelectiveRecordingResponse Decision;
  private SelectiveRecordingStatus Status;
}
