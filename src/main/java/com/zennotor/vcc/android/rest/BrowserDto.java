/*
 * Holds a name and a checked flag, each with a plain getter and setter, plus a toString that
 * places both values between decoded text fragments.
 */
package com.zennotor.vcc.android.rest;

import strings2.StringDecoder;

public class BrowserDto {

  /**
   * Boolean wrapper, so null stays distinct from false until setIsChecked assigns a value.
   */
  private Boolean IsChecked;
  private String Name;

  public Boolean getIsChecked() {
    return IsChecked;
  }
  public String getName() {
    return Name;
  }
  public void setIsChecked(Boolean IsChecked) {
    this.IsChecked = IsChecked;
  }
  public void setName(String Name) {
    this.Name = Name;
  }

  @Override
  public String toString() {
    return StringDecoder.decode(20036) + Name + StringDecoder.decode(20037) + IsChecked + StringDecoder.decode(20038);
  }
}
