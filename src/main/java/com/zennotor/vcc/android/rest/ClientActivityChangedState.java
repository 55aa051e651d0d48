/*
 * Enumerates three client activity states, Active as 0, InactivityWarning as 1 and Inactive as 2,
 * with each code equal to its serialized name and a code-to-constant map built once at class load.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum ClientActivityChangedState {

    @SerializedName("0")
    Active(0),

    @SerializedName("1")
    InactivityWarning(1),

    @SerializedName("2")
    Inactive(2)

    ;

    private final int value;

    ClientActivityChangedState(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    private static SparseArrayCompat<ClientActivityChangedState> map = new SparseArrayCompat<>(ClientActivityChangedState.values().length);
    static {
        for (ClientActivityChangedState item : ClientActivityChangedState.values()) {
            map.put(item.getValue(), item);
        }
    }

    /**
     * Returns Inactive for 2, and null for any code below 0 or above 2.
     */
    public static ClientActivityChangedState valueOf(int value) {
        return map.get(value);
    }

}
