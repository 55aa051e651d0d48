package com.zennotor.util.di.component;
import android.media.AudioManager;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInteractionConfigFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideAgentInfoServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideAvatarsServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideBrandingServiceFactory;
import com.zennotor.util.di.module.CoreModule;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.ChatHeadService;
import com.zennotor.vcc.android.ChatHeadService_MembersInjector;
import com.zennotor.vcc.android.activities.opengl.CameraAppManager;
import com.zennotor.vcc.android.activities.opengl.GlYuvRenderer;
import com.zennotor.vcc.android.activities.opengl.GlYuvRenderer_MembersInjector;
import com.zennotor.vcc.android.business.VccMediaProvider;
import com.zennotor.vcc.android.business.VccMediaProvider_MembersInjector;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.components.audio.LiveBankAudioComponent;
import com.zennotor.vcc.android.components.audio.stateobservers.AudioFocus;
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink;
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioFocus;
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioSink;
import com.zennotor.vcc.android.components.initializing.applaunchflow.AppLaunchFlow;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.components.survey.ending.AllQuestionsSurveyPresenter;
import com.zennotor.vcc.android.components.video.rvframe.LivebankRvFrameEventAggregator;
import com.zennotor.vcc.android.events.ApplicationErrorEvent;
import com.zennotor.vcc.android.events.device.AudioOutputChangedEvent;
import com.zennotor.vcc.android.events.device.CameraChangedEvent;
import com.zennotor.vcc.android.feature.interactionView.audio.presenter.AudioPresenter;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorSetter;
import com.zennotor.vcc.android.feature.screensharing.LivebankScreenSharingComponent;
import com.zennotor.vcc.android.helpers.CpuAndMemoryAndGcStatusAsyncTask;
import com.zennotor.vcc.android.helpers.CpuAndMemoryAndGcStatusAsyncTask_MembersInjector;
import com.zennotor.vcc.android.helpers.NetworkConnectionTester;
import com.zennotor.vcc.android.helpers.NetworkConnectionTester_MembersInjector;
import com.zennotor.vcc.android.helpers.WebSocketConnectivityTest;
import com.zennotor.vcc.android.receivers.ClientScreenSharingBroadcastReceiver;
import com.zennotor.vcc.android.receivers.ClientScreenSharingBroadcastReceiver_MembersInjector;
import com.zennotor.vcc.android.receivers.TerminateBroadcastReceiver;
import com.zennotor.vcc.android.receivers.TerminateBroadcastReceiver_MembersInjector;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcController;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcProvider;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcProvider_MembersInjector;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcConnectionStatsProvider;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcConnectionStatsProvider_MembersInjector;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSender;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSender_MembersInjector;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcTurnUrlManager;
import com.zennotor.vcc.business.authentication.AuthenticationManager;
import com.zennotor.vcc.business.authentication.AuthorizationManager;
import com.zennotor.vcc.shared.business.file.FilesManager;
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager;
import com.zennotor.vcc.shared.communication.ICallbackEventsProvider;
import com.zennotor.vcc.shared.communication.proxies.CurrentSessionRestMessageInspector;
import com.zennotor.vcc.shared.communication.proxies.IonWrapper;
import com.zennotor.vcc.shared.communication.proxies.RestProxyBase;
import com.zennotor.vcc.shared.communication.proxies.RestProxyBase_MembersInjector;
import com.zennotor.vcc.shared.communication.service.IAgentInfoService;
import com.zennotor.vcc.shared.communication.service.IAvatarsService;
import com.zennotor.vcc.shared.communication.service.IBrandingService;
import com.zennotor.vcc.shared.configuration.ClientSystemInfoProvider;
import com.zennotor.vcc.shared.events.AuthenticationEventsProvider;
import com.zennotor.vcc.shared.events.AuthorizationEventsProvider;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.BlankBannerAdProvider;
import com.zennotor.vcc.shared.interaction.IBannerAdProvider;
import com.zennotor.vcc.shared.interaction.IInteractionCallbackEventsFakeEmitter;
import com.zennotor.vcc.shared.interaction.InteractionCallbackEventsProvider;
import com.zennotor.vcc.shared.interaction.InteractionObject;
import com.zennotor.vcc.shared.interaction.SessionObject;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarProvider;
import com.zennotor.vcc.shared.media.adaptation.IAdaptationStatisticsMonitor;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcReceiverMetrics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcSenderMetrics;
import com.zennotor.vcc.shared.media.audio.AudioDecoderFactory;
import com.zennotor.vcc.shared.media.audio.AudioEncodingSettingsFactory;
import com.zennotor.vcc.shared.media.audio.AudioStreamControlFactory;
import com.zennotor.vcc.shared.media.audio.IAudioDecoderFactory;
import com.zennotor.vcc.shared.media.audio.IAudioEncodingSettingsFactory;
import com.zennotor.vcc.shared.media.audio.IAudioPlayer;
import com.zennotor.vcc.shared.media.audio.IAudioStreamControlFactory;
import com.zennotor.vcc.shared.media.audio.IAudioStreamer;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationPresenterProvider;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationStreamHandler;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationStreamHandler;
import com.zennotor.vcc.shared.media.video.CameraProvider;
import com.zennotor.vcc.shared.media.video.ICameraProvider;
import com.zennotor.vcc.shared.media.video.IVideoPlayer;
import com.zennotor.vcc.shared.media.video.IVideoStreamer;
import com.zennotor.vcc.shared.media.video.incoming.FileAdaptationStatisticsMonitor;
import com.zennotor.vcc.shared.statistics.VccStatisticsAggregator;

