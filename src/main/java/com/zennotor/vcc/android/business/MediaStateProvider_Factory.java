/*
 * Builds a MediaStateProvider from six dependencies: an interaction object, a configuration
 * service, a media services controller, reconnect events, connection info and a hold controller.
 * The constructor and create only keep the providers. Nothing is resolved until get runs, so a
 * provider that fails shows up only at that point.
 */
package com.zennotor.vcc.android.business;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo;
import com.zennotor.vcc.android.interaction.hold.HoldController;
import com.zennotor.vcc.shared.communication.service.IConfigurationService;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class MediaStateProvider_Factory implements Factory<MediaStateProvider> {
  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IConfigurationService> configurationServiceProvider;

  private final Provider<VccMediaServicesController> vccMediaServicesControllerProvider;

  private final Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider;

  private final Provider<ConnectionInfo> connectionInfoProvider;

  private final Provider<HoldController> holdControllerProvider;

  /**
   * Each provider has a distinct type, so the parameter order here, in create and in get must stay
   * aligned with MediaStateProvider's constructor.
   */
  public MediaStateProvider_Factory(Provider<IInteractionObject> interactionObjectProvider,
      Provider<IConfigurationService> configurationServiceProvider,
      Provider<VccMediaServicesController> vccMediaServicesControllerProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<ConnectionInfo> connectionInfoProvider,
      Provider<HoldController> holdControllerProvider) {
    this.interactionObjectProvider = interactionObjectProvider;
    this.configurationServiceProvider = configurationServiceProvider;
    this.vccMediaServicesControllerProvider = vccMediaServicesControllerProvider;
    this.channelsReconnectEventsProvider = channelsReconnectEventsProvider;
    this.connectionInfoProvider = connectionInfoProvider;
    this.holdControllerProvider = holdControllerProvider;
  }

  /**
   * Same as calling the constructor; it takes the same six providers in the same order and returns
   * a new factory each time.
   */
  public static MediaStateProvider_Factory create(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IConfigurationService> configurationServiceProvider,
      Provider<VccMediaServicesController> vccMediaServicesControllerProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<ConnectionInfo> connectionInfoProvider,
      Provider<HoldController> holdControllerProvider) {
    return new MediaStateProvider_Factory(interactionObjectProvider, configurationServiceProvider, vccMediaServicesControllerProvider, channelsReconnectEventsProvider, connectionInfoProvider, holdControllerProvider);
  }

  @Override
  public MediaStateProvider get() {
    // Each call resolves all six providers from left to right and returns a new
    // MediaStateProvider. If any provider throws, no instance is made and the providers after it
    // are not called. Whether two MediaStateProvider instances share a dependency depends only on
    // what that provider returns.
    return new MediaStateProvider(interactionObjectProvider.get(), configurationServiceProvider.get(), vccMediaServicesControllerProvider.get(), channelsReconnectEventsProvider.get(), connectionInfoProvider.get(), holdControllerProvider.get());
  }
}
