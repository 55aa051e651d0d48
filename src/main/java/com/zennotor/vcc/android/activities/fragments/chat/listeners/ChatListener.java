/*
 * Callback contract for chat events: new user, system and function messages, removal of a message,
 * the typing indicator being shown or cleared, and a range update carrying bank and product
 * counts.
 */
package com.zennotor.vcc.android.activities.fragments.chat.listeners;

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage;

public interface ChatListener
{
    void onNewMessage(ChatMessage bsChatMessage);
    void onNewSystemMessage(ChatMessage bsChatMessage);
    void onNewFunctionMessage(ChatMessage bsChatMessage);
    void onRemoveMessage();
    void onNewTypingMessage();
    void onNewTypingMessageCleared();
    void onRangeUpdate(int banks, int products);
}