/**
 * Implements CoreComponent by mapping each requested interface onto a concrete provider. Several
 * interfaces are answered by Livebank or Demo implementations, so swapping an implementation means
 * changing the provider a method reads.
 */
public final class DaggerCoreComponent implements CoreComponent {
    /**
     * The module is passed straight into the static proxy methods. The three service accessors and
     * the interaction config lookup fail with NullPointerException if it is unset.
     */
    private CoreModule coreModule;
    /**
     * Every accessor below calls get() on one of these fields. A field left null throws
     * NullPointerException on first use, and scoping (single or fresh instance) is decided by the
     * provider stored here, not by the accessor.
     */
    private Provider<AnnotationStreamHandler> annotationStreamHandlerProvider;
    private Provider<AuthenticationManager> authenticationManagerProvider;
    private Provider<AuthorizationManager> authorizationManagerProvider;
    private Provider<AnnotationPresenterProvider> annotationPresenterProvider;
    private Provider<BlankBannerAdProvider> blankBannerAdProvider;
    private Provider<CameraProvider> cameraProvider;
    private Provider<LivebankAvatarProvider> livebankAvatarProvider;
    private Provider<LivebankScreenSharingComponent> livebankScreenSharingComponentProvider;
    private Provider<LivebankWebRtcReceiverMetrics> livebankWebRtcReceiverMetricsProvider;
    private Provider<LivebankWebRtcSenderMetrics> livebankWebRtcSenderMetricsProvider;
    private Provider<LivebankWebRtcTurnUrlManager> livebankWebRtcTurnUrlManagerProvider;
    private Provider<LiveBankAudioComponent> liveBankAudioComponentProvider;
    private Provider<LiveBankFilesManager> liveBankFilesManagerProvider;
    private Provider<LiveBankAudioFocus> liveBankAudioFocusProvider;
    private Provider<LiveBankAudioSink> liveBankAudioSinkProvider;
    private Provider<LivebankRvFrameEventAggregator> livebankRvFrameEventAggregatorProvider;
    private Provider<LivebankWebRtcController> livebankWebRtcControllerProvider;
    private Provider<WebSocketConnectivityTest> webSocketConnectivityTestProvider;
    /**
     * Event streams are held as providers of Observable. Whether subscribers share one stream
     * depends on how each provider creates it.
     */
    private Provider<Observable<AudioOutputChangedEvent>> provideAudioOutputChangedEventStreamProvider;
    private Provider<Observable<CameraChangedEvent>> provideCameraChangedEventStreamProvider;
    /**
     * These two fields hold the same type. The guest/host distinction lives only in which field is
     * read, and audioAgentGuestPlayer() and audioAgentHostPlayer() must keep reading the matching
     * one.
     */
    private Provider<IAudioPlayer> provideAudioAgentGuestPlayer$libcore_demoProdReleaseProvider;
    private Provider<IAudioPlayer> provideAudioAgentHostPlayer$libcore_demoProdReleaseProvider;
    private Provider<AudioManager> provideAudioManager$libcore_demoProdReleaseProvider;
    private Provider<ApplicationNavigatorProvider> applicationNavigatorProvider;
    private Provider<ISafeThreadFactory> provideSafeThreadFactoryProvider;
    private Provider<ExitActionsNavigator> provideUserExitActionsController$libcore_demoProdReleaseProvider;
    private Provider<IVideoPlayer> provideVideoAgentHostPlayerProvider;
    private Provider<IVideoPlayer> provideVideoAgentGuestPlayerProvider;
    private Provider<IAudioStreamer> provideAudioStreamer$libcore_demoProdReleaseProvider;
    private Provider<VccMediaServicesController> vccMediaServicesControllerProvider;
    private Provider<Observable<ApplicationErrorEvent>> provideApplicationErrorEventStreamProvider;
    private Provider<IVideoStreamer> provideVideoStreamer$libcore_demoProdReleaseProvider;
    private Provider<AudioDecoderFactory> audioDecoderFactoryProvider;
    private Provider<AudioEncodingSettingsFactory> audioEncodingSettingsFactoryProvider;
    private Provider<AudioStreamControlFactory> audioStreamControlFactoryProvider;
    private Provider<VccStatisticsAggregator> vccStatisticsAggregatorProvider;
    private Provider<ClientSystemInfoProvider> clientSystemInfoProvider;
    private Provider<InteractionCallbackEventsProvider> interactionCallbackEventsProvider;
    private Provider<InteractionEventAggregator> interactionEventAggregatorProvider;
    private Provider<FileAdaptationStatisticsMonitor> fileAdaptationStatisticsMonitorProvider;
    private Provider<CurrentSessionRestMessageInspector> currentSessionRestMessageInspectorProvider;
    private Provider<SessionObject> sessionObjectProvider;
    private Provider<InteractionObject> interactionObjectProvider;
    private Provider<IonWrapper> ionWrapperProvider;

