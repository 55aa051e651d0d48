/*
 * Pairs the last external message id with an IsReadMessageType value, and both fields start null
 * because the setters accept null.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class ChatMessageReadRequest
{

    private String LastMessageExternalId;

    private IsReadMessageType MessageType;

    
    /**
     * @return The LastMessageExternalId
     */
    public String getLastMessageExternalId() {
        return LastMessageExternalId;
    }

    /**
     * @return The MessageType
     */
    public IsReadMessageType getMessageType() {
        return MessageType;
    }

    /**
     * @param LastMessageExternalId The LastMessageExternalId
     */
    public void setLastMessageExternalId(String LastMessageExternalId) {
        this.LastMessageExternalId = LastMessageExternalId;
    }

    /**
     * @param MessageType The MessageType
     */
    public void setMessageType(IsReadMessageType MessageType) {
        this.MessageType = MessageType;
    }

    @Override
    public String toString() {
        // Prints the id first and the message type second, each between text pieces from
        // StringLookup, and a null type prints as null while any other type prints through its
        // toString.
        return StringLookup.get(13297) + LastMessageExternalId + StringLookup.get(13298) + MessageType + StringLookup.get(13299);
    }
}
