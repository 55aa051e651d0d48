/*
 * Holds a terms screen's data: an array of TermsItem entries, a rejection reason and a flag for
 * whether terms are disabled.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class ShowTermsDto
{
  /**
   * The flag is a primitive boolean, so it reads false when it has never been set, unlike the
   * boxed fields in the neighbouring classes.
   */
  public boolean getIsTermsDisabled()
  {
    return IsTermsDisabled;
  }
  
  public String getReasonOfRejection()
  {
    return ReasonOfRejection;
  }
  
  public TermsItem[] getTerms()
  {
    return Terms;
  }
  
  public void setIsTermsDisabled(boolean value)
  {
    IsTermsDisabled = value;
  }
  
  public void setReasonOfRejection(String value)
  {
    ReasonOfRejection = value;
  }
  
  public void setTerms(TermsItem[] value)
  {
    Terms = value;
  }
  
  @Override
  public String toString()
  {
    // The Terms array is rendered element by element through Arrays.toString, and a null array
    // prints as "null".
    return StringLookup.get(26081) + Arrays.toString(Terms) + StringLookup.get(26082) + ReasonOfRejection + StringLookup.get(26083) + IsTermsDisabled + StringLookup.get(26084);
  }
  
  private boolean IsTermsDisabled;
  private String ReasonOfRejection;
  private TermsItem[] Terms;
}
