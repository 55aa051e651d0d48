package com.zennotor.util.di.component;

import android.content.ContentResolver;
import android.os.Handler;
import com.gartenix.dagger.internal.DoubleCheck;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.di.module.BaseCoreModule_ProvideConnectivityProvider$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideContentResolverFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIFileTransmissionConfiguration$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInteractionStateStream$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIsBzwbkFeaturesEnabled$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIsMultisessionCheckedInChat$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideLocalBroadcastManagerFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvidePresentationArrowTranslator$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideUserExitActionsController$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideVibrator$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideClientOperationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideTermsServiceFactory;
import com.zennotor.util.di.module.CoreModule;
import com.zennotor.util.di.module.StreamsModule_ProvideApplicationErrorEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideAudioOutputChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideCancelInitializationEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideClientAppSettingsEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideConsultantFileEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideCustomerPartyInitializedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideDisplaySurveyEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideExtendKeepAliveEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideExtendSessionEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInitializationLogicEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionCreationFailedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideNumberOfRequestsExceededEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvidePhoneStateEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideRemoteLoggerErrorActivityEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideSendFileStartedDTOStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideSessionExpiredEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideSessionInitializationFailedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideUnregisteredSessionInitializedStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideUploadFileFinishedEventStreamFactory;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.CleanupManager;
import com.zennotor.vcc.android.CleanupManager_Factory;
import com.zennotor.vcc.android.communication.LivebankDefaultExternalAppCommunicationApi_Factory;
import com.zennotor.vcc.android.components.audio.LiveBankAudioComponent;
import com.zennotor.vcc.android.components.audio.LiveBankAudioComponent_Factory;
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioFocus;
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioFocus_Factory;
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioSink;
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioSink_Factory;
import com.zennotor.vcc.android.components.chat.LivebankChatComponent;
import com.zennotor.vcc.android.components.chat.LivebankChatComponent_Factory;
import com.zennotor.vcc.android.components.chat.history.LivebankChatHistory;
import com.zennotor.vcc.android.components.chat.list.LivebankChatMessagesList;
import com.zennotor.vcc.android.components.chat.mappers.LivebankChatMessageMapper_Factory;
import com.zennotor.vcc.android.components.chat.receiving.LiveBankFilesReceivingComponent;
import com.zennotor.vcc.android.components.chat.receiving.LivebankChatPreviewFileRepository;
import com.zennotor.vcc.android.components.chat.receiving.LivebankChatReceivingComponent;
import com.zennotor.vcc.android.components.chat.receiving.LivebankChatReceivingComponent_Factory;
import com.zennotor.vcc.android.components.chat.sending.LiveBankFilesSendingComponent;
import com.zennotor.vcc.android.components.chat.sending.LivebankChatSendingComponent;
import com.zennotor.vcc.android.components.chat.sending.LivebankChatSendingComponent_Factory;
import com.zennotor.vcc.android.components.conference.LivebankConferenceComponent;
import com.zennotor.vcc.android.components.inactivity.ChatInactivityMonitor;
import com.zennotor.vcc.android.components.inactivity.ChatInactivityMonitor_Factory;
import com.zennotor.vcc.android.components.inactivity.UserGlobalInactivityBroadcaster_Factory;
import com.zennotor.vcc.android.components.initializing.LivebankInitializingComponent;
import com.zennotor.vcc.android.components.initializing.LivebankInitializingComponent_Factory;
import com.zennotor.vcc.android.components.initializing.error.LivebankInitializingErrorComponent;
import com.zennotor.vcc.android.components.initializing.flowcontrol.LivebankInitializingFlowController;
import com.zennotor.vcc.android.components.initializing.flowcontrol.LivebankInitializingFlowController_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.LivebankSessionTerminator_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.LivebankSessionFlowProvider_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.ContinuousChatAVSessionFlow_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.ContinuousChatSessionFlow_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.NoWaitingChatSessionFlow_Factory;
import com.zennotor.vcc.android.components.initializing.networking.LivebankSupplementarySessionResourcesProvider_Factory;
import com.zennotor.vcc.android.components.interaction.LivebankInteractionComponent;
import com.zennotor.vcc.android.components.interaction.LivebankInteractionComponent_Factory;
import com.zennotor.vcc.android.components.interaction.closing.LivebankInteractionTerminator_Factory;
import com.zennotor.vcc.android.components.interaction.networking.LivebankInteractionCallsProvider;
import com.zennotor.vcc.android.components.interaction.notificationstate.LivebankNotificationDisplayingLogic_Factory;
import com.zennotor.vcc.android.components.sound.LivebankNotificationSound_Factory;
import com.zennotor.vcc.android.components.survey.chat.LiveBankChatSurveyComponent;
import com.zennotor.vcc.android.components.survey.chat.LiveBankChatSurveyComponent_Factory;
import com.zennotor.vcc.android.components.survey.chat.LivebankChatSurveyPresenter;
import com.zennotor.vcc.android.components.survey.chat.LivebankChatSurveyPresenter_Factory;
import com.zennotor.vcc.android.components.survey.ending.LiveBankSurveyManagementComponent;
import com.zennotor.vcc.android.feature.fileupload.FileUploadServiceWrapper;
import com.zennotor.vcc.android.feature.fileupload.FileUploadServiceWrapper_Factory;
import com.zennotor.vcc.android.feature.fileupload.LivebankFileUploader;
import com.zennotor.vcc.android.feature.fileupload.LivebankFileUploader_Factory;
import com.zennotor.vcc.android.feature.interactionView.LivebankUploadListenerProvider_Factory;
import com.zennotor.vcc.android.feature.interactionView.audio.DemoAudioInteractor;
import com.zennotor.vcc.android.feature.interactionView.audio.DemoAudioInteractor_Factory;
import com.zennotor.vcc.android.feature.interactionView.chat.DemoChatMessagesInteractor;
import com.zennotor.vcc.android.feature.interactionView.chat.DemoChatMessagesInteractor_Factory;
import com.zennotor.vcc.android.feature.interactionView.chat.DemoChatPresenter;
import com.zennotor.vcc.android.feature.interactionView.chat.DemoChatPresenter_Factory;
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.LivebankChatInteractor;
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.LivebankChatInteractor_Factory;
import com.zennotor.vcc.android.feature.interactionView.chat.sendIcon.LivebankSendMessageEnabler_Factory;
import com.zennotor.vcc.android.feature.interactionView.files.interactor.LivebankFilesInteractor;
import com.zennotor.vcc.android.feature.interactionView.files.interactor.LivebankFilesInteractor_Factory;
import com.zennotor.vcc.android.feature.interactionView.files.presenter.LivebankFilesPresenter;
import com.zennotor.vcc.android.feature.interactionView.files.presenter.LivebankFilesPresenter_Factory;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.presentation.DemoPresentationInteractor;
import com.zennotor.vcc.android.feature.interactionView.presentation.DemoPresentationInteractor_Factory;
import com.zennotor.vcc.android.feature.interactionView.presentationchat.interactor.LivebankPresentationChatInteractor_Factory;
import com.zennotor.vcc.android.feature.interactionView.presentationchat.mapper.LivebankPresentationChatModelToStateMapper_Factory;
import com.zennotor.vcc.android.feature.interactionView.upgrade.interactor.LivebankUpgradeInteractor_Factory;
import com.zennotor.vcc.android.feature.kyc.LivebankKycInteractor_Factory;
import com.zennotor.vcc.android.feature.kyc.mapping.KycEventToModelMapper;
import com.zennotor.vcc.android.feature.kyc.mapping.KycEventToModelMapper_Factory;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.LivebankImageProcessor_Factory;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.LivebankOLPInteractor_Factory;
import com.zennotor.vcc.android.helpers.KawasakiWebSocketDataReceiveTest;
import com.zennotor.vcc.android.helpers.KawasakiWebSocketDataReceiveTest_Factory;
import com.zennotor.vcc.android.helpers.LinkFinder;
import com.zennotor.vcc.android.helpers.LivebankFlavorChecker;
import com.zennotor.vcc.android.helpers.LivebankFlavorChecker_Factory;
import com.zennotor.vcc.android.interaction.hold.LivebankHoldController;
import com.zennotor.vcc.android.interaction.mediacontrol.LivebankInteractionMediaTerminator_Factory;
import com.zennotor.vcc.business.authentication.AuthenticationManager;
import com.zennotor.vcc.business.authentication.AuthenticationManager_Factory;
import com.zennotor.vcc.business.authentication.AuthorizationManager;
import com.zennotor.vcc.business.authentication.AuthorizationManager_Factory;
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider;
import com.zennotor.vcc.business.customerfile.LivebankCustomerFileManager;
import com.zennotor.vcc.business.customerfile.LivebankCustomerFileManager_Factory;
import com.zennotor.vcc.shared.business.WaitForNotificationEventFactory_Factory;
import com.zennotor.vcc.shared.business.disclaimer.LivebankDisclaimerManager;
import com.zennotor.vcc.shared.business.disclaimer.LivebankDisclaimerManager_Factory;
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager;
import com.zennotor.vcc.shared.business.file.VccFileDownloadManager_Factory;
import com.zennotor.vcc.shared.communication.InteractionChannelsMonitoring;
import com.zennotor.vcc.shared.communication.proxies.CurrentSessionRestMessageInspector;
import com.zennotor.vcc.shared.communication.proxies.IonWrapper;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.BlankBannerAdProvider;
import com.zennotor.vcc.shared.interaction.BlankBannerAdProvider_Factory;
import com.zennotor.vcc.shared.interaction.BzwbkVideoAdProvider;
import com.zennotor.vcc.shared.interaction.BzwbkVideoAdProvider_Factory;
import com.zennotor.vcc.shared.interaction.InteractionCallbackEventsProvider;
import com.zennotor.vcc.shared.interaction.InteractionObject;
import com.zennotor.vcc.shared.interaction.StaticAdProvider_Factory;
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarProvider;
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankClientWindowStateController;
import com.zennotor.vcc.shared.logging.LogbackLoggingManager_Factory;
import com.zennotor.vcc.shared.media.MediaStreamingAggregator_Factory;

