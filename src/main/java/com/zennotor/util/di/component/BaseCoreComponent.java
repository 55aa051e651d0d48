/*
 * Declares, as a Java interface, what a dependency graph must offer on top of ServicesComponent.
 * The void inject overloads take an object that something other than the graph has already built
 * and fill in its dependencies. The no-argument accessors hand out single objects: configuration,
 * business objects, WebRTC and media parts, presenters, feature components, Android system
 * services and Observable event streams. The interface holds no state and says nothing about
 * whether repeated calls return the same instance; each binding's scope in the implementation
 * decides that. Two pairs of accessors share a return type and are told apart only by a @Named
 * qualifier string.
 */
package com.zennotor.util.di.component;

import android.content.Context;
import android.media.AudioManager;
import android.os.Vibrator;

import com.gartenix.ion.Ion;
import com.gartenix.javax.inject.Named;
import com.gartenix.reactivex.Observable;
import com.zennotor.util.nio.NioClient;
import com.zennotor.util.nio.NioClientProvider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.ChatHeadService;
import com.zennotor.vcc.android.HeadphoneReceiver;
import com.zennotor.vcc.android.ICleanupManager;
import com.zennotor.vcc.android.IVideoPreviewSurfaceRenderer;
import com.zennotor.vcc.android.InjectingBroadcastReceiver;
import com.zennotor.vcc.android.OpenGlSurfaceRenderer;
import com.zennotor.vcc.android.PhoneStateReceiver;
import com.zennotor.vcc.android.activities.fragments.chat.ChatConfig;
import com.zennotor.vcc.android.activities.opengl.CameraAppManager;
import com.zennotor.vcc.android.activities.opengl.IGlYuvRenderer;
import com.zennotor.vcc.android.business.IMediaStateProvider;
import com.zennotor.vcc.android.business.MediaStateProvider;
import com.zennotor.vcc.android.business.VccMediaProvider;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.components.audio.stateobservers.AudioFocus;
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager;
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList;
import com.zennotor.vcc.android.components.chat.mappers.ChatMessageMapper;
import com.zennotor.vcc.android.components.chat.receiving.FilesReceivingComponent;
import com.zennotor.vcc.android.components.chat.sending.FilesSendingComponent;
import com.zennotor.vcc.android.components.conference.ConferenceComponent;
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo;
import com.zennotor.vcc.android.components.inactivity.UserGlobalInactivityMonitor;
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor;
import com.zennotor.vcc.android.components.initializing.InitializingComponent;
import com.zennotor.vcc.android.components.initializing.applaunchflow.AppLaunchFlow;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent;
import com.zennotor.vcc.android.components.interaction.InteractionComponent;
import com.zennotor.vcc.android.components.interaction.networking.InteractionCallsProvider;
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent;
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.components.permissions.PermissionsComponent;
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyComponent;
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyPresenter;
import com.zennotor.vcc.android.components.survey.ending.AllQuestionsSurveyPresenter;
import com.zennotor.vcc.android.components.survey.ending.EndingSurveyComponent;
import com.zennotor.vcc.android.components.survey.ending.SingleQuestionSurveyPresenter;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.android.components.video.rvframe.RvFrameEventAggregator;
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider;
import com.zennotor.vcc.android.events.ApplicationErrorEvent;
import com.zennotor.vcc.android.events.DisplaySurveyEvent;
import com.zennotor.vcc.android.events.ParticipantInfoUpdatedEvent;
import com.zennotor.vcc.android.events.RemoteLoggerErrorActivityEvent;
import com.zennotor.vcc.android.events.av.OnScreenDebugEvent;
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent;
import com.zennotor.vcc.android.events.chat.NumberOfRequestsExceededEvent;
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendKeepAliveEvent;
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendSessionEvent;
import com.zennotor.vcc.android.events.device.AudioOutputChangedEvent;
import com.zennotor.vcc.android.events.device.CameraChangedEvent;
import com.zennotor.vcc.android.events.device.PhoneStateEvent;
import com.zennotor.vcc.android.events.files.ConsultantFileEvent;
import com.zennotor.vcc.android.events.files.SendFileStartedDtoEvent;
import com.zennotor.vcc.android.events.files.UploadFileFinishedEvent;
import com.zennotor.vcc.android.events.initialization.ClientAppSettingsEvent;
import com.zennotor.vcc.android.events.initialization.SessionInitializationFailedEvent;
import com.zennotor.vcc.android.events.interaction.InteractionCreationFailedEvent;
import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent;
import com.zennotor.vcc.android.events.interaction.SessionExpiredEvent;
import com.zennotor.vcc.android.events.interaction.closing.ExternalSessionTerminatedEvent;
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent;
import com.zennotor.vcc.android.events.interaction.initialization.CancelInitializationEvent;
import com.zennotor.vcc.android.events.interaction.initialization.CustomerPartyInitializedEvent;
import com.zennotor.vcc.android.events.interaction.initialization.InitializationLogicEvent;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionWillNotBeCreatedEvent;
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypeEvent;
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypePermissionRequestedEvent;
import com.zennotor.vcc.android.events.interaction.type.InteractionTypeChangedEvent;
import com.zennotor.vcc.android.events.niochannel.ChannelErrorEvent;
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent;
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationStartRequestEvent;
import com.zennotor.vcc.android.events.presentation.PresentationEvent;
import com.zennotor.vcc.android.events.screensharing.ClientScreenSharingEvent;
import com.zennotor.vcc.android.events.selectiverecording.SelectiveRecordingSwitchEvent;
import com.zennotor.vcc.android.events.transfer.InteractionBeginTransferEvent;
import com.zennotor.vcc.android.events.transfer.InteractionTransferRequestedEvent;
import com.zennotor.vcc.android.events.webrtc.RoomActivePartiesCollectionChangedEvent;
import com.zennotor.vcc.android.events.webrtc.SendWebRtcSignallingDataEvent;
import com.zennotor.vcc.android.feature.connectivity.ConnectivityProvider;
import com.zennotor.vcc.android.feature.interactionView.UploadListenerProvider;
import com.zennotor.vcc.android.feature.interactionView.audio.presenter.AudioPresenter;
import com.zennotor.vcc.android.feature.interactionView.chat.presenter.ChatPresenter;
import com.zennotor.vcc.android.feature.interactionView.files.presenter.FilesPresenter;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorSetter;
import com.zennotor.vcc.android.feature.interactionView.presentation.presenter.PresentationPresenter;
import com.zennotor.vcc.android.feature.interactionView.presentationchat.presenter.PresentationChatPresenter;
import com.zennotor.vcc.android.feature.interactionView.upgrade.presenter.UpgradePresenter;
import com.zennotor.vcc.android.feature.interactionView.video.presenter.VideoPresenter;
import com.zennotor.vcc.android.feature.kyc.KycInteractor;
import com.zennotor.vcc.android.feature.kyc.component.KycComponent;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponent;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.OLPInteractor;
import com.zennotor.vcc.android.feature.richContent.RichContentParser;
import com.zennotor.vcc.android.feature.screensharing.ScreenSharingComponent;
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingComponent;
import com.zennotor.vcc.android.helpers.CpuAndMemoryAndGcStatusAsyncTask;
import com.zennotor.vcc.android.helpers.FlavorChecker;
import com.zennotor.vcc.android.helpers.KawasakiWebSocketDataReceiveTest;
import com.zennotor.vcc.android.helpers.LinkFinder;
import com.zennotor.vcc.android.helpers.NetworkConnectionTester;
import com.zennotor.vcc.android.helpers.PresentationArrowTranslator;
import com.zennotor.vcc.android.helpers.WebSocketConnectivityTest;
import com.zennotor.vcc.android.interaction.hold.HoldController;
import com.zennotor.vcc.android.interaction.mediacontrol.InteractionMediaInitializer;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.interaction.presentation.PresentationChatController;
import com.zennotor.vcc.android.interaction.presentation.PresentationController;
import com.zennotor.vcc.android.interaction.transfer.TransferController;
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController;
import com.zennotor.vcc.android.receivers.ClientScreenSharingBroadcastReceiver;
import com.zennotor.vcc.android.receivers.TerminateBroadcastReceiver;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcInitializer;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcObject;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcPresenter;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcProvider;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcReceiverCreator;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcSenderCreator;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.android.webrtc.WebRtcInitializer;
import com.zennotor.vcc.android.webrtc.WebRtcObject;
import com.zennotor.vcc.android.webrtc.WebRtcPresenter;
import com.zennotor.vcc.android.webrtc.WebRtcReceiverCreator;
import com.zennotor.vcc.android.webrtc.WebRtcSenderCreator;
import com.zennotor.vcc.android.webrtc.WebRtcVideoStateHelper;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcConnectionStatsProvider;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSender;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSignalling;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcStreamReadinessHandler;
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling;
import com.zennotor.vcc.android.webrtc.connection.WebRtcStreamReadinessHandler;
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider;
import com.zennotor.vcc.android.webrtc.providers.WebRtcWaitForVideoDelayProvider;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcCompatibilityTest;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcCompatibilityTest;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager;
import com.zennotor.vcc.business.authentication.AuthenticationManager;
import com.zennotor.vcc.business.authentication.AuthorizationManager;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.business.configuration.color.IColorProvider;
import com.zennotor.vcc.business.customerfile.CustomerFileManager;
import com.zennotor.vcc.business.onscreendebug.ScreenDebugManager;
import com.zennotor.vcc.shared.business.IWaitForNotificationEventFactory;
import com.zennotor.vcc.shared.business.file.FilesManager;
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager;
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager;
import com.zennotor.vcc.shared.business.file.summary.ChatSummaryDownloader;
import com.zennotor.vcc.shared.communication.ICallbackEventsProvider;
import com.zennotor.vcc.shared.communication.IChannelFactory;
import com.zennotor.vcc.shared.communication.IInteractionChannelsMonitoring;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.proxies.RestProxyBase;
import com.zennotor.vcc.shared.communication.queueing.ITcpChannelModifierFactory;
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider;
import com.zennotor.vcc.shared.configuration.IMediaBufferingConfiguration;
import com.zennotor.vcc.shared.configuration.IMediaConfiguration;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.events.AuthenticationEventsProvider;
import com.zennotor.vcc.shared.events.AuthorizationEventsProvider;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;
import com.zennotor.vcc.shared.events.FileDownloadEventsProvider;
import com.zennotor.vcc.shared.events.FileTransmissionEventsProvider;
import com.zennotor.vcc.shared.events.FileUploadEventsProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider;
import com.zennotor.vcc.shared.events.InteractionUIEventsProvider;
import com.zennotor.vcc.shared.events.PlaybackRateEventsProvider;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.interaction.ClientUpgradeService;
import com.zennotor.vcc.shared.interaction.IBannerAdProvider;
import com.zennotor.vcc.shared.interaction.IInteractionCallbackEventsFakeEmitter;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ISessionObject;
import com.zennotor.vcc.shared.interaction.IStaticAdProvider;
import com.zennotor.vcc.shared.interaction.IVideoAdProvider;
import com.zennotor.vcc.shared.interaction.InteractionObjectState;
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;
import com.zennotor.vcc.shared.logging.ILoggingManager;
import com.zennotor.vcc.shared.media.adaptation.IAdaptationStatisticsMonitor;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.IRapidAdaptationStatistics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.RapidAdaptationStatisticsProvider;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcReceiverMetrics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcSenderMetrics;
import com.zennotor.vcc.shared.media.audio.IAudioDecoderFactory;
import com.zennotor.vcc.shared.media.audio.IAudioEncodingSettingsFactory;
import com.zennotor.vcc.shared.media.audio.IAudioPlayer;
import com.zennotor.vcc.shared.media.audio.IAudioStreamControlFactory;
import com.zennotor.vcc.shared.media.screen.IScreenSharingPlayer;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationStreamHandler;
import com.zennotor.vcc.shared.media.video.ICameraProvider;
import com.zennotor.vcc.shared.media.video.IVideoPlayer;
import com.zennotor.vcc.shared.media.video.IVideoPreviewRenderer;
import com.zennotor.vcc.shared.media.video.IVideoStreamingConfig;
import com.zennotor.vcc.shared.media.video.IVideoSynchronizationLogic;
import com.zennotor.vcc.shared.media.video.incoming.IncomingVideoBandwidthMonitor;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.concurrent.ThreadFactory;

