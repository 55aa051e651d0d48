/*
 * Wraps a single StartConferenceResult, which is null until set, with a getter, a setter and a
 * toString.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class StartConferenceResultDto
{
  public StartConferenceResultDto() {}
  
  public StartConferenceResult getResult()
  {
    return Result;
  }
  
  public void setResult(StartConferenceResult value)
  {
    Result = value;
  }
  
  @Override
  public String toString()
  {
    return StringLookup.get(19526) + Result + StringLookup.get(19527);
  }
  
  private StartConferenceResult Result;
}
