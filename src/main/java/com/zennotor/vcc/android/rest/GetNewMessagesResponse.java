/*
 * Wraps the array of chat history items in a new-messages response.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class GetNewMessagesResponse {
    private ChatHistoryItemDto[] NewestItems;

    public GetNewMessagesResponse() {
    }

    public ChatHistoryItemDto[] getNewestItems() {
        return this.NewestItems;
    }

    public void setNewestItems(ChatHistoryItemDto[] newestItems) {
        this.NewestItems = newestItems;
    }

    @Override
    public String toString() {
        // Arrays.toString renders a null array as null and otherwise calls each element's
        // toString.
        return StringLookup.lookup(10730) + Arrays.toString(this.NewestItems) + StringLookup.lookup(10731);
    }
}
