package com.zennotor.vcc.android.rest;

import androidx.collection.b0_2;

import json.JsonField;

/**
 * Numbers run 0 to 7 without gaps, and each JsonField value equals its constructor number.
 */
public enum SegmentOrigin {
    @JsonField(value = "0")
    Unknown(0),
    @JsonField(value = "1")
    Standard(1),
    @JsonField(value = "2")
    Transfer(2),
    @JsonField(value = "3")
    Consultation(3),
    @JsonField(value = "4")
    Conference(4),
    @JsonField(value = "5")
    Requeued(5),
    @JsonField(value = "6")
    Redirected(6),
    @JsonField(value = "7")
    TransferRequeued(7);

    private static b0_2 map = new b0_2(values().length);

    static {
        for (SegmentOrigin type : SegmentOrigin.values()) {
            map.m(type.getValue(), type);
        }
    }

    private final int value;

    SegmentOrigin(int i) {
        this.value = i;
    }

    /**
     * Looks up by the number registered in the static block. Enum.valueOf(String) still resolves
     * by name separately.
     */
    public static SegmentOrigin valueOf(int i) {
        return (SegmentOrigin) map.g(i);
    }

    public int getValue() {
        return this.value;
    }
}
