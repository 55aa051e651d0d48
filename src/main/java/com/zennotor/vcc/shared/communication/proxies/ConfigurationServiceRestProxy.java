/*
 * Reads client configuration through RestProxyBase. App settings, text resources and
 * out-of-working-hours state come back as typed results, and a configuration summary can be sent
 * as a notification. Every operation has a plain overload and one with onException, and each maps
 * to a single syncCall with its own StringLookup index. getServiceName supplies the service name
 * from the same table.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.ClientAppSettingsDTO;
import com.zennotor.vcc.android.rest.ConfigurationSummaryDto;
import com.zennotor.vcc.android.rest.GetOutOfWorkingHoursStateResponse;
import com.zennotor.vcc.android.rest.ResourcesDTO;
import com.zennotor.vcc.shared.communication.service.IConfigurationService;

import strings.StringLookup;

public class ConfigurationServiceRestProxy extends RestProxyBase implements IConfigurationService {
	
	public ConfigurationServiceRestProxy(final IIonWrapper ionWrapper, final InteractionConfig config, final IRestMessageInspector restInspector, final ISafeThreadFactory syncFactory) {
		super(ionWrapper, config, restInspector, syncFactory);
	}

	@Override
	public void getClientAppSettings(final Action1<ClientAppSettingsDTO> onResponse) {
		// This call is result-only: the ClientAppSettingsDTO class fixes the type passed to
		// onResponse, and no request object is sent.
		this.syncCall(StringLookup.get(2033), ClientAppSettingsDTO.class, onResponse);
	}

	@Override
	public void getClientAppSettings(final Action1<ClientAppSettingsDTO> onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(2034), ClientAppSettingsDTO.class, onResponse, onException);
	}

	@Override
	public void getClientTextResources(final Action1<ResourcesDTO> onResponse) {
		this.syncCall(StringLookup.get(2035), ResourcesDTO.class, onResponse);
	}

	@Override
	public void getClientTextResources(final Action1<ResourcesDTO> onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(2036), ResourcesDTO.class, onResponse, onException);
	}

	@Override
	public void getOutOfWorkingHoursState(final Action1<GetOutOfWorkingHoursStateResponse> onResponse) {
		this.syncCall(StringLookup.get(2037), GetOutOfWorkingHoursStateResponse.class, onResponse);
	}

	@Override
	public void getOutOfWorkingHoursState(final Action1<GetOutOfWorkingHoursStateResponse> onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(2038), GetOutOfWorkingHoursStateResponse.class, onResponse, onException);
	}

	@Override
	public void getOutOfWorkingHoursStateWithCompatibility(final Action1<GetOutOfWorkingHoursStateResponse> onResponse) {
		// Returns the same GetOutOfWorkingHoursStateResponse type as getOutOfWorkingHoursState; in
		// this class the two differ only in their indices, 2039/2040 here against 2037/2038.
		this.syncCall(StringLookup.get(2039), GetOutOfWorkingHoursStateResponse.class, onResponse);
	}

	@Override
	public void getOutOfWorkingHoursStateWithCompatibility(final Action1<GetOutOfWorkingHoursStateResponse> onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(2040), GetOutOfWorkingHoursStateResponse.class, onResponse, onException);
	}

	@Override
	public void notifyConfigurationChanged(final ConfigurationSummaryDto dto, final Action0 onResponse) {
		// This is the only notification in this service: the dto is sent and onResponse takes no
		// value. Its indices 2042 and 2043 come after the service name's 2041.
		this.syncCall(StringLookup.get(2042), dto, onResponse);
	}

	@Override
	public void notifyConfigurationChanged(final ConfigurationSummaryDto dto, final Action0 onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(2043), dto, onResponse, onException);
	}

	@Override
	protected String getServiceName() {
		return StringLookup.get(2041);
	}
}
