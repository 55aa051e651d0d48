package com.zennotor.vcc.android.rest;

import androidx.collection.b0_2;

import json.JsonField;

/**
 * Codes run 0 to 5, with Unknown at 0. Names repeat those in other OrderBy enums, but the numbers
 * differ: DateStarting is 1 here.
 */
public enum OrderByWorkgroupTimeSpentColumn {

    @JsonField("0")
    Unknown(0),

    @JsonField("1")
    DateStarting(1),

    @JsonField("2")
    Availability(2),

    @JsonField("3")
    AutoACWTime(3),

    @JsonField("4")
    TalkTime(4),

    @JsonField("5")
    HoldTime(5);

    private final int value;

    OrderByWorkgroupTimeSpentColumn(int val) {
        this.value = val;
    }


    public int getValue() {
        return value;
    }

    private static b0_2 map = new b0_2(OrderByWorkgroupTimeSpentColumn.values().length);

    public static OrderByWorkgroupTimeSpentColumn valueOf(int fContentType) {
        return (OrderByWorkgroupTimeSpentColumn) map.g(fContentType);
    }

    static {
        for (OrderByWorkgroupTimeSpentColumn fContentType : OrderByWorkgroupTimeSpentColumn.values()) {
            map.m(fContentType.getValue(), fContentType);
        }
    }
}
