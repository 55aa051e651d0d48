/*
 * Declares a query for pending callbacks that sends a GetPendingCallbacksRequest and delivers the
 * GetPendingCallbacksResponse through onSuccess, with a second overload that adds onError.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.GetPendingCallbacksRequest;
import com.zennotor.vcc.android.rest.GetPendingCallbacksResponse;

public interface ICustomerSessionCallbackService
{
    void getPendingCallbacks(GetPendingCallbacksRequest request, Action1<GetPendingCallbacksResponse> onSuccess);
    void getPendingCallbacks(GetPendingCallbacksRequest request, Action1<GetPendingCallbacksResponse> onSuccess, Action1<Exception> onError);
}