    /**
     * Members are assigned after the instance already exists. Code in the injected class must not
     * read these fields from its constructor, because they are still null until this method
     * returns. The same instance is handed back.
     */
    private ChatHeadService injectChatHeadService(ChatHeadService instance) {
        ChatHeadService_MembersInjector.injectInteractionEventAggregator(instance, this.interactionEventAggregatorProvider.get());
        return instance;
    }

    private ClientScreenSharingBroadcastReceiver injectClientScreenSharingBroadcastReceiver(ClientScreenSharingBroadcastReceiver instance) {
        ClientScreenSharingBroadcastReceiver_MembersInjector.injectScreenSharingComponent(instance, this.livebankScreenSharingComponentProvider.get());
        return instance;
    }

    private CpuAndMemoryAndGcStatusAsyncTask injectCpuAndMemoryAndGcStatusAsyncTask(CpuAndMemoryAndGcStatusAsyncTask instance) {
        CpuAndMemoryAndGcStatusAsyncTask_MembersInjector.injectSystemInfoProvider(instance, clientSystemInfoProvider.get());
        return instance;
    }

    private TerminateBroadcastReceiver injectTerminateBroadcastReceiver(TerminateBroadcastReceiver instance) {
        TerminateBroadcastReceiver_MembersInjector.injectExitActionsNavigator(instance, provideUserExitActionsController$libcore_demoProdReleaseProvider.get());
        return instance;
    }

