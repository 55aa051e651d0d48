/*
 * Forwards two operations to the inherited syncCall: closeApplicationThenPossibleResume and its
 * ForUpgrade variant. Each has a success-only overload and an overload that adds an Exception
 * callback. No request object or response type is passed; each overload sends only its own
 * looked-up string and the callbacks, and getServiceName supplies key 17559.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.service.IResumeInteractionService;

import strings.StringLookup;

public class ResumeInteractionServiceRestProxy  extends RestProxyBase  implements IResumeInteractionService {

    //
    //  Constructors
    //

    public ResumeInteractionServiceRestProxy(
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
    public void closeApplicationThenPossibleResume(
            final Action0 onSuccess) {

        syncCall(StringLookup.get(17555),
                onSuccess);
    }


    @Override
    public void closeApplicationThenPossibleResume(
            final Action0 onSuccess, final Action1<java.lang.Exception> onError) {

        syncCall(StringLookup.get(17556),
                onSuccess, onError);
    }


    @Override
    public void closeApplicationThenPossibleResumeForUpgrade(
            final Action0 onSuccess) {

        // The ForUpgrade variant differs from the plain one only in its lookup keys, 17557 and
        // 17558. This class draws no other distinction, so any difference in behaviour comes from
        // what those strings select further on.
        syncCall(StringLookup.get(17557),
                onSuccess);
    }


    @Override
    public void closeApplicationThenPossibleResumeForUpgrade(
            final Action0 onSuccess, final Action1<java.lang.Exception> onError) {

        syncCall(StringLookup.get(17558),
                onSuccess, onError);
    }


    //
    //  Protected methods
    //

    @Override
    protected String getServiceName() {

        return StringLookup.get(17559);
    }
}
