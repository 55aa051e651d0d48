package com.zennotor.util.di.component;

import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.util.di.module.BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInteractionConfigFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvidePeerConnectionFactory$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideMobileSdkSessionServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideOnlineLegitimationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideParticipantsInfoServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideQueueInformationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideResumeInteractionServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideScheduledMeetingCustomerServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideSelectiveRecordingServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideSurveyOperationServiceFactory;
import com.zennotor.util.di.module.CoreModule;
import com.zennotor.util.nio.NioClientProvider;
import com.zennotor.util.nio.NioClient_Factory;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.business.IMediaStateProvider;
import com.zennotor.vcc.android.business.MediaStateProvider;
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.LivebankSessionProvider;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.components.permissions.LivebankPermissionsComponent;
import com.zennotor.vcc.android.components.permissions.PermissionsComponent;
import com.zennotor.vcc.android.components.survey.ending.SingleQuestionSurveyPresenter;
import com.zennotor.vcc.android.components.video.rvframe.LivebankRvFrameEventAggregator;
import com.zennotor.vcc.android.components.video.rvframe.RvFrameEventAggregator;
import com.zennotor.vcc.android.events.ParticipantInfoUpdatedEvent;
import com.zennotor.vcc.android.events.RemoteLoggerErrorActivityEvent;
import com.zennotor.vcc.android.events.av.OnScreenDebugEvent;
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent;
import com.zennotor.vcc.android.events.chat.NumberOfRequestsExceededEvent;
import com.zennotor.vcc.android.events.device.PhoneStateEvent;
import com.zennotor.vcc.android.events.files.SendFileStartedDtoEvent;
import com.zennotor.vcc.android.events.initialization.SessionInitializationFailedEvent;
import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent;
import com.zennotor.vcc.android.events.interaction.SessionExpiredEvent;
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent;
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationStartRequestEvent;
import com.zennotor.vcc.android.events.presentation.PresentationEvent;
import com.zennotor.vcc.android.events.selectiverecording.SelectiveRecordingSwitchEvent;
import com.zennotor.vcc.android.events.webrtc.RoomActivePartiesCollectionChangedEvent;
import com.zennotor.vcc.android.events.webrtc.SendWebRtcSignallingDataEvent;
import com.zennotor.vcc.android.feature.interactionView.presentation.presenter.PresentationPresenter;
import com.zennotor.vcc.android.feature.interactionView.presentationchat.presenter.PresentationChatPresenter;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.LivebankOLPComponent;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponent;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.LivebankOLPInteractor;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.OLPInteractor;
import com.zennotor.vcc.android.feature.richContent.RichContentParser;
import com.zennotor.vcc.android.feature.screensharing.LivebankScreenSharingComponent;
import com.zennotor.vcc.android.feature.screensharing.ScreenSharingComponent;
import com.zennotor.vcc.android.feature.selectiverecording.LivebankSelectiveRecordingComponent;
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingComponent;
import com.zennotor.vcc.android.helpers.PresentationArrowTranslator;
import com.zennotor.vcc.android.interaction.presentation.LivebankPresentationChatController;
import com.zennotor.vcc.android.interaction.presentation.LivebankPresentationController;
import com.zennotor.vcc.android.interaction.presentation.PresentationChatController;
import com.zennotor.vcc.android.interaction.presentation.PresentationController;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcObject;
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider;
import com.zennotor.vcc.business.onscreendebug.LivebankScreenDebugManager;
import com.zennotor.vcc.business.onscreendebug.ScreenDebugManager;
import com.zennotor.vcc.shared.business.file.summary.ChatSummaryDownloader;
import com.zennotor.vcc.shared.communication.TcpChannelModifierFactory;
import com.zennotor.vcc.shared.communication.proxies.CurrentSessionRestMessageInspector;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.proxies.IonWrapper;
import com.zennotor.vcc.shared.communication.queueing.ITcpChannelModifierFactory;
import com.zennotor.vcc.shared.communication.service.IMobileSdkSessionService;
import com.zennotor.vcc.shared.communication.service.IOnlineLegitimationService;
import com.zennotor.vcc.shared.communication.service.IParticipantsInfoService;
import com.zennotor.vcc.shared.communication.service.IQueueInformationService;
import com.zennotor.vcc.shared.communication.service.IResumeInteractionService;
import com.zennotor.vcc.shared.communication.service.IScheduledMeetingCustomerService;
import com.zennotor.vcc.shared.communication.service.ISelectiveRecordingService;
import com.zennotor.vcc.shared.communication.service.ISurveyOperationService;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.StyleProvider;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;
import com.zennotor.vcc.shared.events.PlaybackRateEventsProvider;
import com.zennotor.vcc.shared.interaction.ISessionObject;
import com.zennotor.vcc.shared.interaction.IStaticAdProvider;
import com.zennotor.vcc.shared.interaction.SessionObject;
import com.zennotor.vcc.shared.interaction.StaticAdProvider;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.IRapidAdaptationStatistics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.RapidAdaptationStatisticsProvider;
import com.zennotor.vcc.shared.media.screen.IScreenSharingPlayer;
import com.zennotor.vcc.shared.media.screen.ScreenSharingPlayer;

