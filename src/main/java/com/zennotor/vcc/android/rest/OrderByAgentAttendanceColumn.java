/*
 * Defines twelve sort columns, numbered 0 to 11, and converts between each column and its number.
 * Each constant stores its number in value, and getValue() returns it. A static initializer copies
 * every constant into a SparseArrayCompat keyed by that number, and valueOf(int) reads from it to
 * map a number back to its constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum OrderByAgentAttendanceColumn {
  /**
   * Each SerializedName string must equal the number passed to the constructor. Nothing ties the two
   * together, so change both at once.
   */
  @SerializedName("0")
  Unknown(0),
  @SerializedName("1")
  DateStarting(1),
  @SerializedName("2")
  Time(2),
  @SerializedName("3")
  StaffedTime(3),
  @SerializedName("4")
  AnsweredCalls(4),
  @SerializedName("5")
  TalkTime(5),
  @SerializedName("6")
  OccupiedTime(6),
  @SerializedName("7")
  AutoACWTime(7),
  @SerializedName("8")
  AvailabilityTime(8),
  @SerializedName("9")
  IdleTime(9),
  @SerializedName("10")
  AUXTime(10),
  @SerializedName("11")
  NotAvailable(11),
  ;
  
  private final int value;
  /**
   * Sized to the number of constants. values() already works here because Java creates enum
   * constants before any later static field. This field is initialized before the static block
   * below, which fills it.
   */
  private static SparseArrayCompat map = new SparseArrayCompat(OrderByAgentAttendanceColumn.values().length);
  private OrderByAgentAttendanceColumn(int value) {
    this.value = value;
  }
  
  public int getValue() {
    return value;
  }
  
  /**
   * Overloads the built-in valueOf(String) with a lookup by number. For example, valueOf(3) gives
   * StaffedTime. valueOf(12) gives null, because SparseArrayCompat.get returns null for a missing
   * key. The cast is needed because map is a raw type.
   */
  public static OrderByAgentAttendanceColumn valueOf(int value) {
    return (OrderByAgentAttendanceColumn) OrderByAgentAttendanceColumn.map.get(value);
  }
  
  static {
    // If two constants shared a number, put would keep only the later one, and valueOf could never
    // return the earlier.
    for (OrderByAgentAttendanceColumn type : OrderByAgentAttendanceColumn.values()) {
      OrderByAgentAttendanceColumn.map.put(type.getValue(), type);
    }
  }
}
