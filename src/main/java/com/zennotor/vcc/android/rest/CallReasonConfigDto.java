/*
 * Groups call-reason settings: an enabled flag, an array of reason strings, an array of field
 * names and a nested CallReasonValidationDto. Setters store each value as given, and toString
 * renders every part between decoded fragments.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings2.StringDecoder;

public class CallReasonConfigDto {

  /**
   * Arrays are kept by reference, so changes a caller makes to an array after setFields,
   * setReasons or a getter call show up here.
   */
  private String[] Fields;
  private CallReasonValidationDto FieldsValidations;
  private Boolean IsEnabled;
  private String[] Reasons;

  public String[] getFields() {
    return Fields;
  }
  public CallReasonValidationDto getFieldsValidations() {
    return FieldsValidations;
  }
  public Boolean getIsEnabled() {
    return IsEnabled;
  }
  public String[] getReasons() {
    return Reasons;
  }
  public void setFields(String[] Fields) {
    this.Fields = Fields;
  }
  public void setFieldsValidations(CallReasonValidationDto FieldsValidations) {
    this.FieldsValidations = FieldsValidations;
  }
  public void setIsEnabled(Boolean IsEnabled) {
    this.IsEnabled = IsEnabled;
  }
  public void setReasons(String[] Reasons) {
    this.Reasons = Reasons;
  }

  @Override
  public String toString() {
    // Arrays.toString prints a null array as null, and FieldsValidations contributes its own
    // toString output.
    return StringDecoder.decode(28723) + IsEnabled + StringDecoder.decode(28724) + Arrays.toString(Reasons) + StringDecoder.decode(28725) + Arrays.toString(Fields) + StringDecoder.decode(28726) + FieldsValidations + StringDecoder.decode(28727);
  }
}
