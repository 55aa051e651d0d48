package com.zennotor.util.di.component;

import android.os.Vibrator;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInteractionConfigFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideTermsServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideTimeSynchronizationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideVccClientSessionServiceFactory;
import com.zennotor.util.di.module.CoreModule;
import com.zennotor.util.di.module.StreamsModule;
import com.zennotor.util.nio.NioClient;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.HeadphoneReceiver;
import com.zennotor.vcc.android.ICleanupManager;
import com.zennotor.vcc.android.IVideoPreviewSurfaceRenderer;
import com.zennotor.vcc.android.InjectingBroadcastReceiver;
import com.zennotor.vcc.android.OpenGlSurfaceRenderer;
import com.zennotor.vcc.android.PhoneStateReceiver;
import com.zennotor.vcc.android.VccVideoRenderer;
import com.zennotor.vcc.android.VideoPreviewRenderer;
import com.zennotor.vcc.android.business.MediaStateProvider;
import com.zennotor.vcc.android.business.VccMediaProvider;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.components.inactivity.UserGlobalInactivityBroadcaster;
import com.zennotor.vcc.android.components.inactivity.UserGlobalInactivityMonitor;
import com.zennotor.vcc.android.components.navigation.LivebankUserInteractorProvider;
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.components.video.LivebankVideoComponent;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider;
import com.zennotor.vcc.android.encoding.video.encoder.Vp8ConfigurationProvider;
import com.zennotor.vcc.android.events.files.UploadFileFinishedEvent;
import com.zennotor.vcc.android.feature.interactionView.LivebankUploadListenerProvider;
import com.zennotor.vcc.android.feature.interactionView.UploadListenerProvider;
import com.zennotor.vcc.android.feature.interactionView.upgrade.presenter.UpgradePresenter;
import com.zennotor.vcc.android.feature.interactionView.video.presenter.VideoPresenter;
import com.zennotor.vcc.android.helpers.CpuAndMemoryAndGcStatusAsyncTask;
import com.zennotor.vcc.android.helpers.NetworkConnectionTester;
import com.zennotor.vcc.android.helpers.WebSocketConnectivityTest;
import com.zennotor.vcc.android.interaction.transfer.LivebankTransferController;
import com.zennotor.vcc.android.interaction.transfer.TransferController;
import com.zennotor.vcc.android.interaction.upgrade.LivebankUpgradeController;
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController;
import com.zennotor.vcc.android.receivers.ClientScreenSharingBroadcastReceiver;
import com.zennotor.vcc.android.receivers.TerminateBroadcastReceiver;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcController;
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
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcTurnUrlManager;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcCompatibilityTest;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager;
import com.zennotor.vcc.shared.business.IWaitForNotificationEventFactory;
import com.zennotor.vcc.shared.business.WaitForNotificationEventFactory;
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager;
import com.zennotor.vcc.shared.communication.proxies.CurrentSessionRestMessageInspector;
import com.zennotor.vcc.shared.communication.proxies.IonWrapper;
import com.zennotor.vcc.shared.communication.proxies.RestProxyBase;
import com.zennotor.vcc.shared.communication.service.ITermsService;
import com.zennotor.vcc.shared.communication.service.ITimeSynchronizationService;
import com.zennotor.vcc.shared.communication.service.IVccClientSessionService;
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.BzwbkVideoAdProvider;
import com.zennotor.vcc.shared.interaction.IVideoAdProvider;
import com.zennotor.vcc.shared.logging.ILoggingManager;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcReceiverMetrics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcSenderMetrics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.RapidAdaptationStatisticsProvider;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcReceiverMetrics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcSenderMetrics;
import com.zennotor.vcc.shared.media.video.IVideoPlayer;
import com.zennotor.vcc.shared.media.video.IVideoPreviewRenderer;
import com.zennotor.vcc.shared.media.video.IVideoStreamingConfig;
import com.zennotor.vcc.shared.media.video.IVideoSynchronizationLogic;
import com.zennotor.vcc.shared.media.video.VideoStreamingConfig;
import com.zennotor.vcc.shared.media.video.VideoSynchronizationLogic;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;
import com.zennotor.vcc.shared.statistics.VccStatisticsAggregator;
import java.util.concurrent.ThreadFactory;

