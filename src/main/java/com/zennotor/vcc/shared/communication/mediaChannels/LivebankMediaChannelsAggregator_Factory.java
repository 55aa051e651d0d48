/*
 * Creates LivebankMediaChannelsAggregator instances for the dependency-injection container. Each
 * get call asks both stored providers for a value and hands them to the aggregator's constructor,
 * the channel factory first and then the monitoring object. The factory keeps no other state, so
 * every get builds a new aggregator rather than reusing an earlier one.
 */
package com.zennotor.vcc.shared.communication.mediaChannels;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.IChannelFactory;
import com.zennotor.vcc.shared.communication.IInteractionChannelsMonitoring;

public final class LivebankMediaChannelsAggregator_Factory implements Factory<LivebankMediaChannelsAggregator> {
  private final Provider<IChannelFactory> channelFactoryProvider;

  private final Provider<IInteractionChannelsMonitoring> interactionChannelsMonitoringProvider;

  public LivebankMediaChannelsAggregator_Factory(
      Provider<IChannelFactory> channelFactoryProvider,
      Provider<IInteractionChannelsMonitoring> interactionChannelsMonitoringProvider) {
    this.channelFactoryProvider = channelFactoryProvider;
    this.interactionChannelsMonitoringProvider = interactionChannelsMonitoringProvider;
  }

  @Override
  public LivebankMediaChannelsAggregator get() {
    // The providers are queried only here, at get time, never in the constructor.
    return new LivebankMediaChannelsAggregator(channelFactoryProvider.get(), interactionChannelsMonitoringProvider.get());
  }

  public static LivebankMediaChannelsAggregator_Factory create(
      Provider<IChannelFactory> channelFactoryProvider,
      Provider<IInteractionChannelsMonitoring> interactionChannelsMonitoringProvider) {
    return new LivebankMediaChannelsAggregator_Factory(channelFactoryProvider, interactionChannelsMonitoringProvider);
  }
}
