/*
 * Enumerates chat entry kinds with int codes 0 to 3 equal to their serialized names, and the
 * static block indexes every constant by its code for valueOf(int).
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum ChatEntryType {

    @SerializedName("0")
    Unknown(0),

    @SerializedName("1")
    ChatMessage(1),

    @SerializedName("2")
    RichContent(2),

    @SerializedName("3")
    Deeplink(3)

    ;

    private final int value;

    ChatEntryType(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    private static SparseArrayCompat<ChatEntryType> map = new SparseArrayCompat<>(ChatEntryType.values().length);
    static {
        for (ChatEntryType item : ChatEntryType.values()) {
            map.put(item.getValue(), item);
        }
    }

    /**
     * Gives RichContent for 2 and null for any code outside 0 to 3, so callers must handle null.
     */
    public static ChatEntryType valueOf(int value) {
        return map.get(value);
    }

}
