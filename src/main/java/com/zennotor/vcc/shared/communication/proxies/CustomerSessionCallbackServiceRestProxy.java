/*
 * Implements ICustomerSessionCallbackService by forwarding getPendingCallbacks to
 * RestProxyBase.syncCall. It passes a StringLookup operation string, the request and
 * GetPendingCallbacksResponse as the result type. The overload with onFailure differs only in
 * passing that handler on and in using its own lookup index.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.GetPendingCallbacksRequest;
import com.zennotor.vcc.android.rest.GetPendingCallbacksResponse;
import com.zennotor.vcc.shared.communication.service.ICustomerSessionCallbackService;

import strings.StringLookup;

public class CustomerSessionCallbackServiceRestProxy extends RestProxyBase implements ICustomerSessionCallbackService {
  public CustomerSessionCallbackServiceRestProxy(IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {
    super(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory);
  }

  @Override
  public void getPendingCallbacks(GetPendingCallbacksRequest request,
      Action1<GetPendingCallbacksResponse> callback) {
    // Success-only form; unlike the overload below, it hands no failure handler to syncCall.
    syncCall(StringLookup.lookup(17266), request, GetPendingCallbacksResponse.class, callback);
  }

  @Override
  public void getPendingCallbacks(GetPendingCallbacksRequest request,
      Action1<GetPendingCallbacksResponse> callback, Action1<Exception> onFailure) {
    syncCall(StringLookup.lookup(17267), request, GetPendingCallbacksResponse.class, callback, onFailure);
  }

  @Override
  protected String getServiceName() {
    // Service name supplied to the base class.
    return StringLookup.lookup(17268);
  }
}
