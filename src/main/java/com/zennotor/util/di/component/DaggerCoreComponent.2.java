package com.zennotor.util.di.component;

import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioManager;
import com.gartenix.gson.Gson;
import com.gartenix.ion.Ion;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.gartenix.reactivex.Scheduler;
import com.zennotor.util.device.MemoryUtils;
import com.zennotor.util.di.module.BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideCoreFactory$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideFilesDirFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInteractionConfigFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInteractionStateStream$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIsBzwbkFeaturesEnabled$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIsDateSeparatorEnabled$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIsMultisessionCheckedInChat$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideModelId$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideAvatarsServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideBrandingServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideChatServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideClientBanServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideClientOperationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideClientScreenSharingServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideConfigurationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCryptoKeysServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCustomerAvatarsServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCustomerChatServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCustomerFileDownloadServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCustomerSessionCallbackServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideFileUploadServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideHistogramDataCollectionServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideHyperLinkWithImageOperationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideInteractionOperationsServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideInteractionServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideKnowYourCustomerServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideLogServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideMediaServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideOnlineLegitimationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideParticipantsInfoServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideSelectiveRecordingServiceFactory;
import com.zennotor.util.nio.NioClientProvider;
import com.zennotor.util.nio.NioClient_Factory;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.business.MediaServicesNotifier;
import com.zennotor.vcc.android.business.MediaStateProvider;
import com.zennotor.vcc.android.components.chat.ChatLinkPreviewRepository;
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.NoWaitingChatSessionFlow_Factory;
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider;
import com.zennotor.vcc.android.components.interaction.customerban.model.CustomerBanEvent;
import com.zennotor.vcc.android.events.ApplicationErrorEvent;
import com.zennotor.vcc.android.events.DisplaySurveyEvent;
import com.zennotor.vcc.android.events.ParticipantInfoUpdatedEvent;
import com.zennotor.vcc.android.events.RemoteLoggerErrorActivityEvent;
import com.zennotor.vcc.android.events.av.MediaAvailabilityEvent;
import com.zennotor.vcc.android.events.av.OnScreenDebugEvent;
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent;
import com.zennotor.vcc.android.events.chat.NumberOfRequestsExceededEvent;
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendKeepAliveEvent;
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendSessionEvent;
import com.zennotor.vcc.android.events.device.AudioOutputChangedEvent;
import com.zennotor.vcc.android.events.device.CameraChangedEvent;
import com.zennotor.vcc.android.events.device.PhoneStateEvent;
import com.zennotor.vcc.android.events.files.ConsultantFileEvent;
import com.zennotor.vcc.android.events.initialization.ClientAppSettingsEvent;
import com.zennotor.vcc.android.events.interaction.InteractionCreationFailedEvent;
import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent;
import com.zennotor.vcc.android.events.interaction.closing.ExternalSessionTerminatedEvent;
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent;
import com.zennotor.vcc.android.events.interaction.initialization.CancelInitializationEvent;
import com.zennotor.vcc.android.events.interaction.initialization.CustomerPartyInitializedEvent;
import com.zennotor.vcc.android.events.interaction.initialization.InitializationLogicEvent;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent;
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypeEvent;
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypePermissionRequestedEvent;
import com.zennotor.vcc.android.events.interaction.type.InteractionTypeChangedEvent;
import com.zennotor.vcc.android.events.kyc.KnowYourCustomerEvent;
import com.zennotor.vcc.android.events.niochannel.ChannelErrorEvent;
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent;
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationStartRequestEvent;
import com.zennotor.vcc.android.events.presentation.PresentationEvent;
import com.zennotor.vcc.android.events.screensharing.ClientScreenSharingEvent;
import com.zennotor.vcc.android.events.screensharing.ClientScreenSharingStartEvent;
import com.zennotor.vcc.android.events.selectiverecording.SelectiveRecordingStateEvent;
import com.zennotor.vcc.android.events.transfer.InteractionBeginTransferEvent;
import com.zennotor.vcc.android.events.transfer.InteractionTransferRequestedEvent;
import com.zennotor.vcc.android.events.webrtc.RoomActivePartiesCollectionChangedEvent;
import com.zennotor.vcc.android.feature.connectivity.ConnectivityProvider;
import com.zennotor.vcc.android.helpers.PresentationArrowTranslator;
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcController;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcInitializer;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcObject;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcPresenter;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcReceiverCreator;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcSenderCreator;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSignalling;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcStreamReadinessHandler;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcCompatibilityTest;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcTurnUrlManager;
import com.zennotor.vcc.shared.business.file.IFileTransmissionConfiguration;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent;
import com.zennotor.vcc.shared.logging.LogbackLoggingManager;
import com.zennotor.vcc.shared.media.MediaStreamingAggregator;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcReceiverMetrics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcSenderMetrics;
import com.zennotor.vcc.shared.media.audio.IAudioPlayer;
import com.zennotor.vcc.shared.media.audio.IAudioStreamer;

