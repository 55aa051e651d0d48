/*
 * Assigns integer codes to the sort columns of a workgroup channel-wise report and maps codes back
 * through valueOf(int). Each code lives in a final field set by the constructor. A static table,
 * filled once after all constants exist, serves the reverse lookup.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

/**
 * There is no Unknown constant here, so code 0 is DateStarting, not a placeholder. Codes run 0 to
 * 33 with no gaps, and each SerializedName string repeats the constructor number.
 */
public enum OrderByWorkgroupChannelWiseColumn {

    @SerializedName("0")
    DateStarting(0),

    @SerializedName("1")
    OfferedVideoCalls(1),

    @SerializedName("2")
    OfferedAudioCalls(2),

    @SerializedName("3")
    OfferedChatCalls(3),

    @SerializedName("4")
    AnsweredVideoCalls(4),

    @SerializedName("5")
    AnsweredAudioCalls(5),

    @SerializedName("6")
    AnsweredChatCalls(6),


    @SerializedName("7")
    AbandonedVideoCalls(7),

    @SerializedName("8")
    AbandonedAudioCalls(8),

    @SerializedName("9")
    AbandonedChatCalls(9),


    @SerializedName("10")
    AvgVideoWaitTime(10),

    @SerializedName("11")
    AvgAudioWaitTime(11),

    @SerializedName("12")
    AvgChatWaitTime(12),

    @SerializedName("13")
    AvgVideoTalkTime(13),

    @SerializedName("14")
    AvgAudioTalkTime(14),

    @SerializedName("15")
    AvgChatTalkTime(15),

    @SerializedName("16")
    AvgVideoHoldTime(16),

    @SerializedName("17")
    AvgAudioHoldTime(17),

    @SerializedName("18")
    AvgChatHoldTime(18),

    @SerializedName("19")
    MaxVideoDelay(19),

    @SerializedName("20")
    MaxAudioDelay(20),

    @SerializedName("21")
    MaxChatDelay(21),

    @SerializedName("22")
    UpgradedVideoCalls(22),

    @SerializedName("23")
    UpgradedAudioCalls(23),

    @SerializedName("24")
    UpgradedChatCalls(24),


    /**
     * The three PercentageACD constants, 25 to 27, have no counterpart in
     * OrderBySubjectChannelWiseColumn, and names the two enums share sit at different codes:
     * AvgVideoWaitTime is 10 here and 11 there.
     */
    @SerializedName("25")
    PercentageACDVideoTime(25),

    @SerializedName("26")
    PercentageACDAudioTime(26),

    @SerializedName("27")
    PercentageACDChatTime(27),


    /**
     * The answered-percentage codes are 28 to 30 here but 26 to 28 in
     * OrderBySubjectChannelWiseColumn, so a code must be read back only with the valueOf of the
     * enum that produced it.
     */
    @SerializedName("28")
    PercentageAnsweredVideoCalls(28),

    @SerializedName("29")
    PercentageAnsweredAudioCalls(29),

    @SerializedName("30")
    PercentageAnsweredChatCalls(30),

    @SerializedName("31")
    TransferredVideo(31),

    @SerializedName("32")
    TransferredAudio(32),

    @SerializedName("33")
    TransferredChat(33);

    private final int value;

    OrderByWorkgroupChannelWiseColumn(int val) {
        this.value = val;
    }


    public int getValue() {
        return value;
    }

    /**
     * Sized to the 34 constants, and placed before the static block so the table exists when it is
     * filled.
     */
    private static SparseArrayCompat map = new SparseArrayCompat(OrderByWorkgroupChannelWiseColumn.values().length);

    /**
     * Returns the constant whose code matches, or null for any code outside 0 to 33.
     */
    public static OrderByWorkgroupChannelWiseColumn valueOf(int value) {
        return (OrderByWorkgroupChannelWiseColumn) map.get(value);
    }

    static {
        // Runs once during class initialization and puts each constant in under its own code.
        for (OrderByWorkgroupChannelWiseColumn item : OrderByWorkgroupChannelWiseColumn.values()) {
            map.put(item.getValue(), item);
        }
    }
}
