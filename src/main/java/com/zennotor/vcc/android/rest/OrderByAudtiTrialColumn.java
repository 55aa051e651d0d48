package com.zennotor.vcc.android.rest;

import androidx.collection.b0_2;

import json.JsonField;

/**
 * This type is separate from OrderByAuditTrialColumn. Here code 0 is ReviewedDateAndTime; there it
 * is RequestDateAndTime.
 */
public enum OrderByAudtiTrialColumn {
  @JsonField("0")
  ReviewedDateAndTime(0),
  ;
  
  private final int value;
  private static b0_2 map = new b0_2(OrderByAudtiTrialColumn.values().length);
  private OrderByAudtiTrialColumn(int value) {
    this.value = value;
  }
  
  public int getValue() {
    return value;
  }
  
  public static OrderByAudtiTrialColumn valueOf(int value) {
    return (OrderByAudtiTrialColumn) OrderByAudtiTrialColumn.map.g(value);
  }
  
  static {
    for (OrderByAudtiTrialColumn type : OrderByAudtiTrialColumn.values()) {
      OrderByAudtiTrialColumn.map.m(type.getValue(), type);
    }
  }
}
