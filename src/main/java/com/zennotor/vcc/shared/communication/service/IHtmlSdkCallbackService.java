/*
 * Submits a callback request and reports success through an Action0, which carries no result
 * value. The second overload adds a callback for errors.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.SubmitCallbackRequest;

public interface IHtmlSdkCallbackService {
  void submitCallback (SubmitCallbackRequest request, Action0 onSuccess);
  void submitCallback (SubmitCallbackRequest request, Action0 onSuccess, Action1<Exception> onError);
}
