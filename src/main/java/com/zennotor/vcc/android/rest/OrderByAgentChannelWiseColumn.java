/*
 * Defines forty-five sort columns, numbered 0 to 44, each with a matching SerializedName string.
 * getValue() gives a constant's number. valueOf(int) reverses this through a SparseArrayCompat
 * that the static initializer fills from values() when the class loads.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum OrderByAgentChannelWiseColumn {
  /**
   * The numbers run 0 to 44 in declaration order, so each constant's ordinal() equals its value.
   * Nothing enforces this: inserting a constant in the middle would shift the ordinals but not the
   * values.
   */
  @SerializedName("0")
  DateStarting(0),
  @SerializedName("1")
  ACDVideoAnsweredChannelCalls(1),
  @SerializedName("2")
  ACDAudioAnsweredChannelCalls(2),
  @SerializedName("3")
  ACDChatAnsweredChannelCalls(3),
  @SerializedName("4")
  AbandonedVideoCalls(4),
  @SerializedName("5")
  AbandonedAudioCalls(5),
  @SerializedName("6")
  AbandonedChatCalls(6),
  @SerializedName("7")
  VideoCallsOffered(7),
  @SerializedName("8")
  AudioCallsOffered(8),
  @SerializedName("9")
  ChatCallsOffered(9),
  @SerializedName("10")
  AvgVideoTalkTime(10),
  @SerializedName("11")
  AvgAudioTalkTime(11),
  @SerializedName("12")
  AvgChatTalkTime(12),
  @SerializedName("13")
  AvgVideoWaitTime(13),
  @SerializedName("14")
  AvgAudioWaitTime(14),
  @SerializedName("15")
  AvgChatWaitTime(15),
  @SerializedName("16")
  AvgAutoVideoACWTime(16),
  @SerializedName("17")
  AvgAutoAudioACWTime(17),
  @SerializedName("18")
  AvgAutoChatACWTime(18),
  @SerializedName("19")
  ACDVideoTalkTime(19),
  @SerializedName("20")
  ACDAudioTalkTime(20),
  @SerializedName("21")
  ACDChatTalkTime(21),
  @SerializedName("22")
  AutoACWVideoTime(22),
  @SerializedName("23")
  AutoACWAudioTime(23),
  @SerializedName("24")
  AutoACWChatTime(24),
  @SerializedName("25")
  HeldVideoCalls(25),
  @SerializedName("26")
  HeldAudioCalls(26),
  @SerializedName("27")
  HeldChatCalls(27),
  @SerializedName("28")
  VideoHoldTime(28),
  @SerializedName("29")
  AudioHoldTime(29),
  @SerializedName("30")
  ChatHoldTime(30),
  @SerializedName("31")
  AvgVideoHoldTime(31),
  @SerializedName("32")
  AvgAudioHoldTime(32),
  @SerializedName("33")
  AvgChatHoldTime(33),
  @SerializedName("34")
  UpgradedVideoCalls(34),
  @SerializedName("35")
  UpgradedAudioCalls(35),
  @SerializedName("36")
  UpgradedChatCalls(36),
  @SerializedName("37")
  AvailTime(37),
  @SerializedName("38")
  IdleTime(38),
  @SerializedName("39")
  OccupiedTime(39),
  @SerializedName("40")
  LoggedInTime(40),
  @SerializedName("41")
  AUXTime(41),
  @SerializedName("42")
  NotAvailable(42),
  @SerializedName("43")
  TotalResponsesByAgent(43),
  @SerializedName("44")
  AverageFirstResponseTime(44),
  /**
   * The lone semicolon ends the constant list so that fields and methods can follow.
   */
  ;
  
  /**
   * This number is fixed per constant. Code outside this enum should use it, not ordinal(), to
   * identify a column.
   */
  private final int value;
  /**
   * Keyed by value and holding the constants themselves. Its capacity equals the constant count,
   * 45. Because the field is declared before the static block, it exists before the block's put
   * calls run.
   */
  private static SparseArrayCompat map = new SparseArrayCompat(OrderByAgentChannelWiseColumn.values().length);
  private OrderByAgentChannelWiseColumn(int value) {
    this.value = value;
  }
  
  /**
   * Returns the same number the constructor received. For AvgChatWaitTime, that is 15.
   */
  public int getValue() {
    return value;
  }
  
  /**
   * Looks up a constant by number, not by name. For example, valueOf(44) gives
   * AverageFirstResponseTime, while valueOf(45) or any negative number gives null. Callers must
   * handle that null.
   */
  public static OrderByAgentChannelWiseColumn valueOf(int value) {
    return (OrderByAgentChannelWiseColumn) OrderByAgentChannelWiseColumn.map.get(value);
  }
  
  static {
    // Runs once, when the class is initialized, and visits the constants in declaration order. A
    // repeated number would leave only the last constant with it in the map.
    for (OrderByAgentChannelWiseColumn type : OrderByAgentChannelWiseColumn.values()) {
      OrderByAgentChannelWiseColumn.map.put(type.getValue(), type);
    }
  }
}
