/*
 * Sends an array of HistogramData held by reference; toString lists the entries with
 * Arrays.toString, or "null" if unset.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class UpdateHistogramDataRequest {

  private HistogramData[] Data;

  public HistogramData[] getData() {
    return Data;
  }

  public void setData(HistogramData[] data) {
    Data = data;
  }

  @Override
  public String toString() {
    return StringLookup.get(10041) + Arrays.toString(Data) + StringLookup.get(10042);
  }
}
