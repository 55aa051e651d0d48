/*
 * Declares two callback-based calls: completing a step from a request, and running the process
 * with no request argument. Each returns its own response type through onSuccess.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.KnowYourCustomerCompleteStepRequest;
import com.zennotor.vcc.android.rest.KnowYourCustomerCompleteStepResponse;
import com.zennotor.vcc.android.rest.KnowYourCustomerRunProcessResponse;

public interface IKnowYourCustomerService {
  /**
   * Each overload pair in this interface differs only by the trailing onError callback.
   */
  void completeStep (KnowYourCustomerCompleteStepRequest request, Action1<KnowYourCustomerCompleteStepResponse> onSuccess);
  void completeStep (KnowYourCustomerCompleteStepRequest request, Action1<KnowYourCustomerCompleteStepResponse> onSuccess, Action1<Exception> onError);
  void runProcess (Action1<KnowYourCustomerRunProcessResponse> onSuccess);
  void runProcess (Action1<KnowYourCustomerRunProcessResponse> onSuccess, Action1<Exception> onError);
}
