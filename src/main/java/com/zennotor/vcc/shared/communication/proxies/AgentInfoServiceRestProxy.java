/*
 * Implements the agent info service on top of the REST base class. Each call takes an endpoint key
 * from the string lookup table and forwards it, with the expected response type and the callbacks,
 * to the inherited syncCall.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.AgentInfoResponse;
import com.zennotor.vcc.shared.communication.service.IAgentInfoService;

import strings.StringLookup;

public class AgentInfoServiceRestProxy extends RestProxyBase implements IAgentInfoService
{

	public AgentInfoServiceRestProxy(IIonWrapper IIonWrapper, InteractionConfig interactionConfig,
									 IRestMessageInspector restMessageInspector,
									 ISafeThreadFactory safeThreadFactory)
	{
		super(IIonWrapper, interactionConfig, restMessageInspector, safeThreadFactory);
	}

	@Override
	public void getAgentInfo(Action1<AgentInfoResponse> onSuccess)
	{
		// Without an onFailure callback only onSuccess reaches syncCall, and the lookup id differs
		// from the one used by the two-callback overload.
		syncCall(StringLookup.lookup(32086), AgentInfoResponse.class, onSuccess);
	}

	@Override
	public void getAgentInfo(Action1<AgentInfoResponse> onSuccess, Action1<Exception> onFailure)
	{
		syncCall(StringLookup.lookup(32087), AgentInfoResponse.class, onSuccess, onFailure);
	}

	@Override
	protected String getServiceName()
	{
		return StringLookup.lookup(32088);
	}

}
