/*
 * Request body holding one action string; toString places it between two strings from
 * StringLookup.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class SubmitCallbackRequest {

  private String Action;

  public String getAction() {
    return Action;
  }

  public void setAction(String action) {
    Action = action;
  }

  @Override
  public String toString() {
    return StringLookup.get(31142) + Action + StringLookup.get(31143);
  }
}
