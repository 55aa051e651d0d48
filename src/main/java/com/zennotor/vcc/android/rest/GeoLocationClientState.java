/*
 * Enumerates four geolocation states, Unknown, Admissible, Inadmissible and Error, with codes 0 to
 * 3 that match their SerializedName strings.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum GeoLocationClientState {
    @SerializedName("0") Unknown(0),
    @SerializedName("1") Admissible(1),
    @SerializedName("2") Inadmissible(2),
    @SerializedName("3") Error(3);

    private final int value;
    private GeoLocationClientState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    private static SparseArrayCompat<GeoLocationClientState> map = new SparseArrayCompat<GeoLocationClientState>(GeoLocationClientState.values().length);
    static {
        for (GeoLocationClientState type : GeoLocationClientState.values()) {
            map.put(type.getValue(), type);
        }
    }

    /**
     * Maps an integer code back through the static index: valueOf(0) gives Unknown, but an
     * unlisted code gives null, not Unknown, so callers must check for null.
     */
    public static GeoLocationClientState valueOf(int type) {
        return map.get(type);
    }
};
