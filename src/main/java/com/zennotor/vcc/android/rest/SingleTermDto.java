/*
 * Describes one term with its text, its index, and flags for whether it is obligatory and whether
 * it is accepted. It offers plain accessors and a toString.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class SingleTermDto
{
  public Integer getIndex()
  {
    return Index;
  }
  
  public Boolean getIsAccepted()
  {
    return IsAccepted;
  }
  
  public Boolean getIsObligatory()
  {
    return IsObligatory;
  }
  
  public String getTerm()
  {
    return Term;
  }
  
  public void setIndex(Integer value)
  {
    Index = value;
  }
  
  public void setIsAccepted(Boolean value)
  {
    IsAccepted = value;
  }
  
  public void setIsObligatory(Boolean value)
  {
    IsObligatory = value;
  }
  
  public void setTerm(String value)
  {
    Term = value;
  }
  
  @Override
  public String toString()
  {
    // The values print in the order Term, IsObligatory, IsAccepted, Index, between pieces 21336
    // and 21340. An unset value shows as "null".
    return StringLookup.get(21336) + Term + StringLookup.get(21337) + IsObligatory + StringLookup.get(21338) + IsAccepted + StringLookup.get(21339) + Index + StringLookup.get(21340);
  }
  
  /**
   * All of these are boxed and start null, so the Boolean flags can be unset as well as true or
   * false. Unboxing an unset flag throws.
   */
  private Integer Index;
  private Boolean IsAccepted;
  private Boolean IsObligatory;
  private String Term;
}
