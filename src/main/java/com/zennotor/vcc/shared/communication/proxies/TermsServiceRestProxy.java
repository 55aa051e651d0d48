/*
 * Forwards three terms operations to the inherited syncCall, each with a success-only overload and
 * one that adds an Exception callback. acceptTerms and verifyObligatoryTermsForProfile both send a
 * TermsResponseListDto. Only verifyObligatoryTermsForProfile passes a response class,
 * ResultTermsVeryficationDTO, so its callback gets a result, while acceptTerms reports bare
 * completion. getTermsForProfile sends no request and receives a ShowTermsDto.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.ResultTermsVeryficationDTO;
import com.zennotor.vcc.android.rest.ShowTermsDto;
import com.zennotor.vcc.android.rest.TermsResponseListDto;
import com.zennotor.vcc.shared.communication.service.ITermsService;

import strings.StringLookup;

public class TermsServiceRestProxy  extends RestProxyBase  implements ITermsService {

    //
    //  Constructors
    //

    public TermsServiceRestProxy(
            IIonWrapper ionWrapper,
            InteractionConfig interactionConfig,
            IRestMessageInspector restMessageInspector,
            ISafeThreadFactory safeThreadFactory) {

        // All collaborators go to RestProxyBase; this class keeps no state of its own.
        super(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory);
    }


    //
    //  Public methods
    //

    @Override
    public void acceptTerms(
            final TermsResponseListDto request,
            final Action0 onSuccess) {

        // Keys 8122 and 8123 serve acceptTerms. Key 8124 goes to getServiceName, so
        // getTermsForProfile starts at 8125.
        syncCall(StringLookup.get(8122),
                request,
                onSuccess);
    }


    @Override
    public void acceptTerms(
            final TermsResponseListDto request,
            final Action0 onSuccess, final Action1<java.lang.Exception> onError) {

        syncCall(StringLookup.get(8123),
                request,
                onSuccess, onError);
    }


    @Override
    public void getTermsForProfile(
            final Action1<ShowTermsDto> onSuccess) {

        // No request argument here: only the lookup string, the response class and the callbacks
        // are passed.
        syncCall(StringLookup.get(8125),
                ShowTermsDto .class, onSuccess);
    }


    @Override
    public void getTermsForProfile(
            final Action1<ShowTermsDto> onSuccess, final Action1<java.lang.Exception> onError) {

        syncCall(StringLookup.get(8126),
                ShowTermsDto .class, onSuccess, onError);
    }


    @Override
    public void verifyObligatoryTermsForProfile(
            final TermsResponseListDto request,
            final Action1<ResultTermsVeryficationDTO> onSuccess) {

        // Uses the same request type as acceptTerms. In this class the two calls differ only in
        // the lookup key and in whether a response class is passed.
        syncCall(StringLookup.get(8127),
                request,
                ResultTermsVeryficationDTO .class, onSuccess);
    }


    @Override
    public void verifyObligatoryTermsForProfile(
            final TermsResponseListDto request,
            final Action1<ResultTermsVeryficationDTO> onSuccess, final Action1<java.lang.Exception> onError) {

        syncCall(StringLookup.get(8128),
                request,
                ResultTermsVeryficationDTO .class, onSuccess, onError);
    }


    //
    //  Protected methods
    //

    @Override
    protected String getServiceName() {

        return StringLookup.get(8124);
    }
}
