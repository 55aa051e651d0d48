/*
 * Enumerates chat history item kinds with codes starting at 0 for ChatMessage, whereas
 * ChatEntryType gives ChatMessage the code 1, so the two code sets are not interchangeable.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum ChatHistoryItemType {

    @SerializedName("0")
    ChatMessage(0),

    @SerializedName("1")
    SentFile(1),

    @SerializedName("2")
    WelcomeMessage(2),

    @SerializedName("3")
    RichContent(3),

    @SerializedName("4")
    Deeplink(4),

    @SerializedName("5")
    LogEntry(5)

    ;

    private final int value;

    ChatHistoryItemType(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    private static SparseArrayCompat<ChatHistoryItemType> map = new SparseArrayCompat<>(ChatHistoryItemType.values().length);
    static {
        for (ChatHistoryItemType item : ChatHistoryItemType.values()) {
            map.put(item.getValue(), item);
        }
    }

    /**
     * Reads from the map filled at class load: 3 gives RichContent and 6 gives null.
     */
    public static ChatHistoryItemType valueOf(int value) {
        return map.get(value);
    }

}
