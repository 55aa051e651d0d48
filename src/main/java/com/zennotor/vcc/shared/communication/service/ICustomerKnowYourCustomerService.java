/*
 * Declares one parameterless fetch of a KnowYourCustomerProcessInfoResponse, delivered through
 * onSuccess, with an overload that also accepts onError.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.KnowYourCustomerProcessInfoResponse;

public interface ICustomerKnowYourCustomerService
{
    void getProcessInfo(Action1<KnowYourCustomerProcessInfoResponse> onSuccess);
    void getProcessInfo(Action1<KnowYourCustomerProcessInfoResponse> onSuccess, Action1<Exception> onError);
}
