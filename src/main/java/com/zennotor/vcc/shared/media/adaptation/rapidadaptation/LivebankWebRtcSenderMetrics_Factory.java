/*
 * Returns a fresh LivebankWebRtcSenderMetrics from each get call; create hands out a single static
 * factory instance every time.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation;

import com.gartenix.dagger.internal.Factory;

public final class LivebankWebRtcSenderMetrics_Factory implements Factory<LivebankWebRtcSenderMetrics> {
  private static final LivebankWebRtcSenderMetrics_Factory INSTANCE = new LivebankWebRtcSenderMetrics_Factory();

  @Override
  public LivebankWebRtcSenderMetrics get() {
    return new LivebankWebRtcSenderMetrics();
  }

  public static LivebankWebRtcSenderMetrics_Factory create() {
    return INSTANCE;
  }
}
