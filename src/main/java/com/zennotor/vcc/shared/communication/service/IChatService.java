/*
 * Declares chat operations for the active interaction: reading history, sending messages, and
 * signalling typing, typing cleared, closing for inactivity and cache clearing. Every method
 * returns void and comes in two overloads. Results arrive only through onSuccess, as a response
 * object for Action1 callbacks or as bare completion for Action0 callbacks. Only the longer
 * overload takes an onError callback.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.ChatMessageDto;
import com.zennotor.vcc.android.rest.GetRecentChatMessagesResponse;
import com.zennotor.vcc.android.rest.SendChatMessageRequest;

public interface IChatService
{
    void clearChatHistoryCacheWhenTransferNewEngagement(Action0 onSuccess);
    void clearChatHistoryCacheWhenTransferNewEngagement(Action0 onSuccess, Action1<Exception> onError);
    void getChatHistoryForActiveInteraction(Action1<GetRecentChatMessagesResponse> onSuccess);
    void getChatHistoryForActiveInteraction(Action1<GetRecentChatMessagesResponse> onSuccess, Action1<Exception> onError);
    /**
     * Deprecated, so calls to either overload draw compiler warnings;
     * getChatHistoryForActiveInteraction delivers the same GetRecentChatMessagesResponse type
     * without needing a request.
     */
    @Deprecated
    void getRecentChatMessages(Action1<GetRecentChatMessagesResponse> onSuccess);
    @Deprecated
    void getRecentChatMessages(Action1<GetRecentChatMessagesResponse> onSuccess, Action1<Exception> onError);
    void notifyAboutClosingDueToInactivity(Action0 onSuccess);
    void notifyAboutClosingDueToInactivity(Action0 onSuccess, Action1<Exception> onError);
    void notifyPartyClearTypingChatMessage(Action0 onSuccess);
    void notifyPartyClearTypingChatMessage(Action0 onSuccess, Action1<Exception> onError);
    void notifyPartyIsTypingChatMessage(Action0 onSuccess);
    void notifyPartyIsTypingChatMessage(Action0 onSuccess, Action1<Exception> onError);
    void sendChatMessage(SendChatMessageRequest request, Action1<ChatMessageDto> onSuccess);
    void sendChatMessage(SendChatMessageRequest request, Action1<ChatMessageDto> onSuccess, Action1<Exception> onError);
}
