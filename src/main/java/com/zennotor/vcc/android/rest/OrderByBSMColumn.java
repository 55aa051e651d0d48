/*
 * Defines six sort columns, numbered 0 to 5, each with a matching SerializedName string.
 * getValue() returns a constant's number. valueOf(int) goes the other way through a
 * SparseArrayCompat filled by the static initializer.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum OrderByBSMColumn {
  @SerializedName("0")
  Timestamp(0),
  @SerializedName("1")
  AgentData(1),
  @SerializedName("2")
  AgentId(2),
  @SerializedName("3")
  CustomerData(3),
  @SerializedName("4")
  Id(4),
  @SerializedName("5")
  MessageCategory(5),
  ;
  
  private final int value;
  private static SparseArrayCompat map = new SparseArrayCompat(OrderByBSMColumn.values().length);
  private OrderByBSMColumn(int value) {
    this.value = value;
  }
  
  public int getValue() {
    return value;
  }
  
  /**
   * For example, valueOf(4) gives Id and valueOf(5) gives MessageCategory. Any number outside 0 to
   * 5 gives null.
   */
  public static OrderByBSMColumn valueOf(int value) {
    return (OrderByBSMColumn) OrderByBSMColumn.map.get(value);
  }
  
  static {
    for (OrderByBSMColumn type : OrderByBSMColumn.values()) {
      OrderByBSMColumn.map.put(type.getValue(), type);
    }
  }
}
