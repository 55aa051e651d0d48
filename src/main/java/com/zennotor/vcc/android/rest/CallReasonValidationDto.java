/*
 * Holds minimum and maximum length bounds for the customer name, phone number and email address as
 * nullable Integer pairs, with plain accessors and a toString that prints every bound.
 */
package com.zennotor.vcc.android.rest;

import strings2.StringDecoder;

public class CallReasonValidationDto {

  /**
   * Integer wrappers let a bound be absent, so null means unset rather than zero. No setter checks
   * that a minimum stays at or below its maximum, so a minimum of 10 with a maximum of 5 is stored
   * as is.
   */
  private Integer CustomerNameMaxLength;
  private Integer CustomerNameMinLength;
  private Integer EmailAddressMaxLength;
  private Integer EmailAddressMinLength;
  private Integer PhoneNumberMaxLength;
  private Integer PhoneNumberMinLength;

  public Integer getCustomerNameMaxLength() {
    return CustomerNameMaxLength;
  }
  public Integer getCustomerNameMinLength() {
    return CustomerNameMinLength;
  }
  public Integer getEmailAddressMaxLength() {
    return EmailAddressMaxLength;
  }
  public Integer getEmailAddressMinLength() {
    return EmailAddressMinLength;
  }
  public Integer getPhoneNumberMaxLength() {
    return PhoneNumberMaxLength;
  }
  public Integer getPhoneNumberMinLength() {
    return PhoneNumberMinLength;
  }
  public void setCustomerNameMaxLength(Integer CustomerNameMaxLength) {
    this.CustomerNameMaxLength = CustomerNameMaxLength;
  }
  public void setCustomerNameMinLength(Integer CustomerNameMinLength) {
    this.CustomerNameMinLength = CustomerNameMinLength;
  }
  public void setEmailAddressMaxLength(Integer EmailAddressMaxLength) {
    this.EmailAddressMaxLength = EmailAddressMaxLength;
  }
  public void setEmailAddressMinLength(Integer EmailAddressMinLength) {
    this.EmailAddressMinLength = EmailAddressMinLength;
  }
  public void setPhoneNumberMaxLength(Integer PhoneNumberMaxLength) {
    this.PhoneNumberMaxLength = PhoneNumberMaxLength;
  }
  public void setPhoneNumberMinLength(Integer PhoneNumberMinLength) {
    this.PhoneNumberMinLength = PhoneNumberMinLength;
  }

  @Override
  public String toString() {
    // Prints each pair minimum first, then maximum, in the order customer name, phone number,
    // email address. An unset bound prints as null, so CustomerNameMinLength 2 with no maximum
    // shows 2 and then null.
    return StringDecoder.decode(8964) + CustomerNameMinLength + StringDecoder.decode(8965) + CustomerNameMaxLength + StringDecoder.decode(8966) + PhoneNumberMinLength + StringDecoder.decode(8967) + PhoneNumberMaxLength + StringDecoder.decode(8968) + EmailAddressMinLength + StringDecoder.decode(8969) + EmailAddressMaxLength + StringDecoder.decode(8970);
  }
}
