package com.zennotor.vcc.android.rest;

import androidx.collection.b0_2;

import json.JsonField;

/**
 * As in OrderByWorkgroupChannelWiseColumn, there is no Unknown, so 0 is DateStarting. Codes run 0
 * to 7, and JsonField strings must match the constructor numbers.
 */
public enum OrderByWorkgroupSummaryColumn {

    @JsonField("0")
    DateStarting(0),

    @JsonField("1")
    AnsweredCalls(1),

    @JsonField("2")
    AvgAbandonedTime(2),

    @JsonField("3")
    AvgWaitTime(3),

    @JsonField("4")
    AvgTalkTime(4),

    @JsonField("5")
    AvgAutoACWTime(5),

    @JsonField("6")
    AbanCalls(6),

    @JsonField("7")
    MaxDelay(7);

    private final int value;

    OrderByWorkgroupSummaryColumn(int val) {
        this.value = val;
    }


    public int getValue() {
        return value;
    }

    private static b0_2 map = new b0_2(OrderByWorkgroupSummaryColumn.values().length);

    public static OrderByWorkgroupSummaryColumn valueOf(int fContentType) {
        return (OrderByWorkgroupSummaryColumn) map.g(fContentType);
    }

    static {
        for (OrderByWorkgroupSummaryColumn fContentType : OrderByWorkgroupSummaryColumn.values()) {
            map.m(fContentType.getValue(), fContentType);
        }
    }
}
