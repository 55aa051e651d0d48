package com.zennotor.util.di.component;
import com.gartenix.dagger.internal.DoubleCheck;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.di.module.BaseCoreModule_ProvideAudioStreamer$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideChatLinkPreviewRepositoryFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideCoreFactory$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIncomingMediaAvailabilityAgentGuestStream$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIncomingMediaAvailabilityAgentHostStream$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInitializationState$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIsDateSeparatorEnabled$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideModelId$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideResources$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideVideoStreamer$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideAvatarsServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideChatServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideClientBanServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideClientScreenSharingServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideConfigurationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCryptoKeysServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCustomerAvatarsServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCustomerChatServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCustomerFileDownloadServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCustomerSessionCallbackServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideFileUploadServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideHyperLinkWithImageOperationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideInteractionServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideKnowYourCustomerServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideOnlineLegitimationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideParticipantsInfoServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideSelectiveRecordingServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideSurveyOperationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideTimeSynchronizationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideVccClientSessionServiceFactory;
import com.zennotor.util.di.module.CoreModule;
import com.zennotor.util.di.module.StreamsModule_ProvideCameraChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideChannelErrorEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideClientScreenSharingStartEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideCustomerBanEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideExternalSessionTerminatedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionBeginTransferEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionClosingEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionTransferRequestedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideKnowYourCustomerEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideNotifyRoutingResultEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideOnScreenDebugEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideOnlineLegitimationEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideOnlineLegitimationStartRequestEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideParticipantInfoUpdatedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvidePresentationEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideSelectiveRecordingStateEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideSelectiveRecordingSwitchEventStreamFactory;
import com.zennotor.vcc.android.VccVideoRenderer_Factory;
import com.zennotor.vcc.android.VideoPreviewRenderer_Factory;
import com.zennotor.vcc.android.business.MediaStateProvider_Factory;
import com.zennotor.vcc.android.communication.LivebankDefaultExternalAppCommunicationApi_Factory;
import com.zennotor.vcc.android.component.survey.ending.DemoEndingSurveyComponent_Factory;
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager_Factory;
import com.zennotor.vcc.android.components.chat.history.LivebankChatHistory;
import com.zennotor.vcc.android.components.chat.history.LivebankChatHistory_Factory;
import com.zennotor.vcc.android.components.chat.list.LivebankChatMessagesList;
import com.zennotor.vcc.android.components.chat.list.LivebankChatMessagesList_Factory;
import com.zennotor.vcc.android.components.chat.mappers.LivebankChatMessageMapper_Factory;
import com.zennotor.vcc.android.components.chat.receiving.LiveBankFilesReceivingComponent;
import com.zennotor.vcc.android.components.chat.receiving.LiveBankFilesReceivingComponent_Factory;
import com.zennotor.vcc.android.components.chat.receiving.LivebankChatPreviewFileRepository;
import com.zennotor.vcc.android.components.chat.receiving.LivebankChatPreviewFileRepository_Factory;
import com.zennotor.vcc.android.components.chat.sending.LiveBankFilesSendingComponent;
import com.zennotor.vcc.android.components.chat.sending.LiveBankFilesSendingComponent_Factory;
import com.zennotor.vcc.android.components.conference.LivebankConferenceComponent;
import com.zennotor.vcc.android.components.conference.LivebankConferenceComponent_Factory;
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo_Factory;
import com.zennotor.vcc.android.components.initializing.error.LivebankInitializingErrorComponent;
import com.zennotor.vcc.android.components.initializing.error.LivebankInitializingErrorComponent_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.LivebankInteractionInitializer;
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.LivebankInteractionInitializer_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.LivebankSessionCallbackComponent_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.LivebankSessionInitializer_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.LivebankSessionProvider;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.LivebankSessionProvider_Factory;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.LivebankInteractionMediaAvailabilityComponent;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.LivebankInteractionMediaAvailabilityComponent_Factory;
import com.zennotor.vcc.android.components.initializing.networking.LivebankSessionInitializationNetworking_Factory;
import com.zennotor.vcc.android.components.initializing.outofworkinghours.LivebankOutOfWorkingHoursStateProvider;
import com.zennotor.vcc.android.components.initializing.outofworkinghours.LivebankOutOfWorkingHoursStateProvider_Factory;
import com.zennotor.vcc.android.components.initializing.technicalverification.LivebankTechnicalVerificationComponent_Factory;
import com.zennotor.vcc.android.components.interaction.customerban.LivebankCustomerBan;
import com.zennotor.vcc.android.components.interaction.customerban.LivebankCustomerBan_Factory;
import com.zennotor.vcc.android.components.interaction.networking.LivebankInteractionCallsProvider;
import com.zennotor.vcc.android.components.interaction.networking.LivebankInteractionCallsProvider_Factory;
import com.zennotor.vcc.android.components.interaction.networking.LivebankInteractionNetworking;
import com.zennotor.vcc.android.components.interaction.networking.LivebankInteractionNetworking_Factory;
import com.zennotor.vcc.android.components.permissions.LivebankPermissionsComponent;
import com.zennotor.vcc.android.components.survey.ending.LiveBankSurveyManagementComponent;
import com.zennotor.vcc.android.components.survey.ending.LiveBankSurveyManagementComponent_Factory;
import com.zennotor.vcc.android.components.video.LivebankVideoComponent_Factory;
import com.zennotor.vcc.android.components.video.rvframe.LivebankRvFrameEventAggregator;
import com.zennotor.vcc.android.components.video.rvframe.LivebankRvFrameEventAggregator_Factory;
import com.zennotor.vcc.android.feature.interactionView.navigation.LivebankInteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.LivebankInteractionNavigatorProvider_Factory;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorProvider_Factory;
import com.zennotor.vcc.android.feature.kyc.component.LivebankKycComponent;
import com.zennotor.vcc.android.feature.kyc.component.LivebankKycComponent_Factory;
import com.zennotor.vcc.android.feature.kyc.listener.LivebankKycListenerHandler;
import com.zennotor.vcc.android.feature.kyc.listener.LivebankKycListenerHandler_Factory;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.LivebankOLPComponent;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.LivebankOLPComponent_Factory;
import com.zennotor.vcc.android.feature.richContent.RichContentParser_Factory;
import com.zennotor.vcc.android.feature.screensharing.LivebankScreenSharingComponent;
import com.zennotor.vcc.android.feature.screensharing.LivebankScreenSharingComponent_Factory;
import com.zennotor.vcc.android.feature.selectiverecording.LivebankSelectiveRecordingComponent;
import com.zennotor.vcc.android.feature.selectiverecording.LivebankSelectiveRecordingComponent_Factory;
import com.zennotor.vcc.android.helpers.LinkFinder;
import com.zennotor.vcc.android.helpers.LinkFinder_Factory;
import com.zennotor.vcc.android.helpers.sharedpref.LivebankSharedPrefsProvider_Factory;
import com.zennotor.vcc.android.interaction.hold.LivebankHoldController;
import com.zennotor.vcc.android.interaction.hold.LivebankHoldController_Factory;
import com.zennotor.vcc.android.interaction.mediacontrol.LivebankInteractionMediaInitializer;
import com.zennotor.vcc.android.interaction.mediacontrol.LivebankInteractionMediaInitializer_Factory;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.LivebankInteractionStateProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.LivebankInteractionTypeProvider;
import com.zennotor.vcc.android.interaction.presentation.LivebankPresentationChatController;
import com.zennotor.vcc.android.interaction.presentation.LivebankPresentationChatController_Factory;
import com.zennotor.vcc.android.interaction.presentation.LivebankPresentationController;
import com.zennotor.vcc.android.interaction.presentation.LivebankPresentationController_Factory;
import com.zennotor.vcc.android.interaction.transfer.LivebankTransferController_Factory;
import com.zennotor.vcc.android.webrtc.LivebankScreenSharingCapturer;
import com.zennotor.vcc.business.communication.ClientChannelFactory;
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider;
import com.zennotor.vcc.business.onscreendebug.LivebankScreenDebugManager;
import com.zennotor.vcc.business.onscreendebug.LivebankScreenDebugManager_Factory;
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager;
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager_Factory;
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager_Factory;
import com.zennotor.vcc.shared.communication.InteractionChannelsMonitoring;
import com.zennotor.vcc.shared.communication.cryptoKey.LivebankCryptoKeyProvider;
import com.zennotor.vcc.shared.communication.cryptoKey.LivebankCryptoKeyProvider_Factory;
import com.zennotor.vcc.shared.communication.mediaChannels.LivebankMediaChannelsAggregator;
import com.zennotor.vcc.shared.communication.proxies.CurrentSessionRestMessageInspector;
import com.zennotor.vcc.shared.communication.proxies.IonWrapper;
import com.zennotor.vcc.shared.communication.timeSynchronization.LivebankTimeSynchronizer_Factory;
import com.zennotor.vcc.shared.configuration.ClientSystemInfoProvider;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.InteractionCallbackEventsProvider;
import com.zennotor.vcc.shared.interaction.InteractionCallbackEventsProvider_Factory;
import com.zennotor.vcc.shared.interaction.InteractionObject;
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarProvider;
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarProvider_Factory;
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarServiceProxy;
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarServiceProxy_Factory;
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankClientWindowStateController;
import com.zennotor.vcc.shared.media.audio.AudioEncodingSettingsFactory;
import com.zennotor.vcc.shared.media.audio.AudioEncodingSettingsFactory_Factory;
import com.zennotor.vcc.shared.media.audio.AudioStreamControlFactory;
import com.zennotor.vcc.shared.media.audio.AudioStreamControlFactory_Factory;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationPresenterProvider;
import com.zennotor.vcc.shared.media.video.CameraProvider;
import com.zennotor.vcc.shared.media.video.CameraProvider_Factory;

