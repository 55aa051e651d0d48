/*
 * One terms entry: a string key, a boxed Boolean value and a boxed Integer index, each null until
 * set. toString prints key, value, then index between lookup strings.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class TermsItem {

  private Integer Index;
  private String Key;
  private Boolean Value;

  public Integer getIndex() {
    return Index;
  }

  public String getKey() {
    return Key;
  }

  public Boolean getValue() {
    return Value;
  }

  public void setIndex(Integer index) {
    Index = index;
  }

  public void setKey(String key) {
    Key = key;
  }

  public void setValue(Boolean value) {
    Value = value;
  }

  @Override
  public String toString() {
    return StringLookup.get(34965) + Key + StringLookup.get(34966) + Value + StringLookup.get(34967)
        + Index + StringLookup.get(34968);
  }
}
