package com.zennotor.util.di.component;

import android.os.Vibrator;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.util.di.module.BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInteractionConfigFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideWebSocketFactory$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProviderSummaryDirFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideSurveyOperationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideTermsServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideTimeSynchronizationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideVccClientSessionServiceFactory;
import com.zennotor.util.di.module.CoreModule;
import com.zennotor.vcc.android.VccVideoRenderer;
import com.zennotor.vcc.android.VideoPreviewRenderer;
import com.zennotor.vcc.android.activities.opengl.GlYuvRenderer;
import com.zennotor.vcc.android.activities.opengl.GlYuvRenderer_Factory;
import com.zennotor.vcc.android.business.IVccMediaProvider;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.communication.LivebankAndroidBroadcastManagerWrapper;
import com.zennotor.vcc.android.communication.LivebankDefaultExternalAppCommunicationApi;
import com.zennotor.vcc.android.component.survey.ending.DemoEndingSurveyComponent;
import com.zennotor.vcc.android.components.audio.LiveBankAudioComponent;
import com.zennotor.vcc.android.components.chat.LivebankChatComponent;
import com.zennotor.vcc.android.components.chat.mappers.LivebankChatMessageMapper;
import com.zennotor.vcc.android.components.chat.receiving.LiveBankFilesReceivingComponent;
import com.zennotor.vcc.android.components.conference.LivebankConferenceComponent;
import com.zennotor.vcc.android.components.inactivity.UserGlobalInactivityBroadcaster;
import com.zennotor.vcc.android.components.initializing.applaunchflow.LivebankAppLaunchFlow;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.LivebankSessionProvider;
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider;
import com.zennotor.vcc.android.components.navigation.LivebankUserInteractorProvider;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.components.survey.ending.LiveBankSurveyManagementComponent;
import com.zennotor.vcc.android.components.survey.ending.LivebankAllQuestionsEndingSurveyPresenter;
import com.zennotor.vcc.android.components.survey.ending.LivebankSingleQuestionEndingSurveyPresenter;
import com.zennotor.vcc.android.components.video.LivebankVideoComponent;
import com.zennotor.vcc.android.encoding.video.encoder.Vp8ConfigurationProvider;
import com.zennotor.vcc.android.events.files.SendFileStartedDtoEvent;
import com.zennotor.vcc.android.events.files.UploadFileFinishedEvent;
import com.zennotor.vcc.android.events.initialization.SessionInitializationFailedEvent;
import com.zennotor.vcc.android.events.interaction.SessionExpiredEvent;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionWillNotBeCreatedEvent;
import com.zennotor.vcc.android.events.selectiverecording.SelectiveRecordingSwitchEvent;
import com.zennotor.vcc.android.events.webrtc.SendWebRtcSignallingDataEvent;
import com.zennotor.vcc.android.feature.interactionView.LivebankUploadListenerProvider;
import com.zennotor.vcc.android.feature.interactionView.audio.DemoAudioInteractor;
import com.zennotor.vcc.android.feature.interactionView.audio.DemoAudioPresenter;
import com.zennotor.vcc.android.feature.interactionView.navigation.LivebankInteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.presentation.DemoPresentationInteractor;
import com.zennotor.vcc.android.feature.interactionView.presentation.presenter.LivebankPresentationPresenter;
import com.zennotor.vcc.android.feature.interactionView.presentationchat.interactor.LivebankPresentationChatInteractor;
import com.zennotor.vcc.android.feature.interactionView.presentationchat.mapper.LivebankPresentationChatModelToStateMapper;
import com.zennotor.vcc.android.feature.interactionView.presentationchat.presenter.LivebankPresentationChatPresenter;
import com.zennotor.vcc.android.feature.interactionView.upgrade.interactor.LivebankUpgradeInteractor;
import com.zennotor.vcc.android.feature.interactionView.upgrade.presenter.LivebankUpgradePresenter;
import com.zennotor.vcc.android.feature.interactionView.video.DemoVideoInteractor;
import com.zennotor.vcc.android.feature.interactionView.video.DemoVideoPresenter;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.LivebankOLPComponent;
import com.zennotor.vcc.android.feature.richContent.RichContentParser;
import com.zennotor.vcc.android.feature.screensharing.LivebankScreenSharingComponent;
import com.zennotor.vcc.android.feature.selectiverecording.LivebankSelectiveRecordingComponent;
import com.zennotor.vcc.android.helpers.WebSocketConnectivityTest;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.LivebankInteractionStateProvider;
import com.zennotor.vcc.android.webrtc.IWebRtcProvider;
import com.zennotor.vcc.android.webrtc.WebRtcVideoStateHelper;
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider;
import com.zennotor.vcc.android.webrtc.providers.WebRtcWaitForVideoDelayProvider;
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.business.WaitForNotificationEventFactory;
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager;
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager;
import com.zennotor.vcc.shared.business.file.VccFileDownloadManager;
import com.zennotor.vcc.shared.business.file.summary.LivebankChatSummaryDownloader;
import com.zennotor.vcc.shared.communication.TcpChannelModifierFactory;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.configuration.StyleProvider;
import com.zennotor.vcc.shared.interaction.InteractionCallbackEventsFakeEmitter;
import com.zennotor.vcc.shared.interaction.InteractionCallbackEventsProvider;
import com.zennotor.vcc.shared.interaction.InteractionObject;
import com.zennotor.vcc.shared.interaction.SessionObject;
import com.zennotor.vcc.shared.interaction.StaticAdProvider;
import com.zennotor.vcc.shared.interaction.TimeProvider;
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarProvider;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.RapidAdaptationStatisticsProvider;
import com.zennotor.vcc.shared.media.screen.ScreenSharingPlayer;
import com.zennotor.vcc.shared.media.video.IVideoPlayer;
import com.zennotor.vcc.shared.media.video.IVideoStreamer;
import com.zennotor.vcc.shared.media.video.VideoStreamingConfig;
import com.zennotor.vcc.shared.media.video.VideoSynchronizationLogic;
import com.zennotor.vcc.shared.statistics.VccStatisticsAggregator;

