package com.zennotor.util.di.component;
import android.media.AudioManager;
import android.os.Handler;

import com.gartenix.dagger.internal.DelegateFactory;
import com.gartenix.dagger.internal.DoubleCheck;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.util.di.module.BaseCoreModule_AndroidMainHandlerFactory;
import com.zennotor.util.di.module.BaseCoreModule_AndroidWorkerHandlerFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideAudioAgentGuestPlayer$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideAudioAgentHostPlayer$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideAudioManager$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideDataContractSerializerFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideFastCustomizationConfigFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideFilesDirFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideGsonFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideGsonPrettyFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInteractionConfigFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIonFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideMemoryUtils$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvidePermissionsSharedPreferences$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideSafeThreadFactoryFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideSchedulerIO$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideTextResourcesProviderFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideThreadFactoryFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideVccMediaProviderFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideVideoAgentGuestPlayerFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideVideoAgentHostPlayerFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideWebRtcProvider$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideWebRtcVideoStateHelper$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideWebSocketFactory$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideBrandingServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideClientOperationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideHistogramDataCollectionServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideInteractionOperationsServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideLogServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideMediaServiceFactory;
import com.zennotor.util.di.module.CoreModule;
import com.zennotor.util.di.module.StreamsModule_ProvideChangeInteractionTypeEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideChangeInteractionTypePermissionRequestedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideClientScreenSharingEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionInitializedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionStateChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionTypeChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideRoomActivePartiesCollectionChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideScreenOrientationChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideSendWebRtcSignallingDataEventStreamFactory;
import com.zennotor.util.nio.NioClientProvider;
import com.zennotor.util.nio.NioClientProvider_Factory;
import com.zennotor.util.nio.NioClient_Factory;
import com.zennotor.vcc.android.business.MediaServicesNotifier;
import com.zennotor.vcc.android.business.MediaServicesNotifier_Factory;
import com.zennotor.vcc.android.business.VccMediaServicesController_Factory;
import com.zennotor.vcc.android.communication.LivebankAndroidBroadcastManagerWrapper_Factory;
import com.zennotor.vcc.android.communication.LivebankDefaultExternalAppCommunicationApi_Factory;
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo_Factory;
import com.zennotor.vcc.android.components.lifecycle.LivebankLifecycleAppStateComponent;
import com.zennotor.vcc.android.components.lifecycle.LivebankLifecycleAppStateComponent_Factory;
import com.zennotor.vcc.android.components.navigation.LivebankUserInteractorProvider;
import com.zennotor.vcc.android.components.navigation.LivebankUserInteractorProvider_Factory;
import com.zennotor.vcc.android.components.permissions.LivebankPermissionsComponent;
import com.zennotor.vcc.android.components.permissions.LivebankPermissionsComponent_Factory;
import com.zennotor.vcc.android.encoding.video.encoder.Vp8ConfigurationProvider_Factory;
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypeEvent;
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypePermissionRequestedEvent;
import com.zennotor.vcc.android.feature.InteractionStatsAggregator;
import com.zennotor.vcc.android.feature.InteractionStatsAggregator_Factory;
import com.zennotor.vcc.android.helpers.WebSocketConnectivityTest_Factory;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.LivebankInteractionStateProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.LivebankInteractionStateProvider_Factory;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.LivebankInteractionTypeProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.LivebankInteractionTypeProvider_Factory;
import com.zennotor.vcc.android.interaction.upgrade.LivebankUpgradeController;
import com.zennotor.vcc.android.interaction.upgrade.LivebankUpgradeController_Factory;
import com.zennotor.vcc.android.webrtc.LivebankScreenSharingCapturer;
import com.zennotor.vcc.android.webrtc.LivebankScreenSharingCapturer_Factory;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcController;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcController_Factory;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcInitializer;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcInitializer_Factory;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcObject;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcObject_Factory;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcPresenter;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcPresenter_Factory;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcReceiverCreator;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcReceiverCreator_Factory;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcSenderCreator;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcSenderCreator_Factory;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSignalling;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSignalling_Factory;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcStreamReadinessHandler;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcStreamReadinessHandler_Factory;
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider_Factory;
import com.zennotor.vcc.android.webrtc.providers.WebRtcWaitForVideoDelayProvider_Factory;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcCompatibilityTest;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcCompatibilityTest_Factory;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcTurnUrlManager;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcTurnUrlManager_Factory;
import com.zennotor.vcc.business.communication.ClientChannelFactory;
import com.zennotor.vcc.business.communication.ClientChannelFactory_Factory;
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider;
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider_Factory;
import com.zennotor.vcc.business.configuration.color.LivebankColorProvider;
import com.zennotor.vcc.business.configuration.color.LivebankColorProvider_Factory;
import com.zennotor.vcc.shared.communication.InteractionChannelsMonitoring;
import com.zennotor.vcc.shared.communication.InteractionChannelsMonitoring_Factory;
import com.zennotor.vcc.shared.communication.LivebankKawasakiWebSocketFactory;
import com.zennotor.vcc.shared.communication.LivebankKawasakiWebSocketFactory_Factory;
import com.zennotor.vcc.shared.communication.TcpChannelModifierFactory_Factory;
import com.zennotor.vcc.shared.communication.mediaChannels.LivebankMediaChannelsAggregator;
import com.zennotor.vcc.shared.communication.mediaChannels.LivebankMediaChannelsAggregator_Factory;
import com.zennotor.vcc.shared.communication.proxies.CurrentSessionRestMessageInspector;
import com.zennotor.vcc.shared.communication.proxies.CurrentSessionRestMessageInspector_Factory;
import com.zennotor.vcc.shared.communication.proxies.IonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IonWrapper_Factory;
import com.zennotor.vcc.shared.configuration.ClientSystemInfoProvider;
import com.zennotor.vcc.shared.configuration.ClientSystemInfoProvider_Factory;
import com.zennotor.vcc.shared.configuration.StyleProvider_Factory;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;
import com.zennotor.vcc.shared.events.InteractionEventAggregator_Factory;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.interaction.ClientUpgradeService;
import com.zennotor.vcc.shared.interaction.ClientUpgradeService_Factory;
import com.zennotor.vcc.shared.interaction.InteractionObject;
import com.zennotor.vcc.shared.interaction.InteractionObject_Factory;
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent;
import com.zennotor.vcc.shared.interaction.SessionObject_Factory;
import com.zennotor.vcc.shared.interaction.TimeProvider;
import com.zennotor.vcc.shared.interaction.TimeProvider_Factory;
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankClientWindowStateController;
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankClientWindowStateController_Factory;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcReceiverMetrics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcReceiverMetrics_Factory;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcSenderMetrics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcSenderMetrics_Factory;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.RapidAdaptationStatisticsProvider;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.RapidAdaptationStatisticsProvider_Factory;
import com.zennotor.vcc.shared.media.audio.AudioDecoderFactory;
import com.zennotor.vcc.shared.media.audio.AudioDecoderFactory_Factory;
import com.zennotor.vcc.shared.media.audio.IAudioPlayer;
import com.zennotor.vcc.shared.media.screen.ScreenSharingPlayer;
import com.zennotor.vcc.shared.media.screen.ScreenSharingPlayer_Factory;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationPresenterProvider;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationPresenterProvider_Factory;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationStreamHandler;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationStreamHandler_Factory;
import com.zennotor.vcc.shared.media.video.VideoStreamingConfig_Factory;
import com.zennotor.vcc.shared.media.video.VideoSynchronizationLogic_Factory;
import com.zennotor.vcc.shared.media.video.incoming.FileAdaptationStatisticsMonitor;
import com.zennotor.vcc.shared.media.video.incoming.FileAdaptationStatisticsMonitor_Factory;
import com.zennotor.vcc.shared.media.video.incoming.LivebankIncomingVideoBandwidthMonitor;
import com.zennotor.vcc.shared.media.video.incoming.LivebankIncomingVideoBandwidthMonitor_Factory;
import com.zennotor.vcc.shared.statistics.VccStatisticsAggregator_Factory;
import java.util.concurrent.ThreadFactory;

