/*
 * Fetches client branding resources, colors and images, through the REST base class. None of the
 * four getters takes a request object, so syncCall receives only a lookup-table key, the DTO class
 * to read the reply into, and the callbacks. Colors and images each have a success-only form and a
 * form that also takes a failure callback.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.ClientAppColorResourcesDto;
import com.zennotor.vcc.android.rest.ClientAppImageResourcesDto;
import com.zennotor.vcc.shared.communication.service.IBrandingService;

import strings.StringLookup;

public class BrandingServiceRestProxy extends RestProxyBase implements IBrandingService
{

	public BrandingServiceRestProxy(IIonWrapper IIonWrapper, InteractionConfig interactionConfig,
									IRestMessageInspector restMessageInspector,
									ISafeThreadFactory safeThreadFactory)
	{
		super(IIonWrapper, interactionConfig, restMessageInspector, safeThreadFactory);
	}

	@Override
	public void getClientAppColors(Action1<ClientAppColorResourcesDto> onSuccess)
	{
		// The ids run in order from 33475 to 33479: colors success-only, colors with failure,
		// images success-only, images with failure, then the service name.
		syncCall(StringLookup.lookup(33475), ClientAppColorResourcesDto.class, onSuccess);
	}

	@Override
	public void getClientAppImages(Action1<ClientAppImageResourcesDto> onSuccess)
	{
		syncCall(StringLookup.lookup(33477), ClientAppImageResourcesDto.class, onSuccess);
	}

	@Override
	public void getClientAppColors(Action1<ClientAppColorResourcesDto> onSuccess, Action1<Exception> onFailure)
	{
		syncCall(StringLookup.lookup(33476), ClientAppColorResourcesDto.class, onSuccess, onFailure);
	}

	@Override
	public void getClientAppImages(Action1<ClientAppImageResourcesDto> onSuccess, Action1<Exception> onFailure)
	{
		syncCall(StringLookup.lookup(33478), ClientAppImageResourcesDto.class, onSuccess, onFailure);
	}

	@Override
	protected String getServiceName()
	{
		return StringLookup.lookup(33479);
	}

}
