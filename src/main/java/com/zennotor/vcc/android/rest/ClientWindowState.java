/*
 * Names three window states with codes 0 to 2, which are also their serialized names, and keeps a
 * table from each code back to its constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum ClientWindowState {

    @SerializedName("0")
    NotChanged(0),

    @SerializedName("1")
    Maximized(1),

    @SerializedName("2")
    Minimized(2);

    private final int value;

    ClientWindowState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    // Lookup of ClientWindowState by its int value
    private static SparseArrayCompat<ClientWindowState> map = new SparseArrayCompat<>(ClientWindowState.values().length);

    static {
        // The map field is declared above this block, so it is created before the block runs and
        // the loop fills an existing table.
        for (ClientWindowState item : ClientWindowState.values()) {
            map.put(item.getValue(), item);
        }
    }

    public static ClientWindowState valueOf(int value) {
        return map.get(value);
    }
}