import java.io.File;
import java.util.concurrent.ThreadFactory;

/**
 * Wires the core object graph behind CoreComponent. Each field holds the source for one
 * dependency. The private get methods build a new object on every call, and anything they pull
 * through a Provider is shared or fresh depending on how that Provider was set up.
 */
public final class DaggerCoreComponent implements CoreComponent {
	private Provider<ClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;
	/**
	 * Read directly by the static proxy calls for context, interaction config and summary
	 * directory, so it must be assigned before any of those getters runs. These calls take the
	 * module itself, not a Provider.
	 */
	private CoreModule coreModule;
	private Provider<DemoAudioInteractor> demoAudioInteractorProvider;
	private Provider<DemoPresentationInteractor> demoPresentationInteractorProvider;
	private Provider<InteractionCallbackEventsProvider> interactionCallbackEventsProvider;
	private Provider<InteractionObject> interactionObjectProvider;
	private Provider<LiveBankAudioComponent> liveBankAudioComponentProvider;
	private Provider<LiveBankFilesManager> liveBankFilesManagerProvider;
	private Provider<LiveBankFilesReceivingComponent> liveBankFilesReceivingComponentProvider;
	private Provider<LiveBankSurveyManagementComponent> liveBankSurveyManagementComponentProvider;
	private Provider<LivebankAvatarProvider> livebankAvatarProvider;
	private Provider<LivebankChatComponent> livebankChatComponentProvider;
	private Provider<LivebankConferenceComponent> livebankConferenceComponentProvider;
	private Provider<LivebankInteractionNavigatorProvider> livebankInteractionNavigatorProvider;
	private Provider<LivebankInteractionStateProvider> livebankInteractionStateProvider;
	private Provider<LivebankOLPComponent> livebankOLPComponentProvider;
	private Provider<LivebankPresentationChatInteractor> livebankPresentationChatInteractorProvider;
	private Provider<LivebankPresentationChatModelToStateMapper> livebankPresentationChatModelToStateMapperProvider;
	private Provider<LivebankScreenSharingComponent> livebankScreenSharingComponentProvider;
	private Provider<LivebankSelectiveRecordingComponent> livebankSelectiveRecordingComponentProvider;
	private Provider<LivebankSessionProvider> livebankSessionProvider;
	private Provider<LivebankUpgradeInteractor> livebankUpgradeInteractorProvider;
	private Provider<LivebankUploadListenerProvider> livebankUploadListenerProvider;
	private Provider<LivebankUserInteractorProvider> livebankUserInteractorProvider;
	private Provider<LivebankVideoComponent> livebankVideoComponentProvider;
	private Provider<InitializationStateProvider> provideInitializationState$libcore_demoProdReleaseProvider;
	private Provider<Observable<SelectiveRecordingSwitchEvent>> provideSelectiveRecordingSwitchEventStreamProvider;
	private Provider<Observable<SendFileStartedDtoEvent>> provideSendFileStartedDTOStreamProvider;
	private Provider<Observable<SendWebRtcSignallingDataEvent>> provideSendWebRtcSignallingDataEventStreamProvider;
	private Provider<Observable<SessionExpiredEvent>> provideSessionExpiredEventStreamProvider;
	private Provider<Observable<SessionInitializationFailedEvent>> provideSessionInitializationFailedEventStreamProvider;
	/**
	 * Typed as concrete factory classes rather than Provider, so code that assigns these fields
	 * must pass exactly these factory types.
	 */
	private BaseServicesCoreModule_ProvideSurveyOperationServiceFactory provideSurveyOperationServiceProvider;
	private BaseServicesCoreModule_ProvideTermsServiceFactory provideTermsServiceProvider;
	private Provider<ITextResourcesProvider> provideTextResourcesProvider;
	private Provider<ThreadFactory> provideThreadFactoryProvider;
	private BaseServicesCoreModule_ProvideTimeSynchronizationServiceFactory provideTimeSynchronizationServiceProvider;
	private Provider<Observable<InteractionWillNotBeCreatedEvent>> provideUnregisteredSessionInitializedStreamProvider;
	private Provider<Observable<UploadFileFinishedEvent>> provideUploadFileFinishedEventStreamProvider;
	private Provider<ExitActionsNavigator> provideUserExitActionsController$libcore_demoProdReleaseProvider;
	private BaseServicesCoreModule_ProvideVccClientSessionServiceFactory provideVccClientSessionServiceProvider;
	private Provider<IVccMediaProvider> provideVccMediaProvider;
	private Provider<Vibrator> provideVibrator$libcore_demoProdReleaseProvider;
	/**
	 * Two bindings share the IVideoPlayer type, one for the agent guest and one for the agent
	 * host. Swapping them still compiles, so keep each name matched to its binding.
	 */
	private Provider<IVideoPlayer> provideVideoAgentGuestPlayerProvider;
	private Provider<IVideoPlayer> provideVideoAgentHostPlayerProvider;
	private Provider<IVideoStreamer> provideVideoStreamer$libcore_demoProdReleaseProvider;
	private Provider<IWebRtcProvider> provideWebRtcProvider$libcore_demoProdReleaseProvider;
	private Provider<WebRtcVideoStateHelper> provideWebRtcVideoStateHelper$libcore_demoProdReleaseProvider;
	/**
	 * Held as its concrete factory type, like the service factories above.
	 */
	private BaseCoreModule_ProvideWebSocketFactory$libcore_demoProdReleaseFactory provideWebSocketFactory$libcore_demoProdReleaseProvider;
	private Provider<RapidAdaptationStatisticsProvider> rapidAdaptationStatisticsProvider;
	private Provider<RichContentParser> richContentParserProvider;
	private Provider<ScreenSharingPlayer> screenSharingPlayerProvider;
	private Provider<SessionObject> sessionObjectProvider;
	private Provider<StaticAdProvider> staticAdProvider;
	private Provider<StyleProvider> styleProvider;
	private Provider<TcpChannelModifierFactory> tcpChannelModifierFactoryProvider;
	private Provider<TimeProvider> timeProvider;
	private Provider<UserGlobalInactivityBroadcaster> userGlobalInactivityBroadcasterProvider;
	private Provider<VccCobrowsingFileUploadManager> vccCobrowsingFileUploadManagerProvider;
	private Provider<VccFileDownloadManager> vccFileDownloadManagerProvider;
	private Provider<VccMediaServicesController> vccMediaServicesControllerProvider;
	private Provider<VccStatisticsAggregator> vccStatisticsAggregatorProvider;
	private Provider<VccVideoRenderer> vccVideoRendererProvider;
	private Provider<VideoPreviewRenderer> videoPreviewRendererProvider;
	private Provider<VideoStreamingConfig> videoStreamingConfigProvider;
	private Provider<VideoSynchronizationLogic> videoSynchronizationLogicProvider;
	private Provider<Vp8ConfigurationProvider> vp8ConfigurationProvider;
	private Provider<WaitForNotificationEventFactory> waitForNotificationEventFactoryProvider;
	private Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider;
	private Provider<WebRtcWaitForVideoDelayProvider> webRtcWaitForVideoDelayProvider;
	private Provider<WebSocketConnectivityTest> webSocketConnectivityTestProvider;

