/*
 * Defines one sort column, ReviewedDateAndTime, numbered 0. getValue() returns that number, and
 * valueOf(int) maps it back through a SparseArrayCompat that the static initializer fills.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum OrderByAudtiTrialColumn {
  @SerializedName("0")
  ReviewedDateAndTime(0),
  ;
  
  private final int value;
  private static SparseArrayCompat map = new SparseArrayCompat(OrderByAudtiTrialColumn.values().length);
  private OrderByAudtiTrialColumn(int value) {
    this.value = value;
  }
  
  public int getValue() {
    return value;
  }
  
  /**
   * Only 0 is in the map, so valueOf(0) gives ReviewedDateAndTime and any other number gives null.
   */
  public static OrderByAudtiTrialColumn valueOf(int value) {
    return (OrderByAudtiTrialColumn) OrderByAudtiTrialColumn.map.get(value);
  }
  
  static {
    for (OrderByAudtiTrialColumn type : OrderByAudtiTrialColumn.values()) {
      OrderByAudtiTrialColumn.map.put(type.getValue(), type);
    }
  }
}