/**
 * Dagger implementation of CoreComponent. Each field holds a Provider for one binding. Providers
 * wrapped by DoubleCheck build their object on the first get() and return that same instance for
 * the rest of this component's life. Bare factories call the constructor or module method again on
 * every get().
 */
public final class DaggerCoreComponent implements CoreComponent {
  /**
   * A field's declared type does not show whether it is cached. Look at its assignment: a
   * DoubleCheck.provider(...) wrapper means one shared instance, and a plain *_Factory.create(...)
   * means a new object on each get().
   */
  private Provider<AnnotationPresenterProvider> annotationPresenterProvider;
  private Provider<ApplicationNavigatorProvider> applicationNavigatorProvider;
  private Provider<AudioEncodingSettingsFactory> audioEncodingSettingsFactoryProvider;
  private Provider<AudioStreamControlFactory> audioStreamControlFactoryProvider;
  private Provider<CameraProvider> cameraProvider;
  private Provider<ClientApplicationConfigurationProvider>
      clientApplicationConfigurationProvider;
  private Provider<ClientChannelFactory> clientChannelFactoryProvider;
  private Provider<ClientSystemInfoProvider> clientSystemInfoProvider;
  /**
   * Typed as the factory class itself, so this field can never hold a DoubleCheck wrapper. Every
   * get() builds a new ConnectionInfo, even for the singletons that receive it, such as the
   * technical verification component and MediaStateProvider.
   */
  private ConnectionInfo_Factory connectionInfoProvider;
  /**
   * initialize2 reads the module from builder.coreModule, not from this field.
   */
  private CoreModule coreModule;
  private Provider<CurrentSessionRestMessageInspector> currentSessionRestMessageInspectorProvider;
  /**
   * Unscoped: each get() builds a new demo ending survey component. It is assigned inline where
   * the survey management component is wired.
   */
  private DemoEndingSurveyComponent_Factory demoEndingSurveyComponentProvider;
  private Provider<InteractionCallbackEventsProvider> interactionCallbackEventsProvider;
  private Provider<InteractionChannelsMonitoring> interactionChannelsMonitoringProvider;
  private Provider<InteractionEventAggregator> interactionEventAggregatorProvider;
  private Provider<InteractionObject> interactionObjectProvider;
  private Provider<IonWrapper> ionWrapperProvider;
  private Provider<LinkFinder> linkFinderProvider;
  private Provider<LiveBankFilesManager> liveBankFilesManagerProvider;
  private Provider<LiveBankFilesReceivingComponent> liveBankFilesReceivingComponentProvider;
  private Provider<LiveBankFilesSendingComponent> liveBankFilesSendingComponentProvider;
  private Provider<LiveBankSurveyManagementComponent>
      liveBankSurveyManagementComponentProvider;
  private Provider<LivebankAvatarProvider> livebankAvatarProvider;
  private Provider<LivebankAvatarServiceProxy> livebankAvatarServiceProxyProvider;
  private Provider<LivebankChatHistory> livebankChatHistoryProvider;
  /**
   * A bare factory with no DoubleCheck, so every get() returns a new mapper. Only the
   * RichContentParser behind it is shared.
   */
  private LivebankChatMessageMapper_Factory livebankChatMessageMapperProvider;
  private Provider<LivebankChatMessagesList> livebankChatMessagesListProvider;
  private Provider<LivebankChatPreviewFileRepository> livebankChatPreviewFileRepositoryProvider;
  private Provider<LivebankClientWindowStateController> livebankClientWindowStateControllerProvider;
  private Provider<LivebankConferenceComponent> livebankConferenceComponentProvider;
  private Provider<LivebankCryptoKeyProvider> livebankCryptoKeyProvider;
  private Provider<LivebankCustomerBan> livebankCustomerBanProvider;
  /**
   * Unscoped factory that the screen sharing component reads. It must already be assigned when
   * initialize2 runs, because its value is captured at that point.
   */
  private LivebankDefaultExternalAppCommunicationApi_Factory
      livebankDefaultExternalAppCommunicationApiProvider;
  private Provider<LivebankHoldController> livebankHoldControllerProvider;
  private Provider<LivebankInitializingErrorComponent> livebankInitializingErrorComponentProvider;
  private Provider<LivebankInteractionCallsProvider> livebankInteractionCallsProvider;
  private Provider<LivebankInteractionInitializer> livebankInteractionInitializerProvider;
  private Provider<LivebankInteractionMediaAvailabilityComponent>
      livebankInteractionMediaAvailabilityComponentProvider;
  private Provider<LivebankInteractionMediaInitializer>
      livebankInteractionMediaInitializerProvider;
  private Provider<LivebankInteractionNavigatorProvider> livebankInteractionNavigatorProvider;
  private Provider<LivebankInteractionNetworking> livebankInteractionNetworkingProvider;
  private Provider<LivebankInteractionStateProvider> livebankInteractionStateProvider;
  private Provider<LivebankInteractionTypeProvider> livebankInteractionTypeProvider;
  private Provider<LivebankKycComponent> livebankKycComponentProvider;
  private Provider<LivebankKycListenerHandler> livebankKycListenerHandlerProvider;
  private Provider<LivebankMediaChannelsAggregator> livebankMediaChannelsAggregatorProvider;
  private Provider<LivebankOLPComponent> livebankOLPComponentProvider;
  private Provider<LivebankOutOfWorkingHoursStateProvider> livebankOutOfWorkingHoursStateProvider;
  private Provider<LivebankPermissionsComponent> livebankPermissionsComponentProvider;
  private Provider<LivebankPresentationChatController> livebankPresentationChatControllerProvider;
  private Provider<LivebankPresentationController> livebankPresentationControllerProvider;
  private Provider<LivebankRvFrameEventAggregator> livebankRvFrameEventAggregatorProvider;
  private Provider<LivebankScreenDebugManager> livebankScreenDebugManagerProvider;
  private Provider<LivebankScreenSharingCapturer> livebankScreenSharingCapturerProvider;
  private Provider<LivebankScreenSharingComponent> livebankScreenSharingComponentProvider;
  private Provider<LivebankSelectiveRecordingComponent>
      livebankSelectiveRecordingComponentProvider;
  private Provider<LivebankSessionProvider> livebankSessionProvider;

