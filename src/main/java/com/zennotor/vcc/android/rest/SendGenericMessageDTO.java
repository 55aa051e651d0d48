/*
 * Holds a generic message result made of an id, a message text and a Success flag, with plain
 * accessors.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class SendGenericMessageDTO
{
  public SendGenericMessageDTO() {}
  
  public String getId()
  {
    return Id;
  }
  
  public String getMessage()
  {
    return Message;
  }
  
  /**
   * The flag is a boxed Boolean that starts null. Testing it directly in an if statement unboxes
   * it and throws a NullPointerException when it is unset.
   */
  public Boolean getSuccess()
  {
    return Success;
  }
  
  public void setId(String value)
  {
    Id = value;
  }
  
  public void setMessage(String value)
  {
    Message = value;
  }
  
  public void setSuccess(Boolean value)
  {
    Success = value;
  }
  
  @Override
  public String toString()
  {
    return StringLookup.get(33459) + Success + StringLookup.get(33460) + Id + StringLookup.get(33461) + Message + StringLookup.get(33462);
  }
  
  private String Id;
  private String Message;
  private Boolean Success;
}