/**
 * Implements CoreComponent by holding one Provider per binding; all wiring happens in
 * initialize(Builder). Providers wrapped in DoubleCheck.provider keep the first object they create
 * and return it on every later get(), so each such binding has one instance per component. Those
 * not wrapped go back to their factory on every get().
 */
public final class DaggerCoreComponent implements CoreComponent {
  private Provider<Handler> androidMainHandlerProvider;

  private Provider<Handler> androidWorkerHandlerProvider;

  private Provider<AnnotationPresenterProvider> annotationPresenterProvider;

  private Provider<AnnotationStreamHandler> annotationStreamHandlerProvider;

  private Provider<AudioDecoderFactory> audioDecoderFactoryProvider;

  private Provider<ClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  private Provider<ClientChannelFactory> clientChannelFactoryProvider;

  private Provider<ClientSystemInfoProvider> clientSystemInfoProvider;

  private Provider<ClientUpgradeService> clientUpgradeServiceProvider;

  private ConnectionInfo_Factory connectionInfoProvider;

  private CoreModule coreModule;

  private Provider<CurrentSessionRestMessageInspector> currentSessionRestMessageInspectorProvider;

  private Provider<FileAdaptationStatisticsMonitor> fileAdaptationStatisticsMonitorProvider;

  private Provider<InteractionChannelsMonitoring> interactionChannelsMonitoringProvider;

  private Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  private Provider<InteractionObject> interactionObjectProvider;

  private Provider<InteractionStatsAggregator> interactionStatsAggregatorProvider;

  private Provider<IonWrapper> ionWrapperProvider;

  private LivebankAndroidBroadcastManagerWrapper_Factory livebankAndroidBroadcastManagerWrapperProvider;

  private Provider<LivebankClientWindowStateController> livebankClientWindowStateControllerProvider;

  private Provider<LivebankColorProvider> livebankColorProvider;

  private LivebankDefaultExternalAppCommunicationApi_Factory livebankDefaultExternalAppCommunicationApiProvider;

  private Provider<LivebankIncomingVideoBandwidthMonitor> livebankIncomingVideoBandwidthMonitorProvider;

  private Provider<LivebankInteractionStateProvider> livebankInteractionStateProvider;

  private Provider<LivebankInteractionTypeProvider> livebankInteractionTypeProvider;

  private Provider<LivebankKawasakiWebSocketFactory> livebankKawasakiWebSocketFactoryProvider;

