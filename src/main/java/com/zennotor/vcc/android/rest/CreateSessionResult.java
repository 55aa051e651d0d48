/*
 * Maps the three session-creation outcomes (0 Completed, 1 PrivateModeNotAllowed, 2 ClientBanned)
 * to and from their numbers, using the same pattern of serialized names plus a lookup table.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum CreateSessionResult {
    @SerializedName("0")
    Completed(0),
    @SerializedName("1")
    PrivateModeNotAllowed(1),
    @SerializedName("2")
    ClientBanned(2);

    CreateSessionResult(int value) {
        this.value = value;
    }

    private final int value;

    public int getValue() {
        return value;
    }

    private static SparseArrayCompat<CreateSessionResult> map = new SparseArrayCompat<CreateSessionResult>(CreateSessionResult.values().length);

    /**
     * Returns null for any number other than 0, 1 or 2, so callers must check the result.
     */
    public static CreateSessionResult valueOf(int value) {
        return map.get(value);
    }

    static {
        for (CreateSessionResult it : CreateSessionResult.values()) {
            map.put(it.getValue(), it);
        }
    }
}
