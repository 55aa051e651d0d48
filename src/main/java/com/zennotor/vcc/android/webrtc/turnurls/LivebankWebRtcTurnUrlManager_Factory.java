/*
 * Produces LivebankWebRtcTurnUrlManager objects whose only dependency is the client application
 * configuration provider, resolved when get() is called rather than when the factory is built.
 */
package com.zennotor.vcc.android.webrtc.turnurls;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;

public final class LivebankWebRtcTurnUrlManager_Factory implements Factory<LivebankWebRtcTurnUrlManager> {
  private final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public LivebankWebRtcTurnUrlManager_Factory(
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
  }

  public static LivebankWebRtcTurnUrlManager_Factory create(
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
    return new LivebankWebRtcTurnUrlManager_Factory(clientApplicationConfigurationProvider);
  }

  @Override
  public LivebankWebRtcTurnUrlManager get() {
    // A new manager is constructed on every call, receiving whatever configuration provider
    // instance the injected Provider returns at that moment.
    return new LivebankWebRtcTurnUrlManager(clientApplicationConfigurationProvider.get());
  }
}
