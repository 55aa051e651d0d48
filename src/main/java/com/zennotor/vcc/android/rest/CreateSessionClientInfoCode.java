/*
 * Enum with a single constant, LastChatNotDelivered. Its code 0 is also its serialized name, and a
 * one-entry table maps that code back to the constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum CreateSessionClientInfoCode {

    @SerializedName("0")
    LastChatNotDelivered(0);

    private final int value;

    CreateSessionClientInfoCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    // Lookup of CreateSessionClientInfoCode by its int value
    private static SparseArrayCompat<CreateSessionClientInfoCode> map = new SparseArrayCompat<>(CreateSessionClientInfoCode.values().length);

    static {
        for (CreateSessionClientInfoCode item : CreateSessionClientInfoCode.values()) {
            map.put(item.getValue(), item);
        }
    }

    /**
     * Only code 0 maps to a constant; valueOf(1), or any other code, returns null.
     */
    public static CreateSessionClientInfoCode valueOf(int value) {
        return map.get(value);
    }
}