import proxy.StringLookup;

/**
 * Component that hands out the core objects through its accessors and fills in fields on the types
 * passed to inject(). Most interface-typed accessors return the Livebank-prefixed implementation
 * from the matching provider field. Instances come only from Builder.build(), because the
 * constructor is private.
 */
public final class DaggerCoreComponent implements CoreComponent {
  private Provider<ISafeThreadFactory> provideSafeThreadFactoryProvider;

  /**
   * Kept after construction because the three service accessors pass it to their factories on
   * every call.
   */
  private CoreModule coreModule;

  private Provider<ThreadFactory> provideThreadFactoryProvider;

  private Provider<ITextResourcesProvider> provideTextResourcesProvider;

  private Provider<CurrentSessionRestMessageInspector> currentSessionRestMessageInspectorProvider;

  private Provider<IonWrapper> ionWrapperProvider;

  private Provider<LivebankUserInteractorProvider> livebankUserInteractorProvider;

  /**
   * The field name suffix comes from the module method it wraps; keep it as is, or the reference
   * to that method breaks.
   */
  private Provider<Vibrator> provideVibrator$libcore_demoProdReleaseProvider;

  private Provider<WebRtcVideoStateHelper> provideWebRtcVideoStateHelper$libcore_demoProdReleaseProvider;

  private Provider<LivebankVideoComponent> livebankVideoComponentProvider;

  private Provider<VccVideoRenderer> vccVideoRendererProvider;

  private Provider<VideoPreviewRenderer> videoPreviewRendererProvider;

  private Provider<UserGlobalInactivityBroadcaster> userGlobalInactivityBroadcasterProvider;

  private Provider<ExitActionsNavigator> provideUserExitActionsController$libcore_demoProdReleaseProvider;

  private Provider<LivebankWebRtcController> livebankWebRtcControllerProvider;

  private Provider<LivebankWebRtcSignalling> livebankWebRtcSignallingProvider;

  private Provider<LivebankWebRtcPresenter> livebankWebRtcPresenterProvider;

  private Provider<LivebankWebRtcCompatibilityTest> livebankWebRtcCompatibilityTestProvider;

  private Provider<LivebankWebRtcTurnUrlManager> livebankWebRtcTurnUrlManagerProvider;

  private Provider<LivebankWebRtcStreamReadinessHandler> livebankWebRtcStreamReadinessHandlerProvider;

  private Provider<LivebankWebRtcObject> livebankWebRtcObjectProvider;

  private Provider<LivebankWebRtcReceiverCreator> livebankWebRtcReceiverCreatorProvider;

  private Provider<LivebankWebRtcSenderCreator> livebankWebRtcSenderCreatorProvider;

  private Provider<LivebankWebRtcInitializer> livebankWebRtcInitializerProvider;

  private Provider<LivebankWebRtcReceiverMetrics> livebankWebRtcReceiverMetricsProvider;

  private Provider<LivebankWebRtcSenderMetrics> livebankWebRtcSenderMetricsProvider;

  private Provider<VideoSynchronizationLogic> videoSynchronizationLogicProvider;

  private Provider<VideoStreamingConfig> videoStreamingConfigProvider;

  private Provider<Vp8ConfigurationProvider> vp8ConfigurationProvider;

  private Provider<WebRtcWaitForVideoDelayProvider> webRtcWaitForVideoDelayProvider;

  private Provider<BzwbkVideoAdProvider> bzwbkVideoAdProvider;

  /**
   * Every subscriber reads upload-finished events through this provider. Whether they share one
   * stream depends on the provider, not on this accessor.
   */
  private Provider<Observable<UploadFileFinishedEvent>> provideUploadFileFinishedEventStreamProvider;

  private Provider<VccStatisticsAggregator> vccStatisticsAggregatorProvider;

  private Provider<VccCobrowsingFileUploadManager> vccCobrowsingFileUploadManagerProvider;

  private Provider<VccMediaServicesController> vccMediaServicesControllerProvider;

  private Provider<LivebankUploadListenerProvider> livebankUploadListenerProvider;

  /**
   * This field and the next both hold IVideoPlayer providers. The type cannot tell them apart, so
   * the guest and host accessors must each keep their own field.
   */
  private Provider<IVideoPlayer> provideVideoAgentGuestPlayerProvider;

