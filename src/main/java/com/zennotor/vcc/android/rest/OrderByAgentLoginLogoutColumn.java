/*
 * Defines a single sort column, Date, numbered 0. getValue() returns that number, and valueOf(int)
 * maps it back through a SparseArrayCompat filled once by the static initializer.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum OrderByAgentLoginLogoutColumn {
  @SerializedName("0")
  Date(0),
  ;
  
  private final int value;
  private static SparseArrayCompat map = new SparseArrayCompat(OrderByAgentLoginLogoutColumn.values().length);
  private OrderByAgentLoginLogoutColumn(int value) {
    this.value = value;
  }
  
  public int getValue() {
    return value;
  }
  
  /**
   * valueOf(0) gives Date. Any other number is absent from the map, so SparseArrayCompat.get
   * returns null.
   */
  public static OrderByAgentLoginLogoutColumn valueOf(int value) {
    return (OrderByAgentLoginLogoutColumn) OrderByAgentLoginLogoutColumn.map.get(value);
  }
  
  static {
    for (OrderByAgentLoginLogoutColumn type : OrderByAgentLoginLogoutColumn.values()) {
      OrderByAgentLoginLogoutColumn.map.put(type.getValue(), type);
    }
  }
}
