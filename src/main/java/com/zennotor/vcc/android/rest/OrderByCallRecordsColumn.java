/*
 * Defines thirteen sort columns, numbered 0 to 12, each with a SerializedName string equal to its
 * number. getValue() returns a constant's number. valueOf(int) finds the constant for a number
 * through a SparseArrayCompat that the static initializer fills from values().
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum OrderByCallRecordsColumn {
  @SerializedName("0")
  Date(0),
  @SerializedName("1")
  TalkTime(1),
  @SerializedName("2")
  HoldTime(2),
  @SerializedName("3")
  AutoACWTime(3),
  @SerializedName("4")
  Transferred(4),
  @SerializedName("5")
  DirectAgentCall(5),
  @SerializedName("6")
  WaitTime(6),
  @SerializedName("7")
  ClientFiles(7),
  @SerializedName("8")
  AgentFiles(8),
  @SerializedName("9")
  Presentation(9),
  @SerializedName("10")
  PresentationDuration(10),
  @SerializedName("11")
  Requeued(11),
  @SerializedName("12")
  Redirected(12),
  /**
   * Any constant added here needs a new, unused number in both its SerializedName string and its
   * constructor argument. Otherwise the map holds only one of the clashing constants.
   */
  ;
  
  private final int value;
  private static SparseArrayCompat map = new SparseArrayCompat(OrderByCallRecordsColumn.values().length);
  private OrderByCallRecordsColumn(int value) {
    this.value = value;
  }
  
  public int getValue() {
    return value;
  }
  
  /**
   * For example, valueOf(9) gives Presentation and valueOf(12) gives Redirected. valueOf(13) gives
   * null because SparseArrayCompat.get has no entry for it.
   */
  public static OrderByCallRecordsColumn valueOf(int value) {
    return (OrderByCallRecordsColumn) OrderByCallRecordsColumn.map.get(value);
  }
  
  static {
    for (OrderByCallRecordsColumn type : OrderByCallRecordsColumn.values()) {
      OrderByCallRecordsColumn.map.put(type.getValue(), type);
    }
  }
}
