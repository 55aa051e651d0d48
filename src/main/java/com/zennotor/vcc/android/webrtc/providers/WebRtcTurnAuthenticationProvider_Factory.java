/*
 * Builds WebRtcTurnAuthenticationProvider instances on request from three injected providers: an
 * interaction object, a TURN URL manager and a time source. The providers are stored at
 * construction and are not resolved until get() runs, so each dependency is looked up only when an
 * instance is requested.
 */
package com.zennotor.vcc.android.webrtc.providers;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ITimeProvider;

public final class WebRtcTurnAuthenticationProvider_Factory implements Factory<WebRtcTurnAuthenticationProvider> {
  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider;

  private final Provider<ITimeProvider> timeProvider;

  public WebRtcTurnAuthenticationProvider_Factory(Provider<IInteractionObject> interactionObjectProvider,
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<ITimeProvider> timeProvider) {
    this.interactionObjectProvider = interactionObjectProvider;
    this.webRtcTurnUrlManagerProvider = webRtcTurnUrlManagerProvider;
    this.timeProvider = timeProvider;
  }

  public static WebRtcTurnAuthenticationProvider_Factory create(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<ITimeProvider> timeProvider) {
    return new WebRtcTurnAuthenticationProvider_Factory(interactionObjectProvider, webRtcTurnUrlManagerProvider, timeProvider);
  }

  @Override
  public WebRtcTurnAuthenticationProvider get() {
    // Each call resolves the three providers in argument order and constructs a fresh object;
    // nothing is cached here, so any sharing depends on what the providers themselves return.
    return new WebRtcTurnAuthenticationProvider(interactionObjectProvider.get(), webRtcTurnUrlManagerProvider.get(), timeProvider.get());
  }
}
