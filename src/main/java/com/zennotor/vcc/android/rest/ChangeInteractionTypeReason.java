/*
 * Two-value enum with int codes 0 and 1 that match the serialized names, plus a code-to-constant
 * map built once at class load.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum ChangeInteractionTypeReason {

    @SerializedName("0")
    Upgrade(0),

    @SerializedName("1")
    Transfer(1)

    ;

    private final int value;

    ChangeInteractionTypeReason(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    private static SparseArrayCompat<ChangeInteractionTypeReason> map = new SparseArrayCompat<>(ChangeInteractionTypeReason.values().length);
    static {
        for (ChangeInteractionTypeReason item : ChangeInteractionTypeReason.values()) {
            map.put(item.getValue(), item);
        }
    }

    /**
     * Returns Upgrade for 0 and Transfer for 1, and null for any other code.
     */
    public static ChangeInteractionTypeReason valueOf(int value) {
        return map.get(value);
    }

}