import org.webrtc.PeerConnectionFactory;

/**
 * Implements CoreComponent by handing out objects from the Provider fields below or by calling the
 * module factories directly. Every accessor dereferences a field, so all fields and coreModule
 * must be assigned before the first call, or the call throws NullPointerException. Many accessors
 * return a Livebank-specific type through a broader interface; callers only see the interface.
 */
public final class DaggerCoreComponent implements CoreComponent {
  private Provider<LivebankWebRtcObject> livebankWebRtcObjectProvider;

  private Provider<LivebankScreenDebugManager> livebankScreenDebugManagerProvider;

  private Provider<LivebankRvFrameEventAggregator> livebankRvFrameEventAggregatorProvider;

  private Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  private Provider<StyleProvider> styleProvider;

  private Provider<LivebankOLPComponent> livebankOLPComponentProvider;

  private Provider<LivebankScreenSharingComponent> livebankScreenSharingComponentProvider;

  private Provider<RapidAdaptationStatisticsProvider> rapidAdaptationStatisticsProvider;

  private Provider<LivebankSelectiveRecordingComponent> livebankSelectiveRecordingComponentProvider;

  private Provider<LivebankPermissionsComponent> livebankPermissionsComponentProvider;

  private Provider<RichContentParser> richContentParserProvider;

  private Provider<PresentationArrowTranslator> providePresentationArrowTranslator$libcore_demoProdReleaseProvider;

  private Provider<LivebankPresentationController> livebankPresentationControllerProvider;

  private Provider<LivebankPresentationChatController> livebankPresentationChatControllerProvider;

  private Provider<MediaStateProvider> mediaStateProvider;

  private Provider<SessionObject> sessionObjectProvider;

  private Provider<LivebankOLPInteractor> livebankOLPInteractorProvider;

  private Provider<StaticAdProvider> staticAdProvider;

  /**
   * Passed as the first argument to every module factory call below, and also used to read the
   * interaction config and the context. It is stored as a plain reference, not a Provider.
   */
  private CoreModule coreModule;

  private Provider<IonWrapper> ionWrapperProvider;

  private Provider<CurrentSessionRestMessageInspector> currentSessionRestMessageInspectorProvider;

  private Provider<ISafeThreadFactory> provideSafeThreadFactoryProvider;

  /**
   * Typed as the factory itself. nioClientProvider() reads nioClientProvider2, not this field, so
   * the two names must not be swapped.
   */
  private NioClient_Factory nioClientProvider;

  private Provider<NioClientProvider> nioClientProvider2;

  private Provider<TcpChannelModifierFactory> tcpChannelModifierFactoryProvider;

  private Provider<LivebankSessionProvider> livebankSessionProvider;

  private Provider<ClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  private Provider<ScreenSharingPlayer> screenSharingPlayerProvider;

  private Provider<Observable<NotifyRoutingResultEvent>> provideNotifyRoutingResultEventStreamProvider;

  private Provider<Observable<ParticipantInfoUpdatedEvent>> provideParticipantInfoUpdatedEventStreamProvider;

  private Provider<Observable<SessionInitializationFailedEvent>> provideSessionInitializationFailedEventStreamProvider;

  private Provider<Observable<SessionExpiredEvent>> provideSessionExpiredEventStreamProvider;

  private Provider<Observable<SendFileStartedDtoEvent>> provideSendFileStartedDTOStreamProvider;

  private Provider<Observable<NumberOfRequestsExceededEvent>> provideNumberOfRequestsExceededEventStreamProvider;

  private Provider<Observable<ScreenOrientationChangedEvent>> provideScreenOrientationChangedEventStreamProvider;

  private Provider<Observable<PhoneStateEvent>> providePhoneStateEventStreamProvider;

