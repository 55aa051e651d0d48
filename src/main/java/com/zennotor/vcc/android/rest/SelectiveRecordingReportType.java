package com.zennotor.vcc.android.rest;

import androidx.collection.b0_2;

import json.JsonField;

/**
 * Numbers 0 to 3 are registered in the static block. Keep each one distinct so that a number
 * resolves to one constant.
 */
public enum SelectiveRecordingReportType {
    @JsonField(value = "0")
    Unknown(0),
    @JsonField(value = "1")
    Recorded(1),
    @JsonField(value = "2")
    NotRecorded(2),
    @JsonField(value = "3")
    Mixed(3);

    private static b0_2 map = new b0_2(values().length);

    static {
        // Static blocks run after enum constants are built, so values() is complete here.
        for (SelectiveRecordingReportType type : SelectiveRecordingReportType.values()) {
            map.m(type.getValue(), type);
        }
    }

    private final int value;

    SelectiveRecordingReportType(int i) {
        this.value = i;
    }

    public static SelectiveRecordingReportType valueOf(int i) {
        return (SelectiveRecordingReportType) map.g(i);
    }

    public int getValue() {
        return this.value;
    }
}