  /**
   * Wires the second group of bindings. No domain object is built here; create() only stores the
   * Provider references it receives, and objects come into being on the first get(). That is why
   * order matters: every field passed into a create() call must already be assigned at that point.
   * Otherwise the consumer captures null instead of a provider. Inline assignments of the form
   * (field = ...create(...)) set the field and pass it in one step, which keeps the field ready
   * for consumers further down. Raw (Provider) casts only adapt a provider to the parameter type
   * the factory declares. Generics are erased, so the object returned by get() is the same.
   */
  private void initialize2(final Builder builder) {
    // audioEncodingSettingsFactoryProvider is assigned inside this argument list. It is then
    // passed again to the audio streamer below, and because it is DoubleCheck-wrapped, the stream
    // control factory and the streamer share one settings factory instance.
    this.audioStreamControlFactoryProvider =
        DoubleCheck.provider(
            AudioStreamControlFactory_Factory.create(
                (audioEncodingSettingsFactoryProvider =
                    DoubleCheck.provider(
                        AudioEncodingSettingsFactory_Factory.create(
                            provideDataContractSerializerProvider))),
                provideDataContractSerializerProvider));
    // Must stay after the audio stream control and encoding settings providers above, because both
    // fields are captured here. The streamer itself is cached, so all injections receive one
    // instance.
    this.provideAudioStreamer$libcore_demoProdReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideAudioStreamer$libcore_demoProdReleaseFactory.create(
                builder.coreModule,
                provideContext$libcore_demoProdReleaseProvider,
                (Provider) livebankMediaChannelsAggregatorProvider,
                provideThreadFactoryProvider,
                (Provider) audioEncodingSettingsFactoryProvider,
                (Provider) audioStreamControlFactoryProvider,
                provideDataContractSerializerProvider,
                (Provider) interactionObjectProvider,
                (Provider) livebankWebRtcControllerProvider,
                (Provider) livebankPermissionsComponentProvider));
    // No dependencies. Both providers are assigned before the video streamer because it captures
    // them. videoPreviewRendererProvider is also handed to LivebankVideoComponent, so the streamer
    // and the video component get the same renderer.
    this.cameraProvider = DoubleCheck.provider(CameraProvider_Factory.create());
    this.videoPreviewRendererProvider =
        DoubleCheck.provider(VideoPreviewRenderer_Factory.create());
    // Every StreamsModule stream here is derived from the shared
    // interactionEventAggregatorProvider and cached, so all consumers subscribe to the same stream
    // object. This one must precede the video streamer that captures it.
    this.provideCameraChangedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideCameraChangedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    // Depends on cameraProvider, videoPreviewRendererProvider and the camera-changed stream
    // assigned just above. Moving it earlier would hand null to the factory.
    this.provideVideoStreamer$libcore_demoProdReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideVideoStreamer$libcore_demoProdReleaseFactory.create(
                builder.coreModule,
                provideContext$libcore_demoProdReleaseProvider,
                (Provider) livebankMediaChannelsAggregatorProvider,
                (Provider) videoStreamingConfigProvider,
                provideDataContractSerializerProvider,
                (Provider) vccStatisticsAggregatorProvider,
                (Provider) cameraProvider,
                (Provider) videoPreviewRendererProvider,
                provideThreadFactoryProvider,
                provideCameraChangedEventStreamProvider,
                provideScreenOrientationChangedEventStreamProvider,
                (Provider) vp8ConfigurationProvider,
                (Provider) interactionObjectProvider,
                (Provider) livebankWebRtcControllerProvider,
                (Provider) clientApplicationConfigurationProvider,
                (Provider) livebankPermissionsComponentProvider));
    // No-argument singletons. livebankInteractionNavigatorProvider is later captured by the OLP
    // and KYC components. applicationNavigatorProvider is captured by the hold controller, the
    // transfer controller and the interaction initializer, so all of them share one navigator.
    this.livebankRvFrameEventAggregatorProvider =
        DoubleCheck.provider(LivebankRvFrameEventAggregator_Factory.create());
    this.livebankInteractionNavigatorProvider =
        DoubleCheck.provider(LivebankInteractionNavigatorProvider_Factory.create());
    this.applicationNavigatorProvider =
        DoubleCheck.provider(ApplicationNavigatorProvider_Factory.create());
    // Cached session provider. The interaction initializer and the chat history both capture this
    // field and therefore see the same instance.
    this.livebankSessionProvider =
        DoubleCheck.provider(
            LivebankSessionProvider_Factory.create(
                (Provider) clientApplicationConfigurationProvider,
                (Provider) sessionObjectProvider,
                (Provider) livebankInteractionTypeProvider,
                (Provider) livebankClientWindowStateControllerProvider,
                provideInteractionStateChangedEventStreamProvider,
                (Provider) interactionObjectProvider));
    // provideInteractionServiceProvider is a bare factory, so each get() asks the module for a new
    // service object. Only the networking layer and the calls provider wrapped around it are
    // cached.
    this.livebankInteractionCallsProvider =
        DoubleCheck.provider(
            LivebankInteractionCallsProvider_Factory.create(
                (livebankInteractionNetworkingProvider =
                    DoubleCheck.provider(
                        LivebankInteractionNetworking_Factory.create(
                            (provideInteractionServiceProvider =
                                BaseServicesCoreModule_ProvideInteractionServiceFactory.create(
                                    builder.coreModule,
                                    (Provider) ionWrapperProvider,
                                    provideInteractionConfigProvider,
                                    (Provider) currentSessionRestMessageInspectorProvider,
                                    provideSafeThreadFactoryProvider)),
                            provideInteractionOperationsServiceProvider,
                            (Provider) clientSystemInfoProvider,
                            (Provider) interactionObjectProvider,
                            (Provider) sessionObjectProvider)))));
    // The closing stream assigned below is also captured by the screen sharing component, the
    // cobrowsing upload manager and the files manager. These streams must therefore be assigned
    // before those components.
    this.provideExternalSessionTerminatedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideExternalSessionTerminatedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    this.provideInteractionClosingEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideInteractionClosingEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    this.provideChannelErrorEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideChannelErrorEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    // Cached initialization state, consumed by the interaction initializer.
    this.provideInitializationState$libcore_demoProdReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideInitializationState$libcore_demoProdReleaseFactory.create(
                builder.coreModule));
    // Unscoped, so every get() calls the module again. The session initialization networking
    // singleton is its consumer in this method.
    this.provideVccClientSessionServiceProvider =
        BaseServicesCoreModule_ProvideVccClientSessionServiceFactory.create(
            builder.coreModule,
            (Provider) ionWrapperProvider,
            provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider,
            provideSafeThreadFactoryProvider);
    // provideConfigurationServiceProvider is assigned inline here and reused later by
    // MediaStateProvider and the out-of-working-hours state provider. This step must stay ahead of
    // both. The configuration service is unscoped, so each consumer that calls get() receives its
    // own service object.
    this.livebankSessionInitializationNetworkingProvider =
        DoubleCheck.provider(
            LivebankSessionInitializationNetworking_Factory.create(
                provideVccClientSessionServiceProvider,
                provideInteractionConfigProvider,
                (Provider) clientSystemInfoProvider,
                (Provider) clientApplicationConfigurationProvider,
                (provideConfigurationServiceProvider =
                    BaseServicesCoreModule_ProvideConfigurationServiceFactory.create(
                        builder.coreModule,
                        (Provider) ionWrapperProvider,
                        provideInteractionConfigProvider,
                        (Provider) currentSessionRestMessageInspectorProvider,
                        provideSafeThreadFactoryProvider))));
    // The on-screen debug stream is assigned inline here because the screen sharing component
    // captures the same cached stream later in this method.
    this.livebankScreenDebugManagerProvider =
        DoubleCheck.provider(
            LivebankScreenDebugManager_Factory.create(
                (provideOnScreenDebugEventStreamProvider =
                    DoubleCheck.provider(
                        StreamsModule_ProvideOnScreenDebugEventStreamFactory.create(
                            builder.streamsModule, interactionEventAggregatorProvider)))));
    // Needs only the context provider. It must precede the customer ban component, which captures
    // this field.
    this.livebankSharedPrefsProvider =
        DoubleCheck.provider(
            LivebankSharedPrefsProvider_Factory.create(provideContext$libcore_demoProdReleaseProvider));
    // The client ban service is unscoped, while the ban event stream is cached and shared with any
    // other consumer of that field.
    this.livebankCustomerBanProvider =
        DoubleCheck.provider(
            LivebankCustomerBan_Factory.create(
                (Provider) livebankSharedPrefsProvider,
                (provideClientBanServiceProvider =
                    BaseServicesCoreModule_ProvideClientBanServiceFactory.create(
                        builder.coreModule,
                        (Provider) ionWrapperProvider,
                        provideInteractionConfigProvider,
                        (Provider) currentSessionRestMessageInspectorProvider,
                        provideSafeThreadFactoryProvider)),
                provideClientOperationServiceProvider,
                (provideCustomerBanEventStreamProvider =
                    DoubleCheck.provider(
                        StreamsModule_ProvideCustomerBanEventStreamFactory.create(
                            builder.streamsModule, interactionEventAggregatorProvider)))));
    // The demo ending survey factory and the survey operation service are both unscoped. Only the
    // survey management component itself is cached.
    this.liveBankSurveyManagementComponentProvider =
        DoubleCheck.provider(
            LiveBankSurveyManagementComponent_Factory.create(
                provideInteractionInitializedEventStreamProvider,
                provideInteractionTypeChangedEventStreamProvider,
                (Provider) (demoEndingSurveyComponentProvider =
                    DemoEndingSurveyComponent_Factory.create(
                        (provideSurveyOperationServiceProvider =
                            BaseServicesCoreModule_ProvideSurveyOperationServiceFactory.create(
                                builder.coreModule,
                                (Provider) ionWrapperProvider,
                                provideInteractionConfigProvider,
                                (Provider) currentSessionRestMessageInspectorProvider,
                                provideSafeThreadFactoryProvider)),
                        (Provider) clientApplicationConfigurationProvider,
                        provideInteractionConfigProvider,
                        (Provider) interactionObjectProvider))));
    // Assigned before the session initializer and the interaction initializer, which both capture
    // it and therefore receive the same callback component.
    this.livebankSessionCallbackComponentProvider =
        DoubleCheck.provider(
            LivebankSessionCallbackComponent_Factory.create(
                (Provider) clientApplicationConfigurationProvider,
                (provideCustomerSessionCallbackServiceProvider =
                    BaseServicesCoreModule_ProvideCustomerSessionCallbackServiceFactory.create(
                        builder.coreModule,
                        (Provider) ionWrapperProvider,
                        provideInteractionConfigProvider,
                        (Provider) currentSessionRestMessageInspectorProvider,
                        provideSafeThreadFactoryProvider)),
                (Provider) sessionObjectProvider,
                (Provider) interactionObjectProvider));
    // Captures the networking, debug manager, customer ban, survey management and session callback
    // providers. All of them are assigned above, and this call must stay after them.
    this.livebankSessionInitializerProvider =
        DoubleCheck.provider(
            LivebankSessionInitializer_Factory.create(
                (Provider) sessionObjectProvider,
                (Provider) livebankSessionInitializationNetworkingProvider,
                (Provider) clientApplicationConfigurationProvider,
                provideTextResourcesProvider,
                (Provider) livebankWebRtcControllerProvider,
                (Provider) vp8ConfigurationProvider,
                (Provider) livebankScreenDebugManagerProvider,
                (Provider) livebankCustomerBanProvider,
                (Provider) liveBankSurveyManagementComponentProvider,
                (Provider) livebankSessionCallbackComponentProvider));
    // Assigned before the technical verification component, which captures this field, and it is
    // reused by the initializing error component. Both get one Resources instance.
    this.provideResources$libcore_demoProdReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideResources$libcore_demoProdReleaseFactory.create(
                builder.coreModule, provideContext$libcore_demoProdReleaseProvider));
    // The model id provider is unscoped and assigned inline. connectionInfoProvider is also
    // unscoped, so the cached verification component holds factories that build new values on each
    // get().
    this.livebankTechnicalVerificationComponentProvider =
        DoubleCheck.provider(
            LivebankTechnicalVerificationComponent_Factory.create(
                (provideModelId$libcore_demoProdReleaseProvider =
                    BaseCoreModule_ProvideModelId$libcore_demoProdReleaseFactory.create(
                        builder.coreModule)),
                connectionInfoProvider,
                (Provider) livebankWebRtcControllerProvider,
                (Provider) clientApplicationConfigurationProvider,
                provideInteractionConfigProvider,
                (provideResources$libcore_demoProdReleaseProvider)));
    // Host and guest availability streams come from the same media services controller provider
    // but are separate cached bindings. Both must exist before the media availability component
    // captures them.
    this.provideIncomingMediaAvailabilityAgentHostStream$libcore_demoProdReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideIncomingMediaAvailabilityAgentHostStream$libcore_demoProdReleaseFactory
                .create(builder.coreModule, vccMediaServicesControllerProvider));
    this.provideIncomingMediaAvailabilityAgentGuestStream$libcore_demoProdReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideIncomingMediaAvailabilityAgentGuestStream$libcore_demoProdReleaseFactory
                .create(builder.coreModule, vccMediaServicesControllerProvider));
    // The presentation stream is captured by the media availability component and the presentation
    // controller. The transfer-requested stream is captured by the media availability component
    // and the transfer controller. Each consumer gets the same cached stream.
    this.providePresentationEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvidePresentationEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    this.provideInteractionTransferRequestedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideInteractionTransferRequestedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    // Cached, and captured later by the transfer controller, the presentation controller and the
    // interaction initializer, which all share this one availability component.
    this.livebankInteractionMediaAvailabilityComponentProvider =
        DoubleCheck.provider(
            LivebankInteractionMediaAvailabilityComponent_Factory.create(
                provideIncomingMediaAvailabilityAgentHostStream$libcore_demoProdReleaseProvider,
                provideIncomingMediaAvailabilityAgentGuestStream$libcore_demoProdReleaseProvider,
                provideRoomActivePartiesCollectionChangedEventStreamProvider,
                providePresentationEventStreamProvider,
                provideInteractionTransferRequestedEventStreamProvider));
    // Each service here is unscoped and assigned inline. The time synchronizer and crypto key
    // provider are cached, and both must exist before the media initializer captures them.
    this.livebankTimeSynchronizerProvider =
        DoubleCheck.provider(
            LivebankTimeSynchronizer_Factory.create(
                (provideTimeSynchronizationServiceProvider =
                    BaseServicesCoreModule_ProvideTimeSynchronizationServiceFactory.create(
                        builder.coreModule,
                        (Provider) ionWrapperProvider,
                        provideInteractionConfigProvider,
                        (Provider) currentSessionRestMessageInspectorProvider,
                        provideSafeThreadFactoryProvider)),
                (Provider) interactionObjectProvider));
    this.livebankCryptoKeyProvider =
        DoubleCheck.provider(
            LivebankCryptoKeyProvider_Factory.create(
                (provideCryptoKeysServiceProvider =
                    BaseServicesCoreModule_ProvideCryptoKeysServiceFactory.create(
                        builder.coreModule,
                        (Provider) ionWrapperProvider,
                        provideInteractionConfigProvider,
                        (Provider) currentSessionRestMessageInspectorProvider,
                        provideSafeThreadFactoryProvider)),
                (Provider) interactionObjectProvider));
    // Must precede MediaStateProvider and the interaction initializer, which capture this cached
    // hold controller.
    this.livebankHoldControllerProvider =
        DoubleCheck.provider(
            LivebankHoldController_Factory.create(
                provideInteractionInitializedEventStreamProvider,
                (Provider) interactionEventAggregatorProvider,
                vccMediaServicesControllerProvider,
                provideInteractionOperationsServiceProvider,
                (Provider) livebankClientWindowStateControllerProvider,
                (Provider) livebankInteractionStateProvider,
                (Provider) applicationNavigatorProvider));
    // Assigned before the callback events provider and the media initializer, because both capture
    // mediaStateProvider. The configuration service it reads was assigned in the session
    // initialization networking step.
    this.mediaStateProvider =
        DoubleCheck.provider(
            MediaStateProvider_Factory.create(
                (Provider) interactionObjectProvider,
                provideConfigurationServiceProvider,
                vccMediaServicesControllerProvider,
                (Provider) interactionEventAggregatorProvider,
                connectionInfoProvider,
                (Provider) livebankHoldControllerProvider));
    // provideParticipantsInfoServiceProvider is assigned inline here and reused by the conference
    // component. Since that provider is unscoped, the two consumers never share a service object.
    this.interactionCallbackEventsProvider =
        DoubleCheck.provider(
            InteractionCallbackEventsProvider_Factory.create(
                provideDataContractSerializerProvider,
                (Provider) clientChannelFactoryProvider,
                (Provider) interactionEventAggregatorProvider,
                (Provider) mediaStateProvider,
                (provideParticipantsInfoServiceProvider =
                    BaseServicesCoreModule_ProvideParticipantsInfoServiceFactory.create(
                        builder.coreModule,
                        (Provider) ionWrapperProvider,
                        provideInteractionConfigProvider,
                        (Provider) currentSessionRestMessageInspectorProvider,
                        provideSafeThreadFactoryProvider)),
                (Provider) interactionChannelsMonitoringProvider,
                (Provider) interactionObjectProvider,
                provideGsonProvider));
    // Captured by the avatar provider below, so it must be assigned first.
    this.provideNotifyRoutingResultEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideNotifyRoutingResultEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    // Cached conference component, reused by the avatar provider and the interaction initializer.
    this.livebankConferenceComponentProvider =
        DoubleCheck.provider(
            LivebankConferenceComponent_Factory.create(
                provideInteractionInitializedEventStreamProvider,
                provideRoomActivePartiesCollectionChangedEventStreamProvider,
                (Provider) clientApplicationConfigurationProvider,
                provideParticipantsInfoServiceProvider));
    this.provideParticipantInfoUpdatedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideParticipantInfoUpdatedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    // Unscoped. It is passed together with the avatars service, which is also unscoped and
    // assigned inline, into the cached avatar service proxy.
    this.provideCustomerAvatarsServiceProvider =
        BaseServicesCoreModule_ProvideCustomerAvatarsServiceFactory.create(
            builder.coreModule,
            (Provider) ionWrapperProvider,
            provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider,
            provideSafeThreadFactoryProvider);
    this.livebankAvatarServiceProxyProvider =
        DoubleCheck.provider(
            LivebankAvatarServiceProxy_Factory.create(
                provideClientOperationServiceProvider,
                provideCustomerAvatarsServiceProvider,
                (provideAvatarsServiceProvider =
                    BaseServicesCoreModule_ProvideAvatarsServiceFactory.create(
                        builder.coreModule,
                        (Provider) ionWrapperProvider,
                        provideInteractionConfigProvider,
                        (Provider) currentSessionRestMessageInspectorProvider,
                        provideSafeThreadFactoryProvider))));
    // Needs the routing result stream, the conference component, the participant info stream and
    // the avatar service proxy, all assigned above. The media initializer and the chat history
    // capture this same cached provider.
    this.livebankAvatarProvider =
        DoubleCheck.provider(
            LivebankAvatarProvider_Factory.create(
                provideNotifyRoutingResultEventStreamProvider,
                provideInteractionStateChangedEventStreamProvider,
                provideChangeInteractionTypeEventStreamProvider,
                (Provider) interactionObjectProvider,
                provideInteractionConfigProvider,
                (Provider) livebankConferenceComponentProvider,
                provideParticipantInfoUpdatedEventStreamProvider,
                (Provider) livebankAvatarServiceProxyProvider));
    // Captures the time synchronizer, crypto key provider, callback events provider, avatar
    // provider and MediaStateProvider. It must stay after all of them.
    this.livebankInteractionMediaInitializerProvider =
        DoubleCheck.provider(
            LivebankInteractionMediaInitializer_Factory.create(
                (Provider) livebankTimeSynchronizerProvider,
                (Provider) livebankCryptoKeyProvider,
                (Provider) interactionCallbackEventsProvider,
                (Provider) livebankMediaChannelsAggregatorProvider,
                provideInteractionInitializedEventStreamProvider,
                vccMediaServicesControllerProvider,
                (Provider) livebankAvatarProvider,
                (Provider) mediaStateProvider,
                (Provider) vccStatisticsAggregatorProvider));
    // The begin-transfer stream is assigned inline because nothing else in this method uses it.
    // The transfer controller must precede the interaction initializer.
    this.livebankTransferControllerProvider =
        DoubleCheck.provider(
            LivebankTransferController_Factory.create(
                provideInteractionOperationsServiceProvider,
                vccMediaServicesControllerProvider,
                provideInteractionTransferRequestedEventStreamProvider,
                (provideInteractionBeginTransferEventStreamProvider =
                    DoubleCheck.provider(
                        StreamsModule_ProvideInteractionBeginTransferEventStreamFactory.create(
                            builder.streamsModule, interactionEventAggregatorProvider))),
                provideInteractionInitializedEventStreamProvider,
                (Provider) interactionObjectProvider,
                (Provider) livebankInteractionStateProvider,
                (Provider) livebankInteractionTypeProvider,
                (Provider) livebankInteractionMediaAvailabilityComponentProvider,
                (Provider) applicationNavigatorProvider));
    this.livebankPresentationControllerProvider =
        DoubleCheck.provider(
            LivebankPresentationController_Factory.create(
                providePresentationEventStreamProvider,
                (Provider) annotationPresenterProvider,
                (Provider) livebankInteractionMediaAvailabilityComponentProvider,
                vccMediaServicesControllerProvider));
    // Captured by the presentation chat controller further down.
    this.provideClientScreenSharingStartEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideClientScreenSharingStartEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    // Must precede LivebankVideoComponent. The video component is cached and then captured by both
    // the presentation chat controller and the screen sharing component, so they share one
    // instance.
    this.vccVideoRendererProvider = DoubleCheck.provider(VccVideoRenderer_Factory.create());
    this.livebankVideoComponentProvider =
        DoubleCheck.provider(
            LivebankVideoComponent_Factory.create(
                (Provider) livebankWebRtcControllerProvider,
                (Provider) vccVideoRendererProvider,
                (Provider) videoPreviewRendererProvider,
                vccMediaServicesControllerProvider,
                (Provider) livebankWebRtcPresenterProvider,
                (Provider) livebankWebRtcObjectProvider));
    this.livebankPresentationChatControllerProvider =
        DoubleCheck.provider(
            LivebankPresentationChatController_Factory.create(
                provideClientScreenSharingStartEventStreamProvider,
                (Provider) livebankWebRtcSignallingProvider,
                (Provider) livebankWebRtcTurnUrlManagerProvider,
                (Provider) livebankVideoComponentProvider,
                (Provider) interactionObjectProvider));
    // Reads the configuration service assigned in the session initialization networking step. This
    // cached provider is shared by the interaction initializer and the initializing error
    // component.
    this.livebankOutOfWorkingHoursStateProvider =
        DoubleCheck.provider(
            LivebankOutOfWorkingHoursStateProvider_Factory.create(provideConfigurationServiceProvider));
    // Both online legitimation streams are assigned inline and cached. Only this component
    // consumes them here.
    this.livebankOLPComponentProvider =
        DoubleCheck.provider(
            LivebankOLPComponent_Factory.create(
                (provideOnlineLegitimationEventStreamProvider =
                    DoubleCheck.provider(
                        StreamsModule_ProvideOnlineLegitimationEventStreamFactory.create(
                            builder.streamsModule, interactionEventAggregatorProvider))),
                (provideOnlineLegitimationStartRequestEventStreamProvider =
                    DoubleCheck.provider(
                        StreamsModule_ProvideOnlineLegitimationStartRequestEventStreamFactory.create(
                            builder.streamsModule, interactionEventAggregatorProvider))),
                (Provider) livebankInteractionNavigatorProvider,
                provideClientOperationServiceProvider,
                provideVccMediaProvider));
    this.provideKnowYourCustomerEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideKnowYourCustomerEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    // The KYC listener handler is a cached no-argument singleton assigned inline. The KYC service
    // is unscoped.
    this.livebankKycComponentProvider =
        DoubleCheck.provider(
            LivebankKycComponent_Factory.create(
                provideKnowYourCustomerEventStreamProvider,
                (Provider) (livebankKycListenerHandlerProvider =
                    DoubleCheck.provider(LivebankKycListenerHandler_Factory.create())),
                (provideKnowYourCustomerServiceProvider =
                    BaseServicesCoreModule_ProvideKnowYourCustomerServiceFactory.create(
                        builder.coreModule,
                        (Provider) ionWrapperProvider,
                        provideInteractionConfigProvider,
                        (Provider) currentSessionRestMessageInspectorProvider,
                        provideSafeThreadFactoryProvider)),
                (Provider) livebankInteractionNavigatorProvider,
                provideGsonProvider));
    // Captures the on-screen debug stream from the debug manager step, the video component and the
    // closing stream. All of them must be assigned earlier in this method.
    this.livebankScreenSharingComponentProvider =
        DoubleCheck.provider(
            LivebankScreenSharingComponent_Factory.create(
                provideClientScreenSharingEventStreamProvider,
                (Provider) livebankDefaultExternalAppCommunicationApiProvider,
                (Provider) livebankVideoComponentProvider,
                (Provider) livebankScreenSharingCapturerProvider,
                provideOnScreenDebugEventStreamProvider,
                (provideClientScreenSharingServiceProvider =
                    BaseServicesCoreModule_ProvideClientScreenSharingServiceFactory.create(
                        builder.coreModule,
                        (Provider) ionWrapperProvider,
                        provideInteractionConfigProvider,
                        (Provider) currentSessionRestMessageInspectorProvider,
                        provideSafeThreadFactoryProvider)),
                (Provider) livebankClientWindowStateControllerProvider,
                provideInteractionClosingEventStreamProvider,
                provideInteractionStateChangedEventStreamProvider,
                (Provider) livebankWebRtcSenderCreatorProvider,
                (Provider) interactionObjectProvider));
    // The switch and state streams must both be assigned before the selective recording component
    // captures them.
    this.provideSelectiveRecordingSwitchEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideSelectiveRecordingSwitchEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    this.provideSelectiveRecordingStateEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideSelectiveRecordingStateEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    this.livebankSelectiveRecordingComponentProvider =
        DoubleCheck.provider(
            LivebankSelectiveRecordingComponent_Factory.create(
                provideSelectiveRecordingSwitchEventStreamProvider,
                provideSelectiveRecordingStateEventStreamProvider,
                (provideSelectiveRecordingServiceProvider =
                    BaseServicesCoreModule_ProvideSelectiveRecordingServiceFactory.create(
                        builder.coreModule,
                        (Provider) ionWrapperProvider,
                        provideInteractionConfigProvider,
                        (Provider) currentSessionRestMessageInspectorProvider,
                        provideSafeThreadFactoryProvider)),
                (Provider) clientApplicationConfigurationProvider));
    // Captures nearly every controller and component built above, so it must remain after them.
    // Any new collaborator added here has to be assigned earlier in this method.
    this.livebankInteractionInitializerProvider =
        DoubleCheck.provider(
            LivebankInteractionInitializer_Factory.create(
                provideInitializationState$libcore_demoProdReleaseProvider,
                (Provider) livebankInteractionStateProvider,
                (Provider) livebankInteractionTypeProvider,
                (Provider) livebankTechnicalVerificationComponentProvider,
                (Provider) livebankInteractionMediaAvailabilityComponentProvider,
                (Provider) livebankInteractionMediaInitializerProvider,
                (Provider) clientApplicationConfigurationProvider,
                (Provider) livebankInteractionCallsProvider,
                provideInteractionStateChangedEventStreamProvider,
                (Provider) livebankUserInteractorProvider,
                (Provider) interactionObjectProvider,
                provideClientOperationServiceProvider,
                (Provider) livebankHoldControllerProvider,
                (Provider) livebankUpgradeControllerProvider,
                (Provider) livebankTransferControllerProvider,
                (Provider) livebankPresentationControllerProvider,
                (Provider) livebankPresentationChatControllerProvider,
                (Provider) livebankConferenceComponentProvider,
                (Provider) livebankOutOfWorkingHoursStateProvider,
                (Provider) livebankOLPComponentProvider,
                (Provider) livebankKycComponentProvider,
                (Provider) applicationNavigatorProvider,
                (Provider) livebankSessionProvider,
                (Provider) livebankScreenSharingComponentProvider,
                (Provider) livebankSessionCallbackComponentProvider,
                (Provider) livebankSelectiveRecordingComponentProvider));
    // Shares the cached Resources and out-of-working-hours providers with the components above.
    this.livebankInitializingErrorComponentProvider =
        DoubleCheck.provider(
            LivebankInitializingErrorComponent_Factory.create(
                provideTextResourcesProvider,
                provideResources$libcore_demoProdReleaseProvider,
                provideContext$libcore_demoProdReleaseProvider,
                (Provider) livebankOutOfWorkingHoursStateProvider,
                (Provider) interactionObjectProvider,
                (Provider) clientApplicationConfigurationProvider,
                (Provider) livebankInteractionTypeProvider));
    // Unscoped chat service. Its consumer here is the chat history.
    this.provideChatServiceProvider =
        BaseServicesCoreModule_ProvideChatServiceFactory.create(
            builder.coreModule,
            (Provider) ionWrapperProvider,
            provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider,
            provideSafeThreadFactoryProvider);
    // Unscoped. It feeds the date-separator provider below, which is itself unscoped and is passed
    // to both the messages list and the chat history.
    this.provideCoreFactory$libcore_demoProdReleaseProvider =
        BaseCoreModule_ProvideCoreFactory$libcore_demoProdReleaseFactory.create(builder.coreModule);
    this.livebankChatMessagesListProvider =
        DoubleCheck.provider(
            LivebankChatMessagesList_Factory.create(
                (provideIsDateSeparatorEnabled$libcore_demoProdReleaseProvider =
                    BaseCoreModule_ProvideIsDateSeparatorEnabled$libcore_demoProdReleaseFactory.create(
                        builder.coreModule, provideCoreFactory$libcore_demoProdReleaseProvider))));
    // The mapper factory is not wrapped, but the RichContentParser it captures is cached, so every
    // mapper shares one parser.
    this.livebankChatMessageMapperProvider =
        LivebankChatMessageMapper_Factory.create(
            (richContentParserProvider =
                DoubleCheck.provider(
                    RichContentParser_Factory.create(provideDataContractSerializerProvider))));
    this.liveBankFilesReceivingComponentProvider =
        DoubleCheck.provider(
            LiveBankFilesReceivingComponent_Factory.create(
                (Provider) interactionEventAggregatorProvider));
    // interactionEventAggregatorProvider fills two parameters of the upload manager, so both
    // receive whatever that one provider returns. The upload and online legitimation services are
    // unscoped.
    this.liveBankFilesSendingComponentProvider =
        DoubleCheck.provider(
            LiveBankFilesSendingComponent_Factory.create(
                (Provider) interactionEventAggregatorProvider,
                (Provider) (vccCobrowsingFileUploadManagerProvider =
                    DoubleCheck.provider(
                        VccCobrowsingFileUploadManager_Factory.create(
                            provideFilesDirProvider,
                            (Provider) interactionEventAggregatorProvider,
                            (Provider) interactionEventAggregatorProvider,
                            provideInteractionClosingEventStreamProvider,
                            (provideFileUploadServiceProvider =
                                BaseServicesCoreModule_ProvideFileUploadServiceFactory.create(
                                    builder.coreModule,
                                    (Provider) ionWrapperProvider,
                                    provideInteractionConfigProvider,
                                    (Provider) currentSessionRestMessageInspectorProvider,
                                    provideSafeThreadFactoryProvider)),
                            (provideOnlineLegitimationServiceProvider =
                                BaseServicesCoreModule_ProvideOnlineLegitimationServiceFactory.create(
                                    builder.coreModule,
                                    (Provider) ionWrapperProvider,
                                    provideInteractionConfigProvider,
                                    (Provider) currentSessionRestMessageInspectorProvider,
                                    provideSafeThreadFactoryProvider)))))));
    // The customer file download service is assigned inline here and reused by the preview file
    // repository. It must be assigned before that repository.
    this.liveBankFilesManagerProvider =
        DoubleCheck.provider(
            LiveBankFilesManager_Factory.create(
                (Provider) liveBankFilesReceivingComponentProvider,
                (Provider) liveBankFilesSendingComponentProvider,
                provideInteractionClosingEventStreamProvider,
                (provideCustomerFileDownloadServiceProvider =
                    BaseServicesCoreModule_ProvideCustomerFileDownloadServiceFactory.create(
                        builder.coreModule,
                        (Provider) ionWrapperProvider,
                        provideInteractionConfigProvider,
                        (Provider) currentSessionRestMessageInspectorProvider,
                        provideSafeThreadFactoryProvider)),
                (Provider) timeProvider));
    // previewCacheManagerProvider is unscoped and assigned inline. It is reused by the chat link
    // preview repository, and each get() builds a new cache manager.
    this.livebankChatPreviewFileRepositoryProvider =
        DoubleCheck.provider(
            LivebankChatPreviewFileRepository_Factory.create(
                (previewCacheManagerProvider =
                    PreviewCacheManager_Factory.create(
                        provideContext$libcore_demoProdReleaseProvider)),
                provideCustomerFileDownloadServiceProvider,
                provideClientOperationServiceProvider));
    this.provideChatLinkPreviewRepositoryProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideChatLinkPreviewRepositoryFactory.create(
                builder.coreModule,
                (provideHyperLinkWithImageOperationServiceProvider =
                    BaseServicesCoreModule_ProvideHyperLinkWithImageOperationServiceFactory.create(
                        builder.coreModule,
                        (Provider) ionWrapperProvider,
                        provideInteractionConfigProvider,
                        (Provider) currentSessionRestMessageInspectorProvider,
                        provideSafeThreadFactoryProvider)),
                previewCacheManagerProvider));
    this.linkFinderProvider = DoubleCheck.provider(LinkFinder_Factory.create());
    // Wired last because it captures the chat service, messages list, mapper, files manager,
    // preview and link repositories, date-separator flag, avatar provider and session provider,
    // all assigned above.
    this.livebankChatHistoryProvider =
        DoubleCheck.provider(
            LivebankChatHistory_Factory.create(
                provideChatServiceProvider,
                (Provider) livebankChatMessagesListProvider,
                (Provider) livebankChatMessageMapperProvider,
                (Provider) liveBankFilesManagerProvider,
                (Provider) livebankChatPreviewFileRepositoryProvider,
                provideChatLinkPreviewRepositoryProvider,
                linkFinderProvider,
                (Provider) clientApplicationConfigurationProvider,
                (provideCustomerChatServiceProvider =
                    BaseServicesCoreModule_ProvideCustomerChatServiceFactory.create(
                        builder.coreModule,
                        (Provider) ionWrapperProvider,
                        provideInteractionConfigProvider,
                        (Provider) currentSessionRestMessageInspectorProvider,
                        provideSafeThreadFactoryProvider)),
                provideIsDateSeparatorEnabled$libcore_demoProdReleaseProvider,
                (Provider) timeProvider,
                (Provider) livebankAvatarProvider,
                (Provider) livebankSessionProvider));
  }
}
