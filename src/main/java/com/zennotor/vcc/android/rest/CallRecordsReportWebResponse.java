/*
 * Adds an array of CallRecordsSlimDTO rows to ReportWebBaseResponse, exposed through a plain
 * getter and setter.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings2.StringDecoder;

public class CallRecordsReportWebResponse extends ReportWebBaseResponse {

  private CallRecordsSlimDTO[] CallRecordsReportWebArray;

  public CallRecordsSlimDTO[] getCallRecordsReportWebArray() {
    return CallRecordsReportWebArray;
  }
  public void setCallRecordsReportWebArray(CallRecordsSlimDTO[] CallRecordsReportWebArray) {
    this.CallRecordsReportWebArray = CallRecordsReportWebArray;
  }

  @Override
  public String toString() {
    // Prints the rows with Arrays.toString, which gives null for an unset array, and then the base
    // response text.
    return StringDecoder.decode(26710) + Arrays.toString(CallRecordsReportWebArray) + StringDecoder.decode(26711) + super.toString() + StringDecoder.decode(26712);
  }
}