  private Provider<IVideoPlayer> provideVideoAgentHostPlayerProvider;

  private Provider<LivebankTransferController> livebankTransferControllerProvider;

  private Provider<LivebankUpgradeController> livebankUpgradeControllerProvider;

  private Provider<WaitForNotificationEventFactory> waitForNotificationEventFactoryProvider;

  private Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider;

  @Override
  public ITermsService termsService() {
    // Nothing here caches the terms service. Each call re-reads the interaction config from
    // coreModule and asks the factory again with the current ion wrapper, session inspector and
    // safe thread factory.
    return BaseServicesCoreModule_ProvideTermsServiceFactory.proxyProvideTermsService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
  }

  @Override
  public ITextResourcesProvider textResourcesProvider() {
    return provideTextResourcesProvider.get();
  }

  @Override
  public ThreadFactory threadFactory() {
    return provideThreadFactoryProvider.get();
  }

  @Override
  public ITimeSynchronizationService timeSynchronizationService() {
    // Works like termsService(): a fresh factory call on every use, built from the same four
    // inputs. Callers that need one shared instance must keep the result themselves.
    return BaseServicesCoreModule_ProvideTimeSynchronizationServiceFactory.proxyProvideTimeSynchronizationService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
  }

  @Override
  public UserInteractorProvider userInteractorProvider() {
    return livebankUserInteractorProvider.get();
  }

  @Override
  public IVccClientSessionService vccClientSessionService() {
    // Same per-call path as the other two services. A change to how the interaction config is
    // derived from coreModule affects all three at once.
    return BaseServicesCoreModule_ProvideVccClientSessionServiceFactory.proxyProvideVccClientSessionService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
  }

  @Override
  public Vibrator vibrator() {
    return provideVibrator$libcore_demoProdReleaseProvider.get();
  }

  @Override
  public WebRtcVideoStateHelper webRtcVideoStateHelper() {
    return provideWebRtcVideoStateHelper$libcore_demoProdReleaseProvider.get();
  }

  @Override
  public VideoComponent videoComponent() {
    return livebankVideoComponentProvider.get();
  }

  @Override
  public OpenGlSurfaceRenderer videoSurfaceRenderer() {
    return vccVideoRendererProvider.get();
  }

  @Override
  public IVideoPreviewSurfaceRenderer videoPreviewSurfaceRenderer() {
    // Both preview accessors read the same provider, videoPreviewRendererProvider. Rebinding it
    // changes the surface renderer view and the IVideoPreviewRenderer view together.
    return videoPreviewRendererProvider.get();
  }

  @Override
  public IVideoPreviewRenderer videoPreviewRenderer() {
    // Shares its provider with videoPreviewSurfaceRenderer(); see there.
    return videoPreviewRendererProvider.get();
  }

  @Override
  public UserGlobalInactivityMonitor userGlobalInactivityMonitor() {
    // The monitor interface is served by the broadcaster's provider. Code asking for a monitor
    // gets a UserGlobalInactivityBroadcaster.
    return userGlobalInactivityBroadcasterProvider.get();
  }

  @Override
  public ExitActionsNavigator userActionsNavigator() {
    return provideUserExitActionsController$libcore_demoProdReleaseProvider.get();
  }

  @Override
  public WebRtcController webRtcController() {
    return livebankWebRtcControllerProvider.get();
  }

  @Override
  public WebRtcSignalling webRtcSignalling() {
    return livebankWebRtcSignallingProvider.get();
  }

  @Override
  public WebRtcPresenter webRtcPresenter() {
    return livebankWebRtcPresenterProvider.get();
  }

  @Override
  public WebRtcCompatibilityTest webRtcCompatibilityTest() {
    return livebankWebRtcCompatibilityTestProvider.get();
  }

  @Override
  public WebRtcTurnUrlManager webRtcTurnUrlManager() {
    return livebankWebRtcTurnUrlManagerProvider.get();
  }

  @Override
  public WebRtcStreamReadinessHandler webRtcStreamReadinessHandler() {
    return livebankWebRtcStreamReadinessHandlerProvider.get();
  }

