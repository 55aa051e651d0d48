/*
 * Fetches scheduled meeting info for a ScheduledMeetingInfoRequest and delivers the response
 * through onSuccess. The second overload adds a callback that receives an Exception.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.ScheduledMeetingInfoRequest;
import com.zennotor.vcc.android.rest.ScheduledMeetingInfoResponse;

public interface IScheduledMeetingCustomerService {
  void getMeetingInfo (ScheduledMeetingInfoRequest request, Action1<ScheduledMeetingInfoResponse> onSuccess);
  void getMeetingInfo (ScheduledMeetingInfoRequest request, Action1<ScheduledMeetingInfoResponse> onSuccess, Action1<Exception> onError);
}
