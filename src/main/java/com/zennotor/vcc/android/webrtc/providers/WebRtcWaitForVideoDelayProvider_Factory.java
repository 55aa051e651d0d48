/*
 * Supplies WebRtcWaitForVideoDelayProvider objects, which need no dependencies.
 */
package com.zennotor.vcc.android.webrtc.providers;

import com.gartenix.dagger.internal.Factory;

public final class WebRtcWaitForVideoDelayProvider_Factory implements Factory<WebRtcWaitForVideoDelayProvider> {
  /**
   * One shared factory suffices because it holds no state; get() still makes a new object on every
   * call.
   */
  private static final WebRtcWaitForVideoDelayProvider_Factory INSTANCE = new WebRtcWaitForVideoDelayProvider_Factory();

  public static WebRtcWaitForVideoDelayProvider_Factory create() {
    return INSTANCE;
  }

  @Override
  public WebRtcWaitForVideoDelayProvider get() {
    return new WebRtcWaitForVideoDelayProvider();
  }
}
