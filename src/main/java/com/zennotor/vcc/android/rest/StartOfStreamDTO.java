/*
 * Extends BaseDTOControlFrame with an EncodingParamsDTO value. The value is null until set.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class StartOfStreamDTO
  extends BaseDTOControlFrame
{
  public EncodingParamsDTO getEncodingParams()
  {
    return EncodingParams;
  }
  
  public void setEncodingParams(EncodingParamsDTO value)
  {
    EncodingParams = value;
  }
  
  @Override
  public String toString()
  {
    // The parent's toString output is nested after the encoding parameters, between pieces 7310
    // and 7311.
    return StringLookup.get(7309) + EncodingParams + StringLookup.get(7310) + super.toString() + StringLookup.get(7311);
  }
  
  private EncodingParamsDTO EncodingParams;
}
