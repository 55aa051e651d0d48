/*
 * Dependency-injection factory for LivebankWebRtcPresenter, which is built from a single
 * WebRtcObject obtained from the stored provider.
 */
package com.zennotor.vcc.android.webrtc;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;

public final class LivebankWebRtcPresenter_Factory implements Factory<LivebankWebRtcPresenter> {
  private final Provider<WebRtcObject> webRtcObjectProvider;

  public LivebankWebRtcPresenter_Factory(Provider<WebRtcObject> webRtcObjectProvider) {
    this.webRtcObjectProvider = webRtcObjectProvider;
  }

  @Override
  public LivebankWebRtcPresenter get() {
    // Each get builds a new presenter and requests the WebRtcObject afresh; instance sharing
    // follows the provider's scope.
    return new LivebankWebRtcPresenter(webRtcObjectProvider.get());
  }

  public static LivebankWebRtcPresenter_Factory create(Provider<WebRtcObject> webRtcObjectProvider) {
    return new LivebankWebRtcPresenter_Factory(webRtcObjectProvider);
  }
}
