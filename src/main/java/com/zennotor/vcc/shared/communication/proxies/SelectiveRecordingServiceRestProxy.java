/*
 * Sends a DecideOnRecordingStateChangeRequest to the inherited syncCall and reports completion
 * through an Action0. The second overload adds an optional Exception callback. No response type is
 * passed, so the success callback receives no value. The overloads use lookup keys 241 and 242,
 * and getServiceName returns key 243.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.DecideOnRecordingStateChangeRequest;
import com.zennotor.vcc.shared.communication.service.ISelectiveRecordingService;

import strings.StringLookup;

public class SelectiveRecordingServiceRestProxy  extends RestProxyBase  implements ISelectiveRecordingService {

    //
    //  Constructors
    //

    public SelectiveRecordingServiceRestProxy(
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
    public void decideOnRecordingStateChange(
            final DecideOnRecordingStateChangeRequest onRecordingStateChangedRequest,
            final Action0 onSuccess) {

        // The parameter is named onRecordingStateChangedRequest, but it is the request, not a
        // callback. It is passed on unchanged, ahead of the callbacks.
        syncCall(StringLookup.get(241),
                onRecordingStateChangedRequest,
                onSuccess);
    }


    @Override
    public void decideOnRecordingStateChange(
            final DecideOnRecordingStateChangeRequest onRecordingStateChangedRequest,
            final Action0 onSuccess, final Action1<java.lang.Exception> onError) {

        syncCall(StringLookup.get(242),
                onRecordingStateChangedRequest,
                onSuccess, onError);
    }


    //
    //  Protected methods
    //

    @Override
    protected String getServiceName() {

        return StringLookup.get(243);
    }
}
