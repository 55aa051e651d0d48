/*
 * Request kinds, each with an int code that matches its Gson serialized name, so JSON carries the
 * number as a string.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum RequestType {

    @SerializedName("0")
    Unknown(0),

    @SerializedName("1")
    Create(1),

    @SerializedName("2")
    Update(2),

    @SerializedName("3")
    Delete(3),

    @SerializedName("4")
    StateChanged(4),;

    private final int value;

    /**
     * This is filled once in the static block, after all constants exist.
     */
    private static SparseArrayCompat map = new SparseArrayCompat(values().length);

    static {
        for (RequestType requestType : RequestType.values()) {
            map.put(requestType.getValue(), requestType);
        }
    }

    /**
     * Looks up the code in the map: 3 gives Delete, and an unmapped code gives null.
     */
    public static RequestType valueOf(int requestType) {
        return (RequestType) map.get(requestType);
    }

    RequestType(int i) {
        this.value = i;
    }

    public int getValue() {
        return value;
    }
}
