/*
 * Defines one sort column, RequestDateAndTime, numbered 0. getValue() returns that number, and
 * valueOf(int) maps it back through a SparseArrayCompat that the static initializer fills.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum OrderByAuditTrialColumn {
  @SerializedName("0")
  RequestDateAndTime(0),
  ;
  
  private final int value;
  private static SparseArrayCompat map = new SparseArrayCompat(OrderByAuditTrialColumn.values().length);
  private OrderByAuditTrialColumn(int value) {
    this.value = value;
  }
  
  public int getValue() {
    return value;
  }
  
  /**
   * Only 0 is in the map, so valueOf(0) gives RequestDateAndTime and any other number gives null.
   */
  public static OrderByAuditTrialColumn valueOf(int value) {
    return (OrderByAuditTrialColumn) OrderByAuditTrialColumn.map.get(value);
  }
  
  static {
    for (OrderByAuditTrialColumn type : OrderByAuditTrialColumn.values()) {
      OrderByAuditTrialColumn.map.put(type.getValue(), type);
    }
  }
}
