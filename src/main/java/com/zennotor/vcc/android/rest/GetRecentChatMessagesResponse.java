/*
 * Wraps the array of chat history items in a recent chat messages response.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class GetRecentChatMessagesResponse {
    private ChatHistoryItemDto[] ChatHistoryItems;

    public GetRecentChatMessagesResponse() {
    }

    public ChatHistoryItemDto[] getChatHistoryItems() {
        return this.ChatHistoryItems;
    }

    public void setChatHistoryItems(ChatHistoryItemDto[] chatHistoryItems) {
        this.ChatHistoryItems = chatHistoryItems;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each item, or null for a null array.
        return StringLookup.lookup(34049) + Arrays.toString(this.ChatHistoryItems) + StringLookup.lookup(34050);
    }
}