import org.webrtc.PeerConnectionFactory;

/**
 * Every method is abstract, so any class that implements this interface must be able to supply
 * every return type listed and handle every inject argument type. Adding a method puts a new duty
 * on that implementation, and removing one breaks each caller of it. All injection methods are
 * called inject, so Java chooses among them by the argument's compile-time type. An object held in
 * a variable of a supertype therefore reaches the overload for that supertype, not the one for its
 * own class.
 */
public interface BaseCoreComponent extends ServicesComponent {
    //-------------------- INJECTS ------------------------------//

    void inject(NioClient nioClient);

    /**
     * The argument must already exist, because this method neither creates nor returns anything.
     * Whatever members the object expects from the graph are only usable once this call has
     * returned, so the call has to come before the object first touches them.
     */
    void inject(ChatHeadService chatHeadService);

    void inject(HeadphoneReceiver headphoneReceiver);

    /**
     * The parameter is the interface type, so any implementation of ICleanupManager, passed
     * through a variable of any type that has no overload of its own, ends up here. The same type
     * is also handed out by cleanupManager() further down. Nothing in this interface says that the
     * object passed here and the one that accessor returns are the same instance.
     */
    void inject(ICleanupManager cleanupManager);

    /**
     * Overload resolution picks this method for any subclass of InjectingBroadcastReceiver that is
     * passed through a variable typed as this class. It also picks it for any subclass that has no
     * more specific overload. In those cases the call is resolved against
     * InjectingBroadcastReceiver and not against the subclass.
     */
    void inject(InjectingBroadcastReceiver injectingBroadcastReceiver);

