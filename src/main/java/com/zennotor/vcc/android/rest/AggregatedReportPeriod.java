package com.zennotor.vcc.android.rest;

import androidx.collection.b0_2;

import serialization.JsonField;

public enum AggregatedReportPeriod {
    @JsonField("0") AdHoc(0),
    @JsonField("1") Quarter(1),
    @JsonField("2") HalfHour(2),
    @JsonField("3") Hour(3),
    @JsonField("4") Day(4),
    @JsonField("5") Week(5),
    @JsonField("6") Month(6);

    private final int value;
    private static b0_2 map = new b0_2(AggregatedReportPeriod.values().length);

    private AggregatedReportPeriod(int value)
    {
        this.value = value;
    }

    static {
        for (AggregatedReportPeriod e : AggregatedReportPeriod.values()) {
            map.m(e.getValue(), e);
        }
    }

    /**
     * Overloads the built-in valueOf(String), which matches constant names. This one takes the
     * numeric code, e.g. 4 for Day.
     */
    public static AggregatedReportPeriod valueOf(int id) {
        return (AggregatedReportPeriod) map.g(id);
    }

    public int getValue() {
        return value;
    }
}
