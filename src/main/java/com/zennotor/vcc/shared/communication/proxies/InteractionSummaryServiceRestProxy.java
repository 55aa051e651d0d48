/*
 * Implements IInteractionSummaryService with a single operation, getPdfSummary. It sends a
 * GetPdfSummaryRequest through the inherited syncCall and delivers a GetPdfSummaryResponse to the
 * success callback. The overload with onFailure uses a separate StringLookup key from the one
 * without.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.GetPdfSummaryRequest;
import com.zennotor.vcc.android.rest.GetPdfSummaryResponse;
import com.zennotor.vcc.shared.communication.service.IInteractionSummaryService;

import strings.StringLookup;

public class InteractionSummaryServiceRestProxy extends RestProxyBase implements IInteractionSummaryService
{
    public InteractionSummaryServiceRestProxy(IIonWrapper ionWrapper,
                                              InteractionConfig interactionConfig,
                                              IRestMessageInspector messageInspector,
                                              ISafeThreadFactory safeThreadFactory)
    {
        super(ionWrapper, interactionConfig, messageInspector, safeThreadFactory);
    }

    @Override
    protected String getServiceName()
    {
        // Returns this proxy's looked-up service name to the base class; each proxy class in this
        // package uses its own key.
        return StringLookup.get(29759);
    }

    @Override
    public void getPdfSummary(GetPdfSummaryRequest request, Action1<GetPdfSummaryResponse> onResponse)
    {
        syncCall(StringLookup.get(29757), request, GetPdfSummaryResponse.class, onResponse);
    }

    @Override
    public void getPdfSummary(GetPdfSummaryRequest request, Action1<GetPdfSummaryResponse> onResponse, Action1<Exception> onFailure)
    {
        syncCall(StringLookup.get(29758), request, GetPdfSummaryResponse.class, onResponse, onFailure);
    }
}