    void inject(PhoneStateReceiver phoneStateReceiver);

    /**
     * Takes the concrete MediaStateProvider, while mediaStateProvider() below returns the
     * IMediaStateProvider interface. Code that gets the object from the accessor sees only the
     * interface's members, and it cannot pass that reference here without a cast.
     */
    void inject(MediaStateProvider mediaStateProvider);

    void inject(VccMediaProvider vccMediaProvider);

    void inject(CpuAndMemoryAndGcStatusAsyncTask cpuAndMemoryAndGcStatusAsyncTask);

    /**
     * Each helper taken here has its own overload, so each one is resolved by its exact type. A
     * helper class that has no overload in this list cannot be passed here at all unless it is
     * assignable to one of the listed parameter types.
     */
    void inject(NetworkConnectionTester networkConnectionTester);

    void inject(WebSocketConnectivityTest webSocketConnectivityTest);

    void inject(ClientScreenSharingBroadcastReceiver clientScreenSharingBroadcastReceiver);

    void inject(TerminateBroadcastReceiver terminateBroadcastReceiver);

    /**
     * From this overload down to the compatibility-test overload, the parameters are concrete
     * WebRTC classes. The WebRTC accessors further down return broader types such as WebRtcObject,
     * WebRtcPresenter, WebRtcSignalling and WebRtcStreamReadinessHandler. Which concrete class
     * those accessors hand back is decided by the implementation, not by this interface.
     */
    void inject(LivebankWebRtcInitializer livebankWebRtcInitializer);

