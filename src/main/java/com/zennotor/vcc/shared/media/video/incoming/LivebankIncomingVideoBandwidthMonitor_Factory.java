/*
 * Dependency-injection factory for LivebankIncomingVideoBandwidthMonitor. It holds six providers:
 * app lifecycle state, rapid adaptation statistics, time, interaction events, channel reconnect
 * events and the WebRTC controller. Construction only stores them, and each dependency is resolved
 * when get is called.
 */
package com.zennotor.vcc.shared.media.video.incoming;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.ITimeProvider;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.IRapidAdaptationStatistics;

public final class LivebankIncomingVideoBandwidthMonitor_Factory implements Factory<LivebankIncomingVideoBandwidthMonitor> {
  private final Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider;

  private final Provider<IRapidAdaptationStatistics> rapidAdaptationStatisticsProvider;

  private final Provider<ITimeProvider> timeProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider;

  private final Provider<WebRtcController> webRtcControllerProvider;

  /**
   * Stores the providers without calling them, so building the factory creates none of the six
   * dependencies.
   */
  public LivebankIncomingVideoBandwidthMonitor_Factory(
      Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider,
      Provider<IRapidAdaptationStatistics> rapidAdaptationStatisticsProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<WebRtcController> webRtcControllerProvider) {
    this.lifecycleAppStateComponentProvider = lifecycleAppStateComponentProvider;
    this.rapidAdaptationStatisticsProvider = rapidAdaptationStatisticsProvider;
    this.timeProvider = timeProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.channelsReconnectEventsProvider = channelsReconnectEventsProvider;
    this.webRtcControllerProvider = webRtcControllerProvider;
  }

  /**
   * Static entry point equivalent to the constructor, so wiring code can obtain a factory without
   * calling new.
   */
  public static LivebankIncomingVideoBandwidthMonitor_Factory create(
      Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider,
      Provider<IRapidAdaptationStatistics> rapidAdaptationStatisticsProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<WebRtcController> webRtcControllerProvider) {
    return new LivebankIncomingVideoBandwidthMonitor_Factory(lifecycleAppStateComponentProvider, rapidAdaptationStatisticsProvider, timeProvider, interactionEventAggregatorProvider, channelsReconnectEventsProvider, webRtcControllerProvider);
  }

  /**
   * Each get pulls one instance from every provider, in the order the monitor constructor takes
   * them, and builds a fresh monitor. Whether those dependencies are shared is decided by the
   * providers, not by this factory. If any provider throws, no monitor is created.
   */
  @Override
  public LivebankIncomingVideoBandwidthMonitor get() {
    return new LivebankIncomingVideoBandwidthMonitor(lifecycleAppStateComponentProvider.get(), rapidAdaptationStatisticsProvider.get(), timeProvider.get(), interactionEventAggregatorProvider.get(), channelsReconnectEventsProvider.get(), webRtcControllerProvider.get());
  }
}
