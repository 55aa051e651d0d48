package com.zennotor.vcc.android.rest;

import androidx.collection.b0_2;

import json.JsonField;

/**
 * Unknown holds 0, so DateStarting is 1 and TotalUsage is 2.
 */
public enum OrderByCannedMessageStatsColumn {
  @JsonField("0")
  Unknown(0),
  @JsonField("1")
  DateStarting(1),
  @JsonField("2")
  TotalUsage(2),
  ;
  
  private final int value;
  private static b0_2 map = new b0_2(OrderByCannedMessageStatsColumn.values().length);
  private OrderByCannedMessageStatsColumn(int value) {
    this.value = value;
  }
  
  public int getValue() {
    return value;
  }
  
  public static OrderByCannedMessageStatsColumn valueOf(int value) {
    return (OrderByCannedMessageStatsColumn) OrderByCannedMessageStatsColumn.map.g(value);
  }
  
  static {
    // This loop must stay after the map declaration; moved above it, it would see map as null.
    for (OrderByCannedMessageStatsColumn type : OrderByCannedMessageStatsColumn.values()) {
      OrderByCannedMessageStatsColumn.map.m(type.getValue(), type);
    }
  }
}
