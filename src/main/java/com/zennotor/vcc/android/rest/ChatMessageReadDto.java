/*
 * Holds the same five fields as ChatMessageDeliveredRequest, but the single id and the delivered
 * flag are primitives. An unset id therefore reads as 0 and an unset flag as false, and neither
 * can be told apart from a real value.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class ChatMessageReadDto
{

    private String[] ChatMessageExternalIds;

    private long ChatMessageId;

    /**
     * Array fields stay null until set, and the setters store the caller's arrays without copying.
     */
    private long[] ChatMessageIds;

    private String LastMessageExternalId;

    private boolean MessageDelivered;

    
    /**
     * @return The ChatMessageExternalIds
     */
    public String[] getChatMessageExternalIds() {
        return ChatMessageExternalIds;
    }

    /**
     * @return The ChatMessageId
     */
    public long getChatMessageId() {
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
    public boolean getMessageDelivered() {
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
    public void setChatMessageId(long ChatMessageId) {
        // Accepts any long, negatives included, because no range is checked.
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
    public void setMessageDelivered(boolean MessageDelivered) {
        this.MessageDelivered = MessageDelivered;
    }

    @Override
    public String toString() {
        // Uses the same field order as ChatMessageDeliveredRequest.toString, but the primitive id
        // and flag print as a number and as true or false, never as null. The arrays print through
        // Arrays.toString, which renders a null array as null.
        return StringLookup.get(16053) + ChatMessageId + StringLookup.get(16054) + Arrays.toString(ChatMessageIds) + StringLookup.get(16055) + MessageDelivered + StringLookup.get(16056) + Arrays.toString(ChatMessageExternalIds) + StringLookup.get(16057) + LastMessageExternalId + StringLookup.get(16058);
    }
}