    void inject(LivebankWebRtcObject livebankWebRtcObject);

    void inject(LivebankWebRtcPresenter livebankWebRtcPresenter);

    void inject(LivebankWebRtcProvider livebankWebRtcProvider);

    void inject(LivebankWebRtcReceiverCreator livebankWebRtcReceiverCreator);

    void inject(LivebankWebRtcSenderCreator livebankWebRtcSenderCreator);

    void inject(LivebankWebRtcConnectionStatsProvider livebankWebRtcConnectionStatsProvider);

    void inject(LivebankWebRtcSender livebankWebRtcSender);

    void inject(LivebankWebRtcSignalling livebankWebRtcSignalling);

    void inject(LivebankWebRtcStreamReadinessHandler livebankWebRtcStreamReadinessHandler);

    /**
     * This overload takes a concrete compatibility-test class, while webRtcCompatibilityTest()
     * below returns WebRtcCompatibilityTest. An object of the concrete class held in a variable of
     * the broader type cannot be passed here without a cast.
     */
    void inject(LivebankWebRtcCompatibilityTest livebankWebRtcCompatibilityTest);

    /**
     * Takes the base proxy class, so Java resolves any subclass to this overload unless that
     * subclass has an overload of its own. Only what is declared on RestProxyBase is visible
     * through this parameter type.
     */
    void inject(RestProxyBase restProxyBase);

    /**
     * IClientSystemInfoProvider is both an injection target here and the return type of
     * clientSystemInfoProvider(). The two paths are declared separately, and this interface does
     * not tie them to one instance.
     */
    void inject(IClientSystemInfoProvider clientSystemInfoProvider);

    void inject(ILoggingManager loggingManager);

    void inject(RapidAdaptationStatisticsProvider rapidAdaptationStatisticsProvider);

    /**
     * The logging manager and the statistics aggregator follow the same pattern as the system-info
     * provider. Each can be passed to an inject overload and can also be obtained from an accessor
     * in the logging and statistics sections.
     */
    void inject(IVccStatisticsAggregator vccStatisticsAggregator);

    //-------------------- CONFIGURATION ------------------------------//

    IClientSystemInfoProvider clientSystemInfoProvider();

    /**
     * Configuration objects come from the graph rather than being built at the point of use. Which
     * values they carry depends on how the implementation produces them.
     */
    InteractionConfig interactionConfig();

    ChatConfig chatConfig();

    IVideoStreamingConfig videoStreamingConfig();

