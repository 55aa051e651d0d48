/*
 * Builds VccMediaServicesController objects from twenty stored providers. Nineteen of them supply
 * constructor arguments. The last one, for the incoming video bandwidth monitor, is applied
 * afterwards through VccMediaServicesController_MembersInjector. get() asks every provider for a
 * value each time it runs and calls new, so each call yields a distinct controller; whether the
 * dependencies themselves are shared depends on the providers. create() is a static shortcut for
 * the constructor. newVccMediaServicesController() builds a controller from ready values, with no
 * providers and no field injection step.
 */
package com.zennotor.vcc.android.business;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.components.permissions.PermissionsComponent;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.communication.service.IMediaService;
import com.zennotor.vcc.shared.configuration.IMediaConfiguration;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;
import com.zennotor.vcc.shared.media.adaptation.IAdaptationStatisticsMonitor;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.IRapidAdaptationStatistics;
import com.zennotor.vcc.shared.media.screen.IScreenSharingPlayer;
import com.zennotor.vcc.shared.media.video.incoming.IncomingVideoBandwidthMonitor;

import java.util.concurrent.ThreadFactory;

public final class VccMediaServicesController_Factory implements Factory<VccMediaServicesController> {
  /**
   * The factory keeps providers rather than their values, so each dependency is looked up only
   * when get() runs, not when the factory is built.
   */
  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * This provider yields a stream of interaction state events rather than a single object, and
   * get() passes the Observable on as obtained, without subscribing to it here.
   */
  private final Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider;

  private final Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider;

  private final Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<DataContractSerializer> dataContractSerializerProvider;

  private final Provider<ThreadFactory> threadFactoryProvider;

  private final Provider<IScreenSharingPlayer> screenSharingPlayerProvider;

  private final Provider<IMediaConfiguration> mediaConfigurationProvider;

  private final Provider<IMediaService> mediaServiceProxyProvider;

  private final Provider<IAdaptationStatisticsMonitor> adaptationStatisticsMonitorProvider;

  private final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  private final Provider<IRapidAdaptationStatistics> rapidAdaptationStatisticsProvider;

  private final Provider<IClientOperationService> clientOperationServiceProvider;

  private final Provider<WebRtcController> webRtcControllerProvider;

  private final Provider<MediaServicesNotifier> mediaServicesNotifierProvider;

  private final Provider<ClientWindowStateController> clientWindowStateControllerProvider;

  /**
   * Supplies the IVccMediaProvider that becomes the eighteenth constructor argument. Unlike the
   * other fields, its name has no Provider suffix.
   */
  private final Provider<IVccMediaProvider> mediaProvider;

  private final Provider<PermissionsComponent> permissionsComponentProvider;

  /**
   * Unlike the other nineteen providers, this one feeds no constructor argument. get() assigns its
   * value to a field of the finished controller through the members injector.
   */
  private final Provider<IncomingVideoBandwidthMonitor> incomingVideoBandwidthMonitorProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory resolves no
   * dependencies. The parameter order must match create() and the order in which get() reads the
   * fields, since every argument is positional.
   */
  public VccMediaServicesController_Factory(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<DataContractSerializer> dataContractSerializerProvider,
      Provider<ThreadFactory> threadFactoryProvider,
      Provider<IScreenSharingPlayer> screenSharingPlayerProvider,
      Provider<IMediaConfiguration> mediaConfigurationProvider,
      Provider<IMediaService> mediaServiceProxyProvider,
      Provider<IAdaptationStatisticsMonitor> adaptationStatisticsMonitorProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<IRapidAdaptationStatistics> rapidAdaptationStatisticsProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<MediaServicesNotifier> mediaServicesNotifierProvider,
      Provider<ClientWindowStateController> clientWindowStateControllerProvider,
      Provider<IVccMediaProvider> mediaProvider,
      Provider<PermissionsComponent> permissionsComponentProvider,
      Provider<IncomingVideoBandwidthMonitor> incomingVideoBandwidthMonitorProvider) {
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.interactionStateChangedEventStreamProvider = interactionStateChangedEventStreamProvider;
    this.channelsReconnectEventsProvider = channelsReconnectEventsProvider;
    this.mediaChannelsAggregatorProvider = mediaChannelsAggregatorProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.dataContractSerializerProvider = dataContractSerializerProvider;
    this.threadFactoryProvider = threadFactoryProvider;
    this.screenSharingPlayerProvider = screenSharingPlayerProvider;
    this.mediaConfigurationProvider = mediaConfigurationProvider;
    this.mediaServiceProxyProvider = mediaServiceProxyProvider;
    this.adaptationStatisticsMonitorProvider = adaptationStatisticsMonitorProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.rapidAdaptationStatisticsProvider = rapidAdaptationStatisticsProvider;
    this.clientOperationServiceProvider = clientOperationServiceProvider;
    this.webRtcControllerProvider = webRtcControllerProvider;
    this.mediaServicesNotifierProvider = mediaServicesNotifierProvider;
    this.clientWindowStateControllerProvider = clientWindowStateControllerProvider;
    this.mediaProvider = mediaProvider;
    this.permissionsComponentProvider = permissionsComponentProvider;
    this.incomingVideoBandwidthMonitorProvider = incomingVideoBandwidthMonitorProvider;
  }

