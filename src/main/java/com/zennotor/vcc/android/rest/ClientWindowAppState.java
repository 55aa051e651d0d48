/*
 * Names three app states, each with an int code that is also its serialized name, and builds a
 * table from code to constant once, when the class loads, so that valueOf(int) can turn a number
 * back into a constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum ClientWindowAppState {

    @SerializedName("0")
    NotChanged(0),

    @SerializedName("1")
    Foreground(1),

    @SerializedName("2")
    Background(2);

    private final int value;

    ClientWindowAppState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    // Lookup of ClientWindowAppState by its int value
    private static SparseArrayCompat<ClientWindowAppState> map = new SparseArrayCompat<>(ClientWindowAppState.values().length);

    static {
        for (ClientWindowAppState item : ClientWindowAppState.values()) {
            map.put(item.getValue(), item);
        }
    }

    /**
     * Returns null for a code with no constant, such as 3. This int overload sits beside the
     * enum's own valueOf(String).
     */
    public static ClientWindowAppState valueOf(int value) {
        return map.get(value);
    }
}