	/**
	 * Entry point for creating the component; its Builder supplies the modules and state.
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Returns a new presenter on each call; only the interactor comes from a Provider.
	 */
	private DemoAudioPresenter getDemoAudioPresenter() {
		return new DemoAudioPresenter(this.demoAudioInteractorProvider.get());
	}

	/**
	 * Interaction config is read from coreModule on every call instead of through a held Provider,
	 * so it follows whatever the module returns at that moment. Arguments are positional and must
	 * follow the constructor order.
	 */
	private DemoEndingSurveyComponent getDemoEndingSurveyComponent() {
		return new DemoEndingSurveyComponent(surveyOperationService(), this.clientApplicationConfigurationProvider.get()
				, BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
				this.interactionObjectProvider.get());
	}

	/**
	 * Sixteen dependencies passed by position in constructor order. Adding or reordering a
	 * constructor parameter means editing this list the same way, and neighbouring arguments of
	 * similar component types are easy to misplace.
	 */
	private DemoVideoInteractor getDemoVideoInteractor() {
		return new DemoVideoInteractor(this.livebankInteractionNavigatorProvider.get(),
				livebankUserInteractorProvider.get(), this.livebankChatComponentProvider.get(),
				this.liveBankAudioComponentProvider.get(), this.livebankVideoComponentProvider.get(), this.livebankConferenceComponentProvider.get(),
				this.livebankAvatarProvider.get(), this.livebankUploadListenerProvider.get(),
				this.livebankOLPComponentProvider.get(), this.interactionObjectProvider.get(),
				this.provideTextResourcesProvider.get(), this.provideUserExitActionsController$libcore_demoProdReleaseProvider.get(),
				this.liveBankFilesManagerProvider.get(), this.livebankScreenSharingComponentProvider.get(),
				this.liveBankFilesReceivingComponentProvider.get(), this.livebankSelectiveRecordingComponentProvider.get());
	}

