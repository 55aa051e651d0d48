/*
 * Implements IMessengerService with one operation, indicateNewChatMessage. It sends a
 * NewChatMessageRequest through the inherited syncCall and passes a NewChatMessageResponse to the
 * success callback. The overload with onFailure uses key 38096 and the plain one uses 38095, while
 * 38094 names the service.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.NewChatMessageRequest;
import com.zennotor.vcc.android.rest.NewChatMessageResponse;
import com.zennotor.vcc.shared.communication.service.IMessengerService;

import strings.StringLookup;

public class MessengerServiceRestProxy extends RestProxyBase implements IMessengerService
{
    public MessengerServiceRestProxy(IIonWrapper ionWrapper,
                                     InteractionConfig interactionConfig,
                                     IRestMessageInspector messageInspector,
                                     ISafeThreadFactory safeThreadFactory)
    {
        super(ionWrapper, interactionConfig, messageInspector, safeThreadFactory);
    }

    @Override
    protected String getServiceName()
    {
        return StringLookup.get(38094);
    }

    @Override
    public void indicateNewChatMessage(NewChatMessageRequest request, Action1<NewChatMessageResponse> onResponse)
    {
        // Keep NewChatMessageResponse.class in step with the Action1 type when changing the
        // response.
        syncCall(StringLookup.get(38095), request, NewChatMessageResponse.class, onResponse);
    }

    @Override
    public void indicateNewChatMessage(NewChatMessageRequest request, Action1<NewChatMessageResponse> onResponse, Action1<Exception> onFailure)
    {
        // Failures reach onFailure here instead of being left to the plain syncCall overload.
        syncCall(StringLookup.get(38096), request, NewChatMessageResponse.class, onResponse, onFailure);
    }
}
