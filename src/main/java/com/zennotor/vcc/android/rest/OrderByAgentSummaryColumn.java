package com.zennotor.vcc.android.rest;

import androidx.collection.b0_2;

import json.JsonField;

/**
 * AvailTime is 8 and IdleTime is 9 here. In OrderByAgentChannelWiseColumn the same names are 37
 * and 38.
 */
public enum OrderByAgentSummaryColumn {
  @JsonField("0")
  DateStarting(0),
  @JsonField("1")
  AnsweredCalls(1),
  @JsonField("2")
  AvgTalkTime(2),
  @JsonField("3")
  AvgAutoACWTime(3),
  @JsonField("4")
  TalkTime(4),
  @JsonField("5")
  OccupiedTime(5),
  @JsonField("6")
  HoldTime(6),
  @JsonField("7")
  AutoACWTime(7),
  @JsonField("8")
  AvailTime(8),
  @JsonField("9")
  IdleTime(9),
  ;
  
  private final int value;
  private static b0_2 map = new b0_2(OrderByAgentSummaryColumn.values().length);
  private OrderByAgentSummaryColumn(int value) {
    this.value = value;
  }
  
  public int getValue() {
    return value;
  }
  
  public static OrderByAgentSummaryColumn valueOf(int value) {
    return (OrderByAgentSummaryColumn) OrderByAgentSummaryColumn.map.g(value);
  }
  
  static {
    for (OrderByAgentSummaryColumn type : OrderByAgentSummaryColumn.values()) {
      OrderByAgentSummaryColumn.map.m(type.getValue(), type);
    }
  }
}
