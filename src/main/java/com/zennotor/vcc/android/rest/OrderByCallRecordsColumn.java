package com.zennotor.vcc.android.rest;

import androidx.collection.b0_2;

import json.JsonField;

/**
 * Codes run 0 to 12 with no gaps. Date is 0 here as in OrderByAgentLoginLogoutColumn, but the two
 * are distinct types.
 */
public enum OrderByCallRecordsColumn {
  @JsonField("0")
  Date(0),
  @JsonField("1")
  TalkTime(1),
  @JsonField("2")
  HoldTime(2),
  @JsonField("3")
  AutoACWTime(3),
  @JsonField("4")
  Transferred(4),
  @JsonField("5")
  DirectAgentCall(5),
  @JsonField("6")
  WaitTime(6),
  @JsonField("7")
  ClientFiles(7),
  @JsonField("8")
  AgentFiles(8),
  @JsonField("9")
  Presentation(9),
  @JsonField("10")
  PresentationDuration(10),
  @JsonField("11")
  Requeued(11),
  @JsonField("12")
  Redirected(12),
  ;
  
  private final int value;
  /**
   * Sized from values().length, which is 13 here.
   */
  private static b0_2 map = new b0_2(OrderByCallRecordsColumn.values().length);
  private OrderByCallRecordsColumn(int value) {
    this.value = value;
  }
  
  public int getValue() {
    return value;
  }
  
  public static OrderByCallRecordsColumn valueOf(int value) {
    return (OrderByCallRecordsColumn) OrderByCallRecordsColumn.map.g(value);
  }
  
  static {
    // Runs after the constants and map exist. Each constant is registered under its getValue()
    // code, not its ordinal.
    for (OrderByCallRecordsColumn type : OrderByCallRecordsColumn.values()) {
      OrderByCallRecordsColumn.map.m(type.getValue(), type);
    }
  }
}
