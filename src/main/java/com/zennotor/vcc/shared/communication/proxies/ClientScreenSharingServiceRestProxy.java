/*
 * Implements IClientScreenSharingService on top of RestProxyBase, turning each of three operations
 * into one inherited syncCall named by a StringLookup entry. Each operation comes in a plain
 * overload and one with onException. The invitation query expects an InvitationInfoDto result. The
 * screen-sharing state change and sensitive-data notifications send a payload and get back only an
 * Action0 callback.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.InvitationInfoDto;
import com.zennotor.vcc.android.rest.NotifyScreenSharingStateChangeRequest;
import com.zennotor.vcc.android.rest.SensitiveDataInfoDto;
import com.zennotor.vcc.shared.communication.service.IClientScreenSharingService;

import strings.StringLookup;

public class ClientScreenSharingServiceRestProxy extends RestProxyBase implements IClientScreenSharingService {
	
	public ClientScreenSharingServiceRestProxy(final IIonWrapper ionWrapper, final InteractionConfig config, final IRestMessageInspector restInspector, final ISafeThreadFactory syncFactory) {
		super(ionWrapper, config, restInspector, syncFactory);
	}

	@Override
	public void getScreenShareInvitationInfo(final Action1<InvitationInfoDto> onResponse) {
		// This call is result-only: no request object is sent, and InvitationInfoDto.class sets
		// the type handed to onResponse.
		this.syncCall(StringLookup.get(22523), InvitationInfoDto.class, onResponse);
	}

	@Override
	public void getScreenShareInvitationInfo(final Action1<InvitationInfoDto> onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(22524), InvitationInfoDto.class, onResponse, onException);
	}

	@Override
	public void notifyScreenSharingStateChange(final NotifyScreenSharingStateChangeRequest request, final Action0 onResponse) {
		this.syncCall(StringLookup.get(22526), request, onResponse);
	}

	@Override
	public void notifyScreenSharingStateChange(final NotifyScreenSharingStateChangeRequest request, final Action0 onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(22527), request, onResponse, onException);
	}

	@Override
	public void notifySensitiveDataStatus(final SensitiveDataInfoDto dto, final Action0 onResponse) {
		this.syncCall(StringLookup.get(22528), dto, onResponse);
	}

	@Override
	public void notifySensitiveDataStatus(final SensitiveDataInfoDto dto, final Action0 onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(22529), dto, onResponse, onException);
	}

	@Override
	protected String getServiceName() {
		// Index 22525 sits between the operation indices 22524 and 22526, so the operations here
		// do not use one unbroken range.
		return StringLookup.get(22525);
	}
}
