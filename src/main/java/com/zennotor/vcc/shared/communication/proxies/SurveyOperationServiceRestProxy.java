/*
 * Forwards six survey operations to the inherited syncCall, each in a success-only overload and
 * one that adds an Exception callback. cancelSurveyById and postSurvey send a request and signal
 * completion through an Action0 with no response value. getCurrentSurvey, getSurveyById,
 * getSurveyForCustomer and postSurveyById also pass a response class, so their success callbacks
 * receive a typed object. Every overload has its own StringLookup key between 11787 and 11799.
 * getServiceName takes 11791 from the middle of that range, so the method keys skip that number.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.CancelSurveyByIdRequest;
import com.zennotor.vcc.android.rest.CompletedSurveyDTO;
import com.zennotor.vcc.android.rest.GetCurrentSurveyRequestDTO;
import com.zennotor.vcc.android.rest.GetSurveyByIdRequest;
import com.zennotor.vcc.android.rest.GetSurveyByIdResponse;
import com.zennotor.vcc.android.rest.GetSurveyForCustomerRequest;
import com.zennotor.vcc.android.rest.GetSurveyForCustomerResponse;
import com.zennotor.vcc.android.rest.PostSurveyByIdRequest;
import com.zennotor.vcc.android.rest.PostSurveyByIdResponse;
import com.zennotor.vcc.android.rest.SurveyDescriptionDTO;
import com.zennotor.vcc.shared.communication.service.ISurveyOperationService;

import strings.StringLookup;

public class SurveyOperationServiceRestProxy  extends RestProxyBase  implements ISurveyOperationService {

    //
    //  Constructors
    //

    public SurveyOperationServiceRestProxy(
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
    public void cancelSurveyById(
            final CancelSurveyByIdRequest request,
            final Action0 onSuccess) {

        // No response class is passed here, which matches onSuccess being an Action0 that takes no
        // value.
        syncCall(StringLookup.get(11787),
                request,
                onSuccess);
    }


    @Override
    public void cancelSurveyById(
            final CancelSurveyByIdRequest request,
            final Action0 onSuccess, final Action1<java.lang.Exception> onError) {

        syncCall(StringLookup.get(11788),
                request,
                onSuccess, onError);
    }


    @Override
    public void getCurrentSurvey(
            final GetCurrentSurveyRequestDTO request,
            final Action1<SurveyDescriptionDTO> onSuccess) {

        // The request type is GetCurrentSurveyRequestDTO, but the response is
        // SurveyDescriptionDTO. The class literal must name the callback's type, not the request's
        // type.
        syncCall(StringLookup.get(11789),
                request,
                SurveyDescriptionDTO .class, onSuccess);
    }


    @Override
    public void getCurrentSurvey(
            final GetCurrentSurveyRequestDTO request,
            final Action1<SurveyDescriptionDTO> onSuccess, final Action1<java.lang.Exception> onError) {

        syncCall(StringLookup.get(11790),
                request,
                SurveyDescriptionDTO .class, onSuccess, onError);
    }


    @Override
    public void getSurveyById(
            final GetSurveyByIdRequest request,
            final Action1<GetSurveyByIdResponse> onSuccess) {

        // The keys jump from 11790 to 11792 here because 11791 belongs to getServiceName. Each key
        // is a separate literal, so changing one does not shift the others.
        syncCall(StringLookup.get(11792),
                request,
                GetSurveyByIdResponse .class, onSuccess);
    }


    @Override
    public void getSurveyById(
            final GetSurveyByIdRequest request,
            final Action1<GetSurveyByIdResponse> onSuccess, final Action1<java.lang.Exception> onError) {

        syncCall(StringLookup.get(11793),
                request,
                GetSurveyByIdResponse .class, onSuccess, onError);
    }


    @Override
    public void getSurveyForCustomer(
            final GetSurveyForCustomerRequest request,
            final Action1<GetSurveyForCustomerResponse> onSuccess) {

        syncCall(StringLookup.get(11794),
                request,
                GetSurveyForCustomerResponse .class, onSuccess);
    }


    @Override
    public void getSurveyForCustomer(
            final GetSurveyForCustomerRequest request,
            final Action1<GetSurveyForCustomerResponse> onSuccess, final Action1<java.lang.Exception> onError) {

        syncCall(StringLookup.get(11795),
                request,
                GetSurveyForCustomerResponse .class, onSuccess, onError);
    }


    @Override
    public void postSurvey(
            final CompletedSurveyDTO request,
            final Action0 onSuccess) {

        // postSurvey sends a CompletedSurveyDTO and returns nothing. postSurveyById below sends a
        // PostSurveyByIdRequest and expects a PostSurveyByIdResponse. They are separate operations
        // with separate keys.
        syncCall(StringLookup.get(11796),
                request,
                onSuccess);
    }


    @Override
    public void postSurvey(
            final CompletedSurveyDTO request,
            final Action0 onSuccess, final Action1<java.lang.Exception> onError) {

        syncCall(StringLookup.get(11797),
                request,
                onSuccess, onError);
    }


    @Override
    public void postSurveyById(
            final PostSurveyByIdRequest request,
            final Action1<PostSurveyByIdResponse> onSuccess) {

        // As in the other typed calls, keep the class literal and the Action1 type argument the
        // same class when changing either one.
        syncCall(StringLookup.get(11798),
                request,
                PostSurveyByIdResponse .class, onSuccess);
    }


    @Override
    public void postSurveyById(
            final PostSurveyByIdRequest request,
            final Action1<PostSurveyByIdResponse> onSuccess, final Action1<java.lang.Exception> onError) {

        syncCall(StringLookup.get(11799),
                request,
                PostSurveyByIdResponse .class, onSuccess, onError);
    }


    //
    //  Protected methods
    //

    @Override
    protected String getServiceName() {

        // Returned on every call rather than cached, so StringLookup is consulted each time the
        // base asks for the name.
        return StringLookup.get(11791);
    }
}