  @Override
  public WebRtcObject webRtcObject() {
    return livebankWebRtcObjectProvider.get();
  }

  @Override
  public WebRtcReceiverCreator webRtcReceiverCreator() {
    return livebankWebRtcReceiverCreatorProvider.get();
  }

  @Override
  public WebRtcSenderCreator webRtcSenderCreator() {
    return livebankWebRtcSenderCreatorProvider.get();
  }

  @Override
  public WebRtcInitializer webRtcInitializer() {
    return livebankWebRtcInitializerProvider.get();
  }

  @Override
  public WebRtcReceiverMetrics webRtcReceiverMetrics() {
    return livebankWebRtcReceiverMetricsProvider.get();
  }

  @Override
  public WebRtcSenderMetrics webRtcSenderMetrics() {
    return livebankWebRtcSenderMetricsProvider.get();
  }

  @Override
  public IVideoSynchronizationLogic videoSynchronizationLogic() {
    return videoSynchronizationLogicProvider.get();
  }

  @Override
  public IVideoStreamingConfig videoStreamingConfig() {
    return videoStreamingConfigProvider.get();
  }

  @Override
  public IVp8ConfigurationProvider vp8ConfigurationProvider() {
    return vp8ConfigurationProvider.get();
  }

  @Override
  public WebRtcWaitForVideoDelayProvider webRtcWaitForVideoDelayProvider() {
    return webRtcWaitForVideoDelayProvider.get();
  }

  @Override
  public IVideoAdProvider videoAdProvider() {
    return bzwbkVideoAdProvider.get();
  }

  @Override
  public Observable<UploadFileFinishedEvent> uploadFileFinishedEventStream() {
    return provideUploadFileFinishedEventStreamProvider.get();
  }

  @Override
  public UploadListenerProvider uploadListenerProvider() {
    return livebankUploadListenerProvider.get();
  }

  @Override
  public IVccStatisticsAggregator vccStatisticsAggregator() {
    return vccStatisticsAggregatorProvider.get();
  }

  @Override
  public VccCobrowsingFileUploadManager vccCobrowsingFileUploadManager() {
    return vccCobrowsingFileUploadManagerProvider.get();
  }

  @Override
  public VccMediaServicesController vccMediaServicesController() {
    return vccMediaServicesControllerProvider.get();
  }

  @Override
  public IVideoPlayer videoAgentGuestPlayer() {
    return provideVideoAgentGuestPlayerProvider.get();
  }

  @Override
  public IVideoPlayer videoAgentHostPlayer() {
    return provideVideoAgentHostPlayerProvider.get();
  }

  @Override
  public TransferController transferController() {
    return livebankTransferControllerProvider.get();
  }

  @Override
  public UpgradeController upgradeController() {
    return livebankUpgradeControllerProvider.get();
  }

  @Override
  public IWaitForNotificationEventFactory waitForNotificationEventFactory() {
    return waitForNotificationEventFactoryProvider.get();
  }

  @Override
  public WebRtcTurnAuthenticationProvider webRtcTurnAuthenticationProvider() {
    return webRtcTurnAuthenticationProvider.get();
  }

  /**
   * This goes through getDemoVideoPresenter() instead of a stored provider field, so how the
   * presenter is made depends on that method, not on a field set in the constructor.
   */
  @Override
  public VideoPresenter videoPresenter() {
    return getDemoVideoPresenter();
  }

  /**
   * Like videoPresenter(), this goes through a helper method instead of a provider field.
   */
  @Override
  public UpgradePresenter upgradePresenter() {
    return getLivebankUpgradePresenter();
  }