import i0.LocalBroadcastManager;

/**
 * Generated DI component holding the provider fields for the factories and event
 * streams used by the core component.
 */
public final class DaggerCoreComponent implements CoreComponent {
  /**
   * None of these fields is final or set where it is declared, so each one holds null until the
   * component assigns it. Reading any provider before that point throws a NullPointerException.
   * The $libcore_demoProdRelease suffix is part of the factory class name and must match the
   * import exactly, so renaming the factory in one place only will not compile.
   */
  private BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory
      provideContext$libcore_demoProdReleaseProvider;

  private BaseCoreModule_ProvideModelId$libcore_demoProdReleaseFactory
      provideModelId$libcore_demoProdReleaseProvider;

  private BaseCoreModule_ProvideInteractionStateStream$libcore_demoProdReleaseFactory
      provideInteractionStateStream$libcore_demoProdReleaseProvider;

  private BaseCoreModule_ProvideIsMultisessionCheckedInChat$libcore_demoProdReleaseFactory
      provideIsMultisessionCheckedInChat$libcore_demoProdReleaseProvider;

  private BaseCoreModule_ProvideIsBzwbkFeaturesEnabled$libcore_demoProdReleaseFactory
      provideIsBzwbkFeaturesEnabled$libcore_demoProdReleaseProvider;

  private BaseCoreModule_ProvideIsDateSeparatorEnabled$libcore_demoProdReleaseFactory
      provideIsDateSeparatorEnabled$libcore_demoProdReleaseProvider;

  /**
   * From here on the fields come in two shapes. Some are typed as the Provider interface, which
   * accepts any implementation. Others are typed as a concrete factory class, which accepts only
   * that exact class.
   */
  private Provider<PresentationArrowTranslator> providePresentationArrowTranslator$libcore_demoProdReleaseProvider;

  private Provider<LivebankWebRtcPresenter> livebankWebRtcPresenterProvider;

  private Provider<FastCustomizationConfig> provideFastCustomizationConfigProvider;

  private Provider<LivebankWebRtcTurnUrlManager> livebankWebRtcTurnUrlManagerProvider;

  private Provider<LivebankWebRtcCompatibilityTest> livebankWebRtcCompatibilityTestProvider;

  private Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;

  /**
   * Two fields share the type Provider<Gson>, so the type alone cannot tell them apart and the
   * code must pick by field. Mixing them up still compiles, but it changes which Gson instance the
   * serialisation goes through.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * This has the same type as provideGsonProvider, so the compiler accepts either one at a call
   * site. Keep the two apart by name when editing.
   */
  private Provider<Gson> provideGsonPrettyProvider;

  /**
   * This field is typed to the concrete factory class rather than Provider. Putting a different
   * binding behind it means changing the field type as well. The same holds for every
   * BaseServicesCoreModule_*Factory field below.
   */
  private BaseServicesCoreModule_ProvideAvatarsServiceFactory provideAvatarsServiceProvider;

  private BaseServicesCoreModule_ProvideChatServiceFactory provideChatServiceProvider;

  private BaseServicesCoreModule_ProvideMediaServiceFactory provideMediaServiceProvider;

