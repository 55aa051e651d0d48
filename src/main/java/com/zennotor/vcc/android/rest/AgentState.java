/*
 * Enumerates agent states with int codes 0 to 3, serialized as those codes in string form;
 * valueOf(int) resolves a code to its constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

/**
 * Enum definition
 *
 */
public enum AgentState {

    @SerializedName("0")
    SignedOff(0),
    @SerializedName("1")
    Busy(1),
    @SerializedName("2")
    AutoIn(2),
    @SerializedName("3")
    Away(3)
    ;

    private final int value;
    /**
     * Filled by the static block below, which runs after all constants exist.
     */
    private static SparseArrayCompat<AgentState> map = new SparseArrayCompat<AgentState>(AgentState.values().length);
    static {
        for (AgentState item : AgentState.values()) {
            map.put(item.getValue(), item);
        }
    }

    private AgentState(final int value) { this.value = value; }

    public int getValue() { return value; }

    public static AgentState valueOf(int value) {
        // Unknown codes give null, such as valueOf(4); valueOf(2) gives AutoIn.
        return map.get(value);
    }

}
