/*
 * Adapts the single operation of IConferenceService to RestProxyBase.syncCall. It sends a
 * GetRoomActiveGuestsRequest and hands a GetRoomActiveGuestsResponse to onResponse, with or
 * without an onException callback.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.GetRoomActiveGuestsRequest;
import com.zennotor.vcc.android.rest.GetRoomActiveGuestsResponse;
import com.zennotor.vcc.shared.communication.service.IConferenceService;

import strings.StringLookup;

public class ConferenceServiceRestProxy extends RestProxyBase implements IConferenceService {
	
	public ConferenceServiceRestProxy(final IIonWrapper ionWrapper, final InteractionConfig config, final IRestMessageInspector restInspector, final ISafeThreadFactory syncFactory) {
		super(ionWrapper, config, restInspector, syncFactory);
	}

	@Override
	@Deprecated
	public void getRoomActiveGuests(final GetRoomActiveGuestsRequest request, final Action1<GetRoomActiveGuestsResponse> onResponse) {
		this.syncCall(StringLookup.get(11730), request, GetRoomActiveGuestsResponse.class, onResponse);
	}

	@Override
	@Deprecated
	public void getRoomActiveGuests(final GetRoomActiveGuestsRequest request, final Action1<GetRoomActiveGuestsResponse> onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(11731), request, GetRoomActiveGuestsResponse.class, onResponse, onException);
	}

	@Override
	protected String getServiceName() {
		// Here the service name index 11732 follows both operation indices, 11730 and 11731.
		return StringLookup.get(11732);
	}
}