  private BaseServicesCoreModule_ProvideInteractionServiceFactory
      provideInteractionServiceProvider;

  private BaseServicesCoreModule_ProvideClientScreenSharingServiceFactory
      provideClientScreenSharingServiceProvider;

  private BaseServicesCoreModule_ProvideClientOperationServiceFactory
      provideClientOperationServiceProvider;

  private BaseServicesCoreModule_ProvideCustomerSessionCallbackServiceFactory
      provideCustomerSessionCallbackServiceProvider;

  private BaseServicesCoreModule_ProvideSelectiveRecordingServiceFactory
      provideSelectiveRecordingServiceProvider;

  private BaseServicesCoreModule_ProvideHyperLinkWithImageOperationServiceFactory
      provideHyperLinkWithImageOperationServiceProvider;

  private BaseServicesCoreModule_ProvideInteractionOperationsServiceFactory
      provideInteractionOperationsServiceProvider;

  private Provider<Scheduler> provideSchedulerIO$libcore_demoProdReleaseProvider;

  private BaseServicesCoreModule_ProvideCustomerChatServiceFactory
      provideCustomerChatServiceProvider;

  private Provider<IFileTransmissionConfiguration> provideIFileTransmissionConfiguration$libcore_demoProdReleaseProvider;

  private BaseServicesCoreModule_ProvideFileUploadServiceFactory provideFileUploadServiceProvider;

  private BaseServicesCoreModule_ProvideConfigurationServiceFactory
      provideConfigurationServiceProvider;

  private BaseServicesCoreModule_ProvideKnowYourCustomerServiceFactory
      provideKnowYourCustomerServiceProvider;

  private BaseServicesCoreModule_ProvideCustomerAvatarsServiceFactory
      provideCustomerAvatarsServiceProvider;

  private BaseServicesCoreModule_ProvideBrandingServiceFactory provideBrandingServiceProvider;

  private BaseServicesCoreModule_ProvideClientBanServiceFactory provideClientBanServiceProvider;

  private BaseServicesCoreModule_ProvideOnlineLegitimationServiceFactory
      provideOnlineLegitimationServiceProvider;

  private BaseServicesCoreModule_ProvideLogServiceFactory provideLogServiceProvider;

  private BaseServicesCoreModule_ProvideCryptoKeysServiceFactory provideCryptoKeysServiceProvider;

  /**
   * Each event stream is held as Provider<Observable<...>>. Callers call get() to reach the
   * stream, so whether two calls see the same Observable depends on the binding behind it, not on
   * this field.
   */
  private Provider<Observable<ExternalSessionTerminatedEvent>>
      provideExternalSessionTerminatedEventStreamProvider;

  private Provider<Observable<InitializationLogicEvent>> provideInitializationLogicEventStreamProvider;

  private Provider<Observable<InteractionStateChangedEvent>> provideInteractionStateChangedEventStreamProvider;

  private Provider<Observable<InteractionClosingEvent>> provideInteractionClosingEventStreamProvider;

  private Provider<InitializationStateProvider> provideInitializationState$libcore_demoProdReleaseProvider;

  private Provider<Ion> provideIonProvider;

  private Provider<ConnectivityProvider> provideConnectivityProvider$libcore_demoProdReleaseProvider;

  private Provider<Observable<NotifyRoutingResultEvent>> provideNotifyRoutingResultEventStreamProvider;

  private Provider<Observable<InteractionTypeChangedEvent>>
      provideInteractionTypeChangedEventStreamProvider;

  private Provider<Observable<ChangeInteractionTypeEvent>>
      provideChangeInteractionTypeEventStreamProvider;

  private Provider<LivebankWebRtcObject> livebankWebRtcObjectProvider;

  private Provider<Observable<ClientAppSettingsEvent>> provideClientAppSettingsEventStreamProvider;

  private Provider<Observable<ClientScreenSharingEvent>> provideClientScreenSharingEventStreamProvider;

  private Provider<Observable<ClientScreenSharingStartEvent>>
      provideClientScreenSharingStartEventStreamProvider;

  private Provider<Observable<InteractionTransferRequestedEvent>>
      provideInteractionTransferRequestedEventStreamProvider;

