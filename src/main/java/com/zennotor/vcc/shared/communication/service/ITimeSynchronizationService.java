/*
 * Declares two time-synchronization calls: sending synchronization info and computing round-trip
 * delay. Each takes a request and returns a typed response through onSuccess, and both have
 * overloads that add an Exception callback.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.ComputeRoundtripDelayRequest;
import com.zennotor.vcc.android.rest.ComputeRoundtripDelayResponse;
import com.zennotor.vcc.android.rest.SendSynchronizationInfoRequest;
import com.zennotor.vcc.android.rest.SendSynchronizationInfoResponse;

public interface ITimeSynchronizationService {
  void sendSynchronizationInfo (SendSynchronizationInfoRequest request, Action1<SendSynchronizationInfoResponse> onSuccess);
  void sendSynchronizationInfo (SendSynchronizationInfoRequest request, Action1<SendSynchronizationInfoResponse> onSuccess, Action1<Exception> onError);
  /**
   * Any delay value reaches the caller only inside ComputeRoundtripDelayResponse, since the method
   * returns void.
   */
  void computeRoundtripDelay (ComputeRoundtripDelayRequest request, Action1<ComputeRoundtripDelayResponse> onSuccess);
  void computeRoundtripDelay (ComputeRoundtripDelayRequest request, Action1<ComputeRoundtripDelayResponse> onSuccess, Action1<Exception> onError);
}
