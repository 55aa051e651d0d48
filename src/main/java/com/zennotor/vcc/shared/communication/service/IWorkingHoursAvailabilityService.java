/*
 * Callback-based query of agent availability outside working hours: the request goes in and the
 * response comes back through onSuccess, with an overload that also takes an Exception callback.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.GetOutOfWorkingHoursRequest;
import com.zennotor.vcc.android.rest.GetOutOfWorkingHoursResponse;

public interface IWorkingHoursAvailabilityService {
    void getAgentAvailability(GetOutOfWorkingHoursRequest request, Action1<GetOutOfWorkingHoursResponse> onSuccess);

    void getAgentAvailability(GetOutOfWorkingHoursRequest request, Action1<GetOutOfWorkingHoursResponse> onSuccess, Action1<Exception> onError);
}