  private Provider<Observable<OnlineLegitimationStartRequestEvent>> provideOnlineLegitimationStartRequestEventStreamProvider;

  private Provider<Observable<OnlineLegitimationEvent>> provideOnlineLegitimationEventStreamProvider;

  private Provider<Observable<OnScreenDebugEvent>> provideOnScreenDebugEventStreamProvider;

  private Provider<Observable<RoomActivePartiesCollectionChangedEvent>> provideRoomActivePartiesCollectionChangedEventStreamProvider;

  private Provider<Observable<PresentationEvent>> providePresentationEventStreamProvider;

  private Provider<Observable<SelectiveRecordingSwitchEvent>> provideSelectiveRecordingSwitchEventStreamProvider;

  private Provider<Observable<SendWebRtcSignallingDataEvent>> provideSendWebRtcSignallingDataEventStreamProvider;

  private Provider<Observable<RemoteLoggerErrorActivityEvent>> provideRemoteLoggerErrorActivityEventStreamProvider;

  @Override
  public IMediaStateProvider mediaStateProvider() {
    return mediaStateProvider.get();
  }

  /**
   * No Provider field holds this service. Each call runs the module factory again with fresh get()
   * results from the four providers. Whether callers share one instance depends on what the module
   * method returns, not on this class.
   */
  @Override
  public IMobileSdkSessionService mobileSdkSessionService() {
    // Arguments are positional and must keep this order: module, IonWrapper, interaction config,
    // REST message inspector, thread factory. The same five-argument shape is repeated by every
    // service accessor in this class, so a change to the module signature has to be applied to all
    // of them.
    return BaseServicesCoreModule_ProvideMobileSdkSessionServiceFactory.proxyProvideMobileSdkSessionService(
            coreModule,
            ionWrapperProvider.get(),
            BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
            currentSessionRestMessageInspectorProvider.get(),
            provideSafeThreadFactoryProvider.get());
  }

  @Override
  public NioClientProvider nioClientProvider() {
    return nioClientProvider2.get();
  }

  @Override
  public Observable<NotifyRoutingResultEvent> notifyRoutingResultEventStream() {
    return provideNotifyRoutingResultEventStreamProvider.get();
  }

  @Override
  public Observable<NumberOfRequestsExceededEvent> numberOfRequestsExceededEventStream() {
    return provideNumberOfRequestsExceededEventStreamProvider.get();
  }

  @Override
  public OLPComponent olpComponent() {
    return livebankOLPComponentProvider.get();
  }

  @Override
  public OLPInteractor olpInteractor() {
    return livebankOLPInteractorProvider.get();
  }

  @Override
  public Observable<OnScreenDebugEvent> onScreenDebugEventStream() {
    return provideOnScreenDebugEventStreamProvider.get();
  }

  @Override
  public ScreenDebugManager onScreenDebugManager() {
    return livebankScreenDebugManagerProvider.get();
  }

  @Override
  public Observable<OnlineLegitimationEvent> onlineLegitimationEventStream() {
    return provideOnlineLegitimationEventStreamProvider.get();
  }

  /**
   * Built per call in the same way as mobileSdkSessionService(), with the same argument order.
   */
  @Override
  public IOnlineLegitimationService onlineLegitimationService() {
    return BaseServicesCoreModule_ProvideOnlineLegitimationServiceFactory.proxyProvideOnlineLegitimationService(
            coreModule,
            ionWrapperProvider.get(),
            BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
            currentSessionRestMessageInspectorProvider.get(),
            provideSafeThreadFactoryProvider.get());
  }

  @Override
  public Observable<OnlineLegitimationStartRequestEvent> onlineLegitimationStartRequestEventStream() {
    return provideOnlineLegitimationStartRequestEventStreamProvider.get();
  }

  @Override
  public Observable<ParticipantInfoUpdatedEvent> participantInfoUpdatedEventStream() {
    return provideParticipantInfoUpdatedEventStreamProvider.get();
  }

  /**
   * Built per call in the same way as mobileSdkSessionService(), with the same argument order.
   */
  @Override
  public IParticipantsInfoService participantsInfoService() {
    return BaseServicesCoreModule_ProvideParticipantsInfoServiceFactory.proxyProvideParticipantsInfoService(
            coreModule,
            ionWrapperProvider.get(),
            BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
            currentSessionRestMessageInspectorProvider.get(),
            provideSafeThreadFactoryProvider.get());
  }