/**
 * Holds the dependency providers for one component instance. A provider wrapped with
 * DoubleCheck.provider builds its object on the first get() and returns that same object
 * afterwards, so everything wired through such a field is shared across the whole component.
 */
public final class DaggerCoreComponent implements CoreComponent {
    private Provider<Handler> androidWorkerHandlerProvider;

    private Provider<ApplicationNavigatorProvider> applicationNavigatorProvider;

    private Provider<AuthenticationManager> authenticationManagerProvider;

    private Provider<AuthorizationManager> authorizationManagerProvider;

    private Provider<BlankBannerAdProvider> blankBannerAdProvider;

    private Provider<BzwbkVideoAdProvider> bzwbkVideoAdProvider;

    private Provider<ChatInactivityMonitor> chatInactivityMonitorProvider;

    private Provider<CleanupManager> cleanupManagerProvider;

    private Provider<ClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

    /**
     * These fields are typed as the concrete factory, not Provider, and are never wrapped in
     * DoubleCheck. DoubleCheck adds no caching to them, so no single shared instance is
     * guaranteed.
     */
    private ContinuousChatAVSessionFlow_Factory continuousChatAVSessionFlowProvider;

    private ContinuousChatSessionFlow_Factory continuousChatSessionFlowProvider;

    /**
     * The same CoreModule instance is also read as builder.coreModule while the providers are
     * wired.
     */
    private CoreModule coreModule;

    private Provider<CurrentSessionRestMessageInspector> currentSessionRestMessageInspectorProvider;

    private Provider<DemoAudioInteractor> demoAudioInteractorProvider;

    private Provider<DemoChatMessagesInteractor> demoChatMessagesInteractorProvider;

    private Provider<DemoChatPresenter> demoChatPresenterProvider;

    private Provider<DemoPresentationInteractor> demoPresentationInteractorProvider;

    private Provider<FileUploadServiceWrapper> fileUploadServiceWrapperProvider;

    private Provider<InteractionCallbackEventsProvider> interactionCallbackEventsProvider;

