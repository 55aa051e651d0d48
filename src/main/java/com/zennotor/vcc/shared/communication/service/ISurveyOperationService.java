/*
 * Declares callback-based survey operations: fetching a survey for a customer, by id, or the
 * current one; posting a survey by id or as a completed DTO; and cancelling one by id. The three
 * fetches and postSurveyById return typed results through onSuccess. cancelSurveyById and
 * postSurvey report only completion, through an Action0. Each operation has an overload that adds
 * an Exception callback.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.CancelSurveyByIdRequest;
import com.zennotor.vcc.android.rest.CompletedSurveyDTO;
import com.zennotor.vcc.android.rest.GetCurrentSurveyRequestDTO;
import com.zennotor.vcc.android.rest.GetSurveyByIdRequest;
import com.zennotor.vcc.android.rest.GetSurveyByIdResponse;
import com.zennotor.vcc.android.rest.GetSurveyForCustomerRequest;
import com.zennotor.vcc.android.rest.GetSurveyForCustomerResponse;
import com.zennotor.vcc.android.rest.PostSurveyByIdRequest;
import com.zennotor.vcc.android.rest.PostSurveyByIdResponse;
import com.zennotor.vcc.android.rest.SurveyDescriptionDTO;

public interface ISurveyOperationService {
  void getSurveyForCustomer (GetSurveyForCustomerRequest request, Action1<GetSurveyForCustomerResponse> onSuccess);
  void getSurveyForCustomer (GetSurveyForCustomerRequest request, Action1<GetSurveyForCustomerResponse> onSuccess, Action1<Exception> onError);
  void getSurveyById (GetSurveyByIdRequest request, Action1<GetSurveyByIdResponse> onSuccess);
  void getSurveyById (GetSurveyByIdRequest request, Action1<GetSurveyByIdResponse> onSuccess, Action1<Exception> onError);
  /**
   * Unlike postSurvey below, this variant returns a PostSurveyByIdResponse.
   */
  void postSurveyById (PostSurveyByIdRequest request, Action1<PostSurveyByIdResponse> onSuccess);
  void postSurveyById (PostSurveyByIdRequest request, Action1<PostSurveyByIdResponse> onSuccess, Action1<Exception> onError);
  void cancelSurveyById (CancelSurveyByIdRequest request, Action0 onSuccess);
  void cancelSurveyById (CancelSurveyByIdRequest request, Action0 onSuccess, Action1<Exception> onError);
  void postSurvey (CompletedSurveyDTO request, Action0 onSuccess);
  void postSurvey (CompletedSurveyDTO request, Action0 onSuccess, Action1<Exception> onError);
  /**
   * Yields a SurveyDescriptionDTO rather than a response type named after the request.
   */
  void getCurrentSurvey (GetCurrentSurveyRequestDTO request, Action1<SurveyDescriptionDTO> onSuccess);
  void getCurrentSurvey (GetCurrentSurveyRequestDTO request, Action1<SurveyDescriptionDTO> onSuccess, Action1<Exception> onError);
}
