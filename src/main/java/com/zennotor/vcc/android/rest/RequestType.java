package com.zennotor.vcc.android.rest;

import androidx.collection.b0_2;

import json.JsonField;

public enum RequestType {

    @JsonField("0")
    Unknown(0),

    @JsonField("1")
    Create(1),

    @JsonField("2")
    Update(2),

    @JsonField("3")
    Delete(3),

    @JsonField("4")
    StateChanged(4),;

    private final int value;

    /**
     * Must stay above the static block: initializers run in textual order, so the loop would
     * otherwise find map still null.
     */
    private static b0_2 map = new b0_2(values().length);

    static {
        for (RequestType requestType : RequestType.values()) {
            map.m(requestType.getValue(), requestType);
        }
    }

    public static RequestType valueOf(int requestType) {
        return (RequestType) map.g(requestType);
    }

    RequestType(int i) {
        this.value = i;
    }

    public int getValue() {
        return value;
    }
}
