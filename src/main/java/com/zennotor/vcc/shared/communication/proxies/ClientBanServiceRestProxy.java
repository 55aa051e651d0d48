/*
 * Asks the server whether the client may create an interaction. The caller's
 * CanCreateInteractionRequest goes through the inherited syncCall under a lookup-table key, and
 * the reply is read as a CanCreateInteractionResponse and handed to onSuccess.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.CanCreateInteractionRequest;
import com.zennotor.vcc.android.rest.CanCreateInteractionResponse;
import com.zennotor.vcc.shared.communication.service.IClientBanService;

import strings.StringLookup;

public class ClientBanServiceRestProxy extends RestProxyBase implements IClientBanService
{

	public ClientBanServiceRestProxy(IIonWrapper ionWrapper, InteractionConfig interactionConfig,
									 IRestMessageInspector restMessageInspector,
									 ISafeThreadFactory safeThreadFactory)
	{
		super(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory);
	}

	@Override
	public void canCreateInteraction(CanCreateInteractionRequest request,
									 Action1<CanCreateInteractionResponse> onSuccess)
	{
		// The success-only form uses key 31474. The two-callback form below uses 31475 and also
		// hands onFailure to syncCall.
		syncCall(StringLookup.lookup(31474), request, CanCreateInteractionResponse.class, onSuccess);
	}

	@Override
	public void canCreateInteraction(CanCreateInteractionRequest request,
									 Action1<CanCreateInteractionResponse> onSuccess,
									 Action1<Exception> onFailure)
	{
		syncCall(StringLookup.lookup(31475), request, CanCreateInteractionResponse.class, onSuccess,
				 onFailure);
	}

	@Override
	protected String getServiceName()
	{
		// Service name for the base class, id 31476, which follows the two call keys.
		return StringLookup.lookup(31476);
	}

}