  private Provider<Observable<InteractionBeginTransferEvent>>
      provideInteractionBeginTransferEventStreamProvider;

  private Provider<Observable<ParticipantInfoUpdatedEvent>>
      provideParticipantInfoUpdatedEventStreamProvider;

  private Provider<Observable<InteractionInitializedEvent>>
      provideInteractionInitializedEventStreamProvider;

  private Provider<Observable<CustomerPartyInitializedEvent>>
      provideCustomerPartyInitializedEventStreamProvider;

  private Provider<Observable<ApplicationErrorEvent>> provideApplicationErrorEventStreamProvider;

  private Provider<MediaStreamingAggregator> mediaStreamingAggregatorProvider;

  private Provider<Observable<CancelInitializationEvent>>
      provideCancelInitializationEventStreamProvider;

  private Provider<Observable<ChangeInteractionTypePermissionRequestedEvent>>
      provideChangeInteractionTypePermissionRequestedEventStreamProvider;

  private Provider<Observable<InteractionCreationFailedEvent>>
      provideInteractionCreationFailedEventStreamProvider;

  private Provider<LogbackLoggingManager> logbackLoggingManagerProvider;

  /**
   * The name drops the usual Provider suffix, but this is still a Provider that yields a
   * MediaStateProvider. Call get() before use.
   */
  private Provider<MediaStateProvider> mediaStateProvider;

  private Provider<LivebankWebRtcSignalling> livebankWebRtcSignallingProvider;

  private Provider<LivebankWebRtcSenderCreator> livebankWebRtcSenderCreatorProvider;

  private Provider<LivebankWebRtcReceiverCreator> livebankWebRtcReceiverCreatorProvider;

  private Provider<LivebankWebRtcController> livebankWebRtcControllerProvider;

  private Provider<AudioManager> provideAudioManager$libcore_demoProdReleaseProvider;

  /**
   * The host and guest players share the IAudioPlayer type, and only the field name separates
   * them. Swapping them still compiles, but it hands the guest player to code that asks for the
   * host one.
   */
  private Provider<IAudioPlayer> provideAudioAgentHostPlayer$libcore_demoProdReleaseProvider;

  /**
   * This has the same type as the host player field above, so keep the pair in step when renaming
   * or rewiring.
   */
  private Provider<IAudioPlayer> provideAudioAgentGuestPlayer$libcore_demoProdReleaseProvider;

  /**
   * As with the players, the host and guest availability streams share
   * Observable<MediaAvailabilityEvent>. Only the field tells them apart.
   */
  private Provider<Observable<MediaAvailabilityEvent>>
      provideIncomingMediaAvailabilityAgentHostStream$libcore_demoProdReleaseProvider;

  /**
   * This is the guest counterpart of the stream above; the same type lets a swapped assignment
   * compile unnoticed.
   */
  private Provider<Observable<MediaAvailabilityEvent>>
      provideIncomingMediaAvailabilityAgentGuestStream$libcore_demoProdReleaseProvider;

  private Provider<LivebankWebRtcStreamReadinessHandler>
      livebankWebRtcStreamReadinessHandlerProvider;

  private Provider<IAudioStreamer> provideAudioStreamer$libcore_demoProdReleaseProvider;

  private Provider<Observable<NumberOfRequestsExceededEvent>>
      provideNumberOfRequestsExceededEventStreamProvider;

  private Provider<Observable<ScreenOrientationChangedEvent>>
      provideScreenOrientationChangedEventStreamProvider;

  private Provider<Observable<CameraChangedEvent>> provideCameraChangedEventStreamProvider;

  private Provider<Observable<PhoneStateEvent>> providePhoneStateEventStreamProvider;

  private Provider<Observable<AudioOutputChangedEvent>>
      provideAudioOutputChangedEventStreamProvider;

  private Provider<Observable<ChannelErrorEvent>> provideChannelErrorEventStreamProvider;

  private Provider<DataContractSerializer> provideDataContractSerializerProvider;

  private Provider<Observable<DisplaySurveyEvent>> provideDisplaySurveyEventStreamProvider;

