/*
 * Fills two fields of an already constructed LivebankWebRtcConnectionStatsProvider: injectMembers
 * resolves the log service provider and then the frame event aggregator provider, and writes each
 * into the instance through the static inject helpers. The helpers can also be called alone to set
 * one field with a caller-supplied value.
 */
package com.zennotor.vcc.android.webrtc.connection;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.video.rvframe.RvFrameEventAggregator;
import com.zennotor.vcc.shared.communication.service.ILogService;

public final class LivebankWebRtcConnectionStatsProvider_MembersInjector implements MembersInjector<LivebankWebRtcConnectionStatsProvider> {
  private final Provider<ILogService> logServiceProvider;

  private final Provider<RvFrameEventAggregator> rvFrameEventAggregatorProvider;

  public LivebankWebRtcConnectionStatsProvider_MembersInjector(Provider<ILogService> logServiceProvider,
      Provider<RvFrameEventAggregator> rvFrameEventAggregatorProvider) {
    this.logServiceProvider = logServiceProvider;
    this.rvFrameEventAggregatorProvider = rvFrameEventAggregatorProvider;
  }

  public static MembersInjector<LivebankWebRtcConnectionStatsProvider> create(
      Provider<ILogService> logServiceProvider,
      Provider<RvFrameEventAggregator> rvFrameEventAggregatorProvider) {
    return new LivebankWebRtcConnectionStatsProvider_MembersInjector(logServiceProvider, rvFrameEventAggregatorProvider);
  }

  @Override
  public void injectMembers(LivebankWebRtcConnectionStatsProvider instance) {
    // The log service is assigned before the aggregator; both are set after construction, so the
    // instance's constructor cannot see either value from this injector.
    injectLogService(instance, logServiceProvider.get());
    injectRvFrameEventAggregator(instance, rvFrameEventAggregatorProvider.get());
  }

  public static void injectLogService(LivebankWebRtcConnectionStatsProvider instance,
      ILogService logService) {
    // Direct field write, so the target field must stay accessible from this package; a null
    // argument is stored as is.
    instance.logService = logService;
  }

  public static void injectRvFrameEventAggregator(LivebankWebRtcConnectionStatsProvider instance,
      RvFrameEventAggregator rvFrameEventAggregator) {
    instance.rvFrameEventAggregator = rvFrameEventAggregator;
  }
}