    /**
     * Four members are set here. The peer connection factory comes from a component method rather
     * than a stored provider, so it is resolved again on each injection.
     */
    private LivebankWebRtcProvider injectLivebankWebRtcProvider(LivebankWebRtcProvider instance) {
        LivebankWebRtcProvider_MembersInjector.injectInjectedVccMediaServicesController(instance, vccMediaServicesControllerProvider.get());
        // NetworkConnectionTester also takes its factory from peerConnectionFactory(). Any sharing
        // between the two depends on what that method returns.
        LivebankWebRtcProvider_MembersInjector.injectInjectedPeerConnectionFactory(instance, peerConnectionFactory());
        LivebankWebRtcProvider_MembersInjector.injectInjectedWebRtcReceiverMetrics(instance, livebankWebRtcReceiverMetricsProvider.get());
        LivebankWebRtcProvider_MembersInjector.injectInjectedWebRtcSenderMetrics(instance, livebankWebRtcSenderMetricsProvider.get());
        return instance;
    }

    /**
     * The log service comes from a component method, and the frame event aggregator from its
     * provider.
     */
    private LivebankWebRtcConnectionStatsProvider injectLivebankWebRtcConnectionStatsProvider(LivebankWebRtcConnectionStatsProvider instance) {
        LivebankWebRtcConnectionStatsProvider_MembersInjector.injectLogService(instance, logService());
        LivebankWebRtcConnectionStatsProvider_MembersInjector.injectRvFrameEventAggregator(instance, livebankRvFrameEventAggregatorProvider.get());
        return instance;
    }

    /**
     * The sender and LivebankWebRtcProvider both read livebankWebRtcSenderMetricsProvider. Any
     * sharing of metrics between them depends on that provider's scoping.
     */
    private LivebankWebRtcSender injectLivebankWebRtcSender(LivebankWebRtcSender instance) {
        LivebankWebRtcSender_MembersInjector.injectWebRtcSenderMetrics(instance, livebankWebRtcSenderMetricsProvider.get());
        return instance;
    }

    /**
     * Host and guest players share the IAudioPlayer and IVideoPlayer types. Only the provider
     * chosen for each line tells them apart, so swapping two providers still compiles but routes
     * the wrong stream.
     */
    private VccMediaProvider injectVccMediaProvider(VccMediaProvider instance) {
        VccMediaProvider_MembersInjector.injectInjectAudioAgentHostPlayer(instance, provideAudioAgentHostPlayer$libcore_demoProdReleaseProvider.get());
        VccMediaProvider_MembersInjector.injectInjectAudioAgentGuestPlayer(instance, provideAudioAgentGuestPlayer$libcore_demoProdReleaseProvider.get());
        VccMediaProvider_MembersInjector.injectInjectVideoAgentHostPlayer(instance, provideVideoAgentHostPlayerProvider.get());
        VccMediaProvider_MembersInjector.injectInjectVideoAgentGuestPlayer(instance, provideVideoAgentGuestPlayerProvider.get());
        VccMediaProvider_MembersInjector.injectInjectAudioStreamer(instance, provideAudioStreamer$libcore_demoProdReleaseProvider.get());
        VccMediaProvider_MembersInjector.injectInjectVideoStreamer(instance, provideVideoStreamer$libcore_demoProdReleaseProvider.get());
        return instance;
    }

