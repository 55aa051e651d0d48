package com.zennotor.vcc.android.rest;

import androidx.collection.b0_2;

import json.JsonField;

/**
 * Codes 0 to 5 follow declaration order. Add new columns at the end with code 6 rather than
 * inserting them and renumbering.
 */
public enum OrderByBSMColumn {
  @JsonField("0")
  Timestamp(0),
  @JsonField("1")
  AgentData(1),
  @JsonField("2")
  AgentId(2),
  @JsonField("3")
  CustomerData(3),
  @JsonField("4")
  Id(4),
  @JsonField("5")
  MessageCategory(5),
  ;
  
  private final int value;
  private static b0_2 map = new b0_2(OrderByBSMColumn.values().length);
  private OrderByBSMColumn(int value) {
    this.value = value;
  }
  
  public int getValue() {
    return value;
  }
  
  public static OrderByBSMColumn valueOf(int value) {
    return (OrderByBSMColumn) OrderByBSMColumn.map.g(value);
  }
  
  static {
    for (OrderByBSMColumn type : OrderByBSMColumn.values()) {
      OrderByBSMColumn.map.m(type.getValue(), type);
    }
  }
}
