/*
 * Response type with no fields; toString returns a single lookup string.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class UpdateHistogramDataResponse {

  @Override
  public String toString() {
    return StringLookup.get(10392);
  }
}
