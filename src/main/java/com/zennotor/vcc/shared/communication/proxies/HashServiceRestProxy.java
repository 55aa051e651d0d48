/*
 * Fetches initialization parameters for an interaction type through RestProxyBase.syncCall. It
 * sends a GetInitParamsForInteractionTypeRequest and expects a
 * GetInitParamsForInteractionTypeResponse. Only forwarding happens here; the class does no hashing
 * or other processing of the request or response. The overload with onFailure also passes a
 * failure handler through.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.GetInitParamsForInteractionTypeRequest;
import com.zennotor.vcc.android.rest.GetInitParamsForInteractionTypeResponse;
import com.zennotor.vcc.shared.communication.service.IHashService;

import strings.StringLookup;

public class HashServiceRestProxy extends RestProxyBase implements IHashService {
  public HashServiceRestProxy(IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {
    super(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory);
  }

  @Override
  public void getInitParamsForInteractionType(
      GetInitParamsForInteractionTypeRequest request,
      Action1<GetInitParamsForInteractionTypeResponse> callback) {
    // The response class passed here matches the callback's type parameter, so it tells syncCall
    // which type the callback receives.
    syncCall(StringLookup.lookup(31419), request, GetInitParamsForInteractionTypeResponse.class, callback);
  }

  @Override
  public void getInitParamsForInteractionType(
      GetInitParamsForInteractionTypeRequest request,
      Action1<GetInitParamsForInteractionTypeResponse> callback, Action1<Exception> onFailure) {
    syncCall(StringLookup.lookup(31420), request, GetInitParamsForInteractionTypeResponse.class, callback, onFailure);
  }

  @Override
  protected String getServiceName() {
    // Service name given to the base class.
    return StringLookup.lookup(31421);
  }
}