  /**
   * Each call queries every provider once and constructs a new controller. Java evaluates the
   * argument list left to right, so the providers are asked in declaration order, from the
   * interaction event aggregator to the permissions component. A provider that throws stops
   * construction before any later provider is consulted.
   */
  @Override
  public VccMediaServicesController get() {
    VccMediaServicesController instance = new VccMediaServicesController(interactionEventAggregatorProvider.get(), interactionStateChangedEventStreamProvider.get(), channelsReconnectEventsProvider.get(), mediaChannelsAggregatorProvider.get(), interactionObjectProvider.get(), dataContractSerializerProvider.get(), threadFactoryProvider.get(), screenSharingPlayerProvider.get(), mediaConfigurationProvider.get(), mediaServiceProxyProvider.get(), adaptationStatisticsMonitorProvider.get(), clientApplicationConfigurationProvider.get(), rapidAdaptationStatisticsProvider.get(), clientOperationServiceProvider.get(), webRtcControllerProvider.get(), mediaServicesNotifierProvider.get(), clientWindowStateControllerProvider.get(), mediaProvider.get(), permissionsComponentProvider.get());
    // The bandwidth monitor is set only after the constructor returns. Code that runs during
    // construction therefore sees whatever the field held before injection, not this monitor.
    // Dropping this line would leave the monitor unassigned by this factory.
    VccMediaServicesController_MembersInjector.injectIncomingVideoBandwidthMonitor(instance, incomingVideoBandwidthMonitorProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same twenty providers in the same order. It
   * caches nothing, so two calls give two independent factories.
   */
  public static VccMediaServicesController_Factory create(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<DataContractSerializer> dataContractSerializerProvider,
      Provider<ThreadFactory> threadFactoryProvider,
      Provider<IScreenSharingPlayer> screenSharingPlayerProvider,
      Provider<IMediaConfiguration> mediaConfigurationProvider,
      Provider<IMediaService> mediaServiceProxyProvider,
      Provider<IAdaptationStatisticsMonitor> adaptationStatisticsMonitorProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<IRapidAdaptationStatistics> rapidAdaptationStatisticsProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<MediaServicesNotifier> mediaServicesNotifierProvider,
      Provider<ClientWindowStateController> clientWindowStateControllerProvider,
      Provider<IVccMediaProvider> mediaProvider,
      Provider<PermissionsComponent> permissionsComponentProvider,
      Provider<IncomingVideoBandwidthMonitor> incomingVideoBandwidthMonitorProvider) {
    return new VccMediaServicesController_Factory(interactionEventAggregatorProvider, interactionStateChangedEventStreamProvider, channelsReconnectEventsProvider, mediaChannelsAggregatorProvider, interactionObjectProvider, dataContractSerializerProvider, threadFactoryProvider, screenSharingPlayerProvider, mediaConfigurationProvider, mediaServiceProxyProvider, adaptationStatisticsMonitorProvider, clientApplicationConfigurationProvider, rapidAdaptationStatisticsProvider, clientOperationServiceProvider, webRtcControllerProvider, mediaServicesNotifierProvider, clientWindowStateControllerProvider, mediaProvider, permissionsComponentProvider, incomingVideoBandwidthMonitorProvider);
  }

  /**
   * Builds a controller directly from already resolved values, for callers that have them in hand.
   * It takes only the nineteen constructor arguments and does not set the incoming video bandwidth
   * monitor. A caller that needs the monitor must apply
   * VccMediaServicesController_MembersInjector.injectIncomingVideoBandwidthMonitor itself.
   */
  public static VccMediaServicesController newVccMediaServicesController(
      IInteractionEventAggregator interactionEventAggregator,
      Observable<InteractionStateChangedEvent> interactionStateChangedEventStream,
      ChannelsReconnectEventsProvider channelsReconnectEvents,
      MediaChannelsAggregator mediaChannelsAggregator, IInteractionObject interactionObject,
      DataContractSerializer dataContractSerializer, ThreadFactory threadFactory,
      IScreenSharingPlayer screenSharingPlayer, IMediaConfiguration mediaConfiguration,
      IMediaService mediaServiceProxy, IAdaptationStatisticsMonitor adaptationStatisticsMonitor,
      IClientApplicationConfigurationProvider clientApplicationConfiguration,
      IRapidAdaptationStatistics rapidAdaptationStatistics,
      IClientOperationService clientOperationService, WebRtcController webRtcController,
      MediaServicesNotifier mediaServicesNotifier,
      ClientWindowStateController clientWindowStateController, IVccMediaProvider media,
      PermissionsComponent permissionsComponent) {
    return new VccMediaServicesController(interactionEventAggregator, interactionStateChangedEventStream, channelsReconnectEvents, mediaChannelsAggregator, interactionObject, dataContractSerializer, threadFactory, screenSharingPlayer, mediaConfiguration, mediaServiceProxy, adaptationStatisticsMonitor, clientApplicationConfiguration, rapidAdaptationStatistics, clientOperationService, webRtcController, mediaServicesNotifier, clientWindowStateController, media, permissionsComponent);
  }
}
