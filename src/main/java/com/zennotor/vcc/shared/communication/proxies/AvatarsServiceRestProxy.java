/*
 * Wraps avatar downloads in the REST base class. Each overload sends the caller's
 * DownloadPublicAvatarRequest through the inherited syncCall under a key from the lookup table and
 * expects a DownloadAvatarResponse back through onSuccess.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.DownloadAvatarResponse;
import com.zennotor.vcc.android.rest.DownloadPublicAvatarRequest;
import com.zennotor.vcc.shared.communication.service.IAvatarsService;

import strings.StringLookup;

public class AvatarsServiceRestProxy extends RestProxyBase implements IAvatarsService
{
	public AvatarsServiceRestProxy(IIonWrapper IIonWrapper, InteractionConfig interactionConfig,
								   IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory)
	{
		super(IIonWrapper, interactionConfig, restMessageInspector, safeThreadFactory);
	}

	@Override
	public void downloadAvatar(DownloadPublicAvatarRequest request, Action1<DownloadAvatarResponse> onSuccess)
	{
		// The request object is passed through unchanged, and this overload gives syncCall no
		// onFailure callback.
		syncCall(StringLookup.lookup(10761), request, DownloadAvatarResponse.class, onSuccess);
	}

	@Override
	public void downloadAvatar(DownloadPublicAvatarRequest request, Action1<DownloadAvatarResponse> onSuccess,
							   Action1<Exception> onFailure)
	{
		syncCall(StringLookup.lookup(10762), request, DownloadAvatarResponse.class, onSuccess, onFailure);
	}

	@Override
	protected String getServiceName()
	{
		// Supplies the name the base class asks for, read from the same lookup table as the call
		// keys.
		return StringLookup.lookup(10763);
	}

}
