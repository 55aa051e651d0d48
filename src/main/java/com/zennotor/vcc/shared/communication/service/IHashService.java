/*
 * Declares a callback-based way to fetch initialization parameters for an interaction type. The
 * method returns void, so the response reaches the caller only through onSuccess.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.GetInitParamsForInteractionTypeRequest;
import com.zennotor.vcc.android.rest.GetInitParamsForInteractionTypeResponse;

public interface IHashService {
  void getInitParamsForInteractionType (GetInitParamsForInteractionTypeRequest request, Action1<GetInitParamsForInteractionTypeResponse> onSuccess);
  /**
   * Takes the same request, plus a callback that receives an Exception.
   */
  void getInitParamsForInteractionType (GetInitParamsForInteractionTypeRequest request, Action1<GetInitParamsForInteractionTypeResponse> onSuccess, Action1<Exception> onError);
}
