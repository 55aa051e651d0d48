/*
 * Wraps a single MessengerChatMessageDto as the body of a new-message request.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class NewChatMessageRequest {
    /**
     * Obiekt reprezentujący wiadomość czatu
     */
    private MessengerChatMessageDto MessengerChatMessageDto;

    /**
     * Returns the wrapped message as stored, which is null until the setter is called.
     */
    public MessengerChatMessageDto getMessengerChatMessageDto() {
        return MessengerChatMessageDto;
    }

    public void setMessengerChatMessageDto(MessengerChatMessageDto messengerChatMessageDto) {
        MessengerChatMessageDto = messengerChatMessageDto;
    }

    @Override
    public String toString() {
        return StringLookup.get(26368) + MessengerChatMessageDto +
                StringLookup.get(26369);
    }
}
