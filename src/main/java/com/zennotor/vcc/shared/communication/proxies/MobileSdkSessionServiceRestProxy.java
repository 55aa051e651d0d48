/*
 * Implements IMobileSdkSessionService over the inherited syncCall for three request/response
 * operations: checking whether a parent session exists, creating a mobile SDK session, and
 * fetching pending callbacks. Every operation sends its request DTO and passes the matching
 * response class, so the success callback gets a typed response. Each has a plain overload and one
 * taking onFailure. Keys 22550 to 22555 are assigned in pairs, and 22556 names the service.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.CheckParentSessionExistsRequest;
import com.zennotor.vcc.android.rest.CheckParentSessionExistsResponse;
import com.zennotor.vcc.android.rest.CreateMobileSdkSessionRequest;
import com.zennotor.vcc.android.rest.CreateMobileSdkSessionResponse;
import com.zennotor.vcc.android.rest.GetMobileSdkPendingCallbacksRequest;
import com.zennotor.vcc.android.rest.GetMobileSdkPendingCallbacksResponse;
import com.zennotor.vcc.shared.communication.service.IMobileSdkSessionService;

import strings.StringLookup;

public class MobileSdkSessionServiceRestProxy extends RestProxyBase implements IMobileSdkSessionService
{
    /**
     * Holds no fields; all four dependencies go to RestProxyBase.
     */
    public MobileSdkSessionServiceRestProxy(IIonWrapper ionWrapper,
                                            InteractionConfig interactionConfig,
                                            IRestMessageInspector messageInspector,
                                            ISafeThreadFactory safeThreadFactory)
    {
        super(ionWrapper, interactionConfig, messageInspector, safeThreadFactory);
    }

    @Override
    protected String getServiceName()
    {
        return StringLookup.get(22556);
    }

    @Override
    public void checkParentSessionExists(CheckParentSessionExistsRequest request, Action1<CheckParentSessionExistsResponse> onResponse)
    {
        // Request and response types are paired per operation; the class passed here must stay the
        // same type as onResponse's parameter.
        syncCall(StringLookup.get(22550), request, CheckParentSessionExistsResponse.class, onResponse);
    }

    @Override
    public void checkParentSessionExists(CheckParentSessionExistsRequest request, Action1<CheckParentSessionExistsResponse> onResponse, Action1<Exception> onFailure)
    {
        syncCall(StringLookup.get(22551), request, CheckParentSessionExistsResponse.class, onResponse, onFailure);
    }

    @Override
    public void createMobileSdkSession(CreateMobileSdkSessionRequest request, Action1<CreateMobileSdkSessionResponse> onResponse)
    {
        // Session creation uses keys 22552 and 22553 for its two overloads.
        syncCall(StringLookup.get(22552), request, CreateMobileSdkSessionResponse.class, onResponse);
    }

    @Override
    public void createMobileSdkSession(CreateMobileSdkSessionRequest request, Action1<CreateMobileSdkSessionResponse> onResponse, Action1<Exception> onFailure)
    {
        syncCall(StringLookup.get(22553), request, CreateMobileSdkSessionResponse.class, onResponse, onFailure);
    }

    @Override
    public void getPendingCallbacks(GetMobileSdkPendingCallbacksRequest request, Action1<GetMobileSdkPendingCallbacksResponse> onResponse)
    {
        // Fetching pending callbacks still sends a GetMobileSdkPendingCallbacksRequest, and the
        // result arrives as a GetMobileSdkPendingCallbacksResponse.
        syncCall(StringLookup.get(22554), request, GetMobileSdkPendingCallbacksResponse.class, onResponse);
    }

    @Override
    public void getPendingCallbacks(GetMobileSdkPendingCallbacksRequest request, Action1<GetMobileSdkPendingCallbacksResponse> onResponse, Action1<Exception> onFailure)
    {
        // The failure-aware overload takes 22555, the last key before the service name's 22556.
        syncCall(StringLookup.get(22555), request, GetMobileSdkPendingCallbacksResponse.class, onResponse, onFailure);
    }
}
