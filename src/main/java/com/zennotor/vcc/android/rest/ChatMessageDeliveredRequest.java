/*
 * Carries delivery data for chat messages, which it can identify by one numeric id, an array of
 * numeric ids, an array of external ids or the last external id, together with a delivered flag.
 * The single id and the flag use the wrappers Long and Boolean, so they stay null when unset,
 * unlike the primitives in ChatMessageReadDto, which default to 0 and false.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class ChatMessageDeliveredRequest
{

    /**
     * The setter keeps the caller's array reference, so later edits to that array change this
     * request.
     */
    private String[] ChatMessageExternalIds;

    private Long ChatMessageId;

    private long[] ChatMessageIds;

    private String LastMessageExternalId;

    /**
     * Null means the flag was never set, and unboxing that null into a boolean throws
     * NullPointerException.
     */
    private Boolean MessageDelivered;

    
    /**
     * @return The ChatMessageExternalIds
     */
    public String[] getChatMessageExternalIds() {
        return ChatMessageExternalIds;
    }

    /**
     * @return The ChatMessageId
     */
    public Long getChatMessageId() {
        return ChatMessageId;
    }

    /**
     * @return The ChatMessageIds
     */
    public long[] getChatMessageIds() {
        return ChatMessageIds;
    }

    /**
     * @return The LastMessageExternalId
     */
    public String getLastMessageExternalId() {
        return LastMessageExternalId;
    }

    /**
     * @return The MessageDelivered
     */
    public Boolean getMessageDelivered() {
        return MessageDelivered;
    }

    /**
     * @param ChatMessageExternalIds The ChatMessageExternalIds
     */
    public void setChatMessageExternalIds(String[] ChatMessageExternalIds) {
        this.ChatMessageExternalIds = ChatMessageExternalIds;
    }

    /**
     * @param ChatMessageId The ChatMessageId
     */
    public void setChatMessageId(Long ChatMessageId) {
        this.ChatMessageId = ChatMessageId;
    }

    /**
     * @param ChatMessageIds The ChatMessageIds
     */
    public void setChatMessageIds(long[] ChatMessageIds) {
        this.ChatMessageIds = ChatMessageIds;
    }

    /**
     * @param LastMessageExternalId The LastMessageExternalId
     */
    public void setLastMessageExternalId(String LastMessageExternalId) {
        this.LastMessageExternalId = LastMessageExternalId;
    }

    /**
     * @param MessageDelivered The MessageDelivered
     */
    public void setMessageDelivered(Boolean MessageDelivered) {
        this.MessageDelivered = MessageDelivered;
    }

    @Override
    public String toString() {
        // Arrays.toString renders each array's items, or null when an array field is unset, and
        // plain concatenation prints a null ChatMessageId or MessageDelivered as null.
        return StringLookup.get(22469) + ChatMessageId + StringLookup.get(22470) + Arrays.toString(ChatMessageIds) + StringLookup.get(22471) + MessageDelivered + StringLookup.get(22472) + Arrays.toString(ChatMessageExternalIds) + StringLookup.get(22473) + LastMessageExternalId + StringLookup.get(22474);
    }
}
