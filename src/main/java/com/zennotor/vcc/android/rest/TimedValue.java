/*
 * Pairs a boxed Integer value with a boxed Long timestamp, both null until set; nothing here fixes
 * the timestamp's unit or checks its range.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class TimedValue {

  private Long TimeStamp;
  private Integer Value;

  public Long getTimeStamp() {
    return TimeStamp;
  }

  public Integer getValue() {
    return Value;
  }

  public void setTimeStamp(Long timeStamp) {
    TimeStamp = timeStamp;
  }

  public void setValue(Integer value) {
    Value = value;
  }

  @Override
  public String toString() {
    return StringLookup.get(32874) + TimeStamp + StringLookup.get(32875) + Value + StringLookup.get(32876);
  }
}
