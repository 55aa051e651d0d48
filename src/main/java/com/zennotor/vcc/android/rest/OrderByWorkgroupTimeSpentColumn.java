/*
 * Codes the six sort columns of a workgroup time-spent report as integers and maps codes back
 * through a static table that valueOf(int) reads.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

/**
 * Unknown holds 0 and DateStarting holds 1, and codes run to 5 with each SerializedName string
 * matching its constructor number.
 */
public enum OrderByWorkgroupTimeSpentColumn {

    @SerializedName("0")
    Unknown(0),

    @SerializedName("1")
    DateStarting(1),

    @SerializedName("2")
    Availability(2),

    @SerializedName("3")
    AutoACWTime(3),

    @SerializedName("4")
    TalkTime(4),

    @SerializedName("5")
    HoldTime(5);

    private final int value;

    OrderByWorkgroupTimeSpentColumn(int val) {
        this.value = val;
    }


    public int getValue() {
        return value;
    }

    private static SparseArrayCompat map = new SparseArrayCompat(OrderByWorkgroupTimeSpentColumn.values().length);

    /**
     * Any code below 0 or above 5 returns null.
     */
    public static OrderByWorkgroupTimeSpentColumn valueOf(int value) {
        return (OrderByWorkgroupTimeSpentColumn) map.get(value);
    }

    static {
        for (OrderByWorkgroupTimeSpentColumn item : OrderByWorkgroupTimeSpentColumn.values()) {
            map.put(item.getValue(), item);
        }
    }
}
