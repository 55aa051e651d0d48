/*
 * Callback contract for incoming chat traffic: regular and function messages, screen taps,
 * delivery confirmations, and typing started or cleared notifications.
 */
package com.zennotor.vcc.shared.business;

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage;
import com.zennotor.vcc.android.rest.ChatMessageReadRequest;

public interface IChatMessageReceiver {
    void receiveChatMessage(ChatMessage chatMessage);
    void receiveScreenTap();
    void receiveFunctionMessage(ChatMessage message);
    void receiveMessageDelivered(ChatMessageReadRequest request);
    void receiveTypingClearedNotification();
    void receiveTypingNotification(ChatMessage message);
}
