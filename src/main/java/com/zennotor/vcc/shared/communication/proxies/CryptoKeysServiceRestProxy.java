/*
 * Exposes the single operation of ICryptoKeysService through RestProxyBase.syncCall.
 * createKeysForCurrentParty sends no payload and passes its result, typed as
 * EncryptionIntializationInfo, to onResponse, with an optional onException callback.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.EncryptionIntializationInfo;
import com.zennotor.vcc.shared.communication.service.ICryptoKeysService;

import strings.StringLookup;

public class CryptoKeysServiceRestProxy extends RestProxyBase implements ICryptoKeysService {
	
	public CryptoKeysServiceRestProxy(final IIonWrapper ionWrapper, final InteractionConfig config, final IRestMessageInspector restInspector, final ISafeThreadFactory syncFactory) {
		super(ionWrapper, config, restInspector, syncFactory);
	}

	@Override
	public void createKeysForCurrentParty(final Action1<EncryptionIntializationInfo> onResponse) {
		this.syncCall(StringLookup.get(3598), EncryptionIntializationInfo.class, onResponse);
	}

	@Override
	public void createKeysForCurrentParty(final Action1<EncryptionIntializationInfo> onResponse, final Action1<Exception> onException) {
		this.syncCall(StringLookup.get(3599), EncryptionIntializationInfo.class, onResponse, onException);
	}

	@Override
	protected String getServiceName() {
		// Index 3600 follows the operation indices 3598 and 3599.
		return StringLookup.get(3600);
	}
}
