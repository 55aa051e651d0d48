package com.zennotor.vcc.android.rest;

import androidx.collection.b0_2;

import json.JsonField;

/**
 * There is no Unknown constant here, so code 0 is DateStarting, not a placeholder. Codes run 0 to
 * 33 with no gaps, and each JsonField string repeats the constructor number.
 */
public enum OrderByWorkgroupChannelWiseColumn {

    @JsonField("0")
    DateStarting(0),

    @JsonField("1")
    OfferedVideoCalls(1),

    @JsonField("2")
    OfferedAudioCalls(2),

    @JsonField("3")
    OfferedChatCalls(3),

    @JsonField("4")
    AnsweredVideoCalls(4),

    @JsonField("5")
    AnsweredAudioCalls(5),

    @JsonField("6")
    AnsweredChatCalls(6),


    @JsonField("7")
    AbandonedVideoCalls(7),

    @JsonField("8")
    AbandonedAudioCalls(8),

    @JsonField("9")
    AbandonedChatCalls(9),


    @JsonField("10")
    AvgVideoWaitTime(10),

    @JsonField("11")
    AvgAudioWaitTime(11),

    @JsonField("12")
    AvgChatWaitTime(12),

    @JsonField("13")
    AvgVideoTalkTime(13),

    @JsonField("14")
    AvgAudioTalkTime(14),

    @JsonField("15")
    AvgChatTalkTime(15),

    @JsonField("16")
    AvgVideoHoldTime(16),

    @JsonField("17")
    AvgAudioHoldTime(17),

    @JsonField("18")
    AvgChatHoldTime(18),

    @JsonField("19")
    MaxVideoDelay(19),

    @JsonField("20")
    MaxAudioDelay(20),

    @JsonField("21")
    MaxChatDelay(21),

    @JsonField("22")
    UpgradedVideoCalls(22),

    @JsonField("23")
    UpgradedAudioCalls(23),

    @JsonField("24")
    UpgradedChatCalls(24),


    /**
     * Within each metric group, channels always come in the order video, audio, chat, one code
     * apart; here that is 25, 26, 27.
     */
    @JsonField("25")
    PercentageACDVideoTime(25),

    @JsonField("26")
    PercentageACDAudioTime(26),

    @JsonField("27")
    PercentageACDChatTime(27),


    @JsonField("28")
    PercentageAnsweredVideoCalls(28),

    @JsonField("29")
    PercentageAnsweredAudioCalls(29),

    @JsonField("30")
    PercentageAnsweredChatCalls(30),

    @JsonField("31")
    TransferredVideo(31),

    @JsonField("32")
    TransferredAudio(32),

    @JsonField("33")
    TransferredChat(33);

    private final int value;

    OrderByWorkgroupChannelWiseColumn(int val) {
        this.value = val;
    }


    public int getValue() {
        return value;
    }

    private static b0_2 map = new b0_2(OrderByWorkgroupChannelWiseColumn.values().length);

    /**
     * Looks up by numeric code, unlike the implicit valueOf(String), which matches constant names.
     */
    public static OrderByWorkgroupChannelWiseColumn valueOf(int fContentType) {
        return (OrderByWorkgroupChannelWiseColumn) map.g(fContentType);
    }

    static {
        for (OrderByWorkgroupChannelWiseColumn fContentType : OrderByWorkgroupChannelWiseColumn.values()) {
            map.m(fContentType.getValue(), fContentType);
        }
    }
}
