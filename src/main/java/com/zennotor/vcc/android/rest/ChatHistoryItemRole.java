/*
 * Enumerates chat history item roles with codes 0 to 4 that match the serialized names, and a
 * sparse array filled at class load maps codes back to constants.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum ChatHistoryItemRole {

    @SerializedName("0")
    Unknown(0),

    @SerializedName("1")
    Customer(1),

    @SerializedName("2")
    Agent(2),

    @SerializedName("3")
    Inquirer(3),

    @SerializedName("4")
    SystemInformation(4)

    ;

    private final int value;

    ChatHistoryItemRole(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    private static SparseArrayCompat<ChatHistoryItemRole> map = new SparseArrayCompat<>(ChatHistoryItemRole.values().length);
    static {
        for (ChatHistoryItemRole item : ChatHistoryItemRole.values()) {
            map.put(item.getValue(), item);
        }
    }

    /**
     * Returns Agent for 2, and null for 5 or any other unlisted code.
     */
    public static ChatHistoryItemRole valueOf(int value) {
        return map.get(value);
    }

}
