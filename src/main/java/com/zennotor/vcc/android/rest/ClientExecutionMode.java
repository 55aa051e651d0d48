/*
 * Maps client execution modes to integer codes in both directions. The SerializedName annotations
 * make JSON carry each constant as its digit string. The static block then fills a
 * SparseArrayCompat from values() so valueOf(int) can turn a code back into a constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum ClientExecutionMode {
    @SerializedName("0")
    Default(0),
    @SerializedName("1")
    Private(1);
    private static SparseArrayCompat<ClientExecutionMode> map = new SparseArrayCompat<ClientExecutionMode>(
            ClientExecutionMode.values().length);

    static {
        for (ClientExecutionMode v : ClientExecutionMode.values())
            map.put(v.getValue(), v);
    }

    private final int value;

    ClientExecutionMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Overloads the built-in valueOf(String). A code with no constant, such as 2, returns null.
     */
    public static ClientExecutionMode valueOf(int value) {
        return map.get(value);
    }
}