  private Provider<LivebankLifecycleAppStateComponent> livebankLifecycleAppStateComponentProvider;

  private Provider<LivebankMediaChannelsAggregator> livebankMediaChannelsAggregatorProvider;

  private Provider<LivebankPermissionsComponent> livebankPermissionsComponentProvider;

  private Provider<LivebankScreenSharingCapturer> livebankScreenSharingCapturerProvider;

  private Provider<LivebankUpgradeController> livebankUpgradeControllerProvider;

  private Provider<LivebankUserInteractorProvider> livebankUserInteractorProvider;

  private Provider<LivebankWebRtcCompatibilityTest> livebankWebRtcCompatibilityTestProvider;

  private Provider<LivebankWebRtcController> livebankWebRtcControllerProvider;

  private Provider<LivebankWebRtcInitializer> livebankWebRtcInitializerProvider;

  private Provider<LivebankWebRtcObject> livebankWebRtcObjectProvider;

  private Provider<LivebankWebRtcPresenter> livebankWebRtcPresenterProvider;

  private Provider<LivebankWebRtcReceiverCreator> livebankWebRtcReceiverCreatorProvider;

  private Provider<LivebankWebRtcReceiverMetrics> livebankWebRtcReceiverMetricsProvider;

  private Provider<LivebankWebRtcSenderCreator> livebankWebRtcSenderCreatorProvider;

  private Provider<LivebankWebRtcSenderMetrics> livebankWebRtcSenderMetricsProvider;

  private Provider<LivebankWebRtcSignalling> livebankWebRtcSignallingProvider;

  private Provider<LivebankWebRtcStreamReadinessHandler> livebankWebRtcStreamReadinessHandlerProvider;

  private Provider<LivebankWebRtcTurnUrlManager> livebankWebRtcTurnUrlManagerProvider;

  private Provider<MediaServicesNotifier> mediaServicesNotifierProvider;

  private NioClient_Factory nioClientProvider;

  private Provider<NioClientProvider> nioClientProvider2;

  private Provider<IAudioPlayer> provideAudioAgentGuestPlayer$libcore_demoProdReleaseProvider;

  private Provider<IAudioPlayer> provideAudioAgentHostPlayer$libcore_demoProdReleaseProvider;

  private Provider<AudioManager> provideAudioManager$libcore_demoProdReleaseProvider;

  private BaseServicesCoreModule_ProvideBrandingServiceFactory provideBrandingServiceProvider;

  private Provider<Observable<ChangeInteractionTypeEvent>> provideChangeInteractionTypeEventStreamProvider;

  private Provider<Observable<ChangeInteractionTypePermissionRequestedEvent>> provideChangeInteractionTypePermissionRequestedEventStreamProvider;

  private Provider<DataContractSerializer> provideDataContractSerializerProvider;