    IMediaConfiguration mediaConfiguration();

    IMediaBufferingConfiguration mediaBufferingConfiguration();

    IVp8ConfigurationProvider vp8ConfigurationProvider();

    IClientApplicationConfigurationProvider clientApplicationConfigurationProvider();

    //-------------------- BUSINESS ------------------------------//

    IWaitForNotificationEventFactory waitForNotificationEventFactory();

    AuthenticationManager authenticationManager();

    AuthorizationManager authorizationManager();

    ISessionObject sessionObject();

    /**
     * The method is named sessionFlowProvider but returns SessionProvider. What the call returns
     * is fixed by the return type, so renaming the method affects only its callers, not what they
     * receive.
     */
    SessionProvider sessionFlowProvider();

    IInteractionObject interactionObject();

    PreviewCacheManager previewCacheManager();

    ChatMessageMapper chatMessageMapper();

    CameraAppManager cameraAppManager();

    LinkFinder linkFinder();

    FlavorChecker flavorChecker();

    IBannerAdProvider bannerAdProvider();

    IStaticAdProvider staticAdProvider();

    IVideoAdProvider videoAdProvider();

    /**
     * The name says onScreenDebugManager but the returned type is ScreenDebugManager. Callers go
     * by the name, the result goes by the type.
     */
    ScreenDebugManager onScreenDebugManager();

    IAudioEncodingSettingsFactory audioEncodingSettingsFactory();

    IAudioDecoderFactory audioDecoderFactory();

    IAudioStreamControlFactory audioStreamControlFactory();

    CustomerFileManager livebankCustomerFileManager();

    /**
     * The method has the same identifier as its return type. Java keeps method names and type
     * names in separate namespaces, so this compiles. A call reads component.FilesManager(), which
     * is a method call and not a constructor.
     */
    FilesManager FilesManager();

    FileDownloadManager fileDownloadManager();

    VccCobrowsingFileUploadManager vccCobrowsingFileUploadManager();

    RichContentParser richContentParser();

    ChatMessagesList chatMessagesList();

    /**
     * This accessor returns WebRtcCompatibilityTest. The inject overload for the concrete
     * compatibility-test class above is a separate entry point, and this interface does not say
     * whether the accessor returns an instance of that concrete class.
     */
    WebRtcCompatibilityTest webRtcCompatibilityTest();

    WebRtcTurnUrlManager webRtcTurnUrlManager();

    PresentationArrowTranslator presentationArrowTranslator();

    PermissionsComponent permissionsComponent();

    /**
     * Named summaryChatFileExecutor, but the return type is ChatSummaryDownloader.
     */
    ChatSummaryDownloader summaryChatFileExecutor();

    //-------------------- CALLBACKS ------------------------------//

    ICallbackEventsProvider callbacksEventsProvider();

    IInteractionCallbackEventsFakeEmitter callbackEventsFakeEmitter();

    //-------------------- EVENTS AGGREGATOR ------------------------------//

    InteractionUIEventsProvider interactionUIEventsProvider();

    InteractionHoldEventsProvider interactionHoldEventsProvider();

    FileTransmissionEventsProvider fileTransmissionEventsProvider();

    AuthenticationEventsProvider authenticationEventsProvider();

    IInteractionEventAggregator interactionEventAggregator();

    AuthorizationEventsProvider authorizationEventsProvider();

    ChannelsReconnectEventsProvider channelsReconnectEventsProvider();

    PlaybackRateEventsProvider playbackRateEventsProvider();

    FileDownloadEventsProvider fileDownloadEventsProvider();

    FileUploadEventsProvider fileUploadEventsProvider();

    RvFrameEventAggregator rvFrameEventAggregator();

    //-------------------- NUB ------------------------------//

    IIonWrapper ionWrapper();

    //-------------------- VCC ------------------------------//

    VccMediaServicesController vccMediaServicesController();

    /**
     * This returns the interface, while the inject overload for MediaStateProvider takes the
     * concrete class. A caller that needs members beyond IMediaStateProvider cannot reach them
     * through this accessor without a cast.
     */
    IMediaStateProvider mediaStateProvider();

    /**
     * This is the accessor counterpart of the ICleanupManager inject overload. The interface
     * declares both, but it does not say whether this accessor returns the same instance that was
     * injected.
     */
    ICleanupManager cleanupManager();

    //-------------------- VIDEO ------------------------------//

    @Named("video_agent_host_player")
    IVideoPlayer videoAgentHostPlayer();

