/*
 * Holds one term's index and whether it is accepted. Both values are boxed, start null and are
 * never validated.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class SimpleTermItem
{
  public SimpleTermItem() {}
  
  public Integer getIndex()
  {
    return Index;
  }
  
  public Boolean getIsAccepted()
  {
    return IsAccepted;
  }
  
  public void setIndex(Integer value)
  {
    Index = value;
  }
  
  public void setIsAccepted(Boolean value)
  {
    IsAccepted = value;
  }
  
  @Override
  public String toString()
  {
    return StringLookup.get(2610) + Index + StringLookup.get(2611) + IsAccepted + StringLookup.get(2612);
  }
  
  /**
   * Nothing checks the index against a range or a list. It is stored exactly as set.
   */
  private Integer Index;
  private Boolean IsAccepted;
}