	/**
	 * Builds a fresh interactor for each presenter, so two presenters from this method never share
	 * one interactor. Its dependencies may still be shared through their Providers.
	 */
	private DemoVideoPresenter getDemoVideoPresenter() {
		return new DemoVideoPresenter(getDemoVideoInteractor());
	}

	/**
	 * The renderer is created with the module's Context, then passed through injectGlYuvRenderer
	 * before it is returned. Skipping that step would hand out a renderer that lacks its
	 * member-injected dependencies.
	 */
	private GlYuvRenderer getGlYuvRenderer() {
		return injectGlYuvRenderer(GlYuvRenderer_Factory.newGlYuvRenderer(
				BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory.proxyProvideContext$libcore_demoProdRelease(this.coreModule)));
	}

	/**
	 * The emitter wraps the value from interactionCallbackEventsProvider, so events it emits go to
	 * whatever instance that Provider yields.
	 */
	private InteractionCallbackEventsFakeEmitter getInteractionCallbackEventsFakeEmitter() {
		return new InteractionCallbackEventsFakeEmitter(interactionCallbackEventsProvider.get());
	}

	/**
	 * Gets the survey management component from the same Provider as the single-question
	 * presenter, so both see one instance whenever that Provider is shared.
	 */
	private LivebankAllQuestionsEndingSurveyPresenter getLivebankAllQuestionsEndingSurveyPresenter() {
		return new LivebankAllQuestionsEndingSurveyPresenter(this.liveBankSurveyManagementComponentProvider.get());
	}

