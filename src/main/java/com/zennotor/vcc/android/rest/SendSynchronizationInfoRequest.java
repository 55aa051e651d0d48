/*
 * Carries one boxed Long offset, which is null until set, and prints it between StringLookup
 * pieces 23365 and 23366.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class SendSynchronizationInfoRequest
{
  public Long getTicksOffset()
  {
    return TicksOffset;
  }
  
  public void setTicksOffset(Long value)
  {
    TicksOffset = value;
  }
  
  @Override
  public String toString()
  {
    return StringLookup.get(23365) + TicksOffset + StringLookup.get(23366);
  }
  
  private Long TicksOffset;
}