  /**
   * Assigns every provider exactly once, in dependency order. A factory's create(...) keeps the
   * field value it is handed at that moment, so a provider passed before its own assignment would
   * be captured as null and fail only on a later get(). Moving a statement above one of its inputs
   * breaks the graph without any error here. Nothing is built during this method; objects are
   * created on the first get() of each provider.
   */
  private void initialize(Builder builder) {
    coreModule = builder.coreModule;
    // Not wrapped in DoubleCheck, so each get() asks the module again. The same holds for the
    // interaction config, connection info, files dir, web socket factory and all
    // BaseServicesCoreModule services below.
    provideContext$libcore_demoProdReleaseProvider = BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory.create(builder.coreModule);
    // A single Gson is shared by Ion, IonWrapper, the statistics aggregator, the VP8 configuration
    // and the data contract serializer.
    provideGsonProvider = DoubleCheck.provider(BaseCoreModule_ProvideGsonFactory.create(builder.coreModule));
    provideInteractionConfigProvider = BaseCoreModule_ProvideInteractionConfigFactory.create(builder.coreModule);
    // The Ion instance is built over the shared Gson and interaction config. IonWrapper below
    // receives this same provider through the local.
    Provider ionProvider = provideIonProvider = DoubleCheck.provider(BaseCoreModule_ProvideIonFactory.create(builder.coreModule,
            provideGsonProvider, provideInteractionConfigProvider));
    ionWrapperProvider = DoubleCheck.provider(IonWrapper_Factory.create(provideContext$libcore_demoProdReleaseProvider,
            provideGsonProvider, ionProvider));
    sessionObjectProvider = DoubleCheck.provider(SessionObject_Factory.create());
    this.timeProvider = DoubleCheck.provider(TimeProvider_Factory.create());
    provideTextResourcesProvider = DoubleCheck.provider(BaseCoreModule_ProvideTextResourcesProviderFactory.create(builder.coreModule,
            provideContext$libcore_demoProdReleaseProvider));
    // The event aggregator needs the interaction object before it exists, so a delegate is wired in first
    livebankInteractionStateProvider = DoubleCheck.provider(LivebankInteractionStateProvider_Factory.create(this.interactionEventAggregatorProvider = DoubleCheck.provider(InteractionEventAggregator_Factory.create(this.interactionObjectProvider = new DelegateFactory<>()))));
    // The next statement evaluates the DelegateFactory cast before its argument, and that argument
    // reassigns this.interactionObjectProvider. So setDelegatedProvider runs on the placeholder
    // the event aggregator already holds, and afterwards the field holds the DoubleCheck. Both
    // references therefore reach one InteractionObject. Calling get() on the placeholder before
    // this statement fails, and setting its delegate a second time also fails.
    Provider interactionTypeProvider = livebankInteractionTypeProvider = DoubleCheck.provider(LivebankInteractionTypeProvider_Factory.create());
    ((DelegateFactory) this.interactionObjectProvider)
            .setDelegatedProvider(this.interactionObjectProvider = DoubleCheck.provider(InteractionObject_Factory.create((Provider) this.timeProvider,
            provideTextResourcesProvider, (Provider) livebankInteractionStateProvider, interactionTypeProvider)));
    // The inspector takes the interaction object after the delegate is filled, so it gets the
    // DoubleCheck directly rather than the placeholder.
    currentSessionRestMessageInspectorProvider = DoubleCheck.provider(CurrentSessionRestMessageInspector_Factory.create((Provider) sessionObjectProvider,
            (Provider) this.interactionObjectProvider, provideInteractionConfigProvider));
    provideSafeThreadFactoryProvider = DoubleCheck.provider(BaseCoreModule_ProvideSafeThreadFactoryFactory.create(builder.coreModule));
    connectionInfoProvider = ConnectionInfo_Factory.create(provideContext$libcore_demoProdReleaseProvider);
    // The shared-preferences provider is created inline and captured in its field, so both refer
    // to one instance.
    Provider permissionsComponentProvider = livebankPermissionsComponentProvider = DoubleCheck.provider(LivebankPermissionsComponent_Factory.create(providePermissionsSharedPreferences$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvidePermissionsSharedPreferences$libcore_demoProdReleaseFactory.create(builder.coreModule,
            provideContext$libcore_demoProdReleaseProvider))));
    clientSystemInfoProvider = DoubleCheck.provider(ClientSystemInfoProvider_Factory.create(provideContext$libcore_demoProdReleaseProvider,
            connectionInfoProvider, permissionsComponentProvider));
    livebankWebRtcSenderMetricsProvider = DoubleCheck.provider(LivebankWebRtcSenderMetrics_Factory.create());
    // Each event stream is derived from the one event aggregator and kept as a single instance, so
    // every subscriber gets the same Observable.
    this.provideInteractionStateChangedEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideInteractionStateChangedEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));
    Provider fastCustomizationConfigProvider = provideFastCustomizationConfigProvider = DoubleCheck.provider(BaseCoreModule_ProvideFastCustomizationConfigFactory.create(builder.coreModule));
    styleProvider = DoubleCheck.provider(StyleProvider_Factory.create(provideContext$libcore_demoProdReleaseProvider,
            fastCustomizationConfigProvider));
    // The branding service is unscoped; the color provider that wraps it is kept as a single
    // instance.
    Provider colorProvider = livebankColorProvider = DoubleCheck.provider(LivebankColorProvider_Factory.create(provideBrandingServiceProvider = BaseServicesCoreModule_ProvideBrandingServiceFactory.create(builder.coreModule,
            (Provider) ionWrapperProvider, provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider)));
    // Must follow the style and color providers, which it consumes. Many later bindings take this
    // provider, so it has to stay this early.
    this.clientApplicationConfigurationProvider = DoubleCheck.provider(ClientApplicationConfigurationProvider_Factory.create(provideContext$libcore_demoProdReleaseProvider,
            provideInteractionConfigProvider, (Provider) styleProvider, colorProvider));
    Provider threadFactoryProvider = this.provideThreadFactoryProvider = DoubleCheck.provider(BaseCoreModule_ProvideThreadFactoryFactory.create(builder.coreModule));
    // The NioClient factory is left unscoped and handed to NioClientProvider as a factory, so the
    // provider can obtain a fresh NioClient per get() rather than one shared client. Only
    // NioClientProvider itself is kept as a single instance.
    nioClientProvider2 = DoubleCheck.provider(NioClientProvider_Factory.create(nioClientProvider = NioClient_Factory.create((Provider) this.interactionEventAggregatorProvider,
            threadFactoryProvider), this.provideThreadFactoryProvider));
    // Same five inputs as the branding, media, histogram, interaction-operations and
    // client-operation services: the module, IonWrapper, interaction config, REST inspector and
    // safe thread factory. Unscoped, so each consumer get() goes back to the module.
    provideLogServiceProvider = BaseServicesCoreModule_ProvideLogServiceFactory.create(builder.coreModule,
            (Provider) ionWrapperProvider, provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
    Provider workerHandlerProvider = androidWorkerHandlerProvider = DoubleCheck.provider(BaseCoreModule_AndroidWorkerHandlerFactory.create(builder.coreModule));
    vccStatisticsAggregatorProvider = DoubleCheck.provider(VccStatisticsAggregator_Factory.create((Provider) this.interactionObjectProvider,
            provideGsonProvider, provideLogServiceProvider, workerHandlerProvider));
    Provider<ClientApplicationConfigurationProvider> clientApplicationConfigurationProvider = this.clientApplicationConfigurationProvider;
    // The configuration provider fills two parameters, so both receive the same instance.
    tcpChannelModifierFactoryProvider = DoubleCheck.provider(TcpChannelModifierFactory_Factory.create((Provider) clientApplicationConfigurationProvider,
            (Provider) this.interactionEventAggregatorProvider, (Provider) clientApplicationConfigurationProvider));
    provideSendWebRtcSignallingDataEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideSendWebRtcSignallingDataEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));
    provideInteractionInitializedEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideInteractionInitializedEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));
    provideInteractionTypeChangedEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideInteractionTypeChangedEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));
    provideMediaServiceProvider = BaseServicesCoreModule_ProvideMediaServiceFactory.create(builder.coreModule,
            (Provider) ionWrapperProvider, provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
    Provider turnUrlManagerProvider = livebankWebRtcTurnUrlManagerProvider = DoubleCheck.provider(LivebankWebRtcTurnUrlManager_Factory.create((Provider) this.clientApplicationConfigurationProvider));
    // Reads the interaction object, the TURN URL manager and the shared time provider. The
    // signalling, compatibility test, sender and receiver all reuse this one instance.
    Provider turnAuthenticationProvider = webRtcTurnAuthenticationProvider = DoubleCheck.provider(WebRtcTurnAuthenticationProvider_Factory.create((Provider) this.interactionObjectProvider,
            turnUrlManagerProvider, (Provider) this.timeProvider));
    // Signalling is built inline as the first input of the readiness handler. It is also stored in
    // its field so that the sender, receiver, initializer and controller share the same instance.
    livebankWebRtcStreamReadinessHandlerProvider = DoubleCheck.provider(LivebankWebRtcStreamReadinessHandler_Factory.create(livebankWebRtcSignallingProvider = DoubleCheck.provider(LivebankWebRtcSignalling_Factory.create(provideSendWebRtcSignallingDataEventStreamProvider,
            (Provider) this.interactionObjectProvider, provideMediaServiceProvider, turnAuthenticationProvider)),
            (Provider) livebankWebRtcTurnUrlManagerProvider, (Provider) this.interactionObjectProvider));
    livebankWebRtcCompatibilityTestProvider = DoubleCheck.provider(LivebankWebRtcCompatibilityTest_Factory.create((Provider) livebankWebRtcTurnUrlManagerProvider,
            this.provideThreadFactoryProvider, webRtcTurnAuthenticationProvider));
    provideFilesDirProvider = BaseCoreModule_ProvideFilesDirFactory.create(builder.coreModule,
            provideContext$libcore_demoProdReleaseProvider);
    // A separate Gson binding from the one above. In this method only rapid-adaptation statistics
    // uses it.
    Provider gsonPrettyProvider = provideGsonPrettyProvider = DoubleCheck.provider(BaseCoreModule_ProvideGsonPrettyFactory.create(builder.coreModule));
    this.rapidAdaptationStatisticsProvider = DoubleCheck.provider(RapidAdaptationStatisticsProvider_Factory.create(provideFilesDirProvider,
            provideLogServiceProvider, gsonPrettyProvider, (Provider) this.clientApplicationConfigurationProvider));
    provideWebRtcProvider$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideWebRtcProvider$libcore_demoProdReleaseFactory.create(builder.coreModule));
    provideWebRtcVideoStateHelper$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideWebRtcVideoStateHelper$libcore_demoProdReleaseFactory.create(builder.coreModule));
    livebankWebRtcObjectProvider = DoubleCheck.provider(LivebankWebRtcObject_Factory.create());
    // The VP8 configuration is built inline and stored, so video streaming config and any other
    // holder share it.
    videoStreamingConfigProvider = DoubleCheck.provider(VideoStreamingConfig_Factory.create(vp8ConfigurationProvider = DoubleCheck.provider(Vp8ConfigurationProvider_Factory.create((Provider) this.clientApplicationConfigurationProvider,
            provideGsonProvider))));
    livebankWebRtcSenderCreatorProvider = DoubleCheck.provider(LivebankWebRtcSenderCreator_Factory.create(webRtcTurnAuthenticationProvider,
            (Provider) livebankWebRtcObjectProvider, (Provider) livebankWebRtcTurnUrlManagerProvider,
            (Provider) this.interactionEventAggregatorProvider, (Provider) livebankWebRtcSignallingProvider));
    livebankWebRtcPresenterProvider = DoubleCheck.provider(LivebankWebRtcPresenter_Factory.create((Provider) livebankWebRtcObjectProvider));
    webRtcWaitForVideoDelayProvider = DoubleCheck.provider(WebRtcWaitForVideoDelayProvider_Factory.create());
    // The histogram data collection service is created inline as the statistics aggregator's only
    // input.
    Provider statsAggregatorProvider = interactionStatsAggregatorProvider = DoubleCheck.provider(InteractionStatsAggregator_Factory.create(provideHistogramDataCollectionServiceProvider = BaseServicesCoreModule_ProvideHistogramDataCollectionServiceFactory.create(builder.coreModule,
            (Provider) ionWrapperProvider, provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider)));
    // The interaction stats aggregator is passed last. It must be assigned above, as are the
    // presenter, signalling and delay provider.
    livebankWebRtcReceiverCreatorProvider = DoubleCheck.provider(LivebankWebRtcReceiverCreator_Factory.create(provideWebRtcProvider$libcore_demoProdReleaseProvider,
            (Provider) livebankWebRtcSignallingProvider,
            provideWebRtcVideoStateHelper$libcore_demoProdReleaseProvider, (Provider) livebankWebRtcObjectProvider,
            (Provider) this.interactionObjectProvider, (Provider) livebankWebRtcTurnUrlManagerProvider,
            (Provider) livebankWebRtcPresenterProvider, (Provider) this.clientApplicationConfigurationProvider,
            webRtcWaitForVideoDelayProvider, (Provider) this.interactionEventAggregatorProvider,
            webRtcTurnAuthenticationProvider, statsAggregatorProvider));
    provideRoomActivePartiesCollectionChangedEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideRoomActivePartiesCollectionChangedEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));
    provideChangeInteractionTypePermissionRequestedEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideChangeInteractionTypePermissionRequestedEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));
    provideChangeInteractionTypeEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideChangeInteractionTypeEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));
    livebankUserInteractorProvider = DoubleCheck.provider(LivebankUserInteractorProvider_Factory.create());
    clientUpgradeServiceProvider = DoubleCheck.provider(ClientUpgradeService_Factory.create(provideInteractionOperationsServiceProvider = BaseServicesCoreModule_ProvideInteractionOperationsServiceFactory.create(builder.coreModule,
            (Provider) ionWrapperProvider, provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider)));
    Provider screenSharingEventStreamProvider = provideClientScreenSharingEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideClientScreenSharingEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));
    // The upgrade controller consumes three event streams, the user interactor and the upgrade
    // service. Those are all assigned just above it.
    livebankUpgradeControllerProvider = DoubleCheck.provider(LivebankUpgradeController_Factory.create(provideChangeInteractionTypePermissionRequestedEventStreamProvider,
            provideChangeInteractionTypeEventStreamProvider, (Provider) livebankInteractionTypeProvider,
            (Provider) this.interactionEventAggregatorProvider, provideInteractionTypeChangedEventStreamProvider,
            (Provider) livebankUserInteractorProvider, (Provider) this.interactionObjectProvider,
            clientUpgradeServiceProvider, screenSharingEventStreamProvider));
    livebankScreenSharingCapturerProvider = DoubleCheck.provider(LivebankScreenSharingCapturer_Factory.create((Provider) livebankWebRtcObjectProvider));
    Provider memoryUtilsProvider = provideMemoryUtils$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideMemoryUtils$libcore_demoProdReleaseFactory.create(builder.coreModule));
    // The initializer takes the sender and receiver creators, upgrade controller and
    // screen-sharing capturer. All four must be assigned above this line.
    Provider webRtcInitializerProvider = livebankWebRtcInitializerProvider = DoubleCheck.provider(LivebankWebRtcInitializer_Factory.create(provideWebRtcProvider$libcore_demoProdReleaseProvider,
            (Provider) livebankWebRtcSignallingProvider,
            provideWebRtcVideoStateHelper$libcore_demoProdReleaseProvider,
            (Provider) livebankWebRtcStreamReadinessHandlerProvider, (Provider) livebankWebRtcObjectProvider,
            provideContext$libcore_demoProdReleaseProvider, videoStreamingConfigProvider,
            (Provider) livebankWebRtcSenderCreatorProvider, (Provider) livebankWebRtcReceiverCreatorProvider,
            provideRoomActivePartiesCollectionChangedEventStreamProvider,
            (Provider) livebankWebRtcTurnUrlManagerProvider, (Provider) livebankUpgradeControllerProvider,
            (Provider) livebankScreenSharingCapturerProvider, memoryUtilsProvider));
    // The last argument is already typed, so it needs no raw cast. Every other input here must be
    // assigned earlier, since the channel factory, monitoring, audio and video players below
    // depend on this controller.
    livebankWebRtcControllerProvider = DoubleCheck.provider(LivebankWebRtcController_Factory.create(provideSendWebRtcSignallingDataEventStreamProvider,
            provideInteractionInitializedEventStreamProvider, provideInteractionTypeChangedEventStreamProvider,
            (Provider) livebankWebRtcStreamReadinessHandlerProvider,
            (Provider) livebankWebRtcCompatibilityTestProvider, (Provider) livebankWebRtcTurnUrlManagerProvider,
            (Provider) this.clientApplicationConfigurationProvider, provideInteractionConfigProvider,
            (Provider) this.rapidAdaptationStatisticsProvider,
            provideWebRtcProvider$libcore_demoProdReleaseProvider, webRtcInitializerProvider,
            (Provider) livebankWebRtcSignallingProvider, (Provider) livebankWebRtcObjectProvider,
            (Provider) livebankWebRtcPresenterProvider, (Provider) sessionObjectProvider,
            this.interactionObjectProvider));
    // The web socket factory binding is unscoped, but only the single Kawasaki factory holds it.
    // The connectivity test below reuses that same Kawasaki factory.
    livebankKawasakiWebSocketFactoryProvider = DoubleCheck.provider(LivebankKawasakiWebSocketFactory_Factory.create(provideWebSocketFactory$libcore_demoProdReleaseProvider = BaseCoreModule_ProvideWebSocketFactory$libcore_demoProdReleaseFactory.create(builder.coreModule)));
    // Neither the broadcast manager wrapper nor this API factory is wrapped in DoubleCheck, so
    // each get() through the channel factory's input builds a new one.
    LivebankDefaultExternalAppCommunicationApi_Factory externalAppCommunicationApiFactory = livebankDefaultExternalAppCommunicationApiProvider = LivebankDefaultExternalAppCommunicationApi_Factory.create((Provider) (livebankAndroidBroadcastManagerWrapperProvider = LivebankAndroidBroadcastManagerWrapper_Factory.create(provideContext$libcore_demoProdReleaseProvider,
            (Provider) this.clientApplicationConfigurationProvider)));
    // Needs the WebRTC controller and the Kawasaki socket factory, so it must stay below both
    // assignments. It shares the one NioClientProvider, statistics aggregator and TCP modifier
    // factory with no other consumer shown here.
    clientChannelFactoryProvider = DoubleCheck.provider(ClientChannelFactory_Factory.create((Provider) this.interactionObjectProvider,
            provideInteractionConfigProvider, (Provider) this.timeProvider, (Provider) sessionObjectProvider,
            (Provider) this.clientApplicationConfigurationProvider, nioClientProvider2,
            (Provider) vccStatisticsAggregatorProvider, (Provider) tcpChannelModifierFactoryProvider,
            provideSafeThreadFactoryProvider, (Provider) livebankWebRtcControllerProvider,
            (Provider) livebankKawasakiWebSocketFactoryProvider, (Provider) externalAppCommunicationApiFactory));
    Provider channelsMonitoringProvider = interactionChannelsMonitoringProvider = DoubleCheck.provider(InteractionChannelsMonitoring_Factory.create((Provider) this.interactionEventAggregatorProvider,
            (Provider) this.interactionObjectProvider, provideMediaServiceProvider,
            (Provider) livebankWebRtcControllerProvider));
    // Channel factory and channel monitoring must both exist before this aggregator.
    this.livebankMediaChannelsAggregatorProvider = DoubleCheck.provider(LivebankMediaChannelsAggregator_Factory.create((Provider) clientChannelFactoryProvider,
            channelsMonitoringProvider));
    this.provideDataContractSerializerProvider = DoubleCheck.provider(BaseCoreModule_ProvideDataContractSerializerFactory.create(builder.coreModule,
            provideGsonProvider));
    // The annotation presenter provider is created inline and stored in its field, so the stream
    // handler and any other holder share it.
    Provider streamHandlerProvider = annotationStreamHandlerProvider = DoubleCheck.provider(AnnotationStreamHandler_Factory.create(annotationPresenterProvider = DoubleCheck.provider(AnnotationPresenterProvider_Factory.create())));
    this.screenSharingPlayerProvider = DoubleCheck.provider(ScreenSharingPlayer_Factory.create((Provider) this.interactionEventAggregatorProvider,
            streamHandlerProvider));
    fileAdaptationStatisticsMonitorProvider = DoubleCheck.provider(FileAdaptationStatisticsMonitor_Factory.create((Provider) this.interactionObjectProvider,
            (Provider) this.clientApplicationConfigurationProvider, provideContext$libcore_demoProdReleaseProvider));
    provideClientOperationServiceProvider = BaseServicesCoreModule_ProvideClientOperationServiceFactory.create(builder.coreModule,
            (Provider) ionWrapperProvider, provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
    // Separate from the worker handler bound above; the media services notifier takes this one.
    Provider mainHandlerProvider = androidMainHandlerProvider = DoubleCheck.provider(BaseCoreModule_AndroidMainHandlerFactory.create(builder.coreModule));
    mediaServicesNotifierProvider = DoubleCheck.provider(MediaServicesNotifier_Factory.create(provideMediaServiceProvider,
            mainHandlerProvider));
    // Must precede the window-state controller and bandwidth monitor, which both take it.
    this.livebankLifecycleAppStateComponentProvider = DoubleCheck.provider(LivebankLifecycleAppStateComponent_Factory.create());
    Provider schedulerIOProvider = provideSchedulerIO$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideSchedulerIO$libcore_demoProdReleaseFactory.create(builder.coreModule));
    livebankClientWindowStateControllerProvider = DoubleCheck.provider(LivebankClientWindowStateController_Factory.create(provideClientOperationServiceProvider,
            (Provider) this.interactionObjectProvider, (Provider) this.livebankLifecycleAppStateComponentProvider,
            schedulerIOProvider));
    provideVccMediaProvider = DoubleCheck.provider(BaseCoreModule_ProvideVccMediaProviderFactory.create(builder.coreModule));
    // These locals shadow the fields of the same name for the rest of the method. They hold the
    // same references, so later uses read the same providers. If a field were reassigned below
    // this point, the locals would keep the old value.
    Provider<LivebankLifecycleAppStateComponent> livebankLifecycleAppStateComponentProvider = this.livebankLifecycleAppStateComponentProvider;
    Provider<RapidAdaptationStatisticsProvider> rapidAdaptationStatisticsProvider = this.rapidAdaptationStatisticsProvider;
    Provider<TimeProvider> timeProvider = this.timeProvider;
    Provider<InteractionEventAggregator> interactionEventAggregatorProvider = this.interactionEventAggregatorProvider;
    Provider bandwidthMonitorProvider;
    // The event aggregator fills two parameters here, so both receive the same instance. This call
    // needs the lifecycle component, rapid-adaptation statistics and WebRTC controller, so it must
    // stay below all three.
    livebankIncomingVideoBandwidthMonitorProvider = bandwidthMonitorProvider = DoubleCheck.provider(LivebankIncomingVideoBandwidthMonitor_Factory.create((Provider) livebankLifecycleAppStateComponentProvider,
            (Provider) rapidAdaptationStatisticsProvider, (Provider) timeProvider,
            (Provider) interactionEventAggregatorProvider, (Provider) interactionEventAggregatorProvider,
            (Provider) livebankWebRtcControllerProvider));
    Provider rawEventAggregatorProvider = this.interactionEventAggregatorProvider;
    Provider<Observable<InteractionStateChangedEvent>> provideInteractionStateChangedEventStreamProvider = this.provideInteractionStateChangedEventStreamProvider;
    Provider<LivebankMediaChannelsAggregator> livebankMediaChannelsAggregatorProvider = this.livebankMediaChannelsAggregatorProvider;
    // These local copies are taken after the delegate has been filled, so this one holds the
    // DoubleCheck and not the DelegateFactory. Both resolve to the same InteractionObject.
    Provider<InteractionObject> interactionObjectProvider = this.interactionObjectProvider;
    Provider<DataContractSerializer> provideDataContractSerializerProvider = this.provideDataContractSerializerProvider;
    Provider<ThreadFactory> provideThreadFactoryProvider = this.provideThreadFactoryProvider;
    Provider<ScreenSharingPlayer> screenSharingPlayerProvider = this.screenSharingPlayerProvider;
    Provider rawConfigurationProvider = this.clientApplicationConfigurationProvider;
    // The event aggregator and the configuration provider each fill two parameters. This is the
    // widest consumer in the graph and must follow the WebRTC controller, notifier, window-state
    // controller, permissions component and bandwidth monitor.
    vccMediaServicesControllerProvider = DoubleCheck.provider(VccMediaServicesController_Factory.create(rawEventAggregatorProvider,
            provideInteractionStateChangedEventStreamProvider, rawEventAggregatorProvider,
            (Provider) livebankMediaChannelsAggregatorProvider, (Provider) interactionObjectProvider,
            provideDataContractSerializerProvider, provideThreadFactoryProvider,
            (Provider) screenSharingPlayerProvider, rawConfigurationProvider,
            provideMediaServiceProvider, (Provider) fileAdaptationStatisticsMonitorProvider, rawConfigurationProvider,
            (Provider) this.rapidAdaptationStatisticsProvider, provideClientOperationServiceProvider,
            (Provider) livebankWebRtcControllerProvider, mediaServicesNotifierProvider,
            (Provider) livebankClientWindowStateControllerProvider, provideVccMediaProvider,
            (Provider) livebankPermissionsComponentProvider, bandwidthMonitorProvider));
    livebankWebRtcReceiverMetricsProvider = DoubleCheck.provider(LivebankWebRtcReceiverMetrics_Factory.create());
    webSocketConnectivityTestProvider = DoubleCheck.provider(WebSocketConnectivityTest_Factory.create((Provider) livebankKawasakiWebSocketFactoryProvider));
    provideAudioManager$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideAudioManager$libcore_demoProdReleaseFactory.create(builder.coreModule));
    // Must follow the data contract serializer assignment, which it consumes.
    audioDecoderFactoryProvider = DoubleCheck.provider(AudioDecoderFactory_Factory.create(this.provideDataContractSerializerProvider));
    videoSynchronizationLogicProvider = DoubleCheck.provider(VideoSynchronizationLogic_Factory.create());
    // Host and guest audio players take identical inputs, so they share one decoder factory,
    // synchronization logic and WebRTC controller, yet each is its own single instance.
    provideAudioAgentHostPlayer$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideAudioAgentHostPlayer$libcore_demoProdReleaseFactory.create(builder.coreModule,
            provideAudioManager$libcore_demoProdReleaseProvider, (Provider) audioDecoderFactoryProvider,
            (Provider) this.clientApplicationConfigurationProvider, (Provider) this.interactionObjectProvider,
            (Provider) videoSynchronizationLogicProvider, (Provider) livebankWebRtcControllerProvider));
    provideAudioAgentGuestPlayer$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideAudioAgentGuestPlayer$libcore_demoProdReleaseFactory.create(builder.coreModule,
            provideAudioManager$libcore_demoProdReleaseProvider, (Provider) audioDecoderFactoryProvider,
            (Provider) this.clientApplicationConfigurationProvider, (Provider) this.interactionObjectProvider,
            (Provider) videoSynchronizationLogicProvider, (Provider) livebankWebRtcControllerProvider));
    provideScreenOrientationChangedEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideScreenOrientationChangedEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));
    // Host and guest video players likewise share their inputs, including the orientation stream
    // assigned just above, while remaining separate instances.
    provideVideoAgentHostPlayerProvider = DoubleCheck.provider(BaseCoreModule_ProvideVideoAgentHostPlayerFactory.create(builder.coreModule,
            (Provider) vccStatisticsAggregatorProvider, (Provider) videoSynchronizationLogicProvider,
            this.provideThreadFactoryProvider, provideScreenOrientationChangedEventStreamProvider,
            provideMediaServiceProvider, (Provider) this.interactionObjectProvider,
            (Provider) livebankWebRtcControllerProvider));
    provideVideoAgentGuestPlayerProvider = DoubleCheck.provider(BaseCoreModule_ProvideVideoAgentGuestPlayerFactory.create(builder.coreModule,
            (Provider) vccStatisticsAggregatorProvider, (Provider) videoSynchronizationLogicProvider,
            this.provideThreadFactoryProvider, provideScreenOrientationChangedEventStreamProvider,
            provideMediaServiceProvider, (Provider) this.interactionObjectProvider,
            (Provider) livebankWebRtcControllerProvider));
  }
}
