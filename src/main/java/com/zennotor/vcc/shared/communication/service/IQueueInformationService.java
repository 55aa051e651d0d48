/*
 * Queries queue information through callbacks: the estimated waiting time, the agents list and the
 * agent count, each driven by its own request object. Every method returns void and has an
 * overload that adds an Exception callback.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.EstimatedWaitingTimeRequest;
import com.zennotor.vcc.android.rest.EstimatedWaitingTimeResponse;
import com.zennotor.vcc.android.rest.GetAgentsCountRequest;
import com.zennotor.vcc.android.rest.GetAgentsCountResponse;
import com.zennotor.vcc.android.rest.GetAgentsRequest;
import com.zennotor.vcc.android.rest.GetAgentsResponseSlim;

public interface IQueueInformationService {
  void getEstimatedWaitingTime (EstimatedWaitingTimeRequest request, Action1<EstimatedWaitingTimeResponse> onSuccess);
  void getEstimatedWaitingTime (EstimatedWaitingTimeRequest request, Action1<EstimatedWaitingTimeResponse> onSuccess, Action1<Exception> onError);
  /**
   * Its result type is GetAgentsResponseSlim rather than a type named after the request.
   */
  void getAgents (GetAgentsRequest request, Action1<GetAgentsResponseSlim> onSuccess);
  void getAgents (GetAgentsRequest request, Action1<GetAgentsResponseSlim> onSuccess, Action1<Exception> onError);
  void getAgentsCount (GetAgentsCountRequest request, Action1<GetAgentsCountResponse> onSuccess);
  void getAgentsCount (GetAgentsCountRequest request, Action1<GetAgentsCountResponse> onSuccess, Action1<Exception> onError);
}
