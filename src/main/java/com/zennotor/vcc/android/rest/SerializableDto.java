/*
 * Wraps one string value, which starts null, with a getter, a setter and a toString that embeds it
 * between two StringLookup pieces.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class SerializableDto
{
  public SerializableDto() {}
  
  public String getStringValue()
  {
    return StringValue;
  }
  
  public void setStringValue(String value)
  {
    StringValue = value;
  }
  
  @Override
  public String toString()
  {
    return StringLookup.get(31741) + StringValue + StringLookup.get(31742);
  }
  
  private String StringValue;
}