    private Provider<InteractionChannelsMonitoring> interactionChannelsMonitoringProvider;

    private Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    private Provider<InteractionObject> interactionObjectProvider;

    private Provider<IonWrapper> ionWrapperProvider;

    private Provider<KawasakiWebSocketDataReceiveTest> kawasakiWebSocketDataReceiveTestProvider;

    private Provider<KycEventToModelMapper> kycEventToModelMapperProvider;

    private Provider<LinkFinder> linkFinderProvider;

    private Provider<LiveBankAudioComponent> liveBankAudioComponentProvider;

    private Provider<LiveBankAudioFocus> liveBankAudioFocusProvider;

    private Provider<LiveBankAudioSink> liveBankAudioSinkProvider;

    private Provider<LiveBankChatSurveyComponent> liveBankChatSurveyComponentProvider;

    private Provider<LiveBankFilesManager> liveBankFilesManagerProvider;

    private Provider<LiveBankFilesReceivingComponent> liveBankFilesReceivingComponentProvider;

    private Provider<LiveBankFilesSendingComponent> liveBankFilesSendingComponentProvider;

    private Provider<LiveBankSurveyManagementComponent> liveBankSurveyManagementComponentProvider;

    private Provider<LivebankAvatarProvider> livebankAvatarProvider;

    private Provider<LivebankChatComponent> livebankChatComponentProvider;

    private Provider<LivebankChatHistory> livebankChatHistoryProvider;

    private Provider<LivebankChatInteractor> livebankChatInteractorProvider;

    private LivebankChatMessageMapper_Factory livebankChatMessageMapperProvider;

    private Provider<LivebankChatMessagesList> livebankChatMessagesListProvider;

    private Provider<LivebankChatPreviewFileRepository> livebankChatPreviewFileRepositoryProvider;

    private Provider<LivebankChatReceivingComponent> livebankChatReceivingComponentProvider;

    private Provider<LivebankChatSendingComponent> livebankChatSendingComponentProvider;

    private Provider<LivebankChatSurveyPresenter> livebankChatSurveyPresenterProvider;

    private Provider<LivebankClientWindowStateController> livebankClientWindowStateControllerProvider;

    private Provider<LivebankConferenceComponent> livebankConferenceComponentProvider;

    private Provider<LivebankCustomerFileManager> livebankCustomerFileManagerProvider;

    private LivebankDefaultExternalAppCommunicationApi_Factory livebankDefaultExternalAppCommunicationApiProvider;

    private Provider<LivebankDisclaimerManager> livebankDisclaimerManagerProvider;

    private Provider<LivebankFileUploader> livebankFileUploaderProvider;

    private Provider<LivebankFilesInteractor> livebankFilesInteractorProvider;

    private Provider<LivebankFilesPresenter> livebankFilesPresenterProvider;

    private Provider<LivebankFlavorChecker> livebankFlavorCheckerProvider;

    private Provider<LivebankHoldController> livebankHoldControllerProvider;

    private Provider<LivebankInitializingComponent> livebankInitializingComponentProvider;

    private Provider<LivebankInitializingErrorComponent> livebankInitializingErrorComponentProvider;

    private Provider<LivebankInitializingFlowController> livebankInitializingFlowControllerProvider;

    private Provider<LivebankInteractionCallsProvider> livebankInteractionCallsProvider;

    private Provider<LivebankInteractionComponent> livebankInteractionComponentProvider;

