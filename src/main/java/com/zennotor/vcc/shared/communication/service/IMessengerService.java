/*
 * Announces a new chat message and delivers the NewChatMessageResponse through onSuccess. An
 * overload adds an Exception callback.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.NewChatMessageRequest;
import com.zennotor.vcc.android.rest.NewChatMessageResponse;

public interface IMessengerService {
  void indicateNewChatMessage (NewChatMessageRequest request, Action1<NewChatMessageResponse> onSuccess);
  void indicateNewChatMessage (NewChatMessageRequest request, Action1<NewChatMessageResponse> onSuccess, Action1<Exception> onError);
}
