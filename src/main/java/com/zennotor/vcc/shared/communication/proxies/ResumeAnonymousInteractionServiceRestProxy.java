/*
 * Passes the deferred termination of an anonymous interaction to the inherited syncCall. It sends
 * no request body and expects no typed response, only a looked-up string and the caller's
 * callbacks. The overload with an Exception callback uses key 31522, and the one without it uses
 * 31521.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.service.IResumeAnonymousInteractionService;

import strings.StringLookup;

public class ResumeAnonymousInteractionServiceRestProxy  extends RestProxyBase  implements IResumeAnonymousInteractionService {

    //
    //  Constructors
    //

    public ResumeAnonymousInteractionServiceRestProxy(
            IIonWrapper ionWrapper,
            InteractionConfig interactionConfig,
            IRestMessageInspector restMessageInspector,
            ISafeThreadFactory safeThreadFactory) {

        // All four dependencies go straight to RestProxyBase; this class adds no state of its own.
        super(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory);
    }


    //
    //  Public methods
    //

    @Override
    public void terminateInteractionWithDeferment(
            final Action0 onSuccess) {

        syncCall(StringLookup.get(31521),
                onSuccess);
    }


    @Override
    public void terminateInteractionWithDeferment(
            final Action0 onSuccess, final Action1<java.lang.Exception> onError) {

        // The error callback receives an Exception. The one-argument overload gives the base no
        // such callback.
        syncCall(StringLookup.get(31522),
                onSuccess, onError);
    }


    //
    //  Protected methods
    //

    @Override
    protected String getServiceName() {

        return StringLookup.get(31520);
    }
}
