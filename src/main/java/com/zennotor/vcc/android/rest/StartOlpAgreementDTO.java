/*
 * Holds one boxed Boolean agreement flag. It starts null, so callers should check for null before
 * unboxing it.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class StartOlpAgreementDTO
{
  public StartOlpAgreementDTO() {}
  
  public Boolean getOlpAgreement()
  {
    return OlpAgreement;
  }
  
  public void setOlpAgreement(Boolean value)
  {
    OlpAgreement = value;
  }
  
  @Override
  public String toString()
  {
    return StringLookup.get(30884) + OlpAgreement + StringLookup.get(30885);
  }
  
  private Boolean OlpAgreement;
}
