/*
 * Distinguishes chat messages (code 0) from file messages (code 1), and converts a code back to
 * its constant through a SparseArrayCompat table.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum IsReadMessageType {

    @SerializedName("0")
    ChatMessage(0),

    @SerializedName("1")
    FileMessage(1);

    private static SparseArrayCompat<IsReadMessageType> map = new SparseArrayCompat<>(IsReadMessageType.values().length);
    static {
        for (IsReadMessageType status : IsReadMessageType.values()) {
            map.put(status.getValue(), status);
        }
    }

    private final int value;

    IsReadMessageType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * The parameter is named status but takes a message-type code; valueOf(1) returns FileMessage,
     * and any code other than 0 or 1 returns null.
     */
    public static IsReadMessageType valueOf(int status) {
        return map.get(status);
    }
}
