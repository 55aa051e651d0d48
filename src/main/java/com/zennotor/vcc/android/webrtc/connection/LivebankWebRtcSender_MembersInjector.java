/*
 * Sets the webRtcSenderMetrics field on an existing LivebankWebRtcSender: injectMembers asks the
 * provider for a metrics object and hands it to the static helper, which assigns it directly.
 */
package com.zennotor.vcc.android.webrtc.connection;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcSenderMetrics;

public final class LivebankWebRtcSender_MembersInjector implements MembersInjector<LivebankWebRtcSender> {
  private final Provider<WebRtcSenderMetrics> webRtcSenderMetricsProvider;

  public LivebankWebRtcSender_MembersInjector(
      Provider<WebRtcSenderMetrics> webRtcSenderMetricsProvider) {
    this.webRtcSenderMetricsProvider = webRtcSenderMetricsProvider;
  }

  public static MembersInjector<LivebankWebRtcSender> create(
      Provider<WebRtcSenderMetrics> webRtcSenderMetricsProvider) {
    return new LivebankWebRtcSender_MembersInjector(webRtcSenderMetricsProvider);
  }

  @Override
  public void injectMembers(LivebankWebRtcSender instance) {
    injectWebRtcSenderMetrics(instance, webRtcSenderMetricsProvider.get());
  }

  public static void injectWebRtcSenderMetrics(LivebankWebRtcSender instance,
      WebRtcSenderMetrics webRtcSenderMetrics) {
    // Plain field assignment with no check, so calling it again replaces the earlier metrics and a
    // null value is stored unchanged.
    instance.webRtcSenderMetrics = webRtcSenderMetrics;
  }
}
