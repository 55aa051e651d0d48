/*
 * Factory that builds a new LivebankWebRtcReceiverMetrics with its no-argument constructor on
 * every get call, while create always returns the one shared factory instance.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation;

import com.gartenix.dagger.internal.Factory;

public final class LivebankWebRtcReceiverMetrics_Factory implements Factory<LivebankWebRtcReceiverMetrics> {
  private static final LivebankWebRtcReceiverMetrics_Factory INSTANCE = new LivebankWebRtcReceiverMetrics_Factory();

  @Override
  public LivebankWebRtcReceiverMetrics get() {
    return new LivebankWebRtcReceiverMetrics();
  }

  public static LivebankWebRtcReceiverMetrics_Factory create() {
    return INSTANCE;
  }
}