    /**
     * The qualifier string is part of what is asked for, alongside the type IVideoPlayer. It has
     * to match the qualifier on the binding exactly, character for character. The host player
     * above and this guest player share a return type and differ only in this string. Removing it
     * would turn the request into one for an unqualified IVideoPlayer, which is a different
     * request from both of these.
     */
    @Named("video_agent_guest_player")
    IVideoPlayer videoAgentGuestPlayer();

    VideoPresenter videoPresenter();

    IVideoSynchronizationLogic videoSynchronizationLogic();

    //-------------------- SCREEN SHARING ------------------------------//

    IAnnotationStreamHandler annotationStreamHandler();

    ClientWindowStateController clientWindowStateController();

    IAnnotationPresenterProvider annotationPresenterProvider();

    IScreenSharingPlayer screenSharingPlayer();

    /**
     * Unlike the neighbouring renderer accessors, this one returns the concrete
     * OpenGlSurfaceRenderer rather than an interface. Callers can therefore use members that
     * IVideoPreviewSurfaceRenderer or IVideoPreviewRenderer do not declare.
     */
    OpenGlSurfaceRenderer videoSurfaceRenderer();

    IVideoPreviewSurfaceRenderer videoPreviewSurfaceRenderer();

    IGlYuvRenderer iGlYuvRenderer();

    IVideoPreviewRenderer videoPreviewRenderer();

    //-------------------- APP STATE ------------------------------//

    UserInteractorProvider userInteractorProvider();

    InteractionNavigatorProvider interactionNavigatorProvider();

    /**
     * Named userActionsNavigator but returns ExitActionsNavigator.
     */
    ExitActionsNavigator userActionsNavigator();

    ApplicationNavigatorSetter applicationNavigatorSetter();

    //-------------------- AUDIO ------------------------------//

    AudioManager audioManager();

    AudioFocus audioFocus();

    /**
     * Like the video players, the two audio players share the type IAudioPlayer and are separated
     * only by this qualifier. A typo in either string here, or on the matching binding, turns it
     * into a request for a different key.
     */
    @Named("audio_agent_host_player")
    IAudioPlayer audioAgentHostPlayer();

    /**
     * This is the guest counterpart of the host audio player above. Its string differs from the
     * host string only in one word, so editing one of them must not change the other.
     */
    @Named("audio_agent_guest_player")
    IAudioPlayer audioAgentGuestPlayer();

    AudioPresenter audioPresenter();

    //-------------------- WEB RTC MANAGERS ------------------------------//

    WebRtcVideoStateHelper webRtcVideoStateHelper();

    WebRtcSenderCreator webRtcSenderCreator();

    WebRtcReceiverCreator webRtcReceiverCreator();

    //-------------------- WEB RTC RAPID ADAPTATION ------------------------------//

    IRapidAdaptationStatistics rapidAdaptationStatistics();

    IAdaptationStatisticsMonitor adaptationStatisticsMonitor();

    /**
     * The sender and receiver metrics are concrete classes, while the two accessors above return
     * the IRapidAdaptationStatistics and IAdaptationStatisticsMonitor interfaces.
     */
    WebRtcSenderMetrics webRtcSenderMetrics();

    WebRtcReceiverMetrics webRtcReceiverMetrics();

    //-------------------- WEB RTC ------------------------------//

    WebRtcObject webRtcObject();

    WebRtcPresenter webRtcPresenter();

    WebRtcInitializer webRtcInitializer();

    /**
     * PeerConnectionFactory is the org.webrtc class used to create peer connections, media sources
     * and tracks. That library requires its static initialization to have run before a factory is
     * built. Code calling this accessor depends on the implementation having met that requirement.
     */
    PeerConnectionFactory peerConnectionFactory();

    WebRtcController webRtcController();

    WebRtcSignalling webRtcSignalling();

    WebRtcWaitForVideoDelayProvider webRtcWaitForVideoDelayProvider();

    WebRtcTurnAuthenticationProvider webRtcTurnAuthenticationProvider();

    WebRtcStreamReadinessHandler webRtcStreamReadinessHandler();

    //-------------------- COMPONENTS ------------------------------//

    InitializingComponent initializingComponent();

    /**
     * Each feature component below is simply a return type of this interface. Getting one from
     * here is the only way this file offers to reach it.
     */
    VideoComponent videoComponent();

    InteractionComponent interactionComponent();

    LifecycleAppStateComponent lifecycleAppStateComponent();

    KycComponent kycComponent();

    OLPComponent olpComponent();

    InteractionMediaAvailabilityComponent interactionMediaAvailabilityComponent();

    EndingSurveyComponent endingSurveyComponent();