  /**
   * Keep initialize, initialize2 and initialize3 in this order inside the constructor. Every
   * accessor below calls get() on a provider field with no null check, so each field must be set
   * before the constructor returns.
   */
  private DaggerCoreComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
    initialize3(builder);
  }

  /**
   * Forwards to the matching member-injection helper. The object must already exist; this call
   * only sets its fields.
   */
  @Override
  public void inject(CpuAndMemoryAndGcStatusAsyncTask task) {
    injectCpuAndMemoryAndGcStatusAsyncTask(task);
  }

  @Override
  public void inject(LivebankWebRtcSender sender) {
    injectLivebankWebRtcSender(sender);
  }

  @Override
  public void inject(LivebankWebRtcProvider provider) {
    injectLivebankWebRtcProvider(provider);
  }

  @Override
  public void inject(NetworkConnectionTester tester) {
    injectNetworkConnectionTester(tester);
  }

  @Override
  public void inject(VccMediaProvider provider) {
    injectVccMediaProvider(provider);
  }

  @Override
  public void inject(LivebankWebRtcConnectionStatsProvider provider) {
    injectLivebankWebRtcConnectionStatsProvider(provider);
  }

  /**
   * Injects the shared fields of the RestProxyBase type. An object declared as a subclass of
   * RestProxyBase is routed here too, as Java resolves the overload by declared type.
   */
  @Override
  public void inject(RestProxyBase base) {
    injectRestProxyBase(base);
  }

  @Override
  public void inject(TerminateBroadcastReceiver receiver) {
    injectTerminateBroadcastReceiver(receiver);
  }

  @Override
  public void inject(ClientScreenSharingBroadcastReceiver receiver) {
    injectClientScreenSharingBroadcastReceiver(receiver);
  }

  /**
   * The client is accepted and left untouched; no fields are set on it. The same holds for every
   * empty inject method that follows.
   */
  @Override
  public void inject(NioClient client) {
  }

  @Override
  public void inject(HeadphoneReceiver receiver) {
  }

  @Override
  public void inject(ICleanupManager manager) {
  }

  @Override
  public void inject(InjectingBroadcastReceiver receiver) {
  }

  @Override
  public void inject(PhoneStateReceiver receiver) {
  }

  @Override
  public void inject(MediaStateProvider provider) {
  }

  @Override
  public void inject(WebSocketConnectivityTest test) {
  }

  /**
   * Nothing is injected here, although this same type is also handed out through
   * webRtcInitializer(). Its dependencies come from however its provider builds it.
   */
  @Override
  public void inject(LivebankWebRtcInitializer initializer) {
  }

  @Override
  public void inject(LivebankWebRtcObject object) {
  }

  @Override
  public void inject(LivebankWebRtcPresenter presenter) {
  }

  @Override
  public void inject(LivebankWebRtcReceiverCreator creator) {
  }

  @Override
  public void inject(LivebankWebRtcSenderCreator creator) {
  }

  @Override
  public void inject(LivebankWebRtcSignalling signalling) {
  }

  @Override
  public void inject(LivebankWebRtcStreamReadinessHandler handler) {
  }

  @Override
  public void inject(LivebankWebRtcCompatibilityTest test) {
  }

  @Override
  public void inject(IClientSystemInfoProvider provider) {
  }

  @Override
  public void inject(ILoggingManager manager) {
  }

  @Override
  public void inject(RapidAdaptationStatisticsProvider provider) {
  }

  /**
   * The aggregator is left untouched here; the instance from vccStatisticsAggregator() comes from
   * its own provider.
   */
  @Override
  public void inject(IVccStatisticsAggregator aggregator) {
  }

  /**
   * Collects the modules before build(). After build() returns, changes to the builder do not
   * reach the component.
   */
  public static final class Builder {
    private CoreModule coreModule;

    private StreamsModule streamsModule;

    private Builder() {
    }

    /**
     * The component needs a CoreModule; build() fails without one. StreamsModule is optional and
     * gets a default instance when it was never set.
     */
    public CoreComponent build() {
      if (coreModule == null) {
        // The message starts with the module's canonical class name, so the log names the module
        // that was left out.
        throw new IllegalStateException(CoreModule.class.getCanonicalName() + StringLookup.lookup(15730));
      }
      if (streamsModule == null) {
        // Only a missing StreamsModule is filled in here. A module passed through streamsModule()
        // is kept as given.
        this.streamsModule = new StreamsModule();
      }
      return new DaggerCoreComponent(this);
    }

    public Builder coreModule(CoreModule coreModule) {
      // Null is rejected here, when it is passed in, instead of surfacing later in build().
      // Setting the module twice keeps only the last one.
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }

    public Builder streamsModule(StreamsModule streamsModule) {
      // Same rule as coreModule(): null is rejected immediately, and the last value set wins.
      this.streamsModule = Preconditions.checkNotNull(streamsModule);
      return this;
    }
  }
}
