/*
 * Exposes the working-hours availability service as a REST call that sends a
 * GetOutOfWorkingHoursRequest and returns a GetOutOfWorkingHoursResponse. Both overloads forward a
 * looked-up operation name, the request, the response class and the callbacks to syncCall
 * inherited from RestProxyBase. getServiceName supplies a looked-up service name.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.GetOutOfWorkingHoursRequest;
import com.zennotor.vcc.android.rest.GetOutOfWorkingHoursResponse;
import com.zennotor.vcc.shared.communication.service.IWorkingHoursAvailabilityService;

import strings.StringLookup;

public class WorkingHoursAvailabilityServiceRestProxy extends RestProxyBase implements IWorkingHoursAvailabilityService {

    public WorkingHoursAvailabilityServiceRestProxy(IIonWrapper ion, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector,
                                                    ISafeThreadFactory threadFactory) {
        super(ion, interactionConfig, restMessageInspector, threadFactory);
    }

    @Override
    protected String getServiceName() {
        return StringLookup.get(21218);
    }

    @Override
    public void getAgentAvailability(GetOutOfWorkingHoursRequest getOutOfWorkingHoursRequest, Action1<GetOutOfWorkingHoursResponse> callback) {
        syncCall(StringLookup.get(21216),
                getOutOfWorkingHoursRequest,
                GetOutOfWorkingHoursResponse.class,
                callback);
    }

    @Override
    public void getAgentAvailability(GetOutOfWorkingHoursRequest getOutOfWorkingHoursRequest, Action1<GetOutOfWorkingHoursResponse> callback,
                                     Action1<Exception> exceptionHandler) {
        // The exception-handler overload uses its own lookup key rather than the one used by the
        // callback-only overload.
        syncCall(StringLookup.get(21217),
                getOutOfWorkingHoursRequest,
                GetOutOfWorkingHoursResponse.class,
                callback,
                exceptionHandler);
    }
}