  /**
   * Built on every call from the current client configuration and the WebRTC object. This accessor
   * keeps no reference, so holding on to the result is up to the caller.
   */
  @Override
  public PeerConnectionFactory peerConnectionFactory() {
    return BaseCoreModule_ProvidePeerConnectionFactory$libcore_demoProdReleaseFactory.proxyProvidePeerConnectionFactory$libcore_demoProdRelease(
            coreModule,
            clientApplicationConfigurationProvider.get(),
            livebankWebRtcObjectProvider.get());
  }

  @Override
  public PermissionsComponent permissionsComponent() {
    return livebankPermissionsComponentProvider.get();
  }

  @Override
  public Observable<PhoneStateEvent> phoneStateEventStream() {
    return providePhoneStateEventStreamProvider.get();
  }

  /**
   * The InteractionEventAggregator provider serves as the PlaybackRateEventsProvider. Playback
   * rate events therefore come from the same aggregator type as the other interaction events.
   */
  @Override
  public PlaybackRateEventsProvider playbackRateEventsProvider() {
    return interactionEventAggregatorProvider.get();
  }

  /**
   * The name says presentation2 but the value is the chat controller. Keep the interface method
   * name as it is, since callers bind to it.
   */
  @Override
  public PresentationChatController presentation2Controller() {
    return livebankPresentationChatControllerProvider.get();
  }

  /**
   * Obtained through a helper method rather than a Provider field. It pairs with
   * presentation2Controller() above.
   */
  @Override
  public PresentationChatPresenter presentation2Presenter() {
    return getLivebankPresentationChatPresenter();
  }

  @Override
  public PresentationArrowTranslator presentationArrowTranslator() {
    return providePresentationArrowTranslator$libcore_demoProdReleaseProvider.get();
  }

  @Override
  public PresentationController presentationController() {
    return livebankPresentationControllerProvider.get();
  }

  @Override
  public Observable<PresentationEvent> presentationEventStream() {
    return providePresentationEventStreamProvider.get();
  }

  /**
   * Obtained through a helper method rather than a Provider field, unlike
   * presentationController().
   */
  @Override
  public PresentationPresenter presentationPresenter() {
    return getLivebankPresentationPresenter();
  }

  /**
   * A new PreviewCacheManager is constructed on every call, with the context read from the module.
   * Two calls return two separate managers.
   */
  @Override
  public PreviewCacheManager previewCacheManager() {
    return new PreviewCacheManager(
        BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory.proxyProvideContext$libcore_demoProdRelease(
            coreModule));
  }

  /**
   * Built per call in the same way as mobileSdkSessionService(), with the same argument order.
   */
  @Override
  public IQueueInformationService queueInformationService() {
    return BaseServicesCoreModule_ProvideQueueInformationServiceFactory.proxyProvideQueueInformationService(
            coreModule,
            ionWrapperProvider.get(),
            BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
            currentSessionRestMessageInspectorProvider.get(),
            provideSafeThreadFactoryProvider.get());
  }

  @Override
  public IRapidAdaptationStatistics rapidAdaptationStatistics() {
    return rapidAdaptationStatisticsProvider.get();
  }

  @Override
  public Observable<RemoteLoggerErrorActivityEvent> remoteLoggerErrorActivityEventStream() {
    return provideRemoteLoggerErrorActivityEventStreamProvider.get();
  }

  /**
   * Reads the same provider that feeds the inspector argument of every service accessor. Whether
   * both get the same instance depends on that provider.
   */
  @Override
  public IRestMessageInspector restMessageInspector() {
    return currentSessionRestMessageInspectorProvider.get();
  }

  /**
   * Built per call in the same way as mobileSdkSessionService(), with the same argument order.
   */
  @Override
  public IResumeInteractionService resumeInteractionService() {
    return BaseServicesCoreModule_ProvideResumeInteractionServiceFactory.proxyProvideResumeInteractionService(
            coreModule,
            ionWrapperProvider.get(),
            BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
            currentSessionRestMessageInspectorProvider.get(),
            provideSafeThreadFactoryProvider.get());
  }

  @Override
  public RichContentParser richContentParser() {
    return richContentParserProvider.get();
  }

  @Override
  public Observable<RoomActivePartiesCollectionChangedEvent> roomActivePartiesCollectionChangedEventStream(
      ) {
    return provideRoomActivePartiesCollectionChangedEventStreamProvider.get();
  }

  @Override
  public RvFrameEventAggregator rvFrameEventAggregator() {
    return livebankRvFrameEventAggregatorProvider.get();
  }

