/*
 * Implements the customer chat service as thin forwarding to RestProxyBase.syncCall. Each
 * operation picks its own StringLookup entry and passes the request object, when it has one, plus
 * the expected response class and callbacks. Four operations each come as a pair: one takes only a
 * success callback, the other also takes an Action1<Exception> for failures. Every method here
 * reads a separate lookup index. The only collaborators are those the constructor hands to the
 * base class, and no state is kept between calls.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.ChatMessageReadRequest;
import com.zennotor.vcc.android.rest.GetNewMessagesRequest;
import com.zennotor.vcc.android.rest.GetNewMessagesResponse;
import com.zennotor.vcc.android.rest.GetRecentChatMessagesRequest;
import com.zennotor.vcc.android.rest.GetRecentChatMessagesResponse;
import com.zennotor.vcc.android.rest.GetUnreadMessagesCountResponse;
import com.zennotor.vcc.shared.communication.service.ICustomerChatService;

import strings.StringLookup;

public class CustomerChatServiceRestProxy extends RestProxyBase implements ICustomerChatService {
  public CustomerChatServiceRestProxy(IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {
    super(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory);
  }

  @Override
  public void chatMessageRead(ChatMessageReadRequest request, Action0 callback) {
    // Marking a message read returns no response body, so this uses the syncCall form with an
    // Action0 and no response class.
    syncCall(StringLookup.lookup(19535), request, callback);
  }

  @Override
  public void getNewMessages(GetNewMessagesRequest request, Action1<GetNewMessagesResponse> callback) {
    syncCall(StringLookup.lookup(19537), request, GetNewMessagesResponse.class, callback);
  }

  @Override
  public void getRecentChatMessages(GetRecentChatMessagesRequest request,
      Action1<GetRecentChatMessagesResponse> callback) {
    syncCall(StringLookup.lookup(19539), request, GetRecentChatMessagesResponse.class, callback);
  }

  @Override
  public void getUnreadMessagesCount(Action1<GetUnreadMessagesCountResponse> callback) {
    // The unread count sends no request object, so this syncCall form takes only the operation
    // string, the response type and the callback.
    syncCall(StringLookup.lookup(19542), GetUnreadMessagesCountResponse.class, callback);
  }

  @Override
  public void chatMessageRead(ChatMessageReadRequest request, Action0 callback,
      Action1<Exception> onFailure) {
    // Same as the two-argument chatMessageRead, but also hands onFailure to the base class.
    syncCall(StringLookup.lookup(19536), request, callback, onFailure);
  }

  @Override
  public void getNewMessages(GetNewMessagesRequest request, Action1<GetNewMessagesResponse> callback,
      Action1<Exception> onFailure) {
    syncCall(StringLookup.lookup(19538), request, GetNewMessagesResponse.class, callback, onFailure);
  }

  @Override
  public void getRecentChatMessages(GetRecentChatMessagesRequest request,
      Action1<GetRecentChatMessagesResponse> callback, Action1<Exception> onFailure) {
    syncCall(StringLookup.lookup(19540), request, GetRecentChatMessagesResponse.class, callback, onFailure);
  }

  @Override
  public void getUnreadMessagesCount(Action1<GetUnreadMessagesCountResponse> callback,
      Action1<Exception> onFailure) {
    syncCall(StringLookup.lookup(19543), GetUnreadMessagesCountResponse.class, callback, onFailure);
  }

  @Override
  protected String getServiceName() {
    // Service name reported to RestProxyBase, looked up by index like the operation strings.
    return StringLookup.lookup(19541);
  }
}