    /**
     * The TURN URL manager, controller, peer connection factory and WebSocket test are all set
     * before the tester is returned. A tester created without this method has none of them.
     */
    private NetworkConnectionTester injectNetworkConnectionTester(NetworkConnectionTester instance) {
        NetworkConnectionTester_MembersInjector.injectWebRtcTurnUrlManager(instance, livebankWebRtcTurnUrlManagerProvider.get());
        NetworkConnectionTester_MembersInjector.injectWebRtcController(instance, livebankWebRtcControllerProvider.get());
        NetworkConnectionTester_MembersInjector.injectPeerConnectionFactory(instance, peerConnectionFactory());
        NetworkConnectionTester_MembersInjector.injectWebSocketConnectivityTest(instance, webSocketConnectivityTestProvider.get());
        return instance;
    }

    private GlYuvRenderer injectGlYuvRenderer(GlYuvRenderer instance) {
        GlYuvRenderer_MembersInjector.injectVccStatisticsAggregator(instance, vccStatisticsAggregatorProvider.get());
        return instance;
    }

    /**
     * RestProxyBase receives the interaction event aggregator plus the current session and
     * interaction objects. They are taken from the providers at injection time, not at request
     * time.
     */
    private RestProxyBase injectRestProxyBase(RestProxyBase instance) {
        RestProxyBase_MembersInjector.injectInteractionEventAggregator(instance, interactionEventAggregatorProvider.get());
        RestProxyBase_MembersInjector.injectSessionObject(instance, sessionObjectProvider.get());
        RestProxyBase_MembersInjector.injectInteractionObject(instance, interactionObjectProvider.get());
        return instance;
    }

    /**
     * Callers asking for FilesManager receive LiveBankFilesManager.
     */
    @Override
    public FilesManager FilesManager() {
        return liveBankFilesManagerProvider.get();
    }

    /**
     * The adaptation monitor is served by FileAdaptationStatisticsMonitor.
     */
    @Override
    public IAdaptationStatisticsMonitor adaptationStatisticsMonitor() {
        return fileAdaptationStatisticsMonitorProvider.get();
    }

