/*
 * Describes one button by its content text, an action string and a StepButtonType. All three
 * fields start null and are never validated.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class StepButton
{
  public StepButton() {}
  
  public String getAction()
  {
    return Action;
  }
  
  public String getContent()
  {
    return Content;
  }
  
  public StepButtonType getType()
  {
    return Type;
  }
  
  public void setAction(String value)
  {
    Action = value;
  }
  
  public void setContent(String value)
  {
    Content = value;
  }
  
  public void setType(StepButtonType value)
  {
    Type = value;
  }
  
  @Override
  public String toString()
  {
    // The values print in the order Content, Action, Type. The enum shows its constant name, and
    // an unset field shows "null".
    return StringLookup.get(18121) + Content + StringLookup.get(18122) + Action + StringLookup.get(18123) + Type + StringLookup.get(18124);
  }
  
  private String Action;
  private String Content;
  private StepButtonType Type;
}
