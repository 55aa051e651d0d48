package com.zennotor.vcc.android.rest;

import androidx.collection.b0_2;

import serialization.JsonField;

public enum AlignTextAboutStartingScreenShare {
    /**
     * Each JSON code matches its constructor value, so reordering constants changes neither.
     * Unknown keeps code 0.
     */
    @JsonField("0") Unknown(0),
    @JsonField("1") Left(1),
    @JsonField("2") Center(2),
    @JsonField("3") Justify(3);

    private final int value;
    private static b0_2 map = new b0_2(AlignTextAboutStartingScreenShare.values().length);

    private AlignTextAboutStartingScreenShare(int value)
    {
        this.value = value;
    }

    static {
        for (AlignTextAboutStartingScreenShare e : AlignTextAboutStartingScreenShare.values()) {
            map.m(e.getValue(), e);
        }
    }

    public static AlignTextAboutStartingScreenShare valueOf(int id) {
        return (AlignTextAboutStartingScreenShare) map.g(id);
    }

    public int getValue() {
        return value;
    }
}
