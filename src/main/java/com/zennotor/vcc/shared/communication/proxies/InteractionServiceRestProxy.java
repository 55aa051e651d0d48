/*
 * Implements IInteractionService over the inherited syncCall and passes a response class, so each
 * success callback receives a typed DTO. createInteraction yields an InteractionSummaryDTO and
 * getExistingInteraction yields an ExistingInteractionInfoDTO. Each operation has a plain overload
 * and one that also takes onFailure, and each overload uses its own StringLookup key.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.CreateInteractionRequest;
import com.zennotor.vcc.android.rest.ExistingInteractionInfoDTO;
import com.zennotor.vcc.android.rest.InteractionSummaryDTO;
import com.zennotor.vcc.shared.communication.service.IInteractionService;

import strings.StringLookup;

public class InteractionServiceRestProxy extends RestProxyBase implements IInteractionService
{
    public InteractionServiceRestProxy(IIonWrapper ionWrapper,
                                       InteractionConfig interactionConfig,
                                       IRestMessageInspector messageInspector,
                                       ISafeThreadFactory safeThreadFactory)
    {
        super(ionWrapper, interactionConfig, messageInspector, safeThreadFactory);
    }

    @Override
    protected String getServiceName()
    {
        return StringLookup.get(10397);
    }

    @Override
    public void createInteraction(CreateInteractionRequest request, Action1<InteractionSummaryDTO> onResponse)
    {
        // InteractionSummaryDTO.class is passed alongside an Action1 of the same type. Keep the
        // two in step when changing the response type.
        syncCall(StringLookup.get(10393), request, InteractionSummaryDTO.class, onResponse);
    }

    @Override
    public void createInteraction(CreateInteractionRequest request, Action1<InteractionSummaryDTO> onResponse, Action1<Exception> onFailure)
    {
        syncCall(StringLookup.get(10394), request, InteractionSummaryDTO.class, onResponse, onFailure);
    }

    @Override
    public void getExistingInteraction(Action1<ExistingInteractionInfoDTO> onResponse)
    {
        // No request object is sent here; only the key, the response class and the callback reach
        // syncCall.
        syncCall(StringLookup.get(10395), ExistingInteractionInfoDTO.class, onResponse);
    }

    @Override
    public void getExistingInteraction(Action1<ExistingInteractionInfoDTO> onResponse, Action1<Exception> onFailure)
    {
        syncCall(StringLookup.get(10396), ExistingInteractionInfoDTO.class, onResponse, onFailure);
    }
}
