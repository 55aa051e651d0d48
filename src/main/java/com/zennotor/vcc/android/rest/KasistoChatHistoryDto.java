/*
 * Bundles an array of DetailedChatMessageDto entries with a HashMap from String keys to Integer
 * values.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;
import java.util.HashMap;

import proxy.StringLookup;

public class KasistoChatHistoryDto {

    private DetailedChatMessageDto[] ChatEntries;
    /**
     * Typed as HashMap rather than Map, so the setter accepts only a HashMap; the getter returns
     * the stored map itself.
     */
    private HashMap<String, Integer> Intents;

    public DetailedChatMessageDto[] getChatEntries() {
        return ChatEntries;
    }

    public HashMap<String, Integer> getIntents() {
        return Intents;
    }

    public void setChatEntries(DetailedChatMessageDto[] chatEntries) {
        ChatEntries = chatEntries;
    }

    public void setIntents(HashMap<String, Integer> intents) {
        Intents = intents;
    }

    @Override
    public String toString() {
        // Entries print through Arrays.toString, and the map prints in HashMap iteration order,
        // which follows hash buckets, not insertion order.
        return StringLookup.get(34897)
                + Arrays.toString(ChatEntries)
                + StringLookup.get(34898)
                + Intents
                + StringLookup.get(34899);
    }
}
