/*
 * Encodes a selective-recording report type as an integer from 0 to 3 and decodes it again; the
 * Gson names carry the same digits, and a static block fills map from values() before valueOf(int)
 * can run.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum SelectiveRecordingReportType {
    @SerializedName(value = "0")
    Unknown(0),
    @SerializedName(value = "1")
    Recorded(1),
    @SerializedName(value = "2")
    NotRecorded(2),
    @SerializedName(value = "3")
    Mixed(3);

    private static SparseArrayCompat map = new SparseArrayCompat(values().length);

    static {
        for (SelectiveRecordingReportType type : SelectiveRecordingReportType.values()) {
            map.put(type.getValue(), type);
        }
    }

    private final int value;

    SelectiveRecordingReportType(int i) {
        this.value = i;
    }

    /**
     * Any code outside 0 to 3 returns null, so callers must check the result before use.
     */
    public static SelectiveRecordingReportType valueOf(int i) {
        return (SelectiveRecordingReportType) map.get(i);
    }

    public int getValue() {
        return this.value;
    }
}
