/*
 * Holds an outgoing chat message made of its text, a subject id and a ChatEntryType. The fields
 * are set one by one through setters, with no validation.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class SendChatMessageRequest
{
  public SendChatMessageRequest() {}
  
  public String getMessage()
  {
    return Message;
  }
  
  public String getSubjectId()
  {
    return SubjectId;
  }
  
  public ChatEntryType getType()
  {
    return Type;
  }
  
  public void setMessage(String value)
  {
    Message = value;
  }
  
  public void setSubjectId(String value)
  {
    SubjectId = value;
  }
  
  public void setType(ChatEntryType value)
  {
    Type = value;
  }
  
  @Override
  public String toString()
  {
    // Values appear between the StringLookup pieces 17599 to 17602 in the order Message, Type,
    // SubjectId, which differs from the field order. An unset field prints as "null".
    return StringLookup.get(17599) + Message + StringLookup.get(17600) + Type + StringLookup.get(17601) + SubjectId + StringLookup.get(17602);
  }
  
  private String Message;
  private String SubjectId;
  private ChatEntryType Type;
}
