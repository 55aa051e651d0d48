/*
 * Maps screen share states 0 to 3 to integer codes, serialized as digit strings for JSON. Reverse
 * lookup by code goes through a SparseArrayCompat filled once in the static block.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum ClientScreenShareStatus {
    @SerializedName("0")
    NotStarted(0),
    @SerializedName("1")
    Started(1),
    @SerializedName("2")
    Stopped(2),
    @SerializedName("3")
    Cancelled(3);

    static private SparseArrayCompat<ClientScreenShareStatus> map = new SparseArrayCompat<>(ClientScreenShareStatus.values().length);

    static {
        for (ClientScreenShareStatus v : ClientScreenShareStatus.values()) {
            map.put(v.getValue(), v);
        }
    }

    private final int value;

    ClientScreenShareStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * valueOf(3) returns Cancelled. Any code other than 0 to 3 yields null, which callers need to
     * handle.
     */
    public static ClientScreenShareStatus valueOf(int value) {
        return map.get(value);
    }
}
