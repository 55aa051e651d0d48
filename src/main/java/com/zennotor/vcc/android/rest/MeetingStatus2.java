package com.zennotor.vcc.android.rest;

import androidx.collection.b0_2;

import serialization.JsonField;

/**
 * Mirrors MeetingStatus but is not assignable to it. Keep the two number sets equal if either
 * changes.
 */
public enum MeetingStatus2 {
    /**
     *  (0x00000000) Unknown
     */
    @JsonField("0")
    Unknown(0x00000000),
    /**
     *  (0x00000001) OK
     */
    @JsonField("1")
    OK(0x00000001),
    /**
     *  (0x00000002) Invalid
     */
    @JsonField("2")
    Invalid(0x00000002);

    private final int value;
    public int getValue() {
        return value;
    }
    private static b0_2 map = new b0_2(MeetingStatus2.values().length);

    static {
        for (MeetingStatus2 status : MeetingStatus2.values()) {
            map.m(status.getValue(), status);
        }
    }
    /**
     * For example, 2 gives Invalid.
     */
    public static MeetingStatus2 valueOf(int value) {
        return (MeetingStatus2) map.g(value);
    }

    MeetingStatus2(int value) {
        this.value = value;
    }
}
