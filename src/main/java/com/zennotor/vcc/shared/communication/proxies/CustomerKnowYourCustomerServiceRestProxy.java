/*
 * Implements ICustomerKnowYourCustomerService with one operation that reads process information.
 * It delegates to RestProxyBase.syncCall with no request body and expects
 * KnowYourCustomerProcessInfoResponse back. The two overloads make the same call, and one also
 * forwards a failure callback.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.KnowYourCustomerProcessInfoResponse;
import com.zennotor.vcc.shared.communication.service.ICustomerKnowYourCustomerService;

import strings.StringLookup;

public class CustomerKnowYourCustomerServiceRestProxy extends RestProxyBase implements ICustomerKnowYourCustomerService {
  public CustomerKnowYourCustomerServiceRestProxy(IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {
    super(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory);
  }

  @Override
  public void getProcessInfo(Action1<KnowYourCustomerProcessInfoResponse> callback) {
    // No request argument, so this uses the syncCall form that carries only an operation string, a
    // response type and the callback.
    syncCall(StringLookup.lookup(13200), KnowYourCustomerProcessInfoResponse.class, callback);
  }

  @Override
  public void getProcessInfo(Action1<KnowYourCustomerProcessInfoResponse> callback,
      Action1<Exception> onFailure) {
    syncCall(StringLookup.lookup(13201), KnowYourCustomerProcessInfoResponse.class, callback, onFailure);
  }

  @Override
  protected String getServiceName() {
    // Service name, taken from StringLookup like the operation strings.
    return StringLookup.lookup(13202);
  }
}
