/*
 * Creates LivebankWebRtcStreamReadinessHandler objects from providers of signalling, the TURN URL
 * manager and the interaction object. The providers are stored on construction and only queried
 * inside get, in that order, once for each new handler.
 */
package com.zennotor.vcc.android.webrtc.connection;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class LivebankWebRtcStreamReadinessHandler_Factory implements Factory<LivebankWebRtcStreamReadinessHandler> {
  private final Provider<WebRtcSignalling> webRtcSignallingProvider;

  private final Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  /**
   * Accepts the providers without checking them; a null one fails only when get calls it.
   */
  public LivebankWebRtcStreamReadinessHandler_Factory(
      Provider<WebRtcSignalling> webRtcSignallingProvider,
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    this.webRtcSignallingProvider = webRtcSignallingProvider;
    this.webRtcTurnUrlManagerProvider = webRtcTurnUrlManagerProvider;
    this.interactionObjectProvider = interactionObjectProvider;
  }

  @Override
  public LivebankWebRtcStreamReadinessHandler get() {
    // The three values are passed positionally, so this order has to match the handler's
    // constructor; a new handler results from every call.
    return new LivebankWebRtcStreamReadinessHandler(webRtcSignallingProvider.get(), webRtcTurnUrlManagerProvider.get(), interactionObjectProvider.get());
  }

  public static LivebankWebRtcStreamReadinessHandler_Factory create(
      Provider<WebRtcSignalling> webRtcSignallingProvider,
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    return new LivebankWebRtcStreamReadinessHandler_Factory(webRtcSignallingProvider, webRtcTurnUrlManagerProvider, interactionObjectProvider);
  }
}
