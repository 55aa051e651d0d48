package com.zennotor.vcc.android.rest;

import androidx.collection.b0_2;

import json.JsonField;

/**
 * This type holds only RequestDateAndTime at 0. OrderByAudtiTrialColumn is a separate type whose 0
 * is ReviewedDateAndTime, so swapping the two types changes the meaning of code 0.
 */
public enum OrderByAuditTrialColumn {
  @JsonField("0")
  RequestDateAndTime(0),
  ;
  
  private final int value;
  private static b0_2 map = new b0_2(OrderByAuditTrialColumn.values().length);
  private OrderByAuditTrialColumn(int value) {
    this.value = value;
  }
  
  public int getValue() {
    return value;
  }
  
  public static OrderByAuditTrialColumn valueOf(int value) {
    return (OrderByAuditTrialColumn) OrderByAuditTrialColumn.map.g(value);
  }
  
  static {
    for (OrderByAuditTrialColumn type : OrderByAuditTrialColumn.values()) {
      OrderByAuditTrialColumn.map.m(type.getValue(), type);
    }
  }
}
