/*
 * Creates LivebankWebRtcCompatibilityTest objects from three injected providers: the TURN URL
 * manager, a thread factory and the TURN authentication provider. The providers are kept as given
 * and are only queried inside get(), so each request picks up whatever values they return at that
 * time.
 */
package com.zennotor.vcc.android.webrtc.turnurls;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider;

import java.util.concurrent.ThreadFactory;

public final class LivebankWebRtcCompatibilityTest_Factory implements Factory<LivebankWebRtcCompatibilityTest> {
  private final Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider;

  /**
   * Supplies the ThreadFactory handed to each new test object; which factory that is depends on
   * the provider the caller binds here.
   */
  private final Provider<ThreadFactory> threadFactoryProvider;

  private final Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider;

  public LivebankWebRtcCompatibilityTest_Factory(
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<ThreadFactory> threadFactoryProvider,
      Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider) {
    this.webRtcTurnUrlManagerProvider = webRtcTurnUrlManagerProvider;
    this.threadFactoryProvider = threadFactoryProvider;
    this.webRtcTurnAuthenticationProvider = webRtcTurnAuthenticationProvider;
  }

  public static LivebankWebRtcCompatibilityTest_Factory create(
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<ThreadFactory> threadFactoryProvider,
      Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider) {
    return new LivebankWebRtcCompatibilityTest_Factory(webRtcTurnUrlManagerProvider, threadFactoryProvider, webRtcTurnAuthenticationProvider);
  }

  @Override
  public LivebankWebRtcCompatibilityTest get() {
    // Resolves the providers in constructor-parameter order and builds a new instance on every
    // call; the argument order must match the LivebankWebRtcCompatibilityTest constructor.
    return new LivebankWebRtcCompatibilityTest(webRtcTurnUrlManagerProvider.get(), threadFactoryProvider.get(), webRtcTurnAuthenticationProvider.get());
  }
}
