/*
 * Carries a reason plus a customer name, phone number and email address, each a nullable String
 * with a plain getter and setter.
 */
package com.zennotor.vcc.android.rest;

import strings2.StringDecoder;

public class CallReasonDataDto {

  /**
   * Nothing here checks these values against the length bounds in CallReasonValidationDto; any
   * string, or null, is accepted.
   */
  private String CustomerName;
  private String EmailAddress;
  private String PhoneNumber;
  private String Reason;

  public String getCustomerName() {
    return CustomerName;
  }
  public String getEmailAddress() {
    return EmailAddress;
  }
  public String getPhoneNumber() {
    return PhoneNumber;
  }
  public String getReason() {
    return Reason;
  }
  public void setCustomerName(String CustomerName) {
    this.CustomerName = CustomerName;
  }
  public void setEmailAddress(String EmailAddress) {
    this.EmailAddress = EmailAddress;
  }
  public void setPhoneNumber(String PhoneNumber) {
    this.PhoneNumber = PhoneNumber;
  }
  public void setReason(String Reason) {
    this.Reason = Reason;
  }

  @Override
  public String toString() {
    // A null field appears as null in the text, because string concatenation converts null that
    // way.
    return StringDecoder.decode(22500) + Reason + StringDecoder.decode(22501) + CustomerName + StringDecoder.decode(22502) + PhoneNumber + StringDecoder.decode(22503) + EmailAddress + StringDecoder.decode(22504);
  }
}
