/*
 * Maps client feature kinds to integer codes 0 to 4. Each constant's SerializedName carries the
 * same number as text for JSON. A SparseArrayCompat, filled once in the static block, serves
 * reverse lookups by code.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum ClientFeature {
    @SerializedName("0")
    Unknown(0),
    @SerializedName("1")
    PresentationBrush(1),
    @SerializedName("2")
    Upgrade(2),
    @SerializedName("3")
    Presentation(3),
    @SerializedName("4")
    ClientScreenSharing(4);
    private static SparseArrayCompat<ClientFeature> map = new SparseArrayCompat<ClientFeature>(
            ClientFeature.values().length);

    static {
        for (ClientFeature v : ClientFeature.values())
            map.put(v.getValue(), v);
    }

    private final int value;

    ClientFeature(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * valueOf(2) returns Upgrade, but valueOf(5) returns null because no constant has that code.
     * Callers must check the result before dereferencing it.
     */
    public static ClientFeature valueOf(int value) {
        return map.get(value);
    }
}
