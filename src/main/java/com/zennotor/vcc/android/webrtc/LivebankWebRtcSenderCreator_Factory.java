/*
 * Builds LivebankWebRtcSenderCreator instances from five stored providers. The constructor and
 * create only keep the providers, and get resolves each one in parameter order and passes the
 * results to a new creator on every call.
 */
package com.zennotor.vcc.android.webrtc;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling;
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

public final class LivebankWebRtcSenderCreator_Factory implements Factory<LivebankWebRtcSenderCreator> {
  private final Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider;

  private final Provider<WebRtcObject> webRtcObjectProvider;

  private final Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<WebRtcSignalling> webRtcSignallingProvider;

  /**
   * Parameter order differs from the receiver factory, with TURN authentication first and
   * signalling last; get passes the resolved values in this same order to the
   * LivebankWebRtcSenderCreator constructor.
   */
  public LivebankWebRtcSenderCreator_Factory(
      Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider,
      Provider<WebRtcObject> webRtcObjectProvider,
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<WebRtcSignalling> webRtcSignallingProvider) {
    this.webRtcTurnAuthenticationProvider = webRtcTurnAuthenticationProvider;
    this.webRtcObjectProvider = webRtcObjectProvider;
    this.webRtcTurnUrlManagerProvider = webRtcTurnUrlManagerProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.webRtcSignallingProvider = webRtcSignallingProvider;
  }

  @Override
  public LivebankWebRtcSenderCreator get() {
    // A null provider stored by the constructor fails here with a NullPointerException; each call
    // produces a separate creator, and any sharing of dependencies is left to the providers.
    return new LivebankWebRtcSenderCreator(webRtcTurnAuthenticationProvider.get(), webRtcObjectProvider.get(), webRtcTurnUrlManagerProvider.get(), interactionEventAggregatorProvider.get(), webRtcSignallingProvider.get());
  }

  /**
   * Same as the constructor, forwarding all five providers untouched and returning a new factory
   * each time.
   */
  public static LivebankWebRtcSenderCreator_Factory create(
      Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider,
      Provider<WebRtcObject> webRtcObjectProvider,
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<WebRtcSignalling> webRtcSignallingProvider) {
    return new LivebankWebRtcSenderCreator_Factory(webRtcTurnAuthenticationProvider, webRtcObjectProvider, webRtcTurnUrlManagerProvider, interactionEventAggregatorProvider, webRtcSignallingProvider);
  }
}
