/*
 * Implements IKnowYourCustomerService through the inherited syncCall. completeStep sends a
 * KnowYourCustomerCompleteStepRequest and returns a KnowYourCustomerCompleteStepResponse.
 * runProcess sends no request body and returns a KnowYourCustomerRunProcessResponse. Each
 * operation has one overload without and one with an onFailure callback, each keyed by its own
 * StringLookup entry.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.KnowYourCustomerCompleteStepRequest;
import com.zennotor.vcc.android.rest.KnowYourCustomerCompleteStepResponse;
import com.zennotor.vcc.android.rest.KnowYourCustomerRunProcessResponse;
import com.zennotor.vcc.shared.communication.service.IKnowYourCustomerService;

import strings.StringLookup;

public class KnowYourCustomerServiceRestProxy extends RestProxyBase implements IKnowYourCustomerService
{
    /**
     * Dependencies go straight to RestProxyBase; the proxy holds no fields.
     */
    public KnowYourCustomerServiceRestProxy(IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector messageInspector, ISafeThreadFactory safeThreadFactory)
    {
        super(ionWrapper, interactionConfig, messageInspector, safeThreadFactory);
    }

    @Override
    protected String getServiceName()
    {
        return StringLookup.get(6119);
    }

    @Override
    public void completeStep(KnowYourCustomerCompleteStepRequest request, Action1<KnowYourCustomerCompleteStepResponse> onResponse)
    {
        // The response class must stay the same type as onResponse's parameter.
        syncCall(StringLookup.get(6117), request, KnowYourCustomerCompleteStepResponse.class, onResponse);
    }

    @Override
    public void completeStep(KnowYourCustomerCompleteStepRequest request, Action1<KnowYourCustomerCompleteStepResponse> onResponse, Action1<Exception> onFailure)
    {
        syncCall(StringLookup.get(6118), request, KnowYourCustomerCompleteStepResponse.class, onResponse, onFailure);
    }

    @Override
    public void runProcess(Action1<KnowYourCustomerRunProcessResponse> onResponse)
    {
        // Uses the syncCall form without a request argument, so the call carries only the key, the
        // expected response class and the callback.
        syncCall(StringLookup.get(6120), KnowYourCustomerRunProcessResponse.class, onResponse);
    }

    @Override
    public void runProcess(Action1<KnowYourCustomerRunProcessResponse> onResponse, Action1<Exception> onFailure)
    {
        syncCall(StringLookup.get(6121), KnowYourCustomerRunProcessResponse.class, onResponse, onFailure);
    }
}
