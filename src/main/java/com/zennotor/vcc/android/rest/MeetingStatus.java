/*
 * Gives a meeting status as Unknown (0), OK (1) or Invalid (2). Gson writes each as the quoted
 * code from its annotation, and valueOf(int) maps a raw code back through a table filled at class
 * initialization.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum MeetingStatus {
    @SerializedName("0")
    Unknown(0),
    @SerializedName("1")
    OK(1),
    @SerializedName("2")
    Invalid(2);

    private static SparseArrayCompat<MeetingStatus> map = new SparseArrayCompat<>(MeetingStatus.values().length);

    static {
        for (MeetingStatus item : MeetingStatus.values()) {
            map.put(item.getValue(), item);
        }
    }

    private final int value;

    MeetingStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns null for an unlisted code, which is distinct from the Unknown constant returned for
     * code 0.
     */
    public static MeetingStatus valueOf(int meetingStatus) {
        return map.get(meetingStatus);
    }
}
