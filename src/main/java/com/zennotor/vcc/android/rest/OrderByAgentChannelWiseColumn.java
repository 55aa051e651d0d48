package com.zennotor.vcc.android.rest;

import androidx.collection.b0_2;

import json.JsonField;

/**
 * Codes run 0 to 44 with no gaps and currently match the ordinals. Inserting a constant mid-list
 * and renumbering would shift every later code. Append new columns with code 45 and onward
 * instead.
 */
public enum OrderByAgentChannelWiseColumn {
  /**
   * The same column names carry different codes in other OrderBy enums. For example, AvailTime is
   * 37 here and 8 in OrderByAgentSummaryColumn, so a code means nothing without its enum type.
   */
  @JsonField("0")
  DateStarting(0),
  @JsonField("1")
  ACDVideoAnsweredChannelCalls(1),
  @JsonField("2")
  ACDAudioAnsweredChannelCalls(2),
  @JsonField("3")
  ACDChatAnsweredChannelCalls(3),
  @JsonField("4")
  AbandonedVideoCalls(4),
  @JsonField("5")
  AbandonedAudioCalls(5),
  @JsonField("6")
  AbandonedChatCalls(6),
  @JsonField("7")
  VideoCallsOffered(7),
  @JsonField("8")
  AudioCallsOffered(8),
  @JsonField("9")
  ChatCallsOffered(9),
  @JsonField("10")
  AvgVideoTalkTime(10),
  @JsonField("11")
  AvgAudioTalkTime(11),
  @JsonField("12")
  AvgChatTalkTime(12),
  @JsonField("13")
  AvgVideoWaitTime(13),
  @JsonField("14")
  AvgAudioWaitTime(14),
  @JsonField("15")
  AvgChatWaitTime(15),
  @JsonField("16")
  AvgAutoVideoACWTime(16),
  @JsonField("17")
  AvgAutoAudioACWTime(17),
  @JsonField("18")
  AvgAutoChatACWTime(18),
  @JsonField("19")
  ACDVideoTalkTime(19),
  @JsonField("20")
  ACDAudioTalkTime(20),
  @JsonField("21")
  ACDChatTalkTime(21),
  @JsonField("22")
  AutoACWVideoTime(22),
  @JsonField("23")
  AutoACWAudioTime(23),
  @JsonField("24")
  AutoACWChatTime(24),
  @JsonField("25")
  HeldVideoCalls(25),
  @JsonField("26")
  HeldAudioCalls(26),
  @JsonField("27")
  HeldChatCalls(27),
  @JsonField("28")
  VideoHoldTime(28),
  @JsonField("29")
  AudioHoldTime(29),
  @JsonField("30")
  ChatHoldTime(30),
  @JsonField("31")
  AvgVideoHoldTime(31),
  @JsonField("32")
  AvgAudioHoldTime(32),
  @JsonField("33")
  AvgChatHoldTime(33),
  @JsonField("34")
  UpgradedVideoCalls(34),
  @JsonField("35")
  UpgradedAudioCalls(35),
  @JsonField("36")
  UpgradedChatCalls(36),
  @JsonField("37")
  AvailTime(37),
  @JsonField("38")
  IdleTime(38),
  @JsonField("39")
  OccupiedTime(39),
  @JsonField("40")
  LoggedInTime(40),
  @JsonField("41")
  AUXTime(41),
  @JsonField("42")
  NotAvailable(42),
  @JsonField("43")
  TotalResponsesByAgent(43),
  @JsonField("44")
  AverageFirstResponseTime(44),
  ;
  
  private final int value;
  /**
   * Sized from values().length, which is 45 here.
   */
  private static b0_2 map = new b0_2(OrderByAgentChannelWiseColumn.values().length);
  private OrderByAgentChannelWiseColumn(int value) {
    this.value = value;
  }
  
  public int getValue() {
    return value;
  }
  
  /**
   * This overloads the built-in valueOf(String) and looks up by numeric code rather than by
   * constant name.
   */
  public static OrderByAgentChannelWiseColumn valueOf(int value) {
    return (OrderByAgentChannelWiseColumn) OrderByAgentChannelWiseColumn.map.g(value);
  }
  
  static {
    for (OrderByAgentChannelWiseColumn type : OrderByAgentChannelWiseColumn.values()) {
      OrderByAgentChannelWiseColumn.map.m(type.getValue(), type);
    }
  }
}
