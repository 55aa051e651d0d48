/*
 * Defines ten sort columns, numbered 0 to 9, each with a SerializedName string that matches its
 * number. getValue() returns a constant's number. valueOf(int) turns a number back into its
 * constant through a SparseArrayCompat built by the static initializer.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

/**
 * The declaration order matches the numbers, so ordinal() and getValue() agree for every constant
 * here. A reordering would break that agreement silently.
 */
public enum OrderByAgentSummaryColumn {
  @SerializedName("0")
  DateStarting(0),
  @SerializedName("1")
  AnsweredCalls(1),
  @SerializedName("2")
  AvgTalkTime(2),
  @SerializedName("3")
  AvgAutoACWTime(3),
  @SerializedName("4")
  TalkTime(4),
  @SerializedName("5")
  OccupiedTime(5),
  @SerializedName("6")
  HoldTime(6),
  @SerializedName("7")
  AutoACWTime(7),
  @SerializedName("8")
  AvailTime(8),
  @SerializedName("9")
  IdleTime(9),
  ;
  
  private final int value;
  private static SparseArrayCompat map = new SparseArrayCompat(OrderByAgentSummaryColumn.values().length);
  private OrderByAgentSummaryColumn(int value) {
    this.value = value;
  }
  
  public int getValue() {
    return value;
  }
  
  /**
   * For example, valueOf(6) gives HoldTime, while valueOf(10) gives null because no constant
   * carries 10.
   */
  public static OrderByAgentSummaryColumn valueOf(int value) {
    return (OrderByAgentSummaryColumn) OrderByAgentSummaryColumn.map.get(value);
  }
  
  static {
    // Fills the map once, when the class is initialized. Every valueOf call afterwards only reads
    // it.
    for (OrderByAgentSummaryColumn type : OrderByAgentSummaryColumn.values()) {
      OrderByAgentSummaryColumn.map.put(type.getValue(), type);
    }
  }
}
