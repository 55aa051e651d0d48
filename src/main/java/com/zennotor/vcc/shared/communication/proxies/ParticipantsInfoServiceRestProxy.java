/*
 * Forwards participant queries to the inherited syncCall. getAllParticipants sends no request,
 * while getParticipant passes a GetParticipantRequest. Every call also passes a response class,
 * GetAllParticipantsResponse or GetParticipantResponse, together with a success callback typed to
 * the same class. Each operation has a success-only overload and one that adds an Exception
 * callback, and each overload looks up its own string key.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.GetAllParticipantsResponse;
import com.zennotor.vcc.android.rest.GetParticipantRequest;
import com.zennotor.vcc.android.rest.GetParticipantResponse;
import com.zennotor.vcc.shared.communication.service.IParticipantsInfoService;

import strings.StringLookup;

public class ParticipantsInfoServiceRestProxy  extends RestProxyBase  implements IParticipantsInfoService {

    //
    //  Constructors
    //

    public ParticipantsInfoServiceRestProxy(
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
    public void getAllParticipants(
            final Action1<GetAllParticipantsResponse> onSuccess) {

        // Passing GetAllParticipantsResponse.class gives the base the runtime type that the
        // generic Action1 argument cannot carry, because Java erases type arguments.
        syncCall(StringLookup.get(16066),
                GetAllParticipantsResponse .class, onSuccess);
    }


    @Override
    public void getAllParticipants(
            final Action1<GetAllParticipantsResponse> onSuccess, final Action1<java.lang.Exception> onError) {

        syncCall(StringLookup.get(16067),
                GetAllParticipantsResponse .class, onSuccess, onError);
    }


    @Override
    public void getParticipant(
            final GetParticipantRequest request,
            final Action1<GetParticipantResponse> onSuccess) {

        // The request is handed on exactly as the caller gave it; this proxy does not check it for
        // null before the call.
        syncCall(StringLookup.get(16068),
                request,
                GetParticipantResponse .class, onSuccess);
    }


    @Override
    public void getParticipant(
            final GetParticipantRequest request,
            final Action1<GetParticipantResponse> onSuccess, final Action1<java.lang.Exception> onError) {

        syncCall(StringLookup.get(16069),
                request,
                GetParticipantResponse .class, onSuccess, onError);
    }


    //
    //  Protected methods
    //

    @Override
    protected String getServiceName() {

        // Returned fresh from StringLookup on every call rather than held in a field.
        return StringLookup.get(16070);
    }
}