  /**
   * Reads the same provider passed as the last argument to every service factory call.
   */
  @Override
  public ISafeThreadFactory safeThreadFactory() {
    return provideSafeThreadFactoryProvider.get();
  }

  /**
   * Built per call in the same way as mobileSdkSessionService(), with the same argument order.
   */
  @Override
  public IScheduledMeetingCustomerService scheduledMeetingCustomerService() {
    return BaseServicesCoreModule_ProvideScheduledMeetingCustomerServiceFactory.proxyProvideScheduledMeetingCustomerService(
            coreModule,
            ionWrapperProvider.get(),
            BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
            currentSessionRestMessageInspectorProvider.get(),
            provideSafeThreadFactoryProvider.get());
  }

  @Override
  public Observable<ScreenOrientationChangedEvent> screenOrientationChangedEventStream() {
    return provideScreenOrientationChangedEventStreamProvider.get();
  }

  @Override
  public ScreenSharingComponent screenSharingComponent() {
    return livebankScreenSharingComponentProvider.get();
  }

  @Override
  public IScreenSharingPlayer screenSharingPlayer() {
    return screenSharingPlayerProvider.get();
  }

  @Override
  public SelectiveRecordingComponent selectiveRecordingComponent() {
    return livebankSelectiveRecordingComponentProvider.get();
  }

  /**
   * Built per call in the same way as mobileSdkSessionService(), with the same argument order.
   */
  @Override
  public ISelectiveRecordingService selectiveRecordingService() {
    return BaseServicesCoreModule_ProvideSelectiveRecordingServiceFactory.proxyProvideSelectiveRecordingService(
            coreModule,
            ionWrapperProvider.get(),
            BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
            currentSessionRestMessageInspectorProvider.get(),
            provideSafeThreadFactoryProvider.get());
  }

  @Override
  public Observable<SelectiveRecordingSwitchEvent> selectiveRecordingSwitchEventStream() {
    return provideSelectiveRecordingSwitchEventStreamProvider.get();
  }

  @Override
  public Observable<SendFileStartedDtoEvent> sendFileStartedDTOStream() {
    return provideSendFileStartedDTOStreamProvider.get();
  }

  @Override
  public Observable<SendWebRtcSignallingDataEvent> sendWebRtcSignallingDataEventStream() {
    return provideSendWebRtcSignallingDataEventStreamProvider.get();
  }

  @Override
  public Observable<SessionExpiredEvent> sessionExpiredEventStream() {
    return provideSessionExpiredEventStreamProvider.get();
  }

  /**
   * The interface method is named sessionFlowProvider but returns the LivebankSessionProvider as a
   * SessionProvider.
   */
  @Override
  public SessionProvider sessionFlowProvider() {
    return livebankSessionProvider.get();
  }

  @Override
  public Observable<SessionInitializationFailedEvent> sessionInitializationFailedEventStream() {
    return provideSessionInitializationFailedEventStreamProvider.get();
  }

  @Override
  public ISessionObject sessionObject() {
    return sessionObjectProvider.get();
  }

  /**
   * Obtained through a helper method rather than a Provider field. The method name includes Ending
   * but the returned type is SingleQuestionSurveyPresenter.
   */
  @Override
  public SingleQuestionSurveyPresenter singleQuestionEndingSurveyPresenter() {
    return getLivebankSingleQuestionEndingSurveyPresenter();
  }

  @Override
  public IStaticAdProvider staticAdProvider() {
    return staticAdProvider.get();
  }

  @Override
  public IStyleProvider styleProvider() {
    return styleProvider.get();
  }

  /**
   * The method name says executor but the value is a ChatSummaryDownloader from a helper method.
   */
  @Override
  public ChatSummaryDownloader summaryChatFileExecutor() {
    return getLivebankChatSummaryDownloader();
  }

  /**
   * Built per call in the same way as mobileSdkSessionService(), with the same argument order.
   */
  @Override
  public ISurveyOperationService surveyOperationService() {
    return BaseServicesCoreModule_ProvideSurveyOperationServiceFactory.proxyProvideSurveyOperationService(
            coreModule,
            ionWrapperProvider.get(),
            BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
            currentSessionRestMessageInspectorProvider.get(),
            provideSafeThreadFactoryProvider.get());
  }

  @Override
  public ITcpChannelModifierFactory tcpChannelModifierFactory() {
    return tcpChannelModifierFactoryProvider.get();
  }

}
