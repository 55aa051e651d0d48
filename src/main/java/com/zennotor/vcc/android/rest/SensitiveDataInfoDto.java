/*
 * Wraps a single SensitiveDataStatus, which is null until set, with a getter, a setter and a
 * toString.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class SensitiveDataInfoDto
{
  public SensitiveDataStatus getStatus()
  {
    return Status;
  }
  
  public void setStatus(SensitiveDataStatus value)
  {
    Status = value;
  }
  
  @Override
  public String toString()
  {
    return StringLookup.get(4869) + Status + StringLookup.get(4870);
  }
  
  private SensitiveDataStatus Status;
}
