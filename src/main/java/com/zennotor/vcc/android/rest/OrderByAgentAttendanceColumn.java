package com.zennotor.vcc.android.rest;

import androidx.collection.b0_2;

import json.JsonField;

/**
 * Unknown takes code 0, so the first real column, DateStarting, is 1 here but 0 in
 * OrderByAgentChannelWiseColumn.
 */
public enum OrderByAgentAttendanceColumn {
  /**
   * Each JsonField string must equal the number passed to the constructor. Nothing ties the two
   * together, so change both at once.
   */
  @JsonField("0")
  Unknown(0),
  @JsonField("1")
  DateStarting(1),
  @JsonField("2")
  Time(2),
  @JsonField("3")
  StaffedTime(3),
  @JsonField("4")
  AnsweredCalls(4),
  @JsonField("5")
  TalkTime(5),
  @JsonField("6")
  OccupiedTime(6),
  @JsonField("7")
  AutoACWTime(7),
  @JsonField("8")
  AvailabilityTime(8),
  @JsonField("9")
  IdleTime(9),
  @JsonField("10")
  AUXTime(10),
  @JsonField("11")
  NotAvailable(11),
  ;
  
  private final int value;
  private static b0_2 map = new b0_2(OrderByAgentAttendanceColumn.values().length);
  private OrderByAgentAttendanceColumn(int value) {
    this.value = value;
  }
  
  public int getValue() {
    return value;
  }
  
  public static OrderByAgentAttendanceColumn valueOf(int value) {
    return (OrderByAgentAttendanceColumn) OrderByAgentAttendanceColumn.map.g(value);
  }
  
  static {
    for (OrderByAgentAttendanceColumn type : OrderByAgentAttendanceColumn.values()) {
      OrderByAgentAttendanceColumn.map.m(type.getValue(), type);
    }
  }
}
