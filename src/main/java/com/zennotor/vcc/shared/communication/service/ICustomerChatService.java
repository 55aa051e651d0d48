/*
 * Declares chat calls for the customer side: marking a message read, polling for new messages,
 * loading recent messages and counting unread ones. Each returns void with its result delivered
 * through onSuccess, and a second overload of each adds onError.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.ChatMessageReadRequest;
import com.zennotor.vcc.android.rest.GetNewMessagesRequest;
import com.zennotor.vcc.android.rest.GetNewMessagesResponse;
import com.zennotor.vcc.android.rest.GetRecentChatMessagesRequest;
import com.zennotor.vcc.android.rest.GetRecentChatMessagesResponse;
import com.zennotor.vcc.android.rest.GetUnreadMessagesCountResponse;

public interface ICustomerChatService
{
    void chatMessageRead(ChatMessageReadRequest request, Action0 onSuccess);
    void chatMessageRead(ChatMessageReadRequest request, Action0 onSuccess, Action1<Exception> onError);
    void getNewMessages(GetNewMessagesRequest request, Action1<GetNewMessagesResponse> onSuccess);
    void getNewMessages(GetNewMessagesRequest request, Action1<GetNewMessagesResponse> onSuccess, Action1<Exception> onError);
    /**
     * Unlike the deprecated parameterless getRecentChatMessages in IChatService, this method takes
     * a GetRecentChatMessagesRequest while returning the same response type.
     */
    void getRecentChatMessages(GetRecentChatMessagesRequest request, Action1<GetRecentChatMessagesResponse> onSuccess);
    void getRecentChatMessages(GetRecentChatMessagesRequest request, Action1<GetRecentChatMessagesResponse> onSuccess, Action1<Exception> onError);
    void getUnreadMessagesCount(Action1<GetUnreadMessagesCountResponse> onSuccess);
    void getUnreadMessagesCount(Action1<GetUnreadMessagesCountResponse> onSuccess, Action1<Exception> onError);
}
