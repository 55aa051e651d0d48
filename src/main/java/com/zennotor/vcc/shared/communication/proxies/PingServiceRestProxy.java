/*
 * Exposes a ping operation with no request or response body. It passes a looked-up string and the
 * caller's callbacks to the inherited syncCall. The two overloads differ only in whether an
 * Exception callback is supplied, and each has its own lookup key.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.service.IPingService;

import strings.StringLookup;

public class PingServiceRestProxy  extends RestProxyBase  implements IPingService {

    //
    //  Constructors
    //

    public PingServiceRestProxy(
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
    public void requestPing(
            final Action0 onSuccess) {

        syncCall(StringLookup.get(30780),
                onSuccess);
    }


    @Override
    public void requestPing(
            final Action0 onSuccess, final Action1<java.lang.Exception> onError) {

        syncCall(StringLookup.get(30781),
                onSuccess, onError);
    }


    //
    //  Protected methods
    //

    @Override
    protected String getServiceName() {

        // Key 30779 is lower than the method keys 30780 and 30781, so the keys follow no
        // declaration order.
        return StringLookup.get(30779);
    }
}
