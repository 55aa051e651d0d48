/*
 * Dependency-injection factory for LivebankScreenSharingCapturer: create wraps a WebRtcObject
 * provider, and get builds a capturer from whatever that provider returns.
 */
package com.zennotor.vcc.android.webrtc;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;

public final class LivebankScreenSharingCapturer_Factory implements Factory<LivebankScreenSharingCapturer> {
  private final Provider<WebRtcObject> webRtcObjectProvider;

  public LivebankScreenSharingCapturer_Factory(Provider<WebRtcObject> webRtcObjectProvider) {
    this.webRtcObjectProvider = webRtcObjectProvider;
  }

  @Override
  public LivebankScreenSharingCapturer get() {
    // Each call constructs a new capturer; whether capturers share one WebRtcObject depends on the
    // provider's scope.
    return new LivebankScreenSharingCapturer(webRtcObjectProvider.get());
  }

  public static LivebankScreenSharingCapturer_Factory create(
      Provider<WebRtcObject> webRtcObjectProvider) {
    return new LivebankScreenSharingCapturer_Factory(webRtcObjectProvider);
  }
}
