/*
 * Implements IInteractionOperationsService by forwarding each operation to the inherited syncCall,
 * keyed by a string from StringLookup.get. Every operation has two overloads: one with only a
 * success callback and one that also takes an onFailure callback. All success callbacks are
 * Action0, so none of these operations hands a response body back to the caller. getServiceName
 * supplies the base class with this proxy's own looked-up name, and the class keeps no state of
 * its own.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.CloseInteractionRequest;
import com.zennotor.vcc.android.rest.InteractionTypeChangePermissionDecisionRequest;
import com.zennotor.vcc.android.rest.InteractionTypeChangeRequest;
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService;

import strings.StringLookup;

public class InteractionOperationsServiceRestProxy extends RestProxyBase implements IInteractionOperationsService
{
    /**
     * All four dependencies pass straight to RestProxyBase unchanged.
     */
    public InteractionOperationsServiceRestProxy(
            IIonWrapper ionWrapper,
            InteractionConfig interactionConfig,
            IRestMessageInspector messageInspector,
            ISafeThreadFactory safeThreadFactory)
    {
        super(ionWrapper, interactionConfig, messageInspector, safeThreadFactory);
    }

    @Override
    protected String getServiceName()
    {
        return StringLookup.get(7955);
    }

    @Override
    public void decideOnInteractionTypeChangePermission(InteractionTypeChangePermissionDecisionRequest request, Action0 onResponse)
    {
        // Sends the decision request with only a success callback. The overload below passes a
        // different lookup key (7954 instead of 7953), so changing one key does not change the
        // other.
        syncCall(StringLookup.get(7953), request, onResponse);
    }

    @Override
    public void decideOnInteractionTypeChangePermission(InteractionTypeChangePermissionDecisionRequest request, Action0 onResponse, Action1<Exception> onFailure)
    {
        syncCall(StringLookup.get(7954), request, onResponse, onFailure);
    }

    @Override
    public void holdAck(Action0 onResponse)
    {
        // Uses the body-less form of syncCall, which gets only the key and the callback.
        syncCall(StringLookup.get(7956), onResponse);
    }

    @Override
    public void holdAck(Action0 onResponse, Action1<Exception> onFailure)
    {
        syncCall(StringLookup.get(7957), onResponse, onFailure);
    }

    @Override
    public void requestUpgrade(InteractionTypeChangeRequest request, Action0 onResponse)
    {
        syncCall(StringLookup.get(7958), request, onResponse);
    }

    @Override
    public void requestUpgrade(InteractionTypeChangeRequest request, Action0 onResponse, Action1<Exception> onFailure)
    {
        syncCall(StringLookup.get(7959), request, onResponse, onFailure);
    }

    @Override
    public void terminate(CloseInteractionRequest request, Action0 onResponse)
    {
        syncCall(StringLookup.get(7960), request, onResponse);
    }

    @Override
    public void terminate(CloseInteractionRequest request, Action0 onResponse, Action1<Exception> onFailure)
    {
        syncCall(StringLookup.get(7961), request, onResponse, onFailure);
    }

    @Override
    public void transferAck(Action0 onResponse)
    {
        syncCall(StringLookup.get(7962), onResponse);
    }

    @Override
    public void transferAck(Action0 onResponse, Action1<Exception> onFailure)
    {
        syncCall(StringLookup.get(7963), onResponse, onFailure);
    }
}
