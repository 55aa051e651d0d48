/*
 * Declares callback-based calls around a mobile SDK session: creating one, checking whether a
 * parent session exists, and fetching pending callbacks. Each takes its own request type and
 * returns its own response type through onSuccess. Each also has an overload that adds an
 * Exception callback.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.CheckParentSessionExistsRequest;
import com.zennotor.vcc.android.rest.CheckParentSessionExistsResponse;
import com.zennotor.vcc.android.rest.CreateMobileSdkSessionRequest;
import com.zennotor.vcc.android.rest.CreateMobileSdkSessionResponse;
import com.zennotor.vcc.android.rest.GetMobileSdkPendingCallbacksRequest;
import com.zennotor.vcc.android.rest.GetMobileSdkPendingCallbacksResponse;

public interface IMobileSdkSessionService {
  void createMobileSdkSession (CreateMobileSdkSessionRequest request, Action1<CreateMobileSdkSessionResponse> onSuccess);
  void createMobileSdkSession (CreateMobileSdkSessionRequest request, Action1<CreateMobileSdkSessionResponse> onSuccess, Action1<Exception> onError);
  /**
   * The answer about the parent session arrives only inside CheckParentSessionExistsResponse,
   * since the method returns void.
   */
  void checkParentSessionExists (CheckParentSessionExistsRequest request, Action1<CheckParentSessionExistsResponse> onSuccess);
  void checkParentSessionExists (CheckParentSessionExistsRequest request, Action1<CheckParentSessionExistsResponse> onSuccess, Action1<Exception> onError);
  void getPendingCallbacks (GetMobileSdkPendingCallbacksRequest request, Action1<GetMobileSdkPendingCallbacksResponse> onSuccess);
  void getPendingCallbacks (GetMobileSdkPendingCallbacksRequest request, Action1<GetMobileSdkPendingCallbacksResponse> onSuccess, Action1<Exception> onError);
}
