package com.zennotor.vcc.android.rest;

import androidx.collection.b0_2;

import json.JsonField;

/**
 * A single column, Date, with code 0. It is the only code the loop below registers.
 */
public enum OrderByAgentLoginLogoutColumn {
  @JsonField("0")
  Date(0),
  ;
  
  private final int value;
  /**
   * values().length is 1 here.
   */
  private static b0_2 map = new b0_2(OrderByAgentLoginLogoutColumn.values().length);
  private OrderByAgentLoginLogoutColumn(int value) {
    this.value = value;
  }
  
  public int getValue() {
    return value;
  }
  
  public static OrderByAgentLoginLogoutColumn valueOf(int value) {
    return (OrderByAgentLoginLogoutColumn) OrderByAgentLoginLogoutColumn.map.g(value);
  }
  
  static {
    for (OrderByAgentLoginLogoutColumn type : OrderByAgentLoginLogoutColumn.values()) {
      OrderByAgentLoginLogoutColumn.map.m(type.getValue(), type);
    }
  }
}
