/*
 * Forwards four online legitimation operations to the inherited syncCall of RestProxyBase. Each
 * operation has two overloads: one takes only a success callback, and the other adds an error
 * callback that receives an Exception. No method keeps state of its own. Every call passes a
 * string fetched from StringLookup by a fixed numeric key, plus the caller's callbacks, and none
 * passes a request body or expects a typed response. getServiceName gives the base class one more
 * looked-up string.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.service.IOnlineLegitimationService;

import strings.StringLookup;

public class OnlineLegitimationServiceRestProxy  extends RestProxyBase  implements IOnlineLegitimationService {

    //
    //  Constructors
    //

    public OnlineLegitimationServiceRestProxy(
            IIonWrapper ionWrapper,
            InteractionConfig interactionConfig,
            IRestMessageInspector restMessageInspector,
            ISafeThreadFactory safeThreadFactory) {

        // Hands all four collaborators unchanged to RestProxyBase; this class declares no fields,
        // so everything the proxy uses at call time comes from the base.
        super(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory);
    }


    //
    //  Public methods
    //

    @Override
    public void cancelOlpProcessByAgent(
            final Action0 onSuccess) {

        // Each overload uses its own lookup key: 22761 here and 22762 in the two-callback form.
        // Editing the key of one overload leaves the other untouched.
        syncCall(StringLookup.get(22761),
                onSuccess);
    }


    @Override
    public void cancelOlpProcessByAgent(
            final Action0 onSuccess, final Action1<java.lang.Exception> onError) {

        syncCall(StringLookup.get(22762),
                onSuccess, onError);
    }


    @Override
    public void cancelOnlineLegitimationPhoto(
            final Action0 onSuccess) {

        syncCall(StringLookup.get(22763),
                onSuccess);
    }


    @Override
    public void cancelOnlineLegitimationPhoto(
            final Action0 onSuccess, final Action1<java.lang.Exception> onError) {

        syncCall(StringLookup.get(22764),
                onSuccess, onError);
    }


    @Override
    public void clientAgreementToAbortOlpWithTransfer(
            final Action0 onSuccess) {

        syncCall(StringLookup.get(22765),
                onSuccess);
    }


    @Override
    public void clientAgreementToAbortOlpWithTransfer(
            final Action0 onSuccess, final Action1<java.lang.Exception> onError) {

        syncCall(StringLookup.get(22766),
                onSuccess, onError);
    }


    @Override
    public void sendAgreementOlpSession(
            final Action0 onSuccess) {

        syncCall(StringLookup.get(22768),
                onSuccess);
    }


    @Override
    public void sendAgreementOlpSession(
            final Action0 onSuccess, final Action1<java.lang.Exception> onError) {

        syncCall(StringLookup.get(22769),
                onSuccess, onError);
    }


    //
    //  Protected methods
    //

    @Override
    protected String getServiceName() {

        // Key 22767 falls between the method keys, so the keys do not follow declaration order;
        // find each one by its number, not by its position.
        return StringLookup.get(22767);
    }
}