    // Third stage of wiring the provider graph: chat, session flow, interaction termination,
    // file transfer, interactors and event streams.
    @SuppressWarnings("unchecked")
    private void initialize3(Builder builder) {

        // Not wrapped in DoubleCheck. This must be assigned before the flow controller below is
        // wired, because that call reads this field's current value.
        provideIsMultisessionCheckedInChat$libcore_demoProdReleaseProvider = BaseCoreModule_ProvideIsMultisessionCheckedInChat$libcore_demoProdReleaseFactory.create(builder.coreModule,
            provideCoreFactory$libcore_demoProdReleaseProvider);

        // Two providers are assigned inline here: the display-survey stream and the chat survey
        // component. The survey component is scoped, so the chat list, receiving, sending,
        // interactor and survey presenter wiring below all reach one survey component. The local
        // alias is reused for the supplementary resources at the next step.
        Provider chatSurveyComponent = liveBankChatSurveyComponentProvider = DoubleCheck.provider(LiveBankChatSurveyComponent_Factory.create(provideDisplaySurveyEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideDisplaySurveyEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider)), (Provider) clientApplicationConfigurationProvider,
            provideSurveyOperationServiceProvider, (Provider) livebankChatMessagesListProvider, timeProvider,
            (Provider) livebankSessionProvider));

        // The supplementary-resources factory is assigned inline and is not wrapped in
        // DoubleCheck. The three session-flow factories that follow all read this field, so it
        // must be set before any of them.
        continuousChatSessionFlowProvider = ContinuousChatSessionFlow_Factory.create((Provider) (livebankSupplementarySessionResourcesProvider = LivebankSupplementarySessionResourcesProvider_Factory.create((Provider) livebankOutOfWorkingHoursStateProvider,
            (Provider) livebankChatHistoryProvider, (Provider) sessionObjectProvider, chatSurveyComponent)));

        continuousChatAVSessionFlowProvider = ContinuousChatAVSessionFlow_Factory.create((Provider) livebankSupplementarySessionResourcesProvider);

        NoWaitingChatSessionFlow_Factory noWaitingChatSessionFlow = noWaitingChatSessionFlowProvider = NoWaitingChatSessionFlow_Factory.create((Provider) livebankSupplementarySessionResourcesProvider);

        // Only the selector over the three flows is scoped. The flow factories themselves stay
        // bare, so caching happens at this level.
        Provider sessionFlow = livebankSessionFlowProvider = DoubleCheck.provider(LivebankSessionFlowProvider_Factory.create(continuousChatSessionFlowProvider,
            continuousChatAVSessionFlowProvider, noWaitingChatSessionFlow));

        // This is a long positional argument list where most entries are cast to raw Provider. The
        // compiler cannot catch swapped entries of the same raw type, so keep the order exactly as
        // the factory's create expects. Every field read here must already be assigned. Java
        // passes the field's current value, so a field that is still null at this point stays null
        // inside the factory, even if it is assigned later.
        livebankInitializingFlowControllerProvider = DoubleCheck.provider(LivebankInitializingFlowController_Factory.create(provideInitializationState$libcore_demoProdReleaseProvider,
            (Provider) livebankSessionInitializerProvider, (Provider) livebankInteractionInitializerProvider,
            (Provider) this.livebankInteractionCallsProvider, (Provider) livebankInitializingErrorComponentProvider,
            (Provider) livebankInteractionTypeProvider, (Provider) livebankUserInteractorProvider,
            (Provider) applicationNavigatorProvider, (Provider) livebankSessionProvider,
            (Provider) livebankChatHistoryProvider,
            provideIsMultisessionCheckedInChat$libcore_demoProdReleaseProvider, sessionFlow,
            (Provider) livebankDefaultExternalAppCommunicationApiProvider,
            (Provider) this.interactionObjectProvider, (Provider) this.interactionEventAggregatorProvider));

        // Created with no dependencies. It must still precede the media terminator wiring, which
        // reads this field.
        mediaStreamingAggregatorProvider = DoubleCheck.provider(MediaStreamingAggregator_Factory.create());

        liveBankAudioFocusProvider = DoubleCheck.provider(LiveBankAudioFocus_Factory.create(provideAudioManager$libcore_demoProdReleaseProvider,
            (Provider) this.interactionObjectProvider));

        // The sink depends only on the audio manager. It must exist, along with the focus above
        // it, before the audio component is wired.
        Provider audioSink = liveBankAudioSinkProvider = DoubleCheck.provider(LiveBankAudioSink_Factory.create(provideAudioManager$libcore_demoProdReleaseProvider));

        // The audio component is scoped, so the media terminator and the audio, presentation and
        // other interactors all share this one instance.
        Provider audioComponent = liveBankAudioComponentProvider = DoubleCheck.provider(LiveBankAudioComponent_Factory.create(vccMediaServicesControllerProvider,
            (Provider) liveBankAudioFocusProvider, audioSink,
            (Provider) livebankInteractionMediaAvailabilityComponentProvider));

        // Reads the audio component through the local alias set just above. This must run before
        // the interaction terminator and the user exit actions controller, which both read this
        // field.
        livebankInteractionMediaTerminatorProvider = DoubleCheck.provider(LivebankInteractionMediaTerminator_Factory.create((Provider) interactionCallbackEventsProvider,
            vccMediaServicesControllerProvider, (Provider) mediaStreamingAggregatorProvider,
            (Provider) livebankMediaChannelsAggregatorProvider, (Provider) interactionChannelsMonitoringProvider,
            (Provider) livebankWebRtcControllerProvider, audioComponent, (Provider) livebankScreenDebugManagerProvider));

        // Every event stream in this method is derived from the one shared interaction event
        // aggregator.
        Provider customerPartyInitializedStream = provideCustomerPartyInitializedEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideCustomerPartyInitializedEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));

        // Needs the initializing flow controller wired above. The chat sending component and the
        // interaction terminator read this field, so it must come before them.
        livebankInitializingComponentProvider = DoubleCheck.provider(LivebankInitializingComponent_Factory.create((Provider) livebankInitializingFlowControllerProvider,
            provideInitializationState$libcore_demoProdReleaseProvider, (Provider) livebankInteractionStateProvider,
            provideInteractionClosingEventStreamProvider, customerPartyInitializedStream,
            (Provider) this.interactionEventAggregatorProvider, provideNotifyRoutingResultEventStreamProvider,
            provideInteractionInitializedEventStreamProvider,
            (Provider) livebankInteractionMediaAvailabilityComponentProvider,
            (Provider) livebankInitializingErrorComponentProvider, (Provider) this.interactionObjectProvider));

        // Not wrapped in DoubleCheck. It must be assigned before the chat component, which reads
        // it.
        provideIsBzwbkFeaturesEnabled$libcore_demoProdReleaseProvider = BaseCoreModule_ProvideIsBzwbkFeaturesEnabled$libcore_demoProdReleaseFactory.create(builder.coreModule,
            provideCoreFactory$libcore_demoProdReleaseProvider);

        LivebankNotificationSound_Factory notificationSound;
        // The field and the local hold the same bare factory. The local is passed to the receiving
        // component, and the field is read later by the session terminator.
        livebankNotificationSoundProvider = notificationSound = LivebankNotificationSound_Factory.create(provideContext$libcore_demoProdReleaseProvider,
            (Provider) clientApplicationConfigurationProvider);

        // Reads the survey component assigned at the start of this method. Other fields such as
        // the files receiving component, preview repository, conference component and chat history
        // must already be set when this runs.
        livebankChatReceivingComponentProvider = DoubleCheck.provider(LivebankChatReceivingComponent_Factory.create((Provider) livebankChatMessagesListProvider,
            (Provider) livebankChatMessageMapperProvider, (Provider) liveBankFilesReceivingComponentProvider,
            (Provider) livebankChatPreviewFileRepositoryProvider, (Provider) liveBankChatSurveyComponentProvider,
            (Provider) this.interactionEventAggregatorProvider, provideTextResourcesProvider,
            (Provider) this.interactionObjectProvider, provideCustomerChatServiceProvider,
            provideChatLinkPreviewRepositoryProvider, linkFinderProvider,
            (Provider) clientApplicationConfigurationProvider, (Provider) livebankConferenceComponentProvider,
            (Provider) liveBankFilesManagerProvider, (Provider) livebankChatHistoryProvider,
            (Provider) livebankClientWindowStateControllerProvider, (Provider) notificationSound));

        // Scoped, so there is one ContentResolver lookup per component. It must be assigned before
        // the customer file manager reads it through the local alias below.
        this.provideContentResolverProvider = DoubleCheck.provider(BaseCoreModule_ProvideContentResolverFactory.create(builder.coreModule,
            provideContext$libcore_demoProdReleaseProvider));

        Provider consultantFileStream = provideConsultantFileEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideConsultantFileEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));

        // Local aliases of the fields. They change nothing except that the following call reads
        // the locals.
        Provider<ContentResolver> provideContentResolverProvider = this.provideContentResolverProvider;
        Provider<InteractionEventAggregator> interactionEventAggregatorProvider = this.interactionEventAggregatorProvider;
        // The same aggregator provider fills two different parameters, so one aggregator object
        // satisfies both dependency types.
        livebankCustomerFileManagerProvider = DoubleCheck.provider(LivebankCustomerFileManager_Factory.create(provideContentResolverProvider,
            consultantFileStream, (Provider) interactionEventAggregatorProvider, (Provider) interactionEventAggregatorProvider,
            (Provider) this.interactionObjectProvider, vccCobrowsingFileUploadManagerProvider,
            (Provider) clientApplicationConfigurationProvider));

        // The connectivity provider takes only the module. It is assigned here because the chat
        // sending component at the next step reads it.
        Provider connectivity = provideConnectivityProvider$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideConnectivityProvider$libcore_demoProdReleaseFactory.create(builder.coreModule));

        Provider<InteractionEventAggregator> sendingEventAggregator = this.interactionEventAggregatorProvider;
        // The aggregator is passed twice, as the first argument and again near the end. Both slots
        // resolve to the same scoped aggregator. The chat component below needs this sending
        // component, so this must stay above it.
        Provider chatSendingComponent = livebankChatSendingComponentProvider = DoubleCheck.provider(LivebankChatSendingComponent_Factory.create((Provider) sendingEventAggregator,
            (Provider) livebankChatMessagesListProvider, (Provider) livebankChatMessageMapperProvider,
            (Provider) liveBankFilesSendingComponentProvider, provideChatServiceProvider,
            provideTextResourcesProvider, (Provider) livebankCustomerFileManagerProvider,
            (Provider) this.interactionObjectProvider, (Provider) livebankInitializingComponentProvider,
            (Provider) liveBankChatSurveyComponentProvider, timeProvider, connectivity,
            (Provider) sendingEventAggregator, (Provider) livebankAvatarProvider));

        // Combines the receiving and sending components built just above. The chat inactivity
        // monitor, file download manager, send-message enabler and several interactors read this
        // field, so it must be assigned before all of them.
        livebankChatComponentProvider = DoubleCheck.provider(LivebankChatComponent_Factory.create((Provider) livebankChatMessagesListProvider,
            (Provider) livebankChatHistoryProvider, (Provider) this.interactionObjectProvider,
            (Provider) livebankOutOfWorkingHoursStateProvider,
            provideIsDateSeparatorEnabled$libcore_demoProdReleaseProvider,
            provideIsBzwbkFeaturesEnabled$libcore_demoProdReleaseProvider, provideCustomerChatServiceProvider,
            (Provider) livebankChatReceivingComponentProvider, chatSendingComponent,
            (Provider) livebankConferenceComponentProvider, provideTextResourcesProvider));

        // Not wrapped in DoubleCheck. This must precede the chat inactivity monitor and the demo
        // chat messages interactor, which both read it.
        BaseCoreModule_ProvideInteractionStateStream$libcore_demoProdReleaseFactory interactionStateStream = provideInteractionStateStream$libcore_demoProdReleaseProvider = BaseCoreModule_ProvideInteractionStateStream$libcore_demoProdReleaseFactory.create(builder.coreModule,
            (Provider) livebankInteractionStateProvider);

        // Must be assigned before the interaction terminator and the demo chat messages
        // interactor, which read this field.
        chatInactivityMonitorProvider = DoubleCheck.provider(ChatInactivityMonitor_Factory.create((Provider) this.interactionObjectProvider,
            (Provider) clientApplicationConfigurationProvider, (Provider) livebankChatComponentProvider,
            this.provideClientOperationServiceProvider, interactionStateStream, (Provider) timeProvider,
            (Provider) livebankSessionProvider, (Provider) livebankLifecycleAppStateComponentProvider,
            provideChatServiceProvider, (Provider) livebankScreenSharingComponentProvider));

        LivebankSessionTerminator_Factory sessionTerminator;
        // Bare factory, not wrapped in DoubleCheck. The field and the local refer to the same
        // factory, and the local is what the interaction terminator receives.
        livebankSessionTerminatorProvider = sessionTerminator = LivebankSessionTerminator_Factory.create(provideVccClientSessionServiceProvider,
            sessionObjectProvider, provideInitializationState$libcore_demoProdReleaseProvider,
            (Provider) livebankChatMessagesListProvider, (Provider) liveBankSurveyManagementComponentProvider,
            (Provider) livebankNotificationSoundProvider);

        // Local aliases only. terminatorEventAggregator and terminatorEventAggregatorCopy hold the
        // same reference, so the interaction terminator's first and last aggregator parameters get
        // one object.
        Provider<LivebankInteractionCallsProvider> livebankInteractionCallsProvider = this.livebankInteractionCallsProvider;
        Provider<InteractionObject> interactionObjectProvider = this.interactionObjectProvider;
        Provider<ISafeThreadFactory> provideSafeThreadFactoryProvider = this.provideSafeThreadFactoryProvider;
        Provider terminatorEventAggregator;
        Provider terminatorEventAggregatorCopy = terminatorEventAggregator = this.interactionEventAggregatorProvider;
        // This is the widest dependency set in the method. It reads the flow controller, media
        // terminator, initializing component, chat inactivity monitor and session terminator, all
        // assigned above in this method. Moving this call earlier would hand the factory null for
        // any of those fields. Keep the positional order of the raw Provider arguments intact,
        // because swapped entries of the same raw type compile silently.
        livebankInteractionTerminatorProvider = DoubleCheck.provider(LivebankInteractionTerminator_Factory.create((Provider) livebankInteractionCallsProvider,
            (Provider) interactionObjectProvider, provideSafeThreadFactoryProvider,
            terminatorEventAggregator, provideExternalSessionTerminatedEventStreamProvider,
            provideInteractionClosingEventStreamProvider, provideChannelErrorEventStreamProvider,
            provideInitializationState$libcore_demoProdReleaseProvider, (Provider) livebankInteractionStateProvider,
            (Provider) livebankInteractionTypeProvider, (Provider) livebankInitializingFlowControllerProvider,
            (Provider) livebankInteractionMediaTerminatorProvider, (Provider) sessionObjectProvider,
            (Provider) applicationNavigatorProvider, (Provider) clientApplicationConfigurationProvider,
            (Provider) livebankHoldControllerProvider, (Provider) livebankUpgradeControllerProvider,
            (Provider) livebankTransferControllerProvider, (Provider) livebankPresentationControllerProvider,
            (Provider) livebankPresentationChatControllerProvider, (Provider) livebankConferenceComponentProvider,
            (Provider) livebankInitializingComponentProvider, previewCacheManagerProvider,
            (Provider) chatInactivityMonitorProvider, (Provider) livebankOLPComponentProvider,
            (Provider) livebankKycComponentProvider, (Provider) livebankSessionProvider, (Provider) sessionTerminator,
            (Provider) livebankDefaultExternalAppCommunicationApiProvider,
            (Provider) livebankScreenSharingComponentProvider, (Provider) livebankSessionCallbackComponentProvider,
            (Provider) livebankSelectiveRecordingComponentProvider, terminatorEventAggregatorCopy));

        // Depends on both the interaction terminator and the session terminator, so it must stay
        // below them. It is scoped, so the chat, audio and presentation interactors share one
        // exit-actions controller.
        provideUserExitActionsController$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideUserExitActionsController$libcore_demoProdReleaseFactory.create(builder.coreModule,
            (Provider) clientApplicationConfigurationProvider, (Provider) livebankInteractionNavigatorProvider,
            (Provider) applicationNavigatorProvider, (Provider) livebankSessionProvider,
            (Provider) livebankInteractionTerminatorProvider, (Provider) livebankInteractionStateProvider,
            this.interactionObjectProvider, (Provider) livebankSessionTerminatorProvider,
            (Provider) livebankInteractionMediaTerminatorProvider,
            (Provider) livebankDefaultExternalAppCommunicationApiProvider,
            (Provider) livebankScreenSharingComponentProvider));

        provideVibrator$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideVibrator$libcore_demoProdReleaseFactory.create(builder.coreModule,
            provideContext$libcore_demoProdReleaseProvider));

        // The logging manager reads the connectivity provider and the androidWorkerHandlerProvider
        // field. Both must already be assigned.
        logbackLoggingManagerProvider = DoubleCheck.provider(LogbackLoggingManager_Factory.create(provideContext$libcore_demoProdReleaseProvider,
            (Provider) clientApplicationConfigurationProvider, provideLogServiceProvider,
            provideConnectivityProvider$libcore_demoProdReleaseProvider, provideInteractionConfigProvider,
            this.interactionEventAggregatorProvider, androidWorkerHandlerProvider));

        // nioClientProvider2 and the other fields read here must already be assigned when this
        // runs.
        cleanupManagerProvider = DoubleCheck.provider(CleanupManager_Factory.create(nioClientProvider2,
            (Provider) this.interactionEventAggregatorProvider, (Provider) vccStatisticsAggregatorProvider,
            vccMediaServicesControllerProvider, (Provider) interactionCallbackEventsProvider));

        provideLocalBroadcastManagerProvider = DoubleCheck.provider(BaseCoreModule_ProvideLocalBroadcastManagerFactory.create(builder.coreModule,
            provideContext$libcore_demoProdReleaseProvider));

        // The local aliases make no difference. The same aggregator fills three parameters of the
        // authentication manager.
        BaseServicesCoreModule_ProvideClientOperationServiceFactory provideClientOperationServiceProvider = this.provideClientOperationServiceProvider;
        Provider<InteractionEventAggregator> authenticationEventAggregator = this.interactionEventAggregatorProvider;
        authenticationManagerProvider = DoubleCheck.provider(AuthenticationManager_Factory.create(provideClientOperationServiceProvider,
            (Provider) authenticationEventAggregator, (Provider) authenticationEventAggregator,
            (Provider) authenticationEventAggregator, (Provider) this.interactionObjectProvider));

        // The same aggregator fills two parameters of the authorization manager.
        BaseServicesCoreModule_ProvideClientOperationServiceFactory authorizationClientOperationService = this.provideClientOperationServiceProvider;
        Provider<InteractionEventAggregator> authorizationEventAggregator = this.interactionEventAggregatorProvider;
        authorizationManagerProvider = DoubleCheck.provider(AuthorizationManager_Factory.create(authorizationClientOperationService,
            (Provider) authorizationEventAggregator, (Provider) authorizationEventAggregator));

        // The download manager reads this send-file-started stream, so it must be assigned before
        // the download manager is wired.
        provideSendFileStartedDTOStreamProvider = DoubleCheck.provider(StreamsModule_ProvideSendFileStartedDTOStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));

        // The upload-finished stream is passed to the download manager through this local.
        Provider uploadFileFinishedStream = provideUploadFileFinishedEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideUploadFileFinishedEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));

        BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory contextFactory = provideContext$libcore_demoProdReleaseProvider;
        Provider<InteractionEventAggregator> downloadEventAggregator = this.interactionEventAggregatorProvider;
        // The same aggregator is passed in two positions. Reads the chat component and both file
        // streams built above. This must precede the chat and files interactors.
        vccFileDownloadManagerProvider = DoubleCheck.provider(VccFileDownloadManager_Factory.create(contextFactory,
            (Provider) downloadEventAggregator, (Provider) clientApplicationConfigurationProvider,
            this.provideClientOperationServiceProvider, (Provider) livebankChatComponentProvider,
            provideInteractionConfigProvider, provideSendFileStartedDTOStreamProvider, uploadFileFinishedStream,
            (Provider) downloadEventAggregator, (Provider) liveBankFilesManagerProvider,
            provideCustomerFileDownloadServiceProvider));

        waitForNotificationEventFactoryProvider = DoubleCheck.provider(WaitForNotificationEventFactory_Factory.create((Provider) this.interactionEventAggregatorProvider));

        // The static, blank banner and video ad providers are each scoped independently. They all
        // read the same aggregator, configuration and session object.
        staticAdProvider = DoubleCheck.provider(StaticAdProvider_Factory.create((Provider) this.interactionEventAggregatorProvider,
            this.provideClientOperationServiceProvider, (Provider) clientApplicationConfigurationProvider,
            (Provider) sessionObjectProvider));

        blankBannerAdProvider = DoubleCheck.provider(BlankBannerAdProvider_Factory.create((Provider) this.interactionEventAggregatorProvider,
            this.provideClientOperationServiceProvider, (Provider) clientApplicationConfigurationProvider,
            (Provider) sessionObjectProvider));

        bzwbkVideoAdProvider = DoubleCheck.provider(BzwbkVideoAdProvider_Factory.create(provideNotifyRoutingResultEventStreamProvider,
            (Provider) this.interactionEventAggregatorProvider, (Provider) clientApplicationConfigurationProvider,
            (Provider) sessionObjectProvider));

        providePresentationArrowTranslator$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvidePresentationArrowTranslator$libcore_demoProdReleaseFactory.create(builder.coreModule));

        // The local alias is passed to the interaction component at the next step.
        Provider notificationDisplayingLogic = livebankNotificationDisplayingLogicProvider = DoubleCheck.provider(LivebankNotificationDisplayingLogic_Factory.create((Provider) clientApplicationConfigurationProvider,
            (Provider) livebankInteractionStateProvider, (Provider) livebankInteractionTypeProvider,
            (Provider) livebankSessionProvider));

        livebankInteractionComponentProvider = DoubleCheck.provider(LivebankInteractionComponent_Factory.create((Provider) livebankInitializingComponentProvider,
            (Provider) livebankUserInteractorProvider, notificationDisplayingLogic));

        kawasakiWebSocketDataReceiveTestProvider = DoubleCheck.provider(KawasakiWebSocketDataReceiveTest_Factory.create((Provider) livebankKawasakiWebSocketFactoryProvider));

        // Created with no dependencies. It must be assigned before the chat interactor reads it.
        livebankUploadListenerProvider = DoubleCheck.provider(LivebankUploadListenerProvider_Factory.create());

        // Reads the interaction state stream and the chat inactivity monitor assigned above. The
        // chat interactor reads this field, so it must stay above it.
        demoChatMessagesInteractorProvider = DoubleCheck.provider(DemoChatMessagesInteractor_Factory.create(provideTextResourcesProvider,
            (Provider) livebankChatComponentProvider, (Provider) liveBankChatSurveyComponentProvider,
            (Provider) clientApplicationConfigurationProvider, (Provider) this.interactionObjectProvider,
            (Provider) livebankSessionProvider, (Provider) chatInactivityMonitorProvider,
            (Provider) livebankOutOfWorkingHoursStateProvider,
            provideInteractionStateStream$libcore_demoProdReleaseProvider,
            provideInitializationState$libcore_demoProdReleaseProvider,
            (Provider) livebankScreenSharingComponentProvider, (Provider) livebankSessionCallbackComponentProvider,
            provideInteractionClosingEventStreamProvider, (Provider) styleProvider));

        // Not wrapped in DoubleCheck. It must be assigned before the chat interactor, which reads
        // this field.
        livebankSendMessageEnablerProvider = LivebankSendMessageEnabler_Factory.create((Provider) livebankChatComponentProvider,
            (Provider) this.interactionEventAggregatorProvider,
            provideConnectivityProvider$libcore_demoProdReleaseProvider, (Provider) livebankSessionProvider,
            (Provider) clientApplicationConfigurationProvider);

        // The disclaimer manager is scoped and depends only on the session object. It reaches the
        // chat interactor through this local.
        Provider disclaimerManager = livebankDisclaimerManagerProvider = DoubleCheck.provider(LivebankDisclaimerManager_Factory.create((Provider) sessionObjectProvider));

        // The chat interactor field is assigned inline, so it is set by the time the presenter
        // factory receives it. Both the interactor and the presenter are scoped. It reads the
        // send-message enabler, download manager, upload listener and demo chat messages
        // interactor, all assigned just above.
        demoChatPresenterProvider = DoubleCheck.provider(DemoChatPresenter_Factory.create(livebankChatInteractorProvider = DoubleCheck.provider(LivebankChatInteractor_Factory.create((Provider) livebankInteractionNavigatorProvider,
            (Provider) vccFileDownloadManagerProvider, (Provider) liveBankFilesManagerProvider,
            (Provider) livebankUploadListenerProvider, (Provider) demoChatMessagesInteractorProvider,
            (Provider) livebankConferenceComponentProvider, (Provider) livebankSessionProvider,
            (Provider) livebankAvatarProvider, (Provider) this.interactionObjectProvider,
            provideTextResourcesProvider, (Provider) liveBankChatSurveyComponentProvider,
            provideUserExitActionsController$libcore_demoProdReleaseProvider,
            (Provider) livebankSendMessageEnablerProvider, disclaimerManager,
            (Provider) livebankDefaultExternalAppCommunicationApiProvider))));

        // Shares the scoped audio component, chat component, exit-actions controller and files
        // components with the other interactors.
        demoAudioInteractorProvider = DoubleCheck.provider(DemoAudioInteractor_Factory.create((Provider) livebankInteractionNavigatorProvider,
            (Provider) livebankUserInteractorProvider, (Provider) liveBankAudioComponentProvider,
            (Provider) livebankVideoComponentProvider, (Provider) this.interactionEventAggregatorProvider,
            (Provider) livebankAvatarProvider, (Provider) livebankChatComponentProvider,
            (Provider) livebankConferenceComponentProvider, (Provider) this.interactionObjectProvider,
            provideTextResourcesProvider, provideUserExitActionsController$libcore_demoProdReleaseProvider,
            (Provider) liveBankFilesManagerProvider, (Provider) liveBankFilesReceivingComponentProvider,
            (Provider) livebankSelectiveRecordingComponentProvider));

        demoPresentationInteractorProvider = DoubleCheck.provider(DemoPresentationInteractor_Factory.create((Provider) livebankInteractionNavigatorProvider,
            (Provider) livebankChatComponentProvider, (Provider) liveBankAudioComponentProvider,
            (Provider) this.interactionEventAggregatorProvider, (Provider) this.interactionObjectProvider,
            provideTextResourcesProvider, provideUserExitActionsController$libcore_demoProdReleaseProvider,
            (Provider) liveBankFilesManagerProvider, (Provider) liveBankFilesReceivingComponentProvider,
            (Provider) livebankPresentationControllerProvider,
            (Provider) livebankSelectiveRecordingComponentProvider));

        livebankPresentationChatInteractorProvider = DoubleCheck.provider(LivebankPresentationChatInteractor_Factory.create((Provider) livebankInteractionNavigatorProvider,
            (Provider) this.interactionEventAggregatorProvider,
            (Provider) livebankPresentationChatControllerProvider, (Provider) livebankChatComponentProvider,
            (Provider) liveBankFilesManagerProvider, (Provider) liveBankFilesReceivingComponentProvider,
            (Provider) livebankSelectiveRecordingComponentProvider));

        livebankPresentationChatModelToStateMapperProvider = DoubleCheck.provider(LivebankPresentationChatModelToStateMapper_Factory.create());

        livebankUpgradeInteractorProvider = DoubleCheck.provider(LivebankUpgradeInteractor_Factory.create((Provider) livebankInteractionNavigatorProvider,
            (Provider) livebankUpgradeControllerProvider));

        // The files interactor field is assigned inline inside the presenter wiring. It reads the
        // download manager assigned above.
        livebankFilesPresenterProvider = DoubleCheck.provider(LivebankFilesPresenter_Factory.create(livebankFilesInteractorProvider = DoubleCheck.provider(LivebankFilesInteractor_Factory.create((Provider) livebankInteractionNavigatorProvider,
            (Provider) liveBankFilesManagerProvider, (Provider) vccFileDownloadManagerProvider,
            (Provider) this.interactionEventAggregatorProvider))));

        livebankChatSurveyPresenterProvider = DoubleCheck.provider(LivebankChatSurveyPresenter_Factory.create((Provider) liveBankChatSurveyComponentProvider));

        // Not wrapped in DoubleCheck. The OLP interactor reads this field, so it must be assigned
        // first.
        provideTermsServiceProvider = BaseServicesCoreModule_ProvideTermsServiceFactory.create(builder.coreModule,
            (Provider) ionWrapperProvider, provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider, this.provideSafeThreadFactoryProvider);

        provideIFileTransmissionConfiguration$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideIFileTransmissionConfiguration$libcore_demoProdReleaseFactory.create(builder.coreModule,
            (Provider) clientApplicationConfigurationProvider));

        // The uploader reads this wrapper through the local alias.
        Provider uploadServiceWrapper = fileUploadServiceWrapperProvider = DoubleCheck.provider(FileUploadServiceWrapper_Factory.create(provideFileUploadServiceProvider));

        // The OLP interactor at the next step reads this uploader through the local, and the KYC
        // interactor reads it through the field. Both see the same scoped uploader.
        Provider fileUploader = livebankFileUploaderProvider = DoubleCheck.provider(LivebankFileUploader_Factory.create(provideIFileTransmissionConfiguration$libcore_demoProdReleaseProvider,
            uploadServiceWrapper));

        // LivebankImageProcessor_Factory.create() is called inline and is not stored. The OLP and
        // KYC interactors each get their own separate unscoped image-processor factory.
        livebankOLPInteractorProvider = DoubleCheck.provider(LivebankOLPInteractor_Factory.create((Provider) livebankInteractionNavigatorProvider,
            provideOnlineLegitimationServiceProvider, provideTermsServiceProvider, fileUploader,
            (Provider) LivebankImageProcessor_Factory.create(), this.provideClientOperationServiceProvider,
            (Provider) livebankOLPComponentProvider, (Provider) livebankVideoComponentProvider));

        // The KYC interactor reads this mapper, so it must be assigned first.
        kycEventToModelMapperProvider = DoubleCheck.provider(KycEventToModelMapper_Factory.create(provideGsonProvider));

        livebankKycInteractorProvider = DoubleCheck.provider(LivebankKycInteractor_Factory.create((Provider) livebankKycComponentProvider,
            (Provider) livebankVideoComponentProvider, (Provider) livebankInteractionNavigatorProvider,
            (Provider) LivebankImageProcessor_Factory.create(), (Provider) livebankFileUploaderProvider,
            kycEventToModelMapperProvider));

        userGlobalInactivityBroadcasterProvider = DoubleCheck.provider(UserGlobalInactivityBroadcaster_Factory.create((Provider) livebankDefaultExternalAppCommunicationApiProvider,
            (Provider) livebankLifecycleAppStateComponentProvider));

        livebankFlavorCheckerProvider = DoubleCheck.provider(LivebankFlavorChecker_Factory.create(provideInteractionConfigProvider));

        // These remaining streams read only the streams module and the aggregator, and none of
        // them reads another. Their order among themselves does not matter. Each is scoped, so it
        // gives one stream object per component.
        provideApplicationErrorEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideApplicationErrorEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));

        provideAudioOutputChangedEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideAudioOutputChangedEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));

        provideCancelInitializationEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideCancelInitializationEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));

        provideClientAppSettingsEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideClientAppSettingsEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));

        provideUnregisteredSessionInitializedStreamProvider = DoubleCheck.provider(StreamsModule_ProvideUnregisteredSessionInitializedStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));

        provideExtendKeepAliveEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideExtendKeepAliveEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));

        provideExtendSessionEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideExtendSessionEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));

        provideInitializationLogicEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideInitializationLogicEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));

        provideInteractionCreationFailedEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideInteractionCreationFailedEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));

        providePhoneStateEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvidePhoneStateEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));

        provideRemoteLoggerErrorActivityEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideRemoteLoggerErrorActivityEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));

        provideSessionInitializationFailedEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideSessionInitializationFailedEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));

        provideSessionExpiredEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideSessionExpiredEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));

        provideNumberOfRequestsExceededEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideNumberOfRequestsExceededEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));

    }

}