	/**
	 * The Context comes from coreModule on each call, and a new wrapper is built every time.
	 */
	private LivebankAndroidBroadcastManagerWrapper getLivebankAndroidBroadcastManagerWrapper() {
		return new LivebankAndroidBroadcastManagerWrapper(
				BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory.proxyProvideContext$libcore_demoProdRelease(this.coreModule),
				clientApplicationConfigurationProvider.get());
	}

	/**
	 * Arguments in constructor order: initialization state, session provider, interaction state
	 * provider.
	 */
	private LivebankAppLaunchFlow getLivebankAppLaunchFlow() {
		return new LivebankAppLaunchFlow(this.provideInitializationState$libcore_demoProdReleaseProvider.get(),
				livebankSessionProvider.get(), livebankInteractionStateProvider.get());
	}

	/**
	 * A new mapper on each call; the rich content parser comes from its Provider.
	 */
	private LivebankChatMessageMapper getLivebankChatMessageMapper() {
		return new LivebankChatMessageMapper(this.richContentParserProvider.get());
	}

	/**
	 * The summary directory is resolved through getNamedFile on every call, so each downloader
	 * gets the directory the module returns at that time.
	 */
	private LivebankChatSummaryDownloader getLivebankChatSummaryDownloader() {
		return new LivebankChatSummaryDownloader(interactionSummaryService(), this.interactionObjectProvider.get(),
				this.liveBankFilesManagerProvider.get(), getNamedFile());
	}

	/**
	 * Builds its own broadcast manager wrapper, so each API instance has a separate wrapper.
	 */
	private LivebankDefaultExternalAppCommunicationApi getLivebankDefaultExternalAppCommunicationApi() {
		return new LivebankDefaultExternalAppCommunicationApi(getLivebankAndroidBroadcastManagerWrapper());
	}

	/**
	 * The interactor and the model-to-state mapper each come from their own Provider.
	 */
	private LivebankPresentationChatPresenter getLivebankPresentationChatPresenter() {
		return new LivebankPresentationChatPresenter(this.livebankPresentationChatInteractorProvider.get(),
				this.livebankPresentationChatModelToStateMapperProvider.get());
	}

	/**
	 * Despite its name, this presenter takes the demo presentation interactor.
	 */
	private LivebankPresentationPresenter getLivebankPresentationPresenter() {
		return new LivebankPresentationPresenter(this.demoPresentationInteractorProvider.get());
	}

	/**
	 * Shares the survey management component source with the all-questions presenter.
	 */
	private LivebankSingleQuestionEndingSurveyPresenter getLivebankSingleQuestionEndingSurveyPresenter() {
		return new LivebankSingleQuestionEndingSurveyPresenter(this.liveBankSurveyManagementComponentProvider.get());
	}

	private LivebankUpgradePresenter getLivebankUpgradePresenter() {
		return new LivebankUpgradePresenter(this.livebankUpgradeInteractorProvider.get());
	}

	/**
	 * Derives the summary directory from coreModule and the module's Context. The result is not
	 * cached here; each call asks the module again.
	 */
	private File getNamedFile() {
		return BaseCoreModule_ProviderSummaryDirFactory.proxyProviderSummaryDir(coreModule,
				BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory.proxyProvideContext$libcore_demoProdRelease(coreModule));
	}

}