    ChatSurveyComponent chatSurveyComponent();

    ChatComponent chatComponent();

    SelectiveRecordingComponent selectiveRecordingComponent();

    FilesSendingComponent filesSendingComponent();

    ScreenSharingComponent screenSharingComponent();

    FilesReceivingComponent filesReceivingComponent();

    ConferenceComponent conferenceComponent();

    /**
     * AppLaunchFlow sits among the components but is just another accessor. It follows no
     * component naming pattern here.
     */
    AppLaunchFlow appLaunchFlow();

    AudioComponent audioComponent();

    //-------------------- PRESENTERS ------------------------------//

    FilesPresenter filesPresenter();

    /**
     * The method names of the two ending-survey presenters include Ending, but their return types
     * do not: SingleQuestionSurveyPresenter and AllQuestionsSurveyPresenter.
     */
    SingleQuestionSurveyPresenter singleQuestionEndingSurveyPresenter();

    AllQuestionsSurveyPresenter allQuestionsEndingSurveyPresenter();

    ChatSurveyPresenter chatSurveyPresenter();

    UpgradePresenter upgradePresenter();

    PresentationPresenter presentationPresenter();

    ChatPresenter chatPresenter();

    /**
     * Named presentation2Presenter but returns PresentationChatPresenter. The controller accessor
     * presentation2Controller below follows the same naming.
     */
    PresentationChatPresenter presentation2Presenter();

    //-------------------- COMMUNICATION ------------------------------//

    Ion ion();

    /**
     * Hands out the provider type, while NioClient objects get their members through the first
     * inject overload. These are two separate entry points for the same networking area.
     */
    NioClientProvider nioClientProvider();

    IRestMessageInspector restMessageInspector();

    ConnectivityProvider connectivityProvider();

    DataContractSerializer dataContractSerializer();

    IChannelFactory channelFactory();

    UploadListenerProvider uploadListenerProvider();

    ITcpChannelModifierFactory tcpChannelModifierFactory();

    //-------------------- MEDIA CHANNELS ------------------------------//

    MediaChannelsAggregator mediaChannelsAggregator();

    IncomingVideoBandwidthMonitor incomingVideoBandwidthMonitor();

    //-------------------- TEXT ------------------------------//

    ITextResourcesProvider textResourcesProvider();

    //-------------------- SHARED ------------------------------//

    IInteractionChannelsMonitoring interactionChannelsMonitoring();

    IStyleProvider styleProvider();

    InteractionCallsProvider interactionCallsProvider();

    ExternalAppCommunicationApi externalAppCommunicationApi();

    /**
     * ISafeThreadFactory and the plain java.util.concurrent.ThreadFactory returned by
     * threadFactory() are different return types. A request for one never gives the binding of the
     * other.
     */
    ISafeThreadFactory safeThreadFactory();

    ClientUpgradeService clientUpgradeService();

    HoldController holdController();

    IColorProvider colorProvider();

    AvatarProvider avatarProvider();

    InteractionMediaInitializer interactionMediaInitializer();

    TransferController transferController();

    UpgradeController upgradeController();

    KycInteractor kycInteractor();

    OLPInteractor olpInteractor();

    PresentationController presentationController();

    ICameraProvider cameraProvider();

    /**
     * Named presentation2Controller but returns PresentationChatController. It pairs with
     * presentation2Presenter above.
     */
    PresentationChatController presentation2Controller();

    /**
     * There are two inactivity monitors with different types. This one is
     * UserGlobalInactivityMonitor, and inactivityMonitor() below returns UserInactivityMonitor, so
     * which one a caller gets depends on the accessor it calls.
     */
    UserGlobalInactivityMonitor userGlobalInactivityMonitor();

    UserInactivityMonitor inactivityMonitor();
    //-------------------- STATISTICS ----------------------//

    IVccStatisticsAggregator vccStatisticsAggregator();

    //-------------------- LOGGING ----------------------//

    ILoggingManager loggingManager();

    //-------------------- OTHERS ------------------------------//

    Vibrator vibrator();

    /**
     * The accessor name is kept as callers use it.
     */
    LocalBroadcastManager localBroadcastManager();

    /**
     * Returns the base android.content.Context type. Callers get only Context's API, and must not
     * assume it is an Activity or the Application without checking.
     */
    Context context();

    ConnectionInfo connectionInfo();

    AudioSink audioSink();

    KawasakiWebSocketDataReceiveTest kawasakiWebSocketDataReceiveTest();

