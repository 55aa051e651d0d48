/*
 * Fetches scheduled meeting information by passing three things to the inherited syncCall: a
 * ScheduledMeetingInfoRequest, the ScheduledMeetingInfoResponse class and the caller's callbacks.
 * The second overload adds an Exception callback. The two overloads use lookup keys 38650 and
 * 38651, and getServiceName uses 38652.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.ScheduledMeetingInfoRequest;
import com.zennotor.vcc.android.rest.ScheduledMeetingInfoResponse;
import com.zennotor.vcc.shared.communication.service.IScheduledMeetingCustomerService;

import strings.StringLookup;

public class ScheduledMeetingCustomerServiceRestProxy  extends RestProxyBase  implements IScheduledMeetingCustomerService {

    //
    //  Constructors
    //

    public ScheduledMeetingCustomerServiceRestProxy(
            IIonWrapper ionWrapper,
            InteractionConfig interactionConfig,
            IRestMessageInspector restMessageInspector,
            ISafeThreadFactory safeThreadFactory) {

        super(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory);
    }


    //
    //  Public methods
    //

    @Override
    public void getMeetingInfo(
            final ScheduledMeetingInfoRequest request,
            final Action1<ScheduledMeetingInfoResponse> onSuccess) {

        // The response class is passed explicitly because the erased Action1 type argument cannot
        // carry the response type at runtime. Keep the literal and the callback's type the same
        // class.
        syncCall(StringLookup.get(38650),
                request,
                ScheduledMeetingInfoResponse .class, onSuccess);
    }


    @Override
    public void getMeetingInfo(
            final ScheduledMeetingInfoRequest request,
            final Action1<ScheduledMeetingInfoResponse> onSuccess, final Action1<java.lang.Exception> onError) {

        syncCall(StringLookup.get(38651),
                request,
                ScheduledMeetingInfoResponse .class, onSuccess, onError);
    }


    //
    //  Protected methods
    //

    @Override
    protected String getServiceName() {

        // Each proxy returns its own name string here; the constructor arguments, which are the
        // same for every proxy, do not tell them apart.
        return StringLookup.get(38652);
    }
}