    /**
     * The component keeps no copy of this service. Every call runs the module's provide method
     * again and reads the interaction config from coreModule afresh. Whether callers get one
     * instance or many depends on the module, not on this class.
     */
    @Override
    public IAgentInfoService agentInfoService() {
        // The argument order (ion wrapper, interaction config, message inspector, thread factory)
        // must match the module method's parameters. avatarsService() and brandingService() pass
        // the same four values in the same order.
        return BaseServicesCoreModule_ProvideAgentInfoServiceFactory.proxyProvideAgentInfoService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    /**
     * The presenter comes from a helper method rather than a stored provider, so its lifetime is
     * decided there.
     */
    @Override
    public AllQuestionsSurveyPresenter allQuestionsEndingSurveyPresenter() {
        return getLivebankAllQuestionsEndingSurveyPresenter();
    }

    @Override
    public IAnnotationPresenterProvider annotationPresenterProvider() {
        return annotationPresenterProvider.get();
    }

    @Override
    public IAnnotationStreamHandler annotationStreamHandler() {
        return annotationStreamHandlerProvider.get();
    }

    @Override
    public AppLaunchFlow appLaunchFlow() {
        return getLivebankAppLaunchFlow();
    }

    @Override
    public Observable<ApplicationErrorEvent> applicationErrorEvent() {
        return provideApplicationErrorEventStreamProvider.get();
    }

    /**
     * The setter interface is answered by ApplicationNavigatorProvider. Code that sets a navigator
     * through this accessor writes into whatever instance that provider returns.
     */
    @Override
    public ApplicationNavigatorSetter applicationNavigatorSetter() {
        return applicationNavigatorProvider.get();
    }

    @Override
    public IAudioPlayer audioAgentGuestPlayer() {
        return provideAudioAgentGuestPlayer$libcore_demoProdReleaseProvider.get();
    }

    @Override
    public IAudioPlayer audioAgentHostPlayer() {
        return provideAudioAgentHostPlayer$libcore_demoProdReleaseProvider.get();
    }

    @Override
    public AudioComponent audioComponent() {
        return liveBankAudioComponentProvider.get();
    }

    @Override
    public IAudioDecoderFactory audioDecoderFactory() {
        return audioDecoderFactoryProvider.get();
    }

    @Override
    public IAudioEncodingSettingsFactory audioEncodingSettingsFactory() {
        return audioEncodingSettingsFactoryProvider.get();
    }

    @Override
    public AudioFocus audioFocus() {
        return liveBankAudioFocusProvider.get();
    }

    @Override
    public AudioManager audioManager() {
        return provideAudioManager$libcore_demoProdReleaseProvider.get();
    }

    @Override
    public Observable<AudioOutputChangedEvent> audioOutputChangedEventStream() {
        return provideAudioOutputChangedEventStreamProvider.get();
    }

    @Override
    public AudioPresenter audioPresenter() {
        return getDemoAudioPresenter();
    }

    @Override
    public AudioSink audioSink() {
        return liveBankAudioSinkProvider.get();
    }

    @Override
    public IAudioStreamControlFactory audioStreamControlFactory() {
        return audioStreamControlFactoryProvider.get();
    }

    /**
     * Authentication events come from the same aggregator provider that also serves
     * authorizationEventsProvider(), ChatHeadService and RestProxyBase. Switching this to another
     * provider would split subscribers from the stream the rest of the graph feeds.
     */
    @Override
    public AuthenticationEventsProvider authenticationEventsProvider() {
        return interactionEventAggregatorProvider.get();
    }

    @Override
    public AuthenticationManager authenticationManager() {
        return authenticationManagerProvider.get();
    }

    /**
     * This shares its provider with authenticationEventsProvider(), so both event interfaces are
     * answered by InteractionEventAggregator. Keep the two accessors on the same provider unless
     * both interfaces are meant to be served separately.
     */
    @Override
    public AuthorizationEventsProvider authorizationEventsProvider() {
        return interactionEventAggregatorProvider.get();
    }

    @Override
    public AuthorizationManager authorizationManager() {
        return authorizationManagerProvider.get();
    }

    @Override
    public AvatarProvider avatarProvider() {
        return livebankAvatarProvider.get();
    }

    /**
     * This is built the same way as agentInfoService(): the module's provide method runs on every
     * call with the same four dependencies, so repeated calls are not cached here.
     */
    @Override
    public IAvatarsService avatarsService() {
        return BaseServicesCoreModule_ProvideAvatarsServiceFactory.proxyProvideAvatarsService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public IBannerAdProvider bannerAdProvider() {
        return blankBannerAdProvider.get();
    }

    /**
     * This follows the same pattern as agentInfoService() and avatarsService(). A change to the
     * shared dependencies has to be made in all three accessors.
     */
    @Override
    public IBrandingService brandingService() {
        return BaseServicesCoreModule_ProvideBrandingServiceFactory.proxyProvideBrandingService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public IInteractionCallbackEventsFakeEmitter callbackEventsFakeEmitter() {
        return getInteractionCallbackEventsFakeEmitter();
    }

    @Override
    public ICallbackEventsProvider callbacksEventsProvider() {
        return interactionCallbackEventsProvider.get();
    }

    /**
     * Every call constructs a new CameraAppManager. The ICameraProvider inside it comes from the
     * same provider that cameraProvider() returns, so managers share the camera source but not
     * their own state.
     */
    @Override
    public CameraAppManager cameraAppManager() {
        return new CameraAppManager(cameraProvider.get());
    }

    @Override
    public Observable<CameraChangedEvent> cameraChangedEventStream() {
        return provideCameraChangedEventStreamProvider.get();
    }

    /**
     * This returns the same provider's value that cameraAppManager() wraps.
     */
    @Override
    public ICameraProvider cameraProvider() {
        return cameraProvider.get();
    }
}