    /**
     * This is the plain JDK ThreadFactory, separate from safeThreadFactory() above. Code that
     * needs the ISafeThreadFactory type has to call that accessor.
     */
    ThreadFactory threadFactory();

    //-------------------- EVENTS ------------------------------//

    Observable<ApplicationErrorEvent> applicationErrorEvent();

    /**
     * Each stream here is an RxJava Observable. Items reach a consumer only after it subscribes,
     * and delivery stops only when that subscription is disposed. Whether a late subscriber sees
     * earlier items depends on how the implementation creates the stream.
     */
    Observable<CameraChangedEvent> cameraChangedEventStream();

    Observable<ClientScreenSharingEvent> clientScreenSharingEventStream();

    Observable<SendWebRtcSignallingDataEvent> sendWebRtcSignallingDataEventStream();

    Observable<RoomActivePartiesCollectionChangedEvent> roomActivePartiesCollectionChangedEventStream();

    Observable<ConsultantFileEvent> consultantFileEventStream();

    Observable<ChannelErrorEvent> channelErrorEventStream();

    Observable<InitializationLogicEvent> initializationLogicEventStream();

    Observable<SendFileStartedDtoEvent> sendFileStartedDTOStream();

    Observable<UploadFileFinishedEvent> uploadFileFinishedEventStream();

    Observable<SessionInitializationFailedEvent> sessionInitializationFailedEventStream();

    Observable<InteractionCreationFailedEvent> interactionCreationFailedEventStream();

    Observable<InteractionWillNotBeCreatedEvent> interactionWillNotBeCreatedEventStream();

    Observable<SessionExpiredEvent> sessionExpiredEventStream();

    Observable<NotifyRoutingResultEvent> notifyRoutingResultEventStream();

    Observable<NumberOfRequestsExceededEvent> numberOfRequestsExceededEventStream();

    /**
     * Three type-change streams are declared separately. One carries permission requests, one,
     * further down, carries change requests, and one carries completed changes. A subscriber to
     * one receives none of the others' items.
     */
    Observable<ChangeInteractionTypePermissionRequestedEvent> changeInteractionTypePermissionRequestedEventStream();

    Observable<InteractionTypeChangedEvent> interactionTypeChangedEventStream();

    Observable<CustomerPartyInitializedEvent> customerPartyInitializedEventStream();

    Observable<RemoteLoggerErrorActivityEvent> remoteLoggerErrorActivityEventStream();

    Observable<OnlineLegitimationEvent> onlineLegitimationEventStream();

    Observable<PhoneStateEvent> phoneStateEventStream();

    Observable<AudioOutputChangedEvent> audioOutputChangedEventStream();

    Observable<ExternalSessionTerminatedEvent> externalSessionTerminatedEventStream();

    Observable<ScreenOrientationChangedEvent> screenOrientationChangedEventStream();

    Observable<SelectiveRecordingSwitchEvent> selectiveRecordingSwitchEventStream();

    Observable<InteractionBeginTransferEvent> interactionBeginTransferEventStream();

    Observable<InteractionTransferRequestedEvent> interactionTransferRequestedEventStream();

    Observable<InteractionClosingEvent> interactionClosingEventStream();

    Observable<OnlineLegitimationStartRequestEvent> onlineLegitimationStartRequestEventStream();

    Observable<PresentationEvent> presentationEventStream();

    Observable<OnScreenDebugEvent> onScreenDebugEventStream();

    Observable<DisplaySurveyEvent> displaySurveyEventStream();

    /**
     * This stream carries InteractionObjectState values rather than an event class. It is distinct
     * from interactionStateChangedEventStream() at the end of the interface.
     */
    Observable<InteractionObjectState> interactionObjectStateStream();

    Observable<CancelInitializationEvent> cancelInitializationEventStream();

    /**
     * Session extension and keep-alive extension have separate event types and separate streams.
     * Listening to one does not observe the other.
     */
    Observable<ExtendSessionEvent> extendSessionEventStream();

    Observable<ExtendKeepAliveEvent> extendKeepAliveEventStream();

    Observable<ParticipantInfoUpdatedEvent> participantInfoUpdatedEventStream();

    Observable<ChangeInteractionTypeEvent> changeInteractionTypeEventStream();

    Observable<InteractionInitializedEvent> interactionInitializedEventStream();

    Observable<ClientAppSettingsEvent> clientAppSettingsEventStream();

    /**
     * This is a separate stream from interactionObjectStateStream(), even though both concern
     * interaction state. Each is subscribed to independently.
     */
    Observable<InteractionStateChangedEvent> interactionStateChangedEventStream();
}
