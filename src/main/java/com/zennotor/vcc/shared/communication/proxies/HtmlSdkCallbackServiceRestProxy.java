/*
 * Submits a callback request from the HTML SDK over REST by handing a SubmitCallbackRequest to
 * RestProxyBase.syncCall. No response body is expected, so both overloads use the Action0 form of
 * syncCall. The second overload also forwards onFailure.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.SubmitCallbackRequest;
import com.zennotor.vcc.shared.communication.service.IHtmlSdkCallbackService;

import strings.StringLookup;

public class HtmlSdkCallbackServiceRestProxy extends RestProxyBase implements IHtmlSdkCallbackService {
  public HtmlSdkCallbackServiceRestProxy(IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {
    super(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory);
  }

  @Override
  public void submitCallback(SubmitCallbackRequest request, Action0 callback) {
    // Success is signalled only through the Action0; no data comes back to the caller.
    syncCall(StringLookup.lookup(23979), request, callback);
  }

  @Override
  public void submitCallback(SubmitCallbackRequest request, Action0 callback,
      Action1<Exception> onFailure) {
    syncCall(StringLookup.lookup(23980), request, callback, onFailure);
  }

  @Override
  protected String getServiceName() {
    // Service name for RestProxyBase.
    return StringLookup.lookup(23978);
  }
}
