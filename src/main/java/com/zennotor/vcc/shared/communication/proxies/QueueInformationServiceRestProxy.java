/*
 * Forwards three queue queries to the inherited syncCall: getAgents, getAgentsCount and
 * getEstimatedWaitingTime. Each one takes a typed request object and passes it with the matching
 * response class and the caller's success callback; its second overload also passes an Exception
 * callback. The six overloads use distinct StringLookup keys from 17971 to 17976, and
 * getServiceName uses 17977. The proxy itself holds no state, so this class puts no order on the
 * calls.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.EstimatedWaitingTimeRequest;
import com.zennotor.vcc.android.rest.EstimatedWaitingTimeResponse;
import com.zennotor.vcc.android.rest.GetAgentsCountRequest;
import com.zennotor.vcc.android.rest.GetAgentsCountResponse;
import com.zennotor.vcc.android.rest.GetAgentsRequest;
import com.zennotor.vcc.android.rest.GetAgentsResponseSlim;
import com.zennotor.vcc.shared.communication.service.IQueueInformationService;

import strings.StringLookup;

public class QueueInformationServiceRestProxy  extends RestProxyBase  implements IQueueInformationService {

    //
    //  Constructors
    //

    public QueueInformationServiceRestProxy(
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
    public void getAgents(
            final GetAgentsRequest request,
            final Action1<GetAgentsResponseSlim> onSuccess) {

        // getAgents answers with GetAgentsResponseSlim, not a type named after the request. The
        // class literal here and the callback's type argument must name the same class.
        syncCall(StringLookup.get(17971),
                request,
                GetAgentsResponseSlim .class, onSuccess);
    }


    @Override
    public void getAgents(
            final GetAgentsRequest request,
            final Action1<GetAgentsResponseSlim> onSuccess, final Action1<java.lang.Exception> onError) {

        syncCall(StringLookup.get(17972),
                request,
                GetAgentsResponseSlim .class, onSuccess, onError);
    }


    @Override
    public void getAgentsCount(
            final GetAgentsCountRequest request,
            final Action1<GetAgentsCountResponse> onSuccess) {

        // Keys come in pairs per operation: 17973 for the success-only form and 17974 for the form
        // with an error callback.
        syncCall(StringLookup.get(17973),
                request,
                GetAgentsCountResponse .class, onSuccess);
    }


    @Override
    public void getAgentsCount(
            final GetAgentsCountRequest request,
            final Action1<GetAgentsCountResponse> onSuccess, final Action1<java.lang.Exception> onError) {

        syncCall(StringLookup.get(17974),
                request,
                GetAgentsCountResponse .class, onSuccess, onError);
    }


    @Override
    public void getEstimatedWaitingTime(
            final EstimatedWaitingTimeRequest request,
            final Action1<EstimatedWaitingTimeResponse> onSuccess) {

        // Same shape as the two operations above: request first, then the response class. The base
        // needs that class at runtime because Action1's type argument is erased.
        syncCall(StringLookup.get(17975),
                request,
                EstimatedWaitingTimeResponse .class, onSuccess);
    }


    @Override
    public void getEstimatedWaitingTime(
            final EstimatedWaitingTimeRequest request,
            final Action1<EstimatedWaitingTimeResponse> onSuccess, final Action1<java.lang.Exception> onError) {

        syncCall(StringLookup.get(17976),
                request,
                EstimatedWaitingTimeResponse .class, onSuccess, onError);
    }


    //
    //  Protected methods
    //

    @Override
    protected String getServiceName() {

        return StringLookup.get(17977);
    }
}