  private Provider<Observable<PresentationEvent>> providePresentationEventStreamProvider;

  private Provider<Observable<ExtendKeepAliveEvent>>
      provideExtendKeepAliveEventStreamProvider;

  private Provider<Observable<ExtendSessionEvent>> provideExtendSessionEventStreamProvider;

  private Provider<Observable<RemoteLoggerErrorActivityEvent>>
      provideRemoteLoggerErrorActivityEventStreamProvider;

  private Provider<Observable<RoomActivePartiesCollectionChangedEvent>>
      provideRoomActivePartiesCollectionChangedEventStreamProvider;

  private Provider<Observable<ConsultantFileEvent>>
      provideConsultantFileEventStreamProvider;

  private Provider<Observable<CustomerBanEvent>> provideCustomerBanEventStreamProvider;

  private Provider<Observable<KnowYourCustomerEvent>>
      provideKnowYourCustomerEventStreamProvider;

  private Provider<MediaServicesNotifier> mediaServicesNotifierProvider;

  private Provider<Observable<OnScreenDebugEvent>> provideOnScreenDebugEventStreamProvider;

  private Provider<Observable<OnlineLegitimationEvent>>
      provideOnlineLegitimationEventStreamProvider;

  private Provider<Observable<OnlineLegitimationStartRequestEvent>>
      provideOnlineLegitimationStartRequestEventStreamProvider;

  private Provider<Observable<SelectiveRecordingStateEvent>>
      provideSelectiveRecordingStateEventStreamProvider;

  private Provider<SharedPreferences> providePermissionsSharedPreferences$libcore_demoProdReleaseProvider;

  private Provider<LivebankWebRtcReceiverMetrics> livebankWebRtcReceiverMetricsProvider;

  private Provider<LivebankWebRtcSenderMetrics> livebankWebRtcSenderMetricsProvider;

  private Provider<MemoryUtils> provideMemoryUtils$libcore_demoProdReleaseProvider;

  private Provider<ChatLinkPreviewRepository> provideChatLinkPreviewRepositoryProvider;

  private Provider<LivebankWebRtcInitializer> livebankWebRtcInitializerProvider;

  /**
   * nioClientProvider and nioClientProvider2 hold different things: this one is the
   * NioClient_Factory, and the next is a Provider of NioClientProvider. The numeric suffix only
   * avoids a name clash, so the two cannot be merged by name.
   */
  private NioClient_Factory nioClientProvider;

  /**
   * This one is typed to the Provider interface, unlike the concrete NioClient_Factory just above,
   * even though the names differ only by the trailing digit.
   */
  private Provider<NioClientProvider> nioClientProvider2;

  /**
   * Like the service factories, this is typed to the concrete factory class, so only a
   * NoWaitingChatSessionFlow_Factory can be stored here.
   */
  private NoWaitingChatSessionFlow_Factory noWaitingChatSessionFlowProvider;

  private PreviewCacheManager_Factory previewCacheManagerProvider;

  private Provider<ContentResolver> provideContentResolverProvider;

  private BaseCoreModule_ProvideCoreFactory$libcore_demoProdReleaseFactory
      provideCoreFactory$libcore_demoProdReleaseProvider;

  private BaseServicesCoreModule_ProvideCustomerFileDownloadServiceFactory
      provideCustomerFileDownloadServiceProvider;

  /**
   * These two factories come from the same module as the suffixed ones above but carry no
   * $libcore_demoProdRelease suffix. Their names must be used exactly as they stand.
   */
  private BaseCoreModule_ProvideFilesDirFactory provideFilesDirProvider;

  private BaseServicesCoreModule_ProvideHistogramDataCollectionServiceFactory
      provideHistogramDataCollectionServiceProvider;

  private BaseCoreModule_ProvideInteractionConfigFactory provideInteractionConfigProvider;

  private BaseServicesCoreModule_ProvideParticipantsInfoServiceFactory
      provideParticipantsInfoServiceProvider;

  private Provider<Resources> provideResources$libcore_demoProdReleaseProvider;

  private Provider<ISafeThreadFactory> provideSafeThreadFactoryProvider;
}
