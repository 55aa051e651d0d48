/*
 * Builds InteractionCallbackEventsProvider instances from eight injected providers, one for each
 * constructor dependency. The constructor and the static create method only store the providers,
 * and nothing is resolved until get() runs. Each get() then pulls one value from every provider
 * and passes them, in a fixed order, to a new InteractionCallbackEventsProvider. The factory keeps
 * no built object between calls, so whether two results share a dependency depends only on what
 * each provider returns.
 */
package com.zennotor.vcc.shared.interaction;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.gson.Gson;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.business.IMediaStateProvider;
import com.zennotor.vcc.shared.communication.IChannelFactory;
import com.zennotor.vcc.shared.communication.IInteractionChannelsMonitoring;
import com.zennotor.vcc.shared.communication.service.IParticipantsInfoService;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;

public final class InteractionCallbackEventsProvider_Factory implements Factory<InteractionCallbackEventsProvider> {
  private final Provider<DataContractSerializer> dataSerializerProvider;

  private final Provider<IChannelFactory> channelFactoryProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<IMediaStateProvider> mediaStateProvider;

  private final Provider<IParticipantsInfoService> participantsServiceProvider;

  private final Provider<IInteractionChannelsMonitoring> interactionChannelsMonitoringProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Stores the providers without calling them, so building the factory cannot fail on a dependency
   * that is not ready yet. A null provider only shows up later, as a NullPointerException inside
   * get().
   */
  public InteractionCallbackEventsProvider_Factory(
      Provider<DataContractSerializer> dataSerializerProvider,
      Provider<IChannelFactory> channelFactoryProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IMediaStateProvider> mediaStateProvider,
      Provider<IParticipantsInfoService> participantsServiceProvider,
      Provider<IInteractionChannelsMonitoring> interactionChannelsMonitoringProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<Gson> gsonProvider) {
    this.dataSerializerProvider = dataSerializerProvider;
    this.channelFactoryProvider = channelFactoryProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.mediaStateProvider = mediaStateProvider;
    this.participantsServiceProvider = participantsServiceProvider;
    this.interactionChannelsMonitoringProvider = interactionChannelsMonitoringProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public InteractionCallbackEventsProvider get() {
    // Resolves all eight providers left to right on every call and returns a new object each time.
    // The argument order must match the InteractionCallbackEventsProvider constructor's parameter
    // order whenever either one changes.
    return new InteractionCallbackEventsProvider(dataSerializerProvider.get(), channelFactoryProvider.get(), interactionEventAggregatorProvider.get(), mediaStateProvider.get(), participantsServiceProvider.get(), interactionChannelsMonitoringProvider.get(), interactionObjectProvider.get(), gsonProvider.get());
  }

  public static InteractionCallbackEventsProvider_Factory create(
      Provider<DataContractSerializer> dataSerializerProvider,
      Provider<IChannelFactory> channelFactoryProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IMediaStateProvider> mediaStateProvider,
      Provider<IParticipantsInfoService> participantsServiceProvider,
      Provider<IInteractionChannelsMonitoring> interactionChannelsMonitoringProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<Gson> gsonProvider) {
    // Static entry point that does the same as the constructor. It makes a new factory on each
    // call rather than sharing one.
    return new InteractionCallbackEventsProvider_Factory(dataSerializerProvider, channelFactoryProvider, interactionEventAggregatorProvider, mediaStateProvider, participantsServiceProvider, interactionChannelsMonitoringProvider, interactionObjectProvider, gsonProvider);
  }
}
