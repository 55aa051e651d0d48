/*
 * Maps the eight sort columns of a workgroup summary report to integer codes and back, using a
 * static table filled after the constants exist.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

/**
 * As in OrderByWorkgroupChannelWiseColumn, there is no Unknown, so 0 is DateStarting. Codes run 0
 * to 7, and SerializedName strings must match the constructor numbers.
 */
public enum OrderByWorkgroupSummaryColumn {

    @SerializedName("0")
    DateStarting(0),

    @SerializedName("1")
    AnsweredCalls(1),

    @SerializedName("2")
    AvgAbandonedTime(2),

    @SerializedName("3")
    AvgWaitTime(3),

    @SerializedName("4")
    AvgTalkTime(4),

    @SerializedName("5")
    AvgAutoACWTime(5),

    @SerializedName("6")
    AbanCalls(6),

    @SerializedName("7")
    MaxDelay(7);

    private final int value;

    OrderByWorkgroupSummaryColumn(int val) {
        this.value = val;
    }


    public int getValue() {
        return value;
    }

    /**
     * Declared ahead of the static block so the table exists before the loop fills it; sized to
     * the 8 constants.
     */
    private static SparseArrayCompat map = new SparseArrayCompat(OrderByWorkgroupSummaryColumn.values().length);

    /**
     * valueOf(7) returns MaxDelay, while valueOf(8) or any other code outside 0 to 7 returns null.
     */
    public static OrderByWorkgroupSummaryColumn valueOf(int value) {
        return (OrderByWorkgroupSummaryColumn) map.get(value);
    }

    static {
        for (OrderByWorkgroupSummaryColumn item : OrderByWorkgroupSummaryColumn.values()) {
            map.put(item.getValue(), item);
        }
    }
}
