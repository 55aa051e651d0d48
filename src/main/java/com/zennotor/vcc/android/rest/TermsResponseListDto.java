/*
 * Wraps an array of SimpleTermItem held by reference; toString lists the items via
 * Arrays.toString, or "null" when the array is unset.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class TermsResponseListDto {

  private SimpleTermItem[] TermsList;

  public SimpleTermItem[] getTermsList() {
    return TermsList;
  }

  public void setTermsList(SimpleTermItem[] termsList) {
    TermsList = termsList;
  }

  @Override
  public String toString() {
    return StringLookup.get(16138) + Arrays.toString(TermsList) + StringLookup.get(16139);
  }
}
