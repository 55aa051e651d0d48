/*
 * Lists report aggregation periods, each tied to a fixed int from 0 to 6 that its SerializedName
 * repeats as a string. A static SparseArrayCompat, filled once at class load, maps each int back
 * to its constant for valueOf(int).
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum AggregatedReportPeriod {
    @SerializedName("0") AdHoc(0),
    @SerializedName("1") Quarter(1),
    @SerializedName("2") HalfHour(2),
    @SerializedName("3") Hour(3),
    @SerializedName("4") Day(4),
    @SerializedName("5") Week(5),
    @SerializedName("6") Month(6);

    private final int value;
    /**
     * Must stay above the static block that fills it, since static initializers run in textual
     * order after the constants are created.
     */
    private static SparseArrayCompat map = new SparseArrayCompat(AggregatedReportPeriod.values().length);

    private AggregatedReportPeriod(int value)
    {
        this.value = value;
    }

    static {
        for (AggregatedReportPeriod e : AggregatedReportPeriod.values()) {
            map.put(e.getValue(), e);
        }
    }

    /**
     * valueOf(4) returns Day, while an int with no constant, such as 7 or -1, returns null rather
     * than throwing.
     */
    public static AggregatedReportPeriod valueOf(int id) {
        return (AggregatedReportPeriod) map.get(id);
    }

    public int getValue() {
        return value;
    }
}
