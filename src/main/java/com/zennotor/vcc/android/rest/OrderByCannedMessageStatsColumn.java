/*
 * Defines three sort columns, numbered 0 to 2, with Unknown taking 0. getValue() returns a
 * constant's number, and valueOf(int) maps a number back through a SparseArrayCompat filled by the
 * static initializer.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum OrderByCannedMessageStatsColumn {
  @SerializedName("0")
  Unknown(0),
  @SerializedName("1")
  DateStarting(1),
  @SerializedName("2")
  TotalUsage(2),
  ;
  
  private final int value;
  private static SparseArrayCompat map = new SparseArrayCompat(OrderByCannedMessageStatsColumn.values().length);
  private OrderByCannedMessageStatsColumn(int value) {
    this.value = value;
  }
  
  public int getValue() {
    return value;
  }
  
  /**
   * valueOf(0) gives Unknown, a real constant, while a number with no constant, such as 3, gives
   * null. Callers therefore see two different results for these two cases.
   */
  public static OrderByCannedMessageStatsColumn valueOf(int value) {
    return (OrderByCannedMessageStatsColumn) OrderByCannedMessageStatsColumn.map.get(value);
  }
  
  static {
    for (OrderByCannedMessageStatsColumn type : OrderByCannedMessageStatsColumn.values()) {
      OrderByCannedMessageStatsColumn.map.put(type.getValue(), type);
    }
  }
}
