/*
 * Holds a single boxed Long tick value returned for a synchronisation request. The value is null
 * until its setter is called.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class SendSynchronizationInfoResponse
{
  public SendSynchronizationInfoResponse() {}
  
  /**
   * The value is returned boxed, so callers doing arithmetic on it must check for null before
   * unboxing.
   */
  public Long getPartyZeroHourTicks()
  {
    return PartyZeroHourTicks;
  }
  
  public void setPartyZeroHourTicks(Long value)
  {
    PartyZeroHourTicks = value;
  }
  
  @Override
  public String toString()
  {
    return StringLookup.get(20250) + PartyZeroHourTicks + StringLookup.get(20251);
  }
  
  private Long PartyZeroHourTicks;
}
