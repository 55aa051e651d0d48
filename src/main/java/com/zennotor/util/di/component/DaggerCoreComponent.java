/*
 * Builds and holds the object graph for the core library. The Builder takes a required CoreModule
 * and an optional StreamsModule, and the private constructor wires the providers in three stages:
 * initialize, initialize2 and initialize3. Their order matters, because each provider captures the
 * provider fields it is given when it is created, and later stages read fields that earlier stages
 * assign. Most bindings are wrapped in DoubleCheck, so the first get() creates one instance that
 * every consumer then shares; bindings held as bare factories build or fetch a fresh value on each
 * call. InteractionObject and InteractionEventAggregator depend on each other, so a
 * DelegateFactory stands in for the interaction object until its real provider exists, and one
 * aggregator instance feeds every event stream and answers several event-provider accessors.
 */
package com.zennotor.util.di.component;

import com.gartenix.ws.client.WebSocketFactory;
import com.zennotor.util.di.factory.BaseCoreFactory;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Vibrator;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.gartenix.dagger.internal.DelegateFactory;
import com.gartenix.dagger.internal.DoubleCheck;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.gson.Gson;
import com.gartenix.ion.Ion;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.gartenix.reactivex.Scheduler;
import com.zennotor.util.device.MemoryUtils;
import com.zennotor.util.di.module.BaseCoreModule_AndroidMainHandlerFactory;
import com.zennotor.util.di.module.BaseCoreModule_AndroidWorkerHandlerFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideAudioAgentGuestPlayer$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideAudioAgentHostPlayer$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideAudioManager$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideAudioStreamer$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideChatConfig$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideChatLinkPreviewRepositoryFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideConnectivityProvider$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideContentResolverFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideCoreFactory$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideDataContractSerializerFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideFastCustomizationConfigFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideFilesDirFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideGsonFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideGsonPrettyFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIFileTransmissionConfiguration$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIncomingMediaAvailabilityAgentGuestStream$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIncomingMediaAvailabilityAgentHostStream$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInitializationState$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInteractionConfigFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInteractionStateStream$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIonFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIsBzwbkFeaturesEnabled$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIsDateSeparatorEnabled$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIsMultisessionCheckedInChat$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideLocalBroadcastManagerFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideMemoryUtils$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideModelId$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvidePeerConnectionFactory$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvidePermissionsSharedPreferences$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvidePresentationArrowTranslator$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideResources$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideSafeThreadFactoryFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideSchedulerIO$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideTextResourcesProviderFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideThreadFactoryFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideUserExitActionsController$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideVccMediaProviderFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideVibrator$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideVideoAgentGuestPlayerFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideVideoAgentHostPlayerFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideVideoStreamer$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideWebRtcProvider$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideWebRtcVideoStateHelper$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideWebSocketFactory$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProviderSummaryDirFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideAgentInfoServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideAvatarsServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideBrandingServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideChatServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideClientBanServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideClientOperationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideClientScreenSharingServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideConferenceServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideConfigurationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCryptoKeysServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCustomerAvatarsServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCustomerChatServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCustomerFileDownloadServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCustomerKnowYourCustomerServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCustomerSessionCallbackServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideFileStreamUploadServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideFileUploadServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideHashServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideHistogramDataCollectionServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideHtmlSdkCallbackServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideHyperLinkWithImageOperationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideInteractionOperationsServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideInteractionServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideInteractionSummaryServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideKnowYourCustomerServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideLogServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideMediaServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideMobileSdkSessionServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideOnlineLegitimationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideParticipantsInfoServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideQueueInformationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideResumeInteractionServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideScheduledMeetingCustomerServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideSelectiveRecordingServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideSurveyOperationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideTermsServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideTimeSynchronizationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideVccClientSessionServiceFactory;
import com.zennotor.util.di.module.CoreModule;
import com.zennotor.util.di.module.StreamsModule;
import com.zennotor.util.di.module.StreamsModule_ProvideApplicationErrorEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideAudioOutputChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideCameraChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideCancelInitializationEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideChangeInteractionTypeEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideChangeInteractionTypePermissionRequestedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideChannelErrorEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideClientAppSettingsEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideClientScreenSharingEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideClientScreenSharingStartEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideConsultantFileEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideCustomerBanEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideCustomerPartyInitializedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideDisplaySurveyEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideExtendKeepAliveEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideExtendSessionEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideExternalSessionTerminatedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInitializationLogicEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionBeginTransferEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionClosingEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionCreationFailedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionInitializedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionStateChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionTransferRequestedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionTypeChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideKnowYourCustomerEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideNotifyRoutingResultEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideNumberOfRequestsExceededEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideOnScreenDebugEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideOnlineLegitimationEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideOnlineLegitimationStartRequestEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideParticipantInfoUpdatedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvidePhoneStateEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvidePresentationEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideRemoteLoggerErrorActivityEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideRoomActivePartiesCollectionChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideScreenOrientationChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideSelectiveRecordingStateEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideSelectiveRecordingSwitchEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideSendFileStartedDTOStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideSendWebRtcSignallingDataEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideSessionExpiredEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideSessionInitializationFailedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideUnregisteredSessionInitializedStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideUploadFileFinishedEventStreamFactory;
import com.zennotor.util.nio.NioClient;
import com.zennotor.util.nio.NioClientProvider;
import com.zennotor.util.nio.NioClientProvider_Factory;
import com.zennotor.util.nio.NioClient_Factory;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.ChatHeadService;
import com.zennotor.vcc.android.ChatHeadService_MembersInjector;
import com.zennotor.vcc.android.CleanupManager;
import com.zennotor.vcc.android.CleanupManager_Factory;
import com.zennotor.vcc.android.HeadphoneReceiver;
import com.zennotor.vcc.android.ICleanupManager;
import com.zennotor.vcc.android.IVideoPreviewSurfaceRenderer;
import com.zennotor.vcc.android.InjectingBroadcastReceiver;
import com.zennotor.vcc.android.OpenGlSurfaceRenderer;
import com.zennotor.vcc.android.PhoneStateReceiver;
import com.zennotor.vcc.android.VccVideoRenderer;
import com.zennotor.vcc.android.VccVideoRenderer_Factory;
import com.zennotor.vcc.android.VideoPreviewRenderer;
import com.zennotor.vcc.android.VideoPreviewRenderer_Factory;
import com.zennotor.vcc.android.activities.fragments.chat.ChatConfig;
import com.zennotor.vcc.android.activities.opengl.CameraAppManager;
import com.zennotor.vcc.android.activities.opengl.GlYuvRenderer;
import com.zennotor.vcc.android.activities.opengl.GlYuvRenderer_Factory;
import com.zennotor.vcc.android.activities.opengl.GlYuvRenderer_MembersInjector;
import com.zennotor.vcc.android.activities.opengl.IGlYuvRenderer;
import com.zennotor.vcc.android.business.IMediaStateProvider;
import com.zennotor.vcc.android.business.IVccMediaProvider;
import com.zennotor.vcc.android.business.MediaServicesNotifier;
import com.zennotor.vcc.android.business.MediaServicesNotifier_Factory;
import com.zennotor.vcc.android.business.MediaStateProvider;
import com.zennotor.vcc.android.business.MediaStateProvider_Factory;
import com.zennotor.vcc.android.business.VccMediaProvider;
import com.zennotor.vcc.android.business.VccMediaProvider_MembersInjector;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.business.VccMediaServicesController_Factory;
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi;
import com.zennotor.vcc.android.communication.LivebankAndroidBroadcastManagerWrapper;
import com.zennotor.vcc.android.communication.LivebankAndroidBroadcastManagerWrapper_Factory;
import com.zennotor.vcc.android.communication.LivebankDefaultExternalAppCommunicationApi;
import com.zennotor.vcc.android.communication.LivebankDefaultExternalAppCommunicationApi_Factory;
import com.zennotor.vcc.android.component.survey.ending.DemoEndingSurveyComponent;
import com.zennotor.vcc.android.component.survey.ending.DemoEndingSurveyComponent_Factory;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.components.audio.LiveBankAudioComponent;
import com.zennotor.vcc.android.components.audio.LiveBankAudioComponent_Factory;
import com.zennotor.vcc.android.components.audio.stateobservers.AudioFocus;
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink;
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioFocus;
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioFocus_Factory;
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioSink;
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioSink_Factory;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.chat.ChatLinkPreviewRepository;
import com.zennotor.vcc.android.components.chat.LivebankChatComponent;
import com.zennotor.vcc.android.components.chat.LivebankChatComponent_Factory;
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager;
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager_Factory;
import com.zennotor.vcc.android.components.chat.history.LivebankChatHistory;
import com.zennotor.vcc.android.components.chat.history.LivebankChatHistory_Factory;
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList;
import com.zennotor.vcc.android.components.chat.list.LivebankChatMessagesList;
import com.zennotor.vcc.android.components.chat.list.LivebankChatMessagesList_Factory;
import com.zennotor.vcc.android.components.chat.mappers.ChatMessageMapper;
import com.zennotor.vcc.android.components.chat.mappers.LivebankChatMessageMapper;
import com.zennotor.vcc.android.components.chat.mappers.LivebankChatMessageMapper_Factory;
import com.zennotor.vcc.android.components.chat.receiving.FilesReceivingComponent;
import com.zennotor.vcc.android.components.chat.receiving.LiveBankFilesReceivingComponent;
import com.zennotor.vcc.android.components.chat.receiving.LiveBankFilesReceivingComponent_Factory;
import com.zennotor.vcc.android.components.chat.receiving.LivebankChatPreviewFileRepository;
import com.zennotor.vcc.android.components.chat.receiving.LivebankChatPreviewFileRepository_Factory;
import com.zennotor.vcc.android.components.chat.receiving.LivebankChatReceivingComponent;
import com.zennotor.vcc.android.components.chat.receiving.LivebankChatReceivingComponent_Factory;
import com.zennotor.vcc.android.components.chat.sending.FilesSendingComponent;
import com.zennotor.vcc.android.components.chat.sending.LiveBankFilesSendingComponent;
import com.zennotor.vcc.android.components.chat.sending.LiveBankFilesSendingComponent_Factory;
import com.zennotor.vcc.android.components.chat.sending.LivebankChatSendingComponent;
import com.zennotor.vcc.android.components.chat.sending.LivebankChatSendingComponent_Factory;
import com.zennotor.vcc.android.components.conference.ConferenceComponent;
import com.zennotor.vcc.android.components.conference.LivebankConferenceComponent;
import com.zennotor.vcc.android.components.conference.LivebankConferenceComponent_Factory;
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo;
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo_Factory;
import com.zennotor.vcc.android.components.inactivity.ChatInactivityMonitor;
import com.zennotor.vcc.android.components.inactivity.ChatInactivityMonitor_Factory;
import com.zennotor.vcc.android.components.inactivity.UserGlobalInactivityBroadcaster;
import com.zennotor.vcc.android.components.inactivity.UserGlobalInactivityBroadcaster_Factory;
import com.zennotor.vcc.android.components.inactivity.UserGlobalInactivityMonitor;
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor;
import com.zennotor.vcc.android.components.initializing.InitializingComponent;
import com.zennotor.vcc.android.components.initializing.LivebankInitializingComponent;
import com.zennotor.vcc.android.components.initializing.LivebankInitializingComponent_Factory;
import com.zennotor.vcc.android.components.initializing.applaunchflow.AppLaunchFlow;
import com.zennotor.vcc.android.components.initializing.applaunchflow.LivebankAppLaunchFlow;
import com.zennotor.vcc.android.components.initializing.error.LivebankInitializingErrorComponent;
import com.zennotor.vcc.android.components.initializing.error.LivebankInitializingErrorComponent_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.LivebankInitializingFlowController;
import com.zennotor.vcc.android.components.initializing.flowcontrol.LivebankInitializingFlowController_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.LivebankInteractionInitializer;
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.LivebankInteractionInitializer_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.LivebankSessionCallbackComponent;
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.LivebankSessionCallbackComponent_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.LivebankSessionInitializer;
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.LivebankSessionInitializer_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.LivebankSessionTerminator_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.LivebankSessionFlowProvider;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.LivebankSessionFlowProvider_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.LivebankSessionProvider;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.LivebankSessionProvider_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.ContinuousChatAVSessionFlow_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.ContinuousChatSessionFlow_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.NoWaitingChatSessionFlow_Factory;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.LivebankInteractionMediaAvailabilityComponent;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.LivebankInteractionMediaAvailabilityComponent_Factory;
import com.zennotor.vcc.android.components.initializing.networking.LivebankSessionInitializationNetworking;
import com.zennotor.vcc.android.components.initializing.networking.LivebankSessionInitializationNetworking_Factory;
import com.zennotor.vcc.android.components.initializing.networking.LivebankSupplementarySessionResourcesProvider_Factory;
import com.zennotor.vcc.android.components.initializing.outofworkinghours.LivebankOutOfWorkingHoursStateProvider;
import com.zennotor.vcc.android.components.initializing.outofworkinghours.LivebankOutOfWorkingHoursStateProvider_Factory;
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider;
import com.zennotor.vcc.android.components.initializing.technicalverification.LivebankTechnicalVerificationComponent;
import com.zennotor.vcc.android.components.initializing.technicalverification.LivebankTechnicalVerificationComponent_Factory;
import com.zennotor.vcc.android.components.interaction.InteractionComponent;
import com.zennotor.vcc.android.components.interaction.LivebankInteractionComponent;
import com.zennotor.vcc.android.components.interaction.LivebankInteractionComponent_Factory;
import com.zennotor.vcc.android.components.interaction.closing.LivebankInteractionTerminator;
import com.zennotor.vcc.android.components.interaction.closing.LivebankInteractionTerminator_Factory;
import com.zennotor.vcc.android.components.interaction.customerban.LivebankCustomerBan;
import com.zennotor.vcc.android.components.interaction.customerban.LivebankCustomerBan_Factory;
import com.zennotor.vcc.android.components.interaction.customerban.model.CustomerBanEvent;
import com.zennotor.vcc.android.components.interaction.networking.InteractionCallsProvider;
import com.zennotor.vcc.android.components.interaction.networking.LivebankInteractionCallsProvider;
import com.zennotor.vcc.android.components.interaction.networking.LivebankInteractionCallsProvider_Factory;
import com.zennotor.vcc.android.components.interaction.networking.LivebankInteractionNetworking;
import com.zennotor.vcc.android.components.interaction.networking.LivebankInteractionNetworking_Factory;
import com.zennotor.vcc.android.components.interaction.notificationstate.LivebankNotificationDisplayingLogic;
import com.zennotor.vcc.android.components.interaction.notificationstate.LivebankNotificationDisplayingLogic_Factory;
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent;
import com.zennotor.vcc.android.components.lifecycle.LivebankLifecycleAppStateComponent;
import com.zennotor.vcc.android.components.lifecycle.LivebankLifecycleAppStateComponent_Factory;
import com.zennotor.vcc.android.components.navigation.LivebankUserInteractorProvider;
import com.zennotor.vcc.android.components.navigation.LivebankUserInteractorProvider_Factory;
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.components.permissions.LivebankPermissionsComponent;
import com.zennotor.vcc.android.components.permissions.LivebankPermissionsComponent_Factory;
import com.zennotor.vcc.android.components.permissions.PermissionsComponent;
import com.zennotor.vcc.android.components.sound.LivebankNotificationSound_Factory;
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyComponent;
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyPresenter;
import com.zennotor.vcc.android.components.survey.chat.LiveBankChatSurveyComponent;
import com.zennotor.vcc.android.components.survey.chat.LiveBankChatSurveyComponent_Factory;
import com.zennotor.vcc.android.components.survey.chat.LivebankChatSurveyPresenter;
import com.zennotor.vcc.android.components.survey.chat.LivebankChatSurveyPresenter_Factory;
import com.zennotor.vcc.android.components.survey.ending.AllQuestionsSurveyPresenter;
import com.zennotor.vcc.android.components.survey.ending.EndingSurveyComponent;
import com.zennotor.vcc.android.components.survey.ending.LiveBankSurveyManagementComponent;
import com.zennotor.vcc.android.components.survey.ending.LiveBankSurveyManagementComponent_Factory;
import com.zennotor.vcc.android.components.survey.ending.LivebankAllQuestionsEndingSurveyPresenter;
import com.zennotor.vcc.android.components.survey.ending.LivebankSingleQuestionEndingSurveyPresenter;
import com.zennotor.vcc.android.components.survey.ending.SingleQuestionSurveyPresenter;
import com.zennotor.vcc.android.components.video.LivebankVideoComponent;
import com.zennotor.vcc.android.components.video.LivebankVideoComponent_Factory;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.android.components.video.rvframe.LivebankRvFrameEventAggregator;
import com.zennotor.vcc.android.components.video.rvframe.LivebankRvFrameEventAggregator_Factory;
import com.zennotor.vcc.android.components.video.rvframe.RvFrameEventAggregator;
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider;
import com.zennotor.vcc.android.encoding.video.encoder.Vp8ConfigurationProvider;
import com.zennotor.vcc.android.encoding.video.encoder.Vp8ConfigurationProvider_Factory;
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
import com.zennotor.vcc.android.events.kyc.KnowYourCustomerEvent;
import com.zennotor.vcc.android.events.niochannel.ChannelErrorEvent;
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent;
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationStartRequestEvent;
import com.zennotor.vcc.android.events.presentation.PresentationEvent;
import com.zennotor.vcc.android.events.screensharing.ClientScreenSharingEvent;
import com.zennotor.vcc.android.events.screensharing.ClientScreenSharingStartEvent;
import com.zennotor.vcc.android.events.selectiverecording.SelectiveRecordingStateEvent;
import com.zennotor.vcc.android.events.selectiverecording.SelectiveRecordingSwitchEvent;
import com.zennotor.vcc.android.events.transfer.InteractionBeginTransferEvent;
import com.zennotor.vcc.android.events.transfer.InteractionTransferRequestedEvent;
import com.zennotor.vcc.android.events.webrtc.RoomActivePartiesCollectionChangedEvent;
import com.zennotor.vcc.android.events.webrtc.SendWebRtcSignallingDataEvent;
import com.zennotor.vcc.android.feature.InteractionStatsAggregator;
import com.zennotor.vcc.android.feature.InteractionStatsAggregator_Factory;
import com.zennotor.vcc.android.feature.connectivity.ConnectivityProvider;
import com.zennotor.vcc.android.feature.fileupload.FileUploadServiceWrapper;
import com.zennotor.vcc.android.feature.fileupload.FileUploadServiceWrapper_Factory;
import com.zennotor.vcc.android.feature.fileupload.LivebankFileUploader;
import com.zennotor.vcc.android.feature.fileupload.LivebankFileUploader_Factory;
import com.zennotor.vcc.android.feature.interactionView.LivebankUploadListenerProvider;
import com.zennotor.vcc.android.feature.interactionView.LivebankUploadListenerProvider_Factory;
import com.zennotor.vcc.android.feature.interactionView.UploadListenerProvider;
import com.zennotor.vcc.android.feature.interactionView.audio.DemoAudioInteractor;
import com.zennotor.vcc.android.feature.interactionView.audio.DemoAudioInteractor_Factory;
import com.zennotor.vcc.android.feature.interactionView.audio.DemoAudioPresenter;
import com.zennotor.vcc.android.feature.interactionView.audio.presenter.AudioPresenter;
import com.zennotor.vcc.android.feature.interactionView.chat.DemoChatMessagesInteractor;
import com.zennotor.vcc.android.feature.interactionView.chat.DemoChatMessagesInteractor_Factory;
import com.zennotor.vcc.android.feature.interactionView.chat.DemoChatPresenter;
import com.zennotor.vcc.android.feature.interactionView.chat.DemoChatPresenter_Factory;
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.LivebankChatInteractor;
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.LivebankChatInteractor_Factory;
import com.zennotor.vcc.android.feature.interactionView.chat.presenter.ChatPresenter;
import com.zennotor.vcc.android.feature.interactionView.chat.sendIcon.LivebankSendMessageEnabler_Factory;
import com.zennotor.vcc.android.feature.interactionView.files.interactor.LivebankFilesInteractor;
import com.zennotor.vcc.android.feature.interactionView.files.interactor.LivebankFilesInteractor_Factory;
import com.zennotor.vcc.android.feature.interactionView.files.presenter.FilesPresenter;
import com.zennotor.vcc.android.feature.interactionView.files.presenter.LivebankFilesPresenter;
import com.zennotor.vcc.android.feature.interactionView.files.presenter.LivebankFilesPresenter_Factory;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.LivebankInteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.LivebankInteractionNavigatorProvider_Factory;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorProvider_Factory;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorSetter;
import com.zennotor.vcc.android.feature.interactionView.presentation.DemoPresentationInteractor;
import com.zennotor.vcc.android.feature.interactionView.presentation.DemoPresentationInteractor_Factory;
import com.zennotor.vcc.android.feature.interactionView.presentation.presenter.LivebankPresentationPresenter;
import com.zennotor.vcc.android.feature.interactionView.presentation.presenter.PresentationPresenter;
import com.zennotor.vcc.android.feature.interactionView.presentationchat.interactor.LivebankPresentationChatInteractor;
import com.zennotor.vcc.android.feature.interactionView.presentationchat.interactor.LivebankPresentationChatInteractor_Factory;
import com.zennotor.vcc.android.feature.interactionView.presentationchat.mapper.LivebankPresentationChatModelToStateMapper;
import com.zennotor.vcc.android.feature.interactionView.presentationchat.mapper.LivebankPresentationChatModelToStateMapper_Factory;
import com.zennotor.vcc.android.feature.interactionView.presentationchat.presenter.LivebankPresentationChatPresenter;
import com.zennotor.vcc.android.feature.interactionView.presentationchat.presenter.PresentationChatPresenter;
import com.zennotor.vcc.android.feature.interactionView.upgrade.interactor.LivebankUpgradeInteractor;
import com.zennotor.vcc.android.feature.interactionView.upgrade.interactor.LivebankUpgradeInteractor_Factory;
import com.zennotor.vcc.android.feature.interactionView.upgrade.presenter.LivebankUpgradePresenter;
import com.zennotor.vcc.android.feature.interactionView.upgrade.presenter.UpgradePresenter;
import com.zennotor.vcc.android.feature.interactionView.video.DemoVideoInteractor;
import com.zennotor.vcc.android.feature.interactionView.video.DemoVideoPresenter;
import com.zennotor.vcc.android.feature.interactionView.video.presenter.VideoPresenter;
import com.zennotor.vcc.android.feature.kyc.KycInteractor;
import com.zennotor.vcc.android.feature.kyc.LivebankKycInteractor;
import com.zennotor.vcc.android.feature.kyc.LivebankKycInteractor_Factory;
import com.zennotor.vcc.android.feature.kyc.component.KycComponent;
import com.zennotor.vcc.android.feature.kyc.component.LivebankKycComponent;
import com.zennotor.vcc.android.feature.kyc.component.LivebankKycComponent_Factory;
import com.zennotor.vcc.android.feature.kyc.listener.LivebankKycListenerHandler;
import com.zennotor.vcc.android.feature.kyc.listener.LivebankKycListenerHandler_Factory;
import com.zennotor.vcc.android.feature.kyc.mapping.KycEventToModelMapper;
import com.zennotor.vcc.android.feature.kyc.mapping.KycEventToModelMapper_Factory;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.LivebankImageProcessor_Factory;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.LivebankOLPComponent;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.LivebankOLPComponent_Factory;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponent;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.LivebankOLPInteractor;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.LivebankOLPInteractor_Factory;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.OLPInteractor;
import com.zennotor.vcc.android.feature.richContent.RichContentParser;
import com.zennotor.vcc.android.feature.richContent.RichContentParser_Factory;
import com.zennotor.vcc.android.feature.screensharing.LivebankScreenSharingComponent;
import com.zennotor.vcc.android.feature.screensharing.LivebankScreenSharingComponent_Factory;
import com.zennotor.vcc.android.feature.screensharing.ScreenSharingComponent;
import com.zennotor.vcc.android.feature.selectiverecording.LivebankSelectiveRecordingComponent;
import com.zennotor.vcc.android.feature.selectiverecording.LivebankSelectiveRecordingComponent_Factory;
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingComponent;
import com.zennotor.vcc.android.helpers.CpuAndMemoryAndGcStatusAsyncTask;
import com.zennotor.vcc.android.helpers.CpuAndMemoryAndGcStatusAsyncTask_MembersInjector;
import com.zennotor.vcc.android.helpers.FlavorChecker;
import com.zennotor.vcc.android.helpers.KawasakiWebSocketDataReceiveTest;
import com.zennotor.vcc.android.helpers.KawasakiWebSocketDataReceiveTest_Factory;
import com.zennotor.vcc.android.helpers.LinkFinder;
import com.zennotor.vcc.android.helpers.LinkFinder_Factory;
import com.zennotor.vcc.android.helpers.LivebankFlavorChecker;
import com.zennotor.vcc.android.helpers.LivebankFlavorChecker_Factory;
import com.zennotor.vcc.android.helpers.NetworkConnectionTester;
import com.zennotor.vcc.android.helpers.NetworkConnectionTester_MembersInjector;
import com.zennotor.vcc.android.helpers.PresentationArrowTranslator;
import com.zennotor.vcc.android.helpers.WebSocketConnectivityTest;
import com.zennotor.vcc.android.helpers.WebSocketConnectivityTest_Factory;
import com.zennotor.vcc.android.helpers.sharedpref.LivebankSharedPrefsProvider;
import com.zennotor.vcc.android.helpers.sharedpref.LivebankSharedPrefsProvider_Factory;
import com.zennotor.vcc.android.interaction.hold.HoldController;
import com.zennotor.vcc.android.interaction.hold.LivebankHoldController;
import com.zennotor.vcc.android.interaction.hold.LivebankHoldController_Factory;
import com.zennotor.vcc.android.interaction.mediacontrol.InteractionMediaInitializer;
import com.zennotor.vcc.android.interaction.mediacontrol.LivebankInteractionMediaInitializer;
import com.zennotor.vcc.android.interaction.mediacontrol.LivebankInteractionMediaInitializer_Factory;
import com.zennotor.vcc.android.interaction.mediacontrol.LivebankInteractionMediaTerminator;
import com.zennotor.vcc.android.interaction.mediacontrol.LivebankInteractionMediaTerminator_Factory;
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.LivebankInteractionStateProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.LivebankInteractionStateProvider_Factory;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.LivebankInteractionTypeProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.LivebankInteractionTypeProvider_Factory;
import com.zennotor.vcc.android.interaction.presentation.LivebankPresentationChatController;
import com.zennotor.vcc.android.interaction.presentation.LivebankPresentationChatController_Factory;
import com.zennotor.vcc.android.interaction.presentation.LivebankPresentationController;
import com.zennotor.vcc.android.interaction.presentation.LivebankPresentationController_Factory;
import com.zennotor.vcc.android.interaction.presentation.PresentationChatController;
import com.zennotor.vcc.android.interaction.presentation.PresentationController;
import com.zennotor.vcc.android.interaction.transfer.LivebankTransferController;
import com.zennotor.vcc.android.interaction.transfer.LivebankTransferController_Factory;
import com.zennotor.vcc.android.interaction.transfer.TransferController;
import com.zennotor.vcc.android.interaction.upgrade.LivebankUpgradeController;
import com.zennotor.vcc.android.interaction.upgrade.LivebankUpgradeController_Factory;
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController;
import com.zennotor.vcc.android.receivers.ClientScreenSharingBroadcastReceiver;
import com.zennotor.vcc.android.receivers.ClientScreenSharingBroadcastReceiver_MembersInjector;
import com.zennotor.vcc.android.receivers.TerminateBroadcastReceiver;
import com.zennotor.vcc.android.receivers.TerminateBroadcastReceiver_MembersInjector;
import com.zennotor.vcc.android.webrtc.IWebRtcProvider;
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
import com.zennotor.vcc.android.webrtc.LivebankWebRtcProvider;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcProvider_MembersInjector;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcReceiverCreator;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcReceiverCreator_Factory;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcSenderCreator;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcSenderCreator_Factory;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.android.webrtc.WebRtcInitializer;
import com.zennotor.vcc.android.webrtc.WebRtcObject;
import com.zennotor.vcc.android.webrtc.WebRtcPresenter;
import com.zennotor.vcc.android.webrtc.WebRtcReceiverCreator;
import com.zennotor.vcc.android.webrtc.WebRtcSenderCreator;
import com.zennotor.vcc.android.webrtc.WebRtcVideoStateHelper;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcConnectionStatsProvider;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcConnectionStatsProvider_MembersInjector;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSender;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSender_MembersInjector;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSignalling;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSignalling_Factory;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcStreamReadinessHandler;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcStreamReadinessHandler_Factory;
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling;
import com.zennotor.vcc.android.webrtc.connection.WebRtcStreamReadinessHandler;
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider;
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider_Factory;
import com.zennotor.vcc.android.webrtc.providers.WebRtcWaitForVideoDelayProvider;
import com.zennotor.vcc.android.webrtc.providers.WebRtcWaitForVideoDelayProvider_Factory;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcCompatibilityTest;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcCompatibilityTest_Factory;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcTurnUrlManager;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcTurnUrlManager_Factory;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcCompatibilityTest;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager;
import com.zennotor.vcc.business.authentication.AuthenticationManager;
import com.zennotor.vcc.business.authentication.AuthenticationManager_Factory;
import com.zennotor.vcc.business.authentication.AuthorizationManager;
import com.zennotor.vcc.business.authentication.AuthorizationManager_Factory;
import com.zennotor.vcc.business.communication.ClientChannelFactory;
import com.zennotor.vcc.business.communication.ClientChannelFactory_Factory;
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider;
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider_Factory;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.business.configuration.color.IColorProvider;
import com.zennotor.vcc.business.configuration.color.LivebankColorProvider;
import com.zennotor.vcc.business.configuration.color.LivebankColorProvider_Factory;
import com.zennotor.vcc.business.customerfile.CustomerFileManager;
import com.zennotor.vcc.business.customerfile.LivebankCustomerFileManager;
import com.zennotor.vcc.business.customerfile.LivebankCustomerFileManager_Factory;
import com.zennotor.vcc.business.onscreendebug.LivebankScreenDebugManager;
import com.zennotor.vcc.business.onscreendebug.LivebankScreenDebugManager_Factory;
import com.zennotor.vcc.business.onscreendebug.ScreenDebugManager;
import com.zennotor.vcc.shared.business.IWaitForNotificationEventFactory;
import com.zennotor.vcc.shared.business.WaitForNotificationEventFactory;
import com.zennotor.vcc.shared.business.WaitForNotificationEventFactory_Factory;
import com.zennotor.vcc.shared.business.disclaimer.LivebankDisclaimerManager;
import com.zennotor.vcc.shared.business.disclaimer.LivebankDisclaimerManager_Factory;
import com.zennotor.vcc.shared.business.file.FilesManager;
import com.zennotor.vcc.shared.business.file.IFileTransmissionConfiguration;
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager;
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager_Factory;
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager;
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager_Factory;
import com.zennotor.vcc.shared.business.file.VccFileDownloadManager;
import com.zennotor.vcc.shared.business.file.VccFileDownloadManager_Factory;
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager;
import com.zennotor.vcc.shared.business.file.summary.ChatSummaryDownloader;
import com.zennotor.vcc.shared.business.file.summary.LivebankChatSummaryDownloader;
import com.zennotor.vcc.shared.communication.ICallbackEventsProvider;
import com.zennotor.vcc.shared.communication.IChannelFactory;
import com.zennotor.vcc.shared.communication.IInteractionChannelsMonitoring;
import com.zennotor.vcc.shared.communication.InteractionChannelsMonitoring;
import com.zennotor.vcc.shared.communication.InteractionChannelsMonitoring_Factory;
import com.zennotor.vcc.shared.communication.LivebankKawasakiWebSocketFactory;
import com.zennotor.vcc.shared.communication.LivebankKawasakiWebSocketFactory_Factory;
import com.zennotor.vcc.shared.communication.TcpChannelModifierFactory;
import com.zennotor.vcc.shared.communication.TcpChannelModifierFactory_Factory;
import com.zennotor.vcc.shared.communication.cryptoKey.LivebankCryptoKeyProvider;
import com.zennotor.vcc.shared.communication.cryptoKey.LivebankCryptoKeyProvider_Factory;
import com.zennotor.vcc.shared.communication.mediaChannels.LivebankMediaChannelsAggregator;
import com.zennotor.vcc.shared.communication.mediaChannels.LivebankMediaChannelsAggregator_Factory;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.communication.proxies.CurrentSessionRestMessageInspector;
import com.zennotor.vcc.shared.communication.proxies.CurrentSessionRestMessageInspector_Factory;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.proxies.IonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IonWrapper_Factory;
import com.zennotor.vcc.shared.communication.proxies.RestProxyBase;
import com.zennotor.vcc.shared.communication.proxies.RestProxyBase_MembersInjector;
import com.zennotor.vcc.shared.communication.queueing.ITcpChannelModifierFactory;
import com.zennotor.vcc.shared.communication.service.IAgentInfoService;
import com.zennotor.vcc.shared.communication.service.IAvatarsService;
import com.zennotor.vcc.shared.communication.service.IBrandingService;
import com.zennotor.vcc.shared.communication.service.IChatService;
import com.zennotor.vcc.shared.communication.service.IClientBanService;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.communication.service.IClientScreenSharingService;
import com.zennotor.vcc.shared.communication.service.IConferenceService;
import com.zennotor.vcc.shared.communication.service.IConfigurationService;
import com.zennotor.vcc.shared.communication.service.ICryptoKeysService;
import com.zennotor.vcc.shared.communication.service.ICustomerAvatarsService;
import com.zennotor.vcc.shared.communication.service.ICustomerChatService;
import com.zennotor.vcc.shared.communication.service.ICustomerFileDownloadService;
import com.zennotor.vcc.shared.communication.service.ICustomerKnowYourCustomerService;
import com.zennotor.vcc.shared.communication.service.ICustomerSessionCallbackService;
import com.zennotor.vcc.shared.communication.service.IFileStreamUploadService;
import com.zennotor.vcc.shared.communication.service.IFileUploadService;
import com.zennotor.vcc.shared.communication.service.IHashService;
import com.zennotor.vcc.shared.communication.service.IHistogramDataCollectionService;
import com.zennotor.vcc.shared.communication.service.IHtmlSdkCallbackService;
import com.zennotor.vcc.shared.communication.service.IHyperLinkWithImageOperationService;
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService;
import com.zennotor.vcc.shared.communication.service.IInteractionService;
import com.zennotor.vcc.shared.communication.service.IInteractionSummaryService;
import com.zennotor.vcc.shared.communication.service.IKnowYourCustomerService;
import com.zennotor.vcc.shared.communication.service.ILogService;
import com.zennotor.vcc.shared.communication.service.IMediaService;
import com.zennotor.vcc.shared.communication.service.IMobileSdkSessionService;
import com.zennotor.vcc.shared.communication.service.IOnlineLegitimationService;
import com.zennotor.vcc.shared.communication.service.IParticipantsInfoService;
import com.zennotor.vcc.shared.communication.service.IQueueInformationService;
import com.zennotor.vcc.shared.communication.service.IResumeInteractionService;
import com.zennotor.vcc.shared.communication.service.IScheduledMeetingCustomerService;
import com.zennotor.vcc.shared.communication.service.ISelectiveRecordingService;
import com.zennotor.vcc.shared.communication.service.ISurveyOperationService;
import com.zennotor.vcc.shared.communication.service.ITermsService;
import com.zennotor.vcc.shared.communication.service.ITimeSynchronizationService;
import com.zennotor.vcc.shared.communication.service.IVccClientSessionService;
import com.zennotor.vcc.shared.communication.timeSynchronization.LivebankTimeSynchronizer;
import com.zennotor.vcc.shared.communication.timeSynchronization.LivebankTimeSynchronizer_Factory;
import com.zennotor.vcc.shared.configuration.ClientSystemInfoProvider;
import com.zennotor.vcc.shared.configuration.ClientSystemInfoProvider_Factory;
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider;
import com.zennotor.vcc.shared.configuration.IMediaBufferingConfiguration;
import com.zennotor.vcc.shared.configuration.IMediaConfiguration;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.configuration.StyleProvider;
import com.zennotor.vcc.shared.configuration.StyleProvider_Factory;
import com.zennotor.vcc.shared.events.AuthenticationEventsProvider;
import com.zennotor.vcc.shared.events.AuthorizationEventsProvider;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;
import com.zennotor.vcc.shared.events.FileDownloadEventsProvider;
import com.zennotor.vcc.shared.events.FileTransmissionEventsProvider;
import com.zennotor.vcc.shared.events.FileUploadEventsProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;
import com.zennotor.vcc.shared.events.InteractionEventAggregator_Factory;
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider;
import com.zennotor.vcc.shared.events.InteractionUIEventsProvider;
import com.zennotor.vcc.shared.events.PlaybackRateEventsProvider;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.interaction.BlankBannerAdProvider;
import com.zennotor.vcc.shared.interaction.BlankBannerAdProvider_Factory;
import com.zennotor.vcc.shared.interaction.BzwbkVideoAdProvider;
import com.zennotor.vcc.shared.interaction.BzwbkVideoAdProvider_Factory;
import com.zennotor.vcc.shared.interaction.ClientUpgradeService;
import com.zennotor.vcc.shared.interaction.ClientUpgradeService_Factory;
import com.zennotor.vcc.shared.interaction.IBannerAdProvider;
import com.zennotor.vcc.shared.interaction.IInteractionCallbackEventsFakeEmitter;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ISessionObject;
import com.zennotor.vcc.shared.interaction.IStaticAdProvider;
import com.zennotor.vcc.shared.interaction.IVideoAdProvider;
import com.zennotor.vcc.shared.interaction.InteractionCallbackEventsFakeEmitter;
import com.zennotor.vcc.shared.interaction.InteractionCallbackEventsProvider;
import com.zennotor.vcc.shared.interaction.InteractionCallbackEventsProvider_Factory;
import com.zennotor.vcc.shared.interaction.InteractionObject;
import com.zennotor.vcc.shared.interaction.InteractionObjectState;
import com.zennotor.vcc.shared.interaction.InteractionObject_Factory;
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent;
import com.zennotor.vcc.shared.interaction.SessionObject;
import com.zennotor.vcc.shared.interaction.SessionObject_Factory;
import com.zennotor.vcc.shared.interaction.StaticAdProvider;
import com.zennotor.vcc.shared.interaction.StaticAdProvider_Factory;
import com.zennotor.vcc.shared.interaction.TimeProvider;
import com.zennotor.vcc.shared.interaction.TimeProvider_Factory;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarProvider;
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarProvider_Factory;
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarServiceProxy;
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarServiceProxy_Factory;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankClientWindowStateController;
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankClientWindowStateController_Factory;
import com.zennotor.vcc.shared.logging.ILoggingManager;
import com.zennotor.vcc.shared.logging.LogbackLoggingManager;
import com.zennotor.vcc.shared.logging.LogbackLoggingManager_Factory;
import com.zennotor.vcc.shared.media.MediaStreamingAggregator;
import com.zennotor.vcc.shared.media.MediaStreamingAggregator_Factory;
import com.zennotor.vcc.shared.media.adaptation.IAdaptationStatisticsMonitor;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.IRapidAdaptationStatistics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcReceiverMetrics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcReceiverMetrics_Factory;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcSenderMetrics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcSenderMetrics_Factory;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.RapidAdaptationStatisticsProvider;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.RapidAdaptationStatisticsProvider_Factory;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcReceiverMetrics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcSenderMetrics;
import com.zennotor.vcc.shared.media.audio.AudioDecoderFactory;
import com.zennotor.vcc.shared.media.audio.AudioDecoderFactory_Factory;
import com.zennotor.vcc.shared.media.audio.AudioEncodingSettingsFactory;
import com.zennotor.vcc.shared.media.audio.AudioEncodingSettingsFactory_Factory;
import com.zennotor.vcc.shared.media.audio.AudioStreamControlFactory;
import com.zennotor.vcc.shared.media.audio.AudioStreamControlFactory_Factory;
import com.zennotor.vcc.shared.media.audio.IAudioDecoderFactory;
import com.zennotor.vcc.shared.media.audio.IAudioEncodingSettingsFactory;
import com.zennotor.vcc.shared.media.audio.IAudioPlayer;
import com.zennotor.vcc.shared.media.audio.IAudioStreamControlFactory;
import com.zennotor.vcc.shared.media.audio.IAudioStreamer;
import com.zennotor.vcc.shared.media.screen.IScreenSharingPlayer;
import com.zennotor.vcc.shared.media.screen.ScreenSharingPlayer;
import com.zennotor.vcc.shared.media.screen.ScreenSharingPlayer_Factory;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationPresenterProvider;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationPresenterProvider_Factory;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationStreamHandler;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationStreamHandler_Factory;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationStreamHandler;
import com.zennotor.vcc.shared.media.video.CameraProvider;
import com.zennotor.vcc.shared.media.video.CameraProvider_Factory;
import com.zennotor.vcc.shared.media.video.ICameraProvider;
import com.zennotor.vcc.shared.media.video.IVideoPlayer;
import com.zennotor.vcc.shared.media.video.IVideoPreviewRenderer;
import com.zennotor.vcc.shared.media.video.IVideoStreamer;
import com.zennotor.vcc.shared.media.video.IVideoStreamingConfig;
import com.zennotor.vcc.shared.media.video.IVideoSynchronizationLogic;
import com.zennotor.vcc.shared.media.video.VideoStreamingConfig;
import com.zennotor.vcc.shared.media.video.VideoStreamingConfig_Factory;
import com.zennotor.vcc.shared.media.video.VideoSynchronizationLogic;
import com.zennotor.vcc.shared.media.video.VideoSynchronizationLogic_Factory;
import com.zennotor.vcc.shared.media.video.incoming.FileAdaptationStatisticsMonitor;
import com.zennotor.vcc.shared.media.video.incoming.FileAdaptationStatisticsMonitor_Factory;
import com.zennotor.vcc.shared.media.video.incoming.IncomingVideoBandwidthMonitor;
import com.zennotor.vcc.shared.media.video.incoming.LivebankIncomingVideoBandwidthMonitor;
import com.zennotor.vcc.shared.media.video.incoming.LivebankIncomingVideoBandwidthMonitor_Factory;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;
import com.zennotor.vcc.shared.statistics.VccStatisticsAggregator;
import com.zennotor.vcc.shared.statistics.VccStatisticsAggregator_Factory;
import java.io.File;
import java.util.concurrent.ThreadFactory;
import org.webrtc.PeerConnectionFactory;
import proxy.StringLookup;

/**
 * Generated dependency-injection component. Holds the provider fields that give the
 * component access to its core services, interaction controllers and UI helpers.
 */
public final class DaggerCoreComponent implements CoreComponent {
  /**
   * Accessors and helper methods read the module from this field rather than from the builder, for
   * context, interaction config, chat config and service objects. It is the same object as
   * builder.coreModule, and initialize stores it before anything else, so no later call sees null.
   */
  private CoreModule coreModule;


  /**
   * Provider here is com.gartenix.javax.inject.Provider, not javax.inject.Provider. The two are
   * unrelated types, so a standard javax.inject.Provider cannot be assigned to these fields. None
   * of the fields is final, so each stays null until assigned. A provider built from another field
   * must be created after that field is set, or it will capture null.
   */
  private Provider<AuthenticationManager> authenticationManagerProvider;


  /**
   * Wrapped in DoubleCheck in initialize. The one configuration instance is handed to many
   * factories and is also returned by mediaBufferingConfiguration() and mediaConfiguration(), so
   * those callers share it. It must be assigned before any factory that takes it is created.
   */
  private Provider<ClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;


  /**
   * For a short span in initialize this field holds a DelegateFactory placeholder, and after that
   * the DoubleCheck provider. Providers built while it held the placeholder keep the placeholder,
   * which forwards to the real provider once it is set, so both routes reach the same cached
   * object.
   */
  private Provider<InteractionObject> interactionObjectProvider;


  /**
   * Wrapped in DoubleCheck, so one aggregator instance backs every Observable built from
   * StreamsModule and every event-provider accessor. It is built around the interaction-object
   * placeholder, because the aggregator and the interaction object need each other.
   */
  private Provider<InteractionEventAggregator> interactionEventAggregatorProvider;


  /**
   * Set in initialize2 from shared preferences, the client-ban and client-operation services and
   * the customer-ban event stream. Only the session initializer takes it, and no public accessor
   * returns it.
   */
  private Provider<LivebankCustomerBan> livebankCustomerBanProvider;


  /**
   * Built last in initialize3 from the initializing component, the user-interactor provider and
   * the notification-displaying logic. interactionComponent() hands out this cached instance.
   */
  private Provider<LivebankInteractionComponent> livebankInteractionComponentProvider;


  /**
   * Set in initialize2 around the interaction-networking provider. The interaction initializer,
   * the flow controller, the terminator and interactionCallsProvider() all share this instance.
   */
  private Provider<LivebankInteractionCallsProvider> livebankInteractionCallsProvider;


  /**
   * Only the calls provider reads it. It is assigned inside that call's argument list, so it
   * exists as soon as initialize2 reaches that statement.
   */
  private Provider<LivebankInteractionNetworking> livebankInteractionNetworkingProvider;


  /**
   * Built in initialize2 on the media-services controller and the interaction-operations service.
   * Media state, the interaction initializer and the terminator all receive this same instance.
   */
  private Provider<LivebankHoldController> livebankHoldControllerProvider;


  /**
   * Built in initialize3 from a long list of controllers. The exit-actions navigator is its only
   * consumer here, so it has to be assigned before that navigator's provider is created.
   */
  private Provider<LivebankInteractionTerminator> livebankInteractionTerminatorProvider;


  /**
   * Set in initialize2. It depends on the media-availability component and the application
   * navigator, so those providers are created earlier in the same stage.
   */
  private Provider<LivebankTransferController> livebankTransferControllerProvider;


  /**
   * Set in initialize2 with the model id, connection info, WebRTC controller, configuration and
   * resources. Only the interaction initializer takes it.
   */
  private Provider<LivebankTechnicalVerificationComponent> livebankTechnicalVerificationComponentProvider;


  /**
   * Wrapped in DoubleCheck in initialize over the permission shared preferences. The system-info
   * provider, the media-services controller and both streamers read this same instance.
   */
  private Provider<LivebankPermissionsComponent> livebankPermissionsComponentProvider;


  /**
   * Wrapped in DoubleCheck in initialize over context, Gson and Ion. Every REST service factory
   * and every service accessor takes this one wrapper.
   */
  private Provider<IonWrapper> ionWrapperProvider;


  /**
   * Set late in initialize2, because it needs the external app API, video component, capturer,
   * screen-sharing service and several streams. Many interactors and the terminator share it.
   */
  private Provider<LivebankScreenSharingComponent> livebankScreenSharingComponentProvider;


  /**
   * Built in initialize2 from the selective-recording switch and state streams, its service and
   * the configuration. The interaction initializer and several interactors share it.
   */
  private Provider<LivebankSelectiveRecordingComponent> livebankSelectiveRecordingComponentProvider;


  /**
   * Built in initialize with the client upgrade service and the screen-sharing event stream. The
   * WebRTC initializer and the terminator depend on it, so it is created before both.
   */
  private Provider<LivebankUpgradeController> livebankUpgradeControllerProvider;


  /**
   * Built in initialize2 on the presentation stream, annotation presenter, media availability and
   * media-services controller.
   */
  private Provider<LivebankPresentationController> livebankPresentationControllerProvider;


  /**
   * Built in initialize3. Each upgradePresenter() call wraps this shared interactor in a new
   * presenter.
   */
  private Provider<LivebankUpgradeInteractor> livebankUpgradeInteractorProvider;


  /**
   * Built in initialize3. It receives a LivebankImageProcessor factory created for it in the same
   * statement, together with the shared file uploader and KYC component.
   */
  private Provider<LivebankKycInteractor> livebankKycInteractorProvider;


  /**
   * Assigned inline while the KYC component is built; no other provider or accessor reads it.
   */
  private Provider<LivebankKycListenerHandler> livebankKycListenerHandlerProvider;


  /**
   * Built in initialize2 from the KYC event stream, listener handler, KYC service, interaction
   * navigator and Gson.
   */
  private Provider<LivebankKycComponent> livebankKycComponentProvider;


  /**
   * Set at the start of initialize3, and it has to be, because the supplementary session resources
   * and the chat receiving and sending components all take it.
   */
  private Provider<LiveBankChatSurveyComponent> liveBankChatSurveyComponentProvider;


  /**
   * Built in initialize2 around the bare DemoEndingSurveyComponent factory. Both ending-survey
   * presenters wrap this same instance.
   */
  private Provider<LiveBankSurveyManagementComponent> liveBankSurveyManagementComponentProvider;


  /**
   * Built in initialize2. The avatar provider, chat components and interactors all take this one
   * conference component.
   */
  private Provider<LivebankConferenceComponent> livebankConferenceComponentProvider;


  /**
   * Built in initialize2 from the time synchroniser, crypto key provider, callback events and
   * media channels. Only the interaction initializer takes it.
   */
  private Provider<LivebankInteractionMediaInitializer> livebankInteractionMediaInitializerProvider;


  /**
   * Built in initialize3. It needs the audio component, so that provider is created just before
   * it.
   */
  private Provider<LivebankInteractionMediaTerminator> livebankInteractionMediaTerminatorProvider;


  /**
   * Built in initialize3 from the media-services controller, audio focus and sink, and media
   * availability. The media terminator and the interactors share it.
   */
  private Provider<LiveBankAudioComponent> liveBankAudioComponentProvider;


  /**
   * Wrapped in DoubleCheck in initialize, before the interaction object, whose factory takes it.
   */
  private Provider<LivebankInteractionTypeProvider> livebankInteractionTypeProvider;


  /**
   * Built in initialize on the event aggregator. InteractionObject's own factory takes this
   * provider, which closes the loop that the delegate resolves.
   */
  private Provider<LivebankInteractionStateProvider> livebankInteractionStateProvider;


  /**
   * Built in initialize2 from WebRTC parts and both renderers. The screen-sharing component and
   * the presentation-chat controller take it, so it is created before them.
   */
  private Provider<LivebankVideoComponent> livebankVideoComponentProvider;


  /**
   * Built in initialize with the client-operation service, lifecycle component and IO scheduler.
   * The media-services controller and the session provider receive it.
   */
  private Provider<LivebankClientWindowStateController> livebankClientWindowStateControllerProvider;


  /**
   * Built in initialize2 from both incoming media-availability streams and three event streams.
   * Several controllers take it, so it is created before them.
   */
  private Provider<LivebankInteractionMediaAvailabilityComponent> livebankInteractionMediaAvailabilityComponentProvider;


  /**
   * Built in initialize2 after the video component it needs. presentation2Controller() returns
   * this instance.
   */
  private Provider<LivebankPresentationChatController> livebankPresentationChatControllerProvider;


  /**
   * Built at the end of initialize2. The supplementary session resources and the flow controller
   * in initialize3 read it, so initialize2 must run first.
   */
  private Provider<LivebankChatHistory> livebankChatHistoryProvider;


  /**
   * Assigned inline as the only argument of the demo chat presenter's factory; no accessor exposes
   * it.
   */
  private Provider<LivebankChatInteractor> livebankChatInteractorProvider;


  /**
   * Built in initialize3 from chat, survey, inactivity, state streams and style. The chat
   * interactor takes it.
   */
  private Provider<DemoChatMessagesInteractor> demoChatMessagesInteractorProvider;


  /**
   * Built in initialize3. Each presentationPresenter() call wraps this one interactor in a new
   * presenter.
   */
  private Provider<DemoPresentationInteractor> demoPresentationInteractorProvider;


  /**
   * Built in initialize3 with no dependencies. Each new LivebankPresentationChatPresenter pairs it
   * with the presentation-chat interactor.
   */
  private Provider<LivebankPresentationChatModelToStateMapper> livebankPresentationChatModelToStateMapperProvider;


  /**
   * Built in initialize3. Every LivebankPresentationChatPresenter that the accessor creates shares
   * it.
   */
  private Provider<LivebankPresentationChatInteractor> livebankPresentationChatInteractorProvider;


  /**
   * Built in initialize3 over the chat survey component. chatSurveyPresenter() returns this cached
   * presenter, while the audio, video and presentation presenters are built per call.
   */
  private Provider<LivebankChatSurveyPresenter> livebankChatSurveyPresenterProvider;


  /**
   * Built in initialize3. chatPresenter() returns this cached instance, whereas the audio and
   * video presenters are new on each call.
   */
  private Provider<DemoChatPresenter> demoChatPresenterProvider;


  /**
   * A bare factory, not wrapped in DoubleCheck. Chat history, receiving and sending each get their
   * own mapper when their providers first resolve it, and chatMessageMapper() bypasses this field
   * and builds yet another.
   */
  private LivebankChatMessageMapper_Factory livebankChatMessageMapperProvider;


  /**
   * Built in initialize3 over a files interactor that is assigned inline in the same statement.
   */
  private Provider<LivebankFilesPresenter> livebankFilesPresenterProvider;


  /**
   * Assigned inside the files presenter's factory call; no accessor reads it.
   */
  private Provider<LivebankFilesInteractor> livebankFilesInteractorProvider;


  /**
   * Built in initialize3 from the interaction config only.
   */
  private Provider<LivebankFlavorChecker> livebankFlavorCheckerProvider;


  /**
   * Built in initialize with no dependencies. The interactors, the upgrade controller and
   * userInteractorProvider() share it.
   */
  private Provider<LivebankUserInteractorProvider> livebankUserInteractorProvider;


  /**
   * A bare factory used only to build the external app API factory.
   * getLivebankAndroidBroadcastManagerWrapper() builds its own wrapper instead of calling it.
   */
  private LivebankAndroidBroadcastManagerWrapper_Factory livebankAndroidBroadcastManagerWrapperProvider;


  /**
   * A bare factory, so each get() by a consumer yields a new API object. The channel factory, flow
   * controller, terminator and other consumers hold it this way.
   */
  private LivebankDefaultExternalAppCommunicationApi_Factory livebankDefaultExternalAppCommunicationApiProvider;


  /**
   * Built in initialize2 with no dependencies. Chat history and chat receiving share it.
   */
  private Provider<LinkFinder> linkFinderProvider;


  /**
   * Built in initialize3 after the flow controller it wraps. The chat sending component and the
   * interaction component read it.
   */
  private Provider<LivebankInitializingComponent> livebankInitializingComponentProvider;


  /**
   * Built in initialize3 from the session and interaction initializers, the session flow and
   * others. The interaction terminator and the initializing component take it.
   */
  private Provider<LivebankInitializingFlowController> livebankInitializingFlowControllerProvider;


  /**
   * Built in initialize2 from networking, configuration, WebRTC, VP8, debug, ban, survey and
   * callback parts.
   */
  private Provider<LivebankSessionInitializer> livebankSessionInitializerProvider;


  /**
   * Built in initialize2 from the longest list of controllers in that stage, so it is created near
   * the end of it, after all of them.
   */
  private Provider<LivebankInteractionInitializer> livebankInteractionInitializerProvider;


  /**
   * Built in initialize2. The session initializer, the interaction initializer and the terminator
   * take the same instance.
   */
  private Provider<LivebankSessionCallbackComponent> livebankSessionCallbackComponentProvider;


  /**
   * Built in initialize2. Both the flow controller and the initializing component in initialize3
   * read it.
   */
  private Provider<LivebankInitializingErrorComponent> livebankInitializingErrorComponentProvider;


  /**
   * Built in initialize2 from the receiving and sending components and the file download service.
   * It backs FilesManager() and several interactors.
   */
  private Provider<LiveBankFilesManager> liveBankFilesManagerProvider;


  /**
   * Built in initialize3 on Gson; only the KYC interactor takes it.
   */
  private Provider<KycEventToModelMapper> kycEventToModelMapperProvider;


  /**
   * Built in initialize2 with a bare preview-cache factory, so the cache manager it gets is a
   * different one from the one the link preview repository gets.
   */
  private Provider<LivebankChatPreviewFileRepository> livebankChatPreviewFileRepositoryProvider;


  /**
   * Built in initialize2 on the event aggregator only.
   */
  private Provider<LiveBankFilesReceivingComponent> liveBankFilesReceivingComponentProvider;


  /**
   * Built in initialize2, with the co-browsing upload manager assigned inline in its arguments.
   */
  private Provider<LiveBankFilesSendingComponent> liveBankFilesSendingComponentProvider;


  /**
   * Built in initialize3 after the receiving and sending components it takes. The inactivity
   * monitor and the file download manager come after it.
   */
  private Provider<LivebankChatComponent> livebankChatComponentProvider;


  /**
   * Built in initialize3. audioPresenter() wraps it in a new DemoAudioPresenter on each call.
   */
  private Provider<DemoAudioInteractor> demoAudioInteractorProvider;


  /**
   * Built in initialize3 on the audio manager and the interaction object.
   */
  private Provider<LiveBankAudioFocus> liveBankAudioFocusProvider;


  /**
   * Built in initialize3 on the audio manager alone.
   */
  private Provider<LiveBankAudioSink> liveBankAudioSinkProvider;


  /**
   * Built in initialize2, with the date-separator flag assigned inline in the same statement.
   */
  private Provider<LivebankChatMessagesList> livebankChatMessagesListProvider;


  /**
   * Built in initialize3 with no dependencies.
   */
  private Provider<LivebankUploadListenerProvider> livebankUploadListenerProvider;


  /**
   * Built in initialize2 with no dependencies. applicationNavigatorSetter() returns this same
   * object typed as the setter.
   */
  private Provider<ApplicationNavigatorProvider> applicationNavigatorProvider;


  /**
   * Built in initialize2 with no dependencies. Many interactors and the exit-actions navigator
   * share it.
   */
  private Provider<LivebankInteractionNavigatorProvider> livebankInteractionNavigatorProvider;


  /**
   * Built in initialize3 over the shared web-socket factory.
   */
  private Provider<KawasakiWebSocketDataReceiveTest> kawasakiWebSocketDataReceiveTestProvider;


  /**
   * Wrapped in DoubleCheck over a bare web-socket factory provider. The channel factory and both
   * connectivity tests use it.
   */
  private Provider<LivebankKawasakiWebSocketFactory> livebankKawasakiWebSocketFactoryProvider;


  /**
   * Built in initialize2, with both online-legitimation streams assigned inline.
   */
  private Provider<LivebankOLPComponent> livebankOLPComponentProvider;


  /**
   * Built in initialize3. It takes its own LivebankImageProcessor factory, created in the same
   * statement.
   */
  private Provider<LivebankOLPInteractor> livebankOLPInteractorProvider;


  /**
   * Built in initialize2 with no dependencies. It is injected into connection-stats providers.
   */
  private Provider<LivebankRvFrameEventAggregator> livebankRvFrameEventAggregatorProvider;


  /**
   * Wrapped in DoubleCheck so that the statistics aggregator and the logging manager share one
   * handler.
   */
  private Provider<Handler> androidWorkerHandlerProvider;


  /**
   * Only the media-services notifier uses it.
   */
  private Provider<Handler> androidMainHandlerProvider;


  /**
   * Assigned together with a local alias in initialize, so the media-services controller can take
   * it in the same stage.
   */
  private Provider<LivebankIncomingVideoBandwidthMonitor> livebankIncomingVideoBandwidthMonitorProvider;


  /**
   * Built in initialize2 from the context; only the customer-ban logic reads it.
   */
  private Provider<LivebankSharedPrefsProvider> livebankSharedPrefsProvider;


  /**
   * Built in initialize over the WebRTC object.
   */
  private Provider<LivebankScreenSharingCapturer> livebankScreenSharingCapturerProvider;


  /**
   * Built in initialize over the annotation presenter, which is assigned inline in the same
   * statement.
   */
  private Provider<AnnotationStreamHandler> annotationStreamHandlerProvider;


  /**
   * The stream handler and the presentation controller share this one instance.
   */
  private Provider<AnnotationPresenterProvider> annotationPresenterProvider;


  /**
   * Built in initialize3; only the interaction component takes it.
   */
  private Provider<LivebankNotificationDisplayingLogic> livebankNotificationDisplayingLogicProvider;


  /**
   * Built in initialize2. The media initializer, the media terminator, the cleanup manager and
   * each fake emitter share it.
   */
  private Provider<InteractionCallbackEventsProvider> interactionCallbackEventsProvider;


  /**
   * Built in initialize over the histogram-data-collection service. The WebRTC receiver creator
   * takes it.
   */
  private Provider<InteractionStatsAggregator> interactionStatsAggregatorProvider;


  /**
   * Built in initialize2 on the configuration service.
   */
  private Provider<LivebankOutOfWorkingHoursStateProvider> livebankOutOfWorkingHoursStateProvider;


  /**
   * Assigned inside the audio stream control factory's call, so that factory and the audio
   * streamer get this one instance.
   */
  private Provider<AudioEncodingSettingsFactory> audioEncodingSettingsFactoryProvider;


  /**
   * Built in initialize with no dependencies. It is copied to a local before the bandwidth monitor
   * is wired.
   */
  private Provider<LivebankLifecycleAppStateComponent> livebankLifecycleAppStateComponentProvider;


  /**
   * Built in initialize3 from the NIO provider, aggregator, statistics, media services and
   * callback events.
   */
  private Provider<CleanupManager> cleanupManagerProvider;


  /**
   * Built in initialize2 from the client-operation, customer-avatars and avatars services.
   */
  private Provider<LivebankAvatarServiceProxy> livebankAvatarServiceProxyProvider;


  /**
   * Built in initialize2. Chat history reads it at the end of that stage, so it is created first.
   */
  private Provider<LivebankAvatarProvider> livebankAvatarProvider;


  /**
   * Built in initialize3 over the three session-flow factories; only the flow controller takes it.
   */
  private Provider<LivebankSessionFlowProvider> livebankSessionFlowProvider;


  /**
   * Built in initialize3; the chat component takes it.
   */
  private Provider<LivebankChatReceivingComponent> livebankChatReceivingComponentProvider;


  /**
   * Built in initialize3; the chat component takes it through a local alias.
   */
  private Provider<LivebankChatSendingComponent> livebankChatSendingComponentProvider;


  /**
   * Built in initialize2. appLaunchFlow(), sessionFlowProvider() and many components share it.
   */
  private Provider<LivebankSessionProvider> livebankSessionProvider;


  /**
   * Built in initialize2, with the crypto-keys service assigned inline.
   */
  private Provider<LivebankCryptoKeyProvider> livebankCryptoKeyProvider;


  /**
   * Built in initialize3 on the content resolver and the consultant file stream.
   */
  private Provider<LivebankCustomerFileManager> livebankCustomerFileManagerProvider;


  /**
   * Built in initialize3 on the session object; the chat interactor takes it.
   */
  private Provider<LivebankDisclaimerManager> livebankDisclaimerManagerProvider;


  /**
   * Built in initialize over the branding service, which is itself created inline in the same
   * statement.
   */
  private Provider<LivebankColorProvider> livebankColorProvider;


  /**
   * Built in initialize. It needs the WebRTC controller and the web-socket factory, which are
   * created before it.
   */
  private Provider<ClientChannelFactory> clientChannelFactoryProvider;


  /**
   * A bare factory, so the chat interactor's get() builds a new enabler.
   */
  private LivebankSendMessageEnabler_Factory livebankSendMessageEnablerProvider;


  /**
   * Built in initialize from the channel factory and channels monitoring.
   */
  private Provider<LivebankMediaChannelsAggregator> livebankMediaChannelsAggregatorProvider;


  /**
   * Built in initialize from context, connection info and permissions.
   */
  private Provider<ClientSystemInfoProvider> clientSystemInfoProvider;


  /**
   * Built in initialize3, with the aggregator passed for two parameters.
   */
  private Provider<AuthorizationManager> authorizationManagerProvider;


  /**
   * Built in initialize, with the interaction-operations service assigned inline; initialize2
   * later reads that service field.
   */
  private Provider<ClientUpgradeService> clientUpgradeServiceProvider;


  /**
   * Built in initialize2. cameraAppManager() wraps it in a new manager on each call.
   */
  private Provider<CameraProvider> cameraProvider;


  /**
   * Built in initialize2, with the configuration service assigned inline. Media state and the
   * out-of-hours provider reuse that service field.
   */
  private Provider<LivebankSessionInitializationNetworking> livebankSessionInitializationNetworkingProvider;


  /**
   * A bare factory shared by the three session-flow factories.
   */
  private LivebankSupplementarySessionResourcesProvider_Factory livebankSupplementarySessionResourcesProvider;


  /**
   * Built in initialize3; bannerAdProvider() returns it.
   */
  private Provider<BlankBannerAdProvider> blankBannerAdProvider;


  /**
   * Built in initialize3; videoAdProvider() returns it.
   */
  private Provider<BzwbkVideoAdProvider> bzwbkVideoAdProvider;


  /**
   * Built in initialize2. The audio streamer takes this same instance.
   */
  private Provider<AudioStreamControlFactory> audioStreamControlFactoryProvider;


  /**
   * Built in initialize on the serializer. Both audio players share it.
   */
  private Provider<AudioDecoderFactory> audioDecoderFactoryProvider;


  /**
   * Built in initialize. The media aggregator, callback events and media terminator share it.
   */
  private Provider<InteractionChannelsMonitoring> interactionChannelsMonitoringProvider;


  /**
   * Built in initialize3 over the file upload service.
   */
  private Provider<FileUploadServiceWrapper> fileUploadServiceWrapperProvider;


  /**
   * Built in initialize3. The OLP and KYC interactors share it.
   */
  private Provider<LivebankFileUploader> livebankFileUploaderProvider;


  /**
   * Built in initialize2, with its service assigned inline.
   */
  private Provider<LivebankTimeSynchronizer> livebankTimeSynchronizerProvider;


  /**
   * Built in initialize2, with the on-screen debug stream assigned inline.
   */
  private Provider<LivebankScreenDebugManager> livebankScreenDebugManagerProvider;


  /**
   * Built in initialize3. It needs the chat component, so it is created after it.
   */
  private Provider<ChatInactivityMonitor> chatInactivityMonitorProvider;


  /**
   * A bare factory, so chat receiving and the session terminator each get a separate sound object.
   */
  private LivebankNotificationSound_Factory livebankNotificationSoundProvider;


  /**
   * Built in initialize. The media-services controller and adaptationStatisticsMonitor() share it.
   */
  private Provider<FileAdaptationStatisticsMonitor> fileAdaptationStatisticsMonitorProvider;


  /**
   * A bare factory, so each get() builds a new session terminator. Both the interaction terminator
   * and the exit-actions navigator hold it this way.
   */
  private LivebankSessionTerminator_Factory livebankSessionTerminatorProvider;


  /**
   * Built in initialize with the real interaction object provider, and passed to every REST
   * service factory.
   */
  private Provider<CurrentSessionRestMessageInspector> currentSessionRestMessageInspectorProvider;


  /**
   * A bare factory; connectionInfo() builds its own instance instead of using it.
   */
  private ConnectionInfo_Factory connectionInfoProvider;


  /**
   * A bare factory over the supplementary resources, so each get() by the session flow provider
   * builds a new flow.
   */
  private ContinuousChatSessionFlow_Factory continuousChatSessionFlowProvider;


  /**
   * A bare factory over the same supplementary-resources factory as the plain chat flow.
   */
  private ContinuousChatAVSessionFlow_Factory continuousChatAVSessionFlowProvider;


  /**
   * A bare factory, so the survey management component gets a new component when it resolves it,
   * and endingSurveyComponent() builds another by hand.
   */
  private DemoEndingSurveyComponent_Factory demoEndingSurveyComponentProvider;

  /**
   * A bare factory, so each get() asks the module for the context again; nothing is cached.
   */
  private BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory
      provideContext$libcore_demoProdReleaseProvider;


  /**
   * Built in initialize over the WebRTC object. The receiver creator, controller and video
   * component share it.
   */
  private Provider<LivebankWebRtcPresenter> livebankWebRtcPresenterProvider;


  /**
   * Wrapped in DoubleCheck in initialize; only the style provider takes it.
   */
  private Provider<FastCustomizationConfig> provideFastCustomizationConfigProvider;


  /**
   * Built in initialize on the configuration. Many WebRTC parts share this one manager.
   */
  private Provider<LivebankWebRtcTurnUrlManager> livebankWebRtcTurnUrlManagerProvider;


  /**
   * Built in initialize. The WebRTC controller takes it.
   */
  private Provider<LivebankWebRtcCompatibilityTest> livebankWebRtcCompatibilityTestProvider;


  /**
   * Built in initialize3 from the context.
   */
  private Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;


  /**
   * Built in initialize. Ion, the wrapper, the serializer and the KYC parts share one Gson.
   */
  private Provider<Gson> provideGsonProvider;


  /**
   * Built in initialize; only rapid adaptation statistics takes it.
   */
  private Provider<Gson> provideGsonPrettyProvider;


  /**
   * A bare module factory created in initialize2; each get() calls the module again, with no
   * caching here.
   */
  private BaseServicesCoreModule_ProvideAvatarsServiceFactory provideAvatarsServiceProvider;


  /**
   * A bare module factory set in initialize2; chat history, chat sending and the inactivity
   * monitor call it.
   */
  private BaseServicesCoreModule_ProvideChatServiceFactory provideChatServiceProvider;


  /**
   * A bare module factory set in initialize; signalling, the media controller and the video
   * players call it.
   */
  private BaseServicesCoreModule_ProvideMediaServiceFactory provideMediaServiceProvider;


  /**
   * A bare module factory assigned inline while the interaction networking is built.
   */
  private BaseServicesCoreModule_ProvideInteractionServiceFactory
      provideInteractionServiceProvider;


  /**
   * A bare module factory assigned inline while the screen-sharing component is built.
   */
  private BaseServicesCoreModule_ProvideClientScreenSharingServiceFactory
      provideClientScreenSharingServiceProvider;


  /**
   * A bare module factory set in initialize; many components call it and nothing caches the result
   * here.
   */
  private BaseServicesCoreModule_ProvideClientOperationServiceFactory
      provideClientOperationServiceProvider;


  /**
   * A bare module factory assigned inline for the session callback component.
   */
  private BaseServicesCoreModule_ProvideCustomerSessionCallbackServiceFactory
      provideCustomerSessionCallbackServiceProvider;


  /**
   * A bare module factory assigned inline for the selective-recording component.
   */
  private BaseServicesCoreModule_ProvideSelectiveRecordingServiceFactory
      provideSelectiveRecordingServiceProvider;


  /**
   * A bare module factory assigned inline for the chat link preview repository.
   */
  private BaseServicesCoreModule_ProvideHyperLinkWithImageOperationServiceFactory
      provideHyperLinkWithImageOperationServiceProvider;


  /**
   * A bare module factory assigned in initialize; initialize2 reads it for the networking, hold
   * and transfer parts.
   */
  private BaseServicesCoreModule_ProvideInteractionOperationsServiceFactory
      provideInteractionOperationsServiceProvider;


  /**
   * A bare module factory assigned inline for chat history; initialize3 reuses the field.
   */
  private BaseServicesCoreModule_ProvideCustomerChatServiceFactory
      provideCustomerChatServiceProvider;


  /**
   * A bare module factory assigned inline in initialize2; the file upload wrapper in initialize3
   * reads it.
   */
  private BaseServicesCoreModule_ProvideFileUploadServiceFactory provideFileUploadServiceProvider;


  /**
   * A bare module factory assigned inline in initialize2; media state and the out-of-hours
   * provider reuse it.
   */
  private BaseServicesCoreModule_ProvideConfigurationServiceFactory
      provideConfigurationServiceProvider;


  /**
   * A bare module factory assigned inline for the KYC component.
   */
  private BaseServicesCoreModule_ProvideKnowYourCustomerServiceFactory
      provideKnowYourCustomerServiceProvider;


  /**
   * A bare module factory set in initialize2 for the avatar service proxy.
   */
  private BaseServicesCoreModule_ProvideCustomerAvatarsServiceFactory
      provideCustomerAvatarsServiceProvider;


  /**
   * A bare module factory assigned inline in initialize for the color provider.
   */
  private BaseServicesCoreModule_ProvideBrandingServiceFactory provideBrandingServiceProvider;


  /**
   * A bare module factory assigned inline for customer-ban logic.
   */
  private BaseServicesCoreModule_ProvideClientBanServiceFactory provideClientBanServiceProvider;


  /**
   * A bare module factory assigned inline in initialize2; the OLP interactor in initialize3 reads
   * it.
   */
  private BaseServicesCoreModule_ProvideOnlineLegitimationServiceFactory
      provideOnlineLegitimationServiceProvider;


  /**
   * A bare module factory; statistics, rapid adaptation and the logging manager call it.
   */
  private BaseServicesCoreModule_ProvideLogServiceFactory provideLogServiceProvider;


  /**
   * A bare module factory assigned inline for the crypto key provider.
   */
  private BaseServicesCoreModule_ProvideCryptoKeysServiceFactory provideCryptoKeysServiceProvider;


  /**
   * Cached stream from the aggregator; the interaction terminator and the accessor share it.
   */
  private Provider<Observable<ExternalSessionTerminatedEvent>>
      provideExternalSessionTerminatedEventStreamProvider;


  /**
   * Set only in initialize3; this accessor is its sole reader.
   */
  private Provider<Observable<InitializationLogicEvent>> provideInitializationLogicEventStreamProvider;


  /**
   * Created early in initialize, because the session provider, avatar provider and media
   * controller need it.
   */
  private Provider<Observable<InteractionStateChangedEvent>> provideInteractionStateChangedEventStreamProvider;


  /**
   * Set in initialize2. The files, screen sharing, terminator and interactors share this
   * Observable.
   */
  private Provider<Observable<InteractionClosingEvent>> provideInteractionClosingEventStreamProvider;


  /**
   * Wrapped in DoubleCheck over Gson and the interaction config; the Ion wrapper takes it.
   */
  private Provider<Ion> provideIonProvider;


  /**
   * Set in initialize2. The avatar provider, initializing component and video ad provider share
   * it.
   */
  private Provider<Observable<NotifyRoutingResultEvent>> provideNotifyRoutingResultEventStreamProvider;


  /**
   * Set in initialize. The WebRTC controller, upgrade controller and survey management take it.
   */
  private Provider<Observable<InteractionTypeChangedEvent>>
      provideInteractionTypeChangedEventStreamProvider;


  /**
   * Set in initialize. The upgrade controller and the avatar provider take it.
   */
  private Provider<Observable<ChangeInteractionTypeEvent>>
      provideChangeInteractionTypeEventStreamProvider;


  /**
   * Built in initialize with no dependencies. It is shared by many WebRTC parts and by each
   * peerConnectionFactory() call.
   */
  private Provider<LivebankWebRtcObject> livebankWebRtcObjectProvider;


  /**
   * Set in initialize3; read only by its accessor.
   */
  private Provider<Observable<ClientAppSettingsEvent>> provideClientAppSettingsEventStreamProvider;


  /**
   * Set in initialize. The upgrade controller and the screen-sharing component share it.
   */
  private Provider<Observable<ClientScreenSharingEvent>> provideClientScreenSharingEventStreamProvider;


  /**
   * Set in initialize2; only the presentation-chat controller takes it.
   */
  private Provider<Observable<ClientScreenSharingStartEvent>>
      provideClientScreenSharingStartEventStreamProvider;


  /**
   * Set in initialize2. Media availability and the transfer controller take it.
   */
  private Provider<Observable<InteractionTransferRequestedEvent>>
      provideInteractionTransferRequestedEventStreamProvider;


  /**
   * Assigned inline while the transfer controller is built.
   */
  private Provider<Observable<InteractionBeginTransferEvent>>
      provideInteractionBeginTransferEventStreamProvider;


  /**
   * Set in initialize2 for the avatar provider.
   */
  private Provider<Observable<ParticipantInfoUpdatedEvent>>
      provideParticipantInfoUpdatedEventStreamProvider;


  /**
   * Set in initialize. The WebRTC controller, survey, hold, conference and initializing parts take
   * it.
   */
  private Provider<Observable<InteractionInitializedEvent>>
      provideInteractionInitializedEventStreamProvider;


  /**
   * Set in initialize3 for the initializing component.
   */
  private Provider<Observable<CustomerPartyInitializedEvent>>
      provideCustomerPartyInitializedEventStreamProvider;


  /**
   * Set in initialize3; read only by its accessor.
   */
  private Provider<Observable<ApplicationErrorEvent>> provideApplicationErrorEventStreamProvider;


  /**
   * Built in initialize3 with no dependencies; only the media terminator takes it.
   */
  private Provider<MediaStreamingAggregator> mediaStreamingAggregatorProvider;


  /**
   * Set in initialize3; read only by its accessor.
   */
  private Provider<Observable<CancelInitializationEvent>>
      provideCancelInitializationEventStreamProvider;


  /**
   * Set in initialize; only the upgrade controller takes it.
   */
  private Provider<Observable<ChangeInteractionTypePermissionRequestedEvent>>
      provideChangeInteractionTypePermissionRequestedEventStreamProvider;


  /**
   * Set in initialize3; read only by its accessor.
   */
  private Provider<Observable<InteractionCreationFailedEvent>>
      provideInteractionCreationFailedEventStreamProvider;


  /**
   * Built in initialize3 from context, configuration, log service, connectivity, config,
   * aggregator and worker handler.
   */
  private Provider<LogbackLoggingManager> logbackLoggingManagerProvider;


  /**
   * Built in initialize2. The callback events and the media initializer take it.
   */
  private Provider<MediaStateProvider> mediaStateProvider;


  /**
   * Assigned inline while the readiness handler is built. Sender and receiver creators, the
   * initializer and the controller reuse it.
   */
  private Provider<LivebankWebRtcSignalling> livebankWebRtcSignallingProvider;


  /**
   * Built in initialize. The WebRTC initializer and the screen-sharing component take it.
   */
  private Provider<LivebankWebRtcSenderCreator> livebankWebRtcSenderCreatorProvider;


  /**
   * Built in initialize. The WebRTC initializer takes it.
   */
  private Provider<LivebankWebRtcReceiverCreator> livebankWebRtcReceiverCreatorProvider;


  /**
   * Built in initialize from many WebRTC parts. The channel factory, media controller, players and
   * streamers take it, so it comes before them.
   */
  private Provider<LivebankWebRtcController> livebankWebRtcControllerProvider;


  /**
   * Built in initialize, with signalling assigned inline.
   */
  private Provider<LivebankWebRtcStreamReadinessHandler>
      livebankWebRtcStreamReadinessHandlerProvider;


  /**
   * Set at the very end of initialize3; read only by its accessor.
   */
  private Provider<Observable<NumberOfRequestsExceededEvent>>
      provideNumberOfRequestsExceededEventStreamProvider;


  /**
   * Set in initialize before both video players, which take it.
   */
  private Provider<Observable<ScreenOrientationChangedEvent>>
      provideScreenOrientationChangedEventStreamProvider;


  /**
   * Set in initialize2 before the video streamer, which takes it.
   */
  private Provider<Observable<CameraChangedEvent>> provideCameraChangedEventStreamProvider;


  /**
   * Set in initialize3; read only by its accessor.
   */
  private Provider<Observable<PhoneStateEvent>> providePhoneStateEventStreamProvider;


  /**
   * Set in initialize3; read only by its accessor.
   */
  private Provider<Observable<AudioOutputChangedEvent>>
      provideAudioOutputChangedEventStreamProvider;


  /**
   * Set in initialize2; the interaction terminator takes it.
   */
  private Provider<Observable<ChannelErrorEvent>> provideChannelErrorEventStreamProvider;


  /**
   * Built in initialize on Gson. The audio and video codecs, streamers and callback events share
   * it.
   */
  private Provider<DataContractSerializer> provideDataContractSerializerProvider;


  /**
   * Assigned inline while the chat survey component is built.
   */
  private Provider<Observable<DisplaySurveyEvent>> provideDisplaySurveyEventStreamProvider;


  /**
   * Set in initialize2. Media availability and the presentation controller take it.
   */
  private Provider<Observable<PresentationEvent>> providePresentationEventStreamProvider;


  /**
   * Set in initialize3; read only by its accessor.
   */
  private Provider<Observable<ExtendKeepAliveEvent>>
      provideExtendKeepAliveEventStreamProvider;


  /**
   * Set in initialize3; read only by its accessor.
   */
  private Provider<Observable<ExtendSessionEvent>> provideExtendSessionEventStreamProvider;


  /**
   * Set in initialize3; read only by its accessor.
   */
  private Provider<Observable<RemoteLoggerErrorActivityEvent>>
      provideRemoteLoggerErrorActivityEventStreamProvider;


  /**
   * Set in initialize. The WebRTC initializer, media availability and conference take it.
   */
  private Provider<Observable<RoomActivePartiesCollectionChangedEvent>>
      provideRoomActivePartiesCollectionChangedEventStreamProvider;


  /**
   * Set in initialize3 for the customer file manager.
   */
  private Provider<Observable<ConsultantFileEvent>>
      provideConsultantFileEventStreamProvider;


  /**
   * Assigned inline while customer-ban logic is built.
   */
  private Provider<Observable<CustomerBanEvent>> provideCustomerBanEventStreamProvider;


  /**
   * Set in initialize2 before the KYC component, which takes it.
   */
  private Provider<Observable<KnowYourCustomerEvent>>
      provideKnowYourCustomerEventStreamProvider;


  /**
   * Built in initialize on the media service and the main handler.
   */
  private Provider<MediaServicesNotifier> mediaServicesNotifierProvider;


  /**
   * Assigned inline for the screen debug manager; the screen-sharing component reuses it.
   */
  private Provider<Observable<OnScreenDebugEvent>> provideOnScreenDebugEventStreamProvider;


  /**
   * Assigned inline while the OLP component is built.
   */
  private Provider<Observable<OnlineLegitimationEvent>>
      provideOnlineLegitimationEventStreamProvider;


  /**
   * Assigned inline while the OLP component is built.
   */
  private Provider<Observable<OnlineLegitimationStartRequestEvent>>
      provideOnlineLegitimationStartRequestEventStreamProvider;


  /**
   * Set in initialize2 for the selective-recording component.
   */
  private Provider<Observable<SelectiveRecordingStateEvent>>
      provideSelectiveRecordingStateEventStreamProvider;


  /**
   * Built in initialize with no dependencies; it is injected into WebRtcProvider instances.
   */
  private Provider<LivebankWebRtcReceiverMetrics> livebankWebRtcReceiverMetricsProvider;


  /**
   * Built in initialize with no dependencies; it is injected into WebRTC senders and providers.
   */
  private Provider<LivebankWebRtcSenderMetrics> livebankWebRtcSenderMetricsProvider;


  /**
   * Set in initialize2. Chat history and chat receiving share it.
   */
  private Provider<ChatLinkPreviewRepository> provideChatLinkPreviewRepositoryProvider;


  /**
   * Built in initialize. The WebRTC controller takes it, so it comes first.
   */
  private Provider<LivebankWebRtcInitializer> livebankWebRtcInitializerProvider;


  /**
   * A bare factory given only to the NIO client provider.
   */
  private NioClient_Factory nioClientProvider;


  /**
   * The cached NioClientProvider. The channel factory and the cleanup manager share it.
   */
  private Provider<NioClientProvider> nioClientProvider2;


  /**
   * A bare factory; the session flow provider takes it.
   */
  private NoWaitingChatSessionFlow_Factory noWaitingChatSessionFlowProvider;


  /**
   * A bare factory, so the preview repository, the link preview repository and the terminator each
   * get their own cache manager. previewCacheManager() builds yet another.
   */
  private PreviewCacheManager_Factory previewCacheManagerProvider;


  /**
   * Set in initialize3; the customer file manager takes it.
   */
  private Provider<ContentResolver> provideContentResolverProvider;


  /**
   * A bare module factory assigned inline for the files manager, and reused by the preview
   * repository and the download manager.
   */
  private BaseServicesCoreModule_ProvideCustomerFileDownloadServiceFactory
      provideCustomerFileDownloadServiceProvider;


  /**
   * A bare factory, so each get() asks the module for the directory again.
   */
  private BaseCoreModule_ProvideFilesDirFactory provideFilesDirProvider;


  /**
   * A bare module factory assigned inline for the stats aggregator.
   */
  private BaseServicesCoreModule_ProvideHistogramDataCollectionServiceFactory
      provideHistogramDataCollectionServiceProvider;


  /**
   * A bare factory; each get() fetches the config from the module.
   */
  private BaseCoreModule_ProvideInteractionConfigFactory provideInteractionConfigProvider;


  /**
   * A bare module factory assigned inline; the conference component in initialize2 reuses it.
   */
  private BaseServicesCoreModule_ProvideParticipantsInfoServiceFactory
      provideParticipantsInfoServiceProvider;


  /**
   * Cached in initialize; every REST service factory and accessor takes it.
   */
  private Provider<ISafeThreadFactory> provideSafeThreadFactoryProvider;

  // Providers of the module's internal bindings (their Kotlin names carry the module suffix).
  private Provider<IAudioPlayer> provideAudioAgentGuestPlayer$libcore_demoProdReleaseProvider;
  /**
   * Built in initialize with the same seven inputs as the guest player.
   */
  private Provider<IAudioPlayer> provideAudioAgentHostPlayer$libcore_demoProdReleaseProvider;
  /**
   * Cached in initialize. Both audio players, audio focus and audio sink share it.
   */
  private Provider<AudioManager> provideAudioManager$libcore_demoProdReleaseProvider;
  /**
   * Built in initialize2; it is injected into VccMediaProvider instances.
   */
  private Provider<IAudioStreamer> provideAudioStreamer$libcore_demoProdReleaseProvider;
  /**
   * Cached in initialize3. Chat sending, the logging manager and the send enabler share it.
   */
  private Provider<ConnectivityProvider> provideConnectivityProvider$libcore_demoProdReleaseProvider;
  /**
   * A bare factory, so each boolean flag provider calls the module for a core factory on get().
   */
  private Provider<BaseCoreFactory> provideCoreFactory$libcore_demoProdReleaseProvider;
  /**
   * Cached in initialize3 on the configuration; the file uploader takes it.
   */
  private Provider<IFileTransmissionConfiguration> provideIFileTransmissionConfiguration$libcore_demoProdReleaseProvider;
  /**
   * Cached over the media-services controller.
   */
  private Provider<Observable<MediaAvailabilityEvent>> provideIncomingMediaAvailabilityAgentGuestStream$libcore_demoProdReleaseProvider;
  /**
   * Cached over the media-services controller.
   */
  private Provider<Observable<MediaAvailabilityEvent>> provideIncomingMediaAvailabilityAgentHostStream$libcore_demoProdReleaseProvider;
  /**
   * Cached in initialize2. The app launch flow, initializers, terminators and chat interactor
   * share it.
   */
  private Provider<InitializationStateProvider> provideInitializationState$libcore_demoProdReleaseProvider;
  /**
   * A bare factory; interactionObjectStateStream() bypasses it and calls the module directly.
   */
  private Provider<Observable<InteractionObjectState>> provideInteractionStateStream$libcore_demoProdReleaseProvider;
  /**
   * A bare factory, so each get() rereads the flag through the module.
   */
  private Provider<Boolean> provideIsBzwbkFeaturesEnabled$libcore_demoProdReleaseProvider;
  /**
   * A bare factory; the message list, chat history and chat component each read the flag on get().
   */
  private Provider<Boolean> provideIsDateSeparatorEnabled$libcore_demoProdReleaseProvider;
  /**
   * A bare factory; only the flow controller reads it.
   */
  private Provider<Boolean> provideIsMultisessionCheckedInChat$libcore_demoProdReleaseProvider;
  /**
   * Cached in initialize; the WebRTC initializer takes it.
   */
  private Provider<MemoryUtils> provideMemoryUtils$libcore_demoProdReleaseProvider;
  /**
   * A bare factory; each get() asks the module for the model id.
   */
  private Provider<String> provideModelId$libcore_demoProdReleaseProvider;
  /**
   * Cached in initialize and read only by the permissions component.
   */
  private Provider<SharedPreferences> providePermissionsSharedPreferences$libcore_demoProdReleaseProvider;
  /**
   * Cached in initialize3; read only by its accessor.
   */
  private Provider<PresentationArrowTranslator> providePresentationArrowTranslator$libcore_demoProdReleaseProvider;
  /**
   * Cached in initialize2. Technical verification and the error component take it.
   */
  private Provider<Resources> provideResources$libcore_demoProdReleaseProvider;
  /**
   * Cached in initialize; the client window state controller takes it.
   */
  private Provider<Scheduler> provideSchedulerIO$libcore_demoProdReleaseProvider;
  /**
   * Cached in initialize3. The chat, audio and presentation interactors and
   * TerminateBroadcastReceiver take it.
   */
  private Provider<ExitActionsNavigator> provideUserExitActionsController$libcore_demoProdReleaseProvider;
  /**
   * Cached in initialize3 from the context.
   */
  private Provider<Vibrator> provideVibrator$libcore_demoProdReleaseProvider;
  /**
   * Built in initialize2; it is injected into VccMediaProvider instances.
   */
  private Provider<IVideoStreamer> provideVideoStreamer$libcore_demoProdReleaseProvider;
  /**
   * Cached in initialize. The WebRTC initializer, controller and receiver creator take it.
   */
  private Provider<IWebRtcProvider> provideWebRtcProvider$libcore_demoProdReleaseProvider;
  /**
   * Cached in initialize. The receiver creator and the initializer take it.
   */
  private Provider<WebRtcVideoStateHelper> provideWebRtcVideoStateHelper$libcore_demoProdReleaseProvider;
  /**
   * A bare module factory; only the cached socket factory above it holds it.
   */
  private Provider<WebSocketFactory> provideWebSocketFactory$libcore_demoProdReleaseProvider;

	/**
	 * Set in initialize2 for selective recording.
	 */
	private Provider<Observable<SelectiveRecordingSwitchEvent>> provideSelectiveRecordingSwitchEventStreamProvider;

	/**
	 * Set in initialize3 before the file download manager, which takes it.
	 */
	private Provider<Observable<SendFileStartedDtoEvent>> provideSendFileStartedDTOStreamProvider;

	/**
	 * Set in initialize before signalling and the WebRTC controller, which take it.
	 */
	private Provider<Observable<SendWebRtcSignallingDataEvent>> provideSendWebRtcSignallingDataEventStreamProvider;

	/**
	 * Set in initialize3; read only by its accessor.
	 */
	private Provider<Observable<SessionExpiredEvent>> provideSessionExpiredEventStreamProvider;

	/**
	 * Set in initialize3; read only by its accessor.
	 */
	private Provider<Observable<SessionInitializationFailedEvent>> provideSessionInitializationFailedEventStreamProvider;

	/**
	 * Assigned in initialize2; initialize3 reads it again for the chat survey component.
	 */
	private BaseServicesCoreModule_ProvideSurveyOperationServiceFactory provideSurveyOperationServiceProvider;

	/**
	 * A bare module factory assigned in initialize3, just before the OLP interactor takes it.
	 */
	private BaseServicesCoreModule_ProvideTermsServiceFactory provideTermsServiceProvider;

	/**
	 * Cached in initialize. Interaction object, error, chat and interactor parts share it.
	 */
	private Provider<ITextResourcesProvider> provideTextResourcesProvider;

	/**
	 * Cached in initialize. NIO, WebRTC test, media controller, players and streamers share it.
	 */
	private Provider<ThreadFactory> provideThreadFactoryProvider;

	/**
	 * A bare module factory assigned inline for the time synchroniser.
	 */
	private BaseServicesCoreModule_ProvideTimeSynchronizationServiceFactory provideTimeSynchronizationServiceProvider;

	/**
	 * Set in initialize3; interactionWillNotBeCreatedEventStream() returns it.
	 */
	private Provider<Observable<InteractionWillNotBeCreatedEvent>> provideUnregisteredSessionInitializedStreamProvider;

	/**
	 * Set in initialize3 before the download manager, which takes it.
	 */
	private Provider<Observable<UploadFileFinishedEvent>> provideUploadFileFinishedEventStreamProvider;

	/**
	 * A bare module factory, read in initialize2 and again by the session terminator in
	 * initialize3.
	 */
	private BaseServicesCoreModule_ProvideVccClientSessionServiceFactory provideVccClientSessionServiceProvider;

	/**
	 * Cached in initialize. The media-services controller and the OLP component share it.
	 */
	private Provider<IVccMediaProvider> provideVccMediaProvider;

	/**
	 * Built in initialize with the same inputs as the host player; it is injected into
	 * VccMediaProvider instances.
	 */
	private Provider<IVideoPlayer> provideVideoAgentGuestPlayerProvider;

	/**
	 * Built in initialize; it is injected into VccMediaProvider instances.
	 */
	private Provider<IVideoPlayer> provideVideoAgentHostPlayerProvider;

	/**
	 * Built in initialize. WebRTC, the bandwidth monitor and the media controller share it.
	 */
	private Provider<RapidAdaptationStatisticsProvider> rapidAdaptationStatisticsProvider;

	/**
	 * Assigned inline in initialize2. Mappers and richContentParser() share it.
	 */
	private Provider<RichContentParser> richContentParserProvider;

	/**
	 * Built in initialize on the aggregator and the annotation stream handler.
	 */
	private Provider<ScreenSharingPlayer> screenSharingPlayerProvider;

	/**
	 * Built early in initialize with no dependencies.
	 */
	private Provider<SessionObject> sessionObjectProvider;

	/**
	 * Built in initialize3; staticAdProvider() returns it.
	 */
	private Provider<StaticAdProvider> staticAdProvider;

	/**
	 * Built in initialize. Configuration and the demo chat interactor share it.
	 */
	private Provider<StyleProvider> styleProvider;

	/**
	 * Built in initialize; the channel factory takes it.
	 */
	private Provider<TcpChannelModifierFactory> tcpChannelModifierFactoryProvider;

	/**
	 * Built early in initialize. The interaction object, TURN authentication and chat parts share
	 * it.
	 */
	private Provider<TimeProvider> timeProvider;

	/**
	 * Built in initialize3; userGlobalInactivityMonitor() returns it.
	 */
	private Provider<UserGlobalInactivityBroadcaster> userGlobalInactivityBroadcasterProvider;

	/**
	 * Assigned inline in initialize2; the customer file manager reuses it in initialize3.
	 */
	private Provider<VccCobrowsingFileUploadManager> vccCobrowsingFileUploadManagerProvider;

	/**
	 * Built in initialize3. The chat and files interactors and fileDownloadManager() share it.
	 */
	private Provider<VccFileDownloadManager> vccFileDownloadManagerProvider;

	/**
	 * Built in initialize from twenty providers. Audio, video, hold, transfer and media parts
	 * share it.
	 */
	private Provider<VccMediaServicesController> vccMediaServicesControllerProvider;

	/**
	 * Built in initialize. The channel factory, video players, streamer and renderers share it.
	 */
	private Provider<VccStatisticsAggregator> vccStatisticsAggregatorProvider;

	/**
	 * Built in initialize2; videoSurfaceRenderer() returns it.
	 */
	private Provider<VccVideoRenderer> vccVideoRendererProvider;

	/**
	 * Built in initialize2; videoPreviewSurfaceRenderer() and videoPreviewRenderer() return this
	 * same object.
	 */
	private Provider<VideoPreviewRenderer> videoPreviewRendererProvider;

	/**
	 * Built in initialize. The WebRTC initializer and the video streamer take it.
	 */
	private Provider<VideoStreamingConfig> videoStreamingConfigProvider;

	/**
	 * Built in initialize. Every audio and video player shares it.
	 */
	private Provider<VideoSynchronizationLogic> videoSynchronizationLogicProvider;

	/**
	 * Assigned inline in initialize. Video streaming config, the streamer and the session
	 * initializer share it.
	 */
	private Provider<Vp8ConfigurationProvider> vp8ConfigurationProvider;

	/**
	 * Built in initialize3 on the aggregator.
	 */
	private Provider<WaitForNotificationEventFactory> waitForNotificationEventFactoryProvider;

	/**
	 * Built in initialize. Signalling, both creators and the compatibility test share it.
	 */
	private Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider;

	/**
	 * Built in initialize; the receiver creator takes it.
	 */
	private Provider<WebRtcWaitForVideoDelayProvider> webRtcWaitForVideoDelayProvider;

	/**
	 * Built in initialize; it is injected into NetworkConnectionTester instances.
	 */
	private Provider<WebSocketConnectivityTest> webSocketConnectivityTestProvider;


	/**
	 * Each call returns a new, empty builder. A CoreModule must be supplied before build(), or
	 * build() throws.
	 */
	public static Builder builder() {
		return new Builder();
	}


	/**
	 * Builds a new presenter on each call around the cached demo audio interactor, so presenters
	 * differ from call to call while the interactor is the same.
	 */
	private DemoAudioPresenter getDemoAudioPresenter() {
		// The first get() anywhere creates the interactor and its many dependencies; later calls
		// reuse it.
		return new DemoAudioPresenter(this.demoAudioInteractorProvider.get());
	}


	/**
	 * Builds a new component on each call. surveyOperationService() creates a fresh service object
	 * and the interaction config comes straight from the module, while the configuration and the
	 * interaction object are the cached ones.
	 */
	private DemoEndingSurveyComponent getDemoEndingSurveyComponent() {
		return new DemoEndingSurveyComponent(surveyOperationService(), this.clientApplicationConfigurationProvider.get()
				, BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
				this.interactionObjectProvider.get());
	}


	/**
	 * Gathers sixteen shared instances into a new interactor on every call. Any of those providers
	 * whose instance does not exist yet is created here first, so the first call can be costly.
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
	 * Each call makes a new interactor and a new presenter around it.
	 */
	private DemoVideoPresenter getDemoVideoPresenter() {
		return new DemoVideoPresenter(getDemoVideoInteractor());
	}


	/**
	 * Creates the renderer with the module's context, then sets its statistics aggregator through
	 * member injection before returning it, so callers never see it without the aggregator.
	 */
	private GlYuvRenderer getGlYuvRenderer() {
		return injectGlYuvRenderer(GlYuvRenderer_Factory.newGlYuvRenderer(
				BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory.proxyProvideContext$libcore_demoProdRelease(this.coreModule)));
	}


	/**
	 * Builds a new emitter on each call over the cached callback-events provider.
	 */
	private InteractionCallbackEventsFakeEmitter getInteractionCallbackEventsFakeEmitter() {
		return new InteractionCallbackEventsFakeEmitter(interactionCallbackEventsProvider.get());
	}


	/**
	 * Builds a new presenter on each call over the one survey management component.
	 */
	private LivebankAllQuestionsEndingSurveyPresenter getLivebankAllQuestionsEndingSurveyPresenter() {
		return new LivebankAllQuestionsEndingSurveyPresenter(this.liveBankSurveyManagementComponentProvider.get());
	}


	/**
	 * Built by hand with a context fetched from the module, independent of the bare factory that
	 * the field holds for other consumers.
	 */
	private LivebankAndroidBroadcastManagerWrapper getLivebankAndroidBroadcastManagerWrapper() {
		return new LivebankAndroidBroadcastManagerWrapper(
				BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory.proxyProvideContext$libcore_demoProdRelease(this.coreModule),
				clientApplicationConfigurationProvider.get());
	}


	/**
	 * New on each call; its three inputs are cached instances.
	 */
	private LivebankAppLaunchFlow getLivebankAppLaunchFlow() {
		return new LivebankAppLaunchFlow(this.provideInitializationState$libcore_demoProdReleaseProvider.get(),
				livebankSessionProvider.get(), livebankInteractionStateProvider.get());
	}


	/**
	 * Creates a separate mapper over the cached rich content parser.
	 */
	private LivebankChatMessageMapper getLivebankChatMessageMapper() {
		return new LivebankChatMessageMapper(this.richContentParserProvider.get());
	}


	/**
	 * Each call makes a new downloader with a fresh interaction-summary service, and resolves the
	 * summary directory again through getNamedFile().
	 */
	private LivebankChatSummaryDownloader getLivebankChatSummaryDownloader() {
		return new LivebankChatSummaryDownloader(interactionSummaryService(), this.interactionObjectProvider.get(),
				this.liveBankFilesManagerProvider.get(), getNamedFile());
	}


	/**
	 * Wraps a newly built broadcast-manager wrapper, so each call returns an API with its own
	 * wrapper.
	 */
	private LivebankDefaultExternalAppCommunicationApi getLivebankDefaultExternalAppCommunicationApi() {
		return new LivebankDefaultExternalAppCommunicationApi(getLivebankAndroidBroadcastManagerWrapper());
	}


	/**
	 * New presenter on each call; the interactor and the mapper are cached.
	 */
	private LivebankPresentationChatPresenter getLivebankPresentationChatPresenter() {
		return new LivebankPresentationChatPresenter(this.livebankPresentationChatInteractorProvider.get(),
				this.livebankPresentationChatModelToStateMapperProvider.get());
	}


	/**
	 * New presenter on each call over the cached demo presentation interactor.
	 */
	private LivebankPresentationPresenter getLivebankPresentationPresenter() {
		return new LivebankPresentationPresenter(this.demoPresentationInteractorProvider.get());
	}


	/**
	 * New presenter on each call over the same survey management component that the all-questions
	 * presenter uses.
	 */
	private LivebankSingleQuestionEndingSurveyPresenter getLivebankSingleQuestionEndingSurveyPresenter() {
		return new LivebankSingleQuestionEndingSurveyPresenter(this.liveBankSurveyManagementComponentProvider.get());
	}


	/**
	 * New presenter on each call over the cached upgrade interactor.
	 */
	private LivebankUpgradePresenter getLivebankUpgradePresenter() {
		return new LivebankUpgradePresenter(this.livebankUpgradeInteractorProvider.get());
	}


	/**
	 * Asks the module for the summary directory and passes it the module's context. Nothing is
	 * cached, so the module is consulted on every call.
	 */
	private File getNamedFile() {
		return BaseCoreModule_ProviderSummaryDirFactory.proxyProviderSummaryDir(coreModule,
				BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory.proxyProvideContext$libcore_demoProdRelease(coreModule));
	}


  /**
   * First wiring stage. It stores the module, then creates providers in dependency order. Each
   * provider captures the objects held in its argument fields when it is built, so an argument
   * field must already be assigned; moving a statement above the one that sets its input would
   * capture null.
   */
  private void initialize(Builder builder) {
    // Stored first, because later accessors and helper methods read this field rather than the
    // builder.
    coreModule = builder.coreModule;
    // Kept as a bare factory, so every consumer that needs a Context goes back to the module.
    provideContext$libcore_demoProdReleaseProvider = BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory.create(builder.coreModule);
    // Gson is cached here; Ion, the wrapper, the serializer and others share it.
    provideGsonProvider = DoubleCheck.provider(BaseCoreModule_ProvideGsonFactory.create(builder.coreModule));
    // A bare factory; the config is fetched from the module on each get().
    provideInteractionConfigProvider = BaseCoreModule_ProvideInteractionConfigFactory.create(builder.coreModule);
    // The raw local alias lets the next statement pass the cached Ion without a cast.
    Provider ionProvider = provideIonProvider = DoubleCheck.provider(BaseCoreModule_ProvideIonFactory.create(builder.coreModule,
            provideGsonProvider, provideInteractionConfigProvider));
    // The wrapper combines context, Gson and Ion; every REST service factory below takes it.
    ionWrapperProvider = DoubleCheck.provider(IonWrapper_Factory.create(provideContext$libcore_demoProdReleaseProvider,
            provideGsonProvider, ionProvider));
    // Has no dependencies, so it is built early; the REST inspector and many session components
    // read it.
    sessionObjectProvider = DoubleCheck.provider(SessionObject_Factory.create());
    // Has no dependencies; the interaction object, TURN authentication and chat parts need it.
    this.timeProvider = DoubleCheck.provider(TimeProvider_Factory.create());
    // Cached text resources built from the module and the context, ready for the interaction
    // object's factory.
    provideTextResourcesProvider = DoubleCheck.provider(BaseCoreModule_ProvideTextResourcesProviderFactory.create(builder.coreModule,
            provideContext$libcore_demoProdReleaseProvider));
    // The event aggregator needs the interaction object before it exists, so a delegate is wired in first
    livebankInteractionStateProvider = DoubleCheck.provider(LivebankInteractionStateProvider_Factory.create((Provider) (this.interactionEventAggregatorProvider = DoubleCheck.provider(InteractionEventAggregator_Factory.create((Provider) (this.interactionObjectProvider = new DelegateFactory<>()))))));
    // InteractionObject's factory needs this type provider, so it is made first. The next
    // statement casts the field back to the DelegateFactory put there above, replaces the field
    // with the real DoubleCheck provider, and points the delegate at it. Because factories resolve
    // lazily, the loop from interaction object to state provider to aggregator and back closes
    // without recursion; a get() on the delegate before setDelegatedProvider runs would throw.
    Provider interactionTypeProvider = livebankInteractionTypeProvider = DoubleCheck.provider(LivebankInteractionTypeProvider_Factory.create());
    ((DelegateFactory) this.interactionObjectProvider)
            .setDelegatedProvider(this.interactionObjectProvider = DoubleCheck.provider(InteractionObject_Factory.create((Provider) this.timeProvider,
            provideTextResourcesProvider, (Provider) livebankInteractionStateProvider, interactionTypeProvider)));
    // Uses the real interaction-object provider now in the field. Every service factory below
    // takes this inspector.
    currentSessionRestMessageInspectorProvider = DoubleCheck.provider(CurrentSessionRestMessageInspector_Factory.create((Provider) sessionObjectProvider,
            (Provider) this.interactionObjectProvider, provideInteractionConfigProvider));
    // Cached, and passed as the last argument to every REST service factory.
    provideSafeThreadFactoryProvider = DoubleCheck.provider(BaseCoreModule_ProvideSafeThreadFactoryFactory.create(builder.coreModule));
    // A bare factory: each consumer that resolves it gets a new ConnectionInfo built from the
    // context.
    connectionInfoProvider = ConnectionInfo_Factory.create(provideContext$libcore_demoProdReleaseProvider);
    // Permission preferences are cached and assigned inline, then wrapped by the cached
    // permissions component; the raw local alias saves a cast in the next statement.
    Provider permissionsComponentProvider = livebankPermissionsComponentProvider = DoubleCheck.provider(LivebankPermissionsComponent_Factory.create(providePermissionsSharedPreferences$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvidePermissionsSharedPreferences$libcore_demoProdReleaseFactory.create(builder.coreModule,
            provideContext$libcore_demoProdReleaseProvider))));
    // Combines context, the bare connection-info factory and the permissions component.
    clientSystemInfoProvider = DoubleCheck.provider(ClientSystemInfoProvider_Factory.create(provideContext$libcore_demoProdReleaseProvider,
            connectionInfoProvider, permissionsComponentProvider));
    // Has no dependencies; later it is also injected into LivebankWebRtcSender and
    // LivebankWebRtcProvider instances.
    livebankWebRtcSenderMetricsProvider = DoubleCheck.provider(LivebankWebRtcSenderMetrics_Factory.create());
    // The first stream taken from the aggregator. StreamsModule receives the aggregator provider
    // and the result is cached, so each accessor returns one Observable.
    this.provideInteractionStateChangedEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideInteractionStateChangedEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));
    // A raw local alias, so the style provider below takes it without a cast.
    Provider fastCustomizationConfigProvider = provideFastCustomizationConfigProvider = DoubleCheck.provider(BaseCoreModule_ProvideFastCustomizationConfigFactory.create(builder.coreModule));
    // Style depends on context and fast customization; the configuration provider below needs it.
    styleProvider = DoubleCheck.provider(StyleProvider_Factory.create(provideContext$libcore_demoProdReleaseProvider,
            fastCustomizationConfigProvider));
    // The branding service factory is created inline with the same four shared REST inputs that
    // every service factory takes; the color provider wraps it.
    Provider colorProvider = livebankColorProvider = DoubleCheck.provider(LivebankColorProvider_Factory.create(provideBrandingServiceProvider = BaseServicesCoreModule_ProvideBrandingServiceFactory.create(builder.coreModule,
            (Provider) ionWrapperProvider, provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider)));
    // Needs the style and color providers, so those come first; the many configuration-dependent
    // factories follow.
    this.clientApplicationConfigurationProvider = DoubleCheck.provider(ClientApplicationConfigurationProvider_Factory.create(provideContext$libcore_demoProdReleaseProvider,
            provideInteractionConfigProvider, (Provider) styleProvider, colorProvider));
    // The thread factory serves NIO, the WebRTC compatibility test, the media controller and the
    // streamers.
    Provider threadFactoryProvider = this.provideThreadFactoryProvider = DoubleCheck.provider(BaseCoreModule_ProvideThreadFactoryFactory.create(builder.coreModule));
    // The bare NioClient factory goes into the cached NioClientProvider together with the thread
    // factory; only the provider wrapper is exposed.
    nioClientProvider2 = DoubleCheck.provider(NioClientProvider_Factory.create(nioClientProvider = NioClient_Factory.create((Provider) this.interactionEventAggregatorProvider,
            threadFactoryProvider), this.provideThreadFactoryProvider));
    // A bare log service factory; statistics, rapid adaptation and the logging manager call it.
    provideLogServiceProvider = BaseServicesCoreModule_ProvideLogServiceFactory.create(builder.coreModule,
            (Provider) ionWrapperProvider, provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
    // A cached worker handler; its alias is passed to the statistics aggregator next.
    Provider workerHandlerProvider = androidWorkerHandlerProvider = DoubleCheck.provider(BaseCoreModule_AndroidWorkerHandlerFactory.create(builder.coreModule));
    // Statistics need the interaction object, Gson, log service and worker handler, all of which
    // are assigned above.
    vccStatisticsAggregatorProvider = DoubleCheck.provider(VccStatisticsAggregator_Factory.create((Provider) this.interactionObjectProvider,
            provideGsonProvider, provideLogServiceProvider, workerHandlerProvider));
    // A typed local shadows the field for the rest of initialize. It holds the same provider, so
    // uses of either name reach one instance.
    Provider<ClientApplicationConfigurationProvider> clientApplicationConfigurationProvider = this.clientApplicationConfigurationProvider;
    // The configuration is passed for two parameters, alongside the aggregator.
    tcpChannelModifierFactoryProvider = DoubleCheck.provider(TcpChannelModifierFactory_Factory.create((Provider) clientApplicationConfigurationProvider,
            (Provider) this.interactionEventAggregatorProvider, (Provider) clientApplicationConfigurationProvider));
    // Created before signalling and the WebRTC controller, which both take it.
    provideSendWebRtcSignallingDataEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideSendWebRtcSignallingDataEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));
    // Created before the WebRTC controller and the later survey, hold and conference parts.
    provideInteractionInitializedEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideInteractionInitializedEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));
    // Created before the upgrade and WebRTC controllers, which take it.
    provideInteractionTypeChangedEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideInteractionTypeChangedEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));
    // A bare media service factory; signalling and the media-services controller call it.
    provideMediaServiceProvider = BaseServicesCoreModule_ProvideMediaServiceFactory.create(builder.coreModule,
            (Provider) ionWrapperProvider, provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
    // A raw local alias for TURN authentication below.
    Provider turnUrlManagerProvider = livebankWebRtcTurnUrlManagerProvider = DoubleCheck.provider(LivebankWebRtcTurnUrlManager_Factory.create((Provider) this.clientApplicationConfigurationProvider));
    // TURN authentication depends on the interaction object, the TURN URL manager and the time
    // provider.
    Provider turnAuthenticationProvider = webRtcTurnAuthenticationProvider = DoubleCheck.provider(WebRtcTurnAuthenticationProvider_Factory.create((Provider) this.interactionObjectProvider,
            turnUrlManagerProvider, (Provider) this.timeProvider));
    // Signalling is created inline and reaches later factories through its field; the readiness
    // handler also takes the TURN manager and the interaction object.
    livebankWebRtcStreamReadinessHandlerProvider = DoubleCheck.provider(LivebankWebRtcStreamReadinessHandler_Factory.create((Provider) (livebankWebRtcSignallingProvider = DoubleCheck.provider(LivebankWebRtcSignalling_Factory.create(provideSendWebRtcSignallingDataEventStreamProvider,
            (Provider) this.interactionObjectProvider, provideMediaServiceProvider, turnAuthenticationProvider))),
            (Provider) livebankWebRtcTurnUrlManagerProvider, (Provider) this.interactionObjectProvider));
    // Needs the TURN manager, the thread factory and TURN authentication, all assigned above.
    livebankWebRtcCompatibilityTestProvider = DoubleCheck.provider(LivebankWebRtcCompatibilityTest_Factory.create((Provider) livebankWebRtcTurnUrlManagerProvider,
            this.provideThreadFactoryProvider, webRtcTurnAuthenticationProvider));
    // A bare factory, so each consumer that resolves it asks the module for the files directory.
    provideFilesDirProvider = BaseCoreModule_ProvideFilesDirFactory.create(builder.coreModule,
            provideContext$libcore_demoProdReleaseProvider);
    // Pretty Gson is kept apart from the plain Gson and goes only to rapid adaptation statistics.
    Provider gsonPrettyProvider = provideGsonPrettyProvider = DoubleCheck.provider(BaseCoreModule_ProvideGsonPrettyFactory.create(builder.coreModule));
    // Combines the files directory, log service, pretty Gson and configuration.
    this.rapidAdaptationStatisticsProvider = DoubleCheck.provider(RapidAdaptationStatisticsProvider_Factory.create(provideFilesDirProvider,
            provideLogServiceProvider, gsonPrettyProvider, (Provider) this.clientApplicationConfigurationProvider));
    // Module-provided and cached; the receiver creator, initializer and controller share it.
    provideWebRtcProvider$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideWebRtcProvider$libcore_demoProdReleaseFactory.create(builder.coreModule));
    // Module-provided and cached; the receiver creator and the initializer share it.
    provideWebRtcVideoStateHelper$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideWebRtcVideoStateHelper$libcore_demoProdReleaseFactory.create(builder.coreModule));
    // Has no dependencies; many WebRTC parts and peerConnectionFactory() read it.
    livebankWebRtcObjectProvider = DoubleCheck.provider(LivebankWebRtcObject_Factory.create());
    // VP8 configuration is assigned inline, because the video streaming config, video streamer and
    // session initializer all read the vp8ConfigurationProvider field.
    videoStreamingConfigProvider = DoubleCheck.provider(VideoStreamingConfig_Factory.create((Provider) (vp8ConfigurationProvider = DoubleCheck.provider(Vp8ConfigurationProvider_Factory.create((Provider) this.clientApplicationConfigurationProvider,
            provideGsonProvider)))));
    // The sender creator needs signalling, which the readiness statement above assigned.
    livebankWebRtcSenderCreatorProvider = DoubleCheck.provider(LivebankWebRtcSenderCreator_Factory.create(webRtcTurnAuthenticationProvider,
            (Provider) livebankWebRtcObjectProvider, (Provider) livebankWebRtcTurnUrlManagerProvider,
            (Provider) this.interactionEventAggregatorProvider, (Provider) livebankWebRtcSignallingProvider));
    // The presenter wraps the WebRTC object only.
    livebankWebRtcPresenterProvider = DoubleCheck.provider(LivebankWebRtcPresenter_Factory.create((Provider) livebankWebRtcObjectProvider));
    // Has no dependencies; the receiver creator takes it.
    webRtcWaitForVideoDelayProvider = DoubleCheck.provider(WebRtcWaitForVideoDelayProvider_Factory.create());
    // The histogram service factory is assigned inline, then wrapped by the cached stats
    // aggregator.
    Provider statsAggregatorProvider = interactionStatsAggregatorProvider = DoubleCheck.provider(InteractionStatsAggregator_Factory.create(provideHistogramDataCollectionServiceProvider = BaseServicesCoreModule_ProvideHistogramDataCollectionServiceFactory.create(builder.coreModule,
            (Provider) ionWrapperProvider, provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider)));
    // The receiver creator takes twelve inputs, all set above, including the stats aggregator
    // alias.
    livebankWebRtcReceiverCreatorProvider = DoubleCheck.provider(LivebankWebRtcReceiverCreator_Factory.create(provideWebRtcProvider$libcore_demoProdReleaseProvider,
            (Provider) livebankWebRtcSignallingProvider,
            provideWebRtcVideoStateHelper$libcore_demoProdReleaseProvider, (Provider) livebankWebRtcObjectProvider,
            (Provider) this.interactionObjectProvider, (Provider) livebankWebRtcTurnUrlManagerProvider,
            (Provider) livebankWebRtcPresenterProvider, (Provider) this.clientApplicationConfigurationProvider,
            webRtcWaitForVideoDelayProvider, (Provider) this.interactionEventAggregatorProvider,
            webRtcTurnAuthenticationProvider, statsAggregatorProvider));
    // Created before the WebRTC initializer, media availability and conference, which take it.
    provideRoomActivePartiesCollectionChangedEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideRoomActivePartiesCollectionChangedEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));
    // Only the upgrade controller takes this stream.
    provideChangeInteractionTypePermissionRequestedEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideChangeInteractionTypePermissionRequestedEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));
    // The upgrade controller and the avatar provider take this stream.
    provideChangeInteractionTypeEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideChangeInteractionTypeEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));
    // Has no dependencies; the upgrade controller right below needs it.
    livebankUserInteractorProvider = DoubleCheck.provider(LivebankUserInteractorProvider_Factory.create());
    // The interaction-operations service is assigned inline here; initialize2 reads that field
    // later.
    clientUpgradeServiceProvider = DoubleCheck.provider(ClientUpgradeService_Factory.create(provideInteractionOperationsServiceProvider = BaseServicesCoreModule_ProvideInteractionOperationsServiceFactory.create(builder.coreModule,
            (Provider) ionWrapperProvider, provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider)));
    // A raw local alias for the upgrade controller's last argument.
    Provider screenSharingEventStreamProvider = provideClientScreenSharingEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideClientScreenSharingEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));
    // Combines three streams, the type provider, the aggregator, the user interactor, the upgrade
    // service and the screen-sharing stream.
    livebankUpgradeControllerProvider = DoubleCheck.provider(LivebankUpgradeController_Factory.create(provideChangeInteractionTypePermissionRequestedEventStreamProvider,
            provideChangeInteractionTypeEventStreamProvider, (Provider) livebankInteractionTypeProvider,
            (Provider) this.interactionEventAggregatorProvider, provideInteractionTypeChangedEventStreamProvider,
            (Provider) livebankUserInteractorProvider, (Provider) this.interactionObjectProvider,
            clientUpgradeServiceProvider, screenSharingEventStreamProvider));
    // The capturer needs only the WebRTC object; the initializer and the screen-sharing component
    // take it.
    livebankScreenSharingCapturerProvider = DoubleCheck.provider(LivebankScreenSharingCapturer_Factory.create((Provider) livebankWebRtcObjectProvider));
    // A raw local alias for the WebRTC initializer below.
    Provider memoryUtilsProvider = provideMemoryUtils$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideMemoryUtils$libcore_demoProdReleaseFactory.create(builder.coreModule));
    // The initializer needs the upgrade controller and the capturer, which is why both are built
    // just before it.
    Provider webRtcInitializerProvider = livebankWebRtcInitializerProvider = DoubleCheck.provider(LivebankWebRtcInitializer_Factory.create(provideWebRtcProvider$libcore_demoProdReleaseProvider,
            (Provider) livebankWebRtcSignallingProvider,
            provideWebRtcVideoStateHelper$libcore_demoProdReleaseProvider,
            (Provider) livebankWebRtcStreamReadinessHandlerProvider, (Provider) livebankWebRtcObjectProvider,
            provideContext$libcore_demoProdReleaseProvider, videoStreamingConfigProvider,
            (Provider) livebankWebRtcSenderCreatorProvider, (Provider) livebankWebRtcReceiverCreatorProvider,
            provideRoomActivePartiesCollectionChangedEventStreamProvider,
            (Provider) livebankWebRtcTurnUrlManagerProvider, (Provider) livebankUpgradeControllerProvider,
            (Provider) livebankScreenSharingCapturerProvider, memoryUtilsProvider));
    // The controller takes the initializer, compatibility test and rapid adaptation; the channel
    // factory and media parts below need the controller.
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
    // The bare web-socket factory is assigned inline and wrapped by the cached factory.
    livebankKawasakiWebSocketFactoryProvider = DoubleCheck.provider(LivebankKawasakiWebSocketFactory_Factory.create(provideWebSocketFactory$libcore_demoProdReleaseProvider = BaseCoreModule_ProvideWebSocketFactory$libcore_demoProdReleaseFactory.create(builder.coreModule)));
    // The bare broadcast-wrapper factory is assigned inline; the external-API factory wraps it,
    // still unscoped.
    LivebankDefaultExternalAppCommunicationApi_Factory externalAppCommunicationApiFactory = livebankDefaultExternalAppCommunicationApiProvider = LivebankDefaultExternalAppCommunicationApi_Factory.create((Provider) (livebankAndroidBroadcastManagerWrapperProvider = LivebankAndroidBroadcastManagerWrapper_Factory.create(provideContext$libcore_demoProdReleaseProvider,
            (Provider) this.clientApplicationConfigurationProvider)));
    // The channel factory needs the NIO provider, statistics, TCP modifier, WebRTC controller,
    // socket factory and external API.
    clientChannelFactoryProvider = DoubleCheck.provider(ClientChannelFactory_Factory.create((Provider) this.interactionObjectProvider,
            provideInteractionConfigProvider, (Provider) this.timeProvider, (Provider) sessionObjectProvider,
            (Provider) this.clientApplicationConfigurationProvider, nioClientProvider2,
            (Provider) vccStatisticsAggregatorProvider, (Provider) tcpChannelModifierFactoryProvider,
            provideSafeThreadFactoryProvider, (Provider) livebankWebRtcControllerProvider,
            (Provider) livebankKawasakiWebSocketFactoryProvider, (Provider) externalAppCommunicationApiFactory));
    // Monitoring needs the aggregator, interaction object, media service and WebRTC controller.
    Provider channelsMonitoringProvider = interactionChannelsMonitoringProvider = DoubleCheck.provider(InteractionChannelsMonitoring_Factory.create((Provider) this.interactionEventAggregatorProvider,
            (Provider) this.interactionObjectProvider, provideMediaServiceProvider,
            (Provider) livebankWebRtcControllerProvider));
    // Joins the channel factory with channels monitoring; the media controller and streamers take
    // it.
    this.livebankMediaChannelsAggregatorProvider = DoubleCheck.provider(LivebankMediaChannelsAggregator_Factory.create((Provider) clientChannelFactoryProvider,
            channelsMonitoringProvider));
    // The serializer wraps Gson; the codecs, streamers and callback events below need it.
    this.provideDataContractSerializerProvider = DoubleCheck.provider(BaseCoreModule_ProvideDataContractSerializerFactory.create(builder.coreModule,
            provideGsonProvider));
    // The annotation presenter is assigned inline and wrapped by the stream handler; the alias
    // goes to the player.
    Provider streamHandlerProvider = annotationStreamHandlerProvider = DoubleCheck.provider(AnnotationStreamHandler_Factory.create((Provider) (annotationPresenterProvider = DoubleCheck.provider(AnnotationPresenterProvider_Factory.create()))));
    // The screen-sharing player needs the aggregator and the annotation stream handler.
    this.screenSharingPlayerProvider = DoubleCheck.provider(ScreenSharingPlayer_Factory.create((Provider) this.interactionEventAggregatorProvider,
            streamHandlerProvider));
    // The file adaptation monitor needs the interaction object, configuration and context.
    fileAdaptationStatisticsMonitorProvider = DoubleCheck.provider(FileAdaptationStatisticsMonitor_Factory.create((Provider) this.interactionObjectProvider,
            (Provider) this.clientApplicationConfigurationProvider, provideContext$libcore_demoProdReleaseProvider));
    // A bare client-operation service factory; many components call it.
    provideClientOperationServiceProvider = BaseServicesCoreModule_ProvideClientOperationServiceFactory.create(builder.coreModule,
            (Provider) ionWrapperProvider, provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
    // A raw local alias; only the notifier below takes it.
    Provider mainHandlerProvider = androidMainHandlerProvider = DoubleCheck.provider(BaseCoreModule_AndroidMainHandlerFactory.create(builder.coreModule));
    // The notifier combines the media service with the main handler.
    mediaServicesNotifierProvider = DoubleCheck.provider(MediaServicesNotifier_Factory.create(provideMediaServiceProvider,
            mainHandlerProvider));
    // Has no dependencies; the window controller and the bandwidth monitor take it.
    this.livebankLifecycleAppStateComponentProvider = DoubleCheck.provider(LivebankLifecycleAppStateComponent_Factory.create());
    // A raw local alias for the window controller below.
    Provider schedulerIOProvider = provideSchedulerIO$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideSchedulerIO$libcore_demoProdReleaseFactory.create(builder.coreModule));
    // Combines the client-operation service, interaction object, lifecycle and IO scheduler.
    livebankClientWindowStateControllerProvider = DoubleCheck.provider(LivebankClientWindowStateController_Factory.create(provideClientOperationServiceProvider,
            (Provider) this.interactionObjectProvider, (Provider) this.livebankLifecycleAppStateComponentProvider,
            schedulerIOProvider));
    // Module-provided media provider; the media controller below takes it.
    provideVccMediaProvider = DoubleCheck.provider(BaseCoreModule_ProvideVccMediaProviderFactory.create(builder.coreModule));
    // This and the next three locals shadow fields with the same values, which are all assigned
    // above; copying before assignment would have captured null.
    Provider<LivebankLifecycleAppStateComponent> livebankLifecycleAppStateComponentProvider = this.livebankLifecycleAppStateComponentProvider;
    Provider<RapidAdaptationStatisticsProvider> rapidAdaptationStatisticsProvider = this.rapidAdaptationStatisticsProvider;
    Provider<TimeProvider> timeProvider = this.timeProvider;
    Provider<InteractionEventAggregator> interactionEventAggregatorProvider = this.interactionEventAggregatorProvider;
    // Declared without a value and assigned in the next statement, so the media controller can
    // receive it.
    Provider bandwidthMonitorProvider;
    // The aggregator is passed for two parameters, with the WebRTC controller last.
    livebankIncomingVideoBandwidthMonitorProvider = bandwidthMonitorProvider = DoubleCheck.provider(LivebankIncomingVideoBandwidthMonitor_Factory.create((Provider) livebankLifecycleAppStateComponentProvider,
            (Provider) rapidAdaptationStatisticsProvider, (Provider) timeProvider,
            (Provider) interactionEventAggregatorProvider, (Provider) interactionEventAggregatorProvider,
            (Provider) livebankWebRtcControllerProvider));
    // Raw-typed aliases let the media controller call pass mixed provider types without casts.
    Provider rawEventAggregatorProvider = this.interactionEventAggregatorProvider;
    Provider<Observable<InteractionStateChangedEvent>> provideInteractionStateChangedEventStreamProvider = this.provideInteractionStateChangedEventStreamProvider;
    Provider<LivebankMediaChannelsAggregator> livebankMediaChannelsAggregatorProvider = this.livebankMediaChannelsAggregatorProvider;
    // From here on this local shadows the field in initialize; it already holds the real
    // DoubleCheck provider.
    Provider<InteractionObject> interactionObjectProvider = this.interactionObjectProvider;
    Provider<DataContractSerializer> provideDataContractSerializerProvider = this.provideDataContractSerializerProvider;
    Provider<ThreadFactory> provideThreadFactoryProvider = this.provideThreadFactoryProvider;
    Provider<ScreenSharingPlayer> screenSharingPlayerProvider = this.screenSharingPlayerProvider;
    Provider rawConfigurationProvider = this.clientApplicationConfigurationProvider;
    // The aggregator and the configuration each fill two parameters, and every other input is
    // assigned above.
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
    // Has no dependencies; it is injected into LivebankWebRtcProvider instances.
    livebankWebRtcReceiverMetricsProvider = DoubleCheck.provider(LivebankWebRtcReceiverMetrics_Factory.create());
    // Wraps the shared socket factory; it is injected into NetworkConnectionTester.
    webSocketConnectivityTestProvider = DoubleCheck.provider(WebSocketConnectivityTest_Factory.create((Provider) livebankKawasakiWebSocketFactoryProvider));
    // A cached audio manager shared by both players, audio focus and audio sink.
    provideAudioManager$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideAudioManager$libcore_demoProdReleaseFactory.create(builder.coreModule));
    // The decoder factory wraps the serializer; both players take it.
    audioDecoderFactoryProvider = DoubleCheck.provider(AudioDecoderFactory_Factory.create(this.provideDataContractSerializerProvider));
    // Has no dependencies; all four players share it.
    videoSynchronizationLogicProvider = DoubleCheck.provider(VideoSynchronizationLogic_Factory.create());
    // The host and guest players take identical inputs but have separate cached providers, so they
    // are distinct objects.
    provideAudioAgentHostPlayer$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideAudioAgentHostPlayer$libcore_demoProdReleaseFactory.create(builder.coreModule,
            provideAudioManager$libcore_demoProdReleaseProvider, (Provider) audioDecoderFactoryProvider,
            (Provider) this.clientApplicationConfigurationProvider, (Provider) this.interactionObjectProvider,
            (Provider) videoSynchronizationLogicProvider, (Provider) livebankWebRtcControllerProvider));
    // The guest player, built from the same inputs as the host player.
    provideAudioAgentGuestPlayer$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideAudioAgentGuestPlayer$libcore_demoProdReleaseFactory.create(builder.coreModule,
            provideAudioManager$libcore_demoProdReleaseProvider, (Provider) audioDecoderFactoryProvider,
            (Provider) this.clientApplicationConfigurationProvider, (Provider) this.interactionObjectProvider,
            (Provider) videoSynchronizationLogicProvider, (Provider) livebankWebRtcControllerProvider));
    // Created before both video players, which take it.
    provideScreenOrientationChangedEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideScreenOrientationChangedEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));
    // The host and guest video players share their inputs but not their instances.
    provideVideoAgentHostPlayerProvider = DoubleCheck.provider(BaseCoreModule_ProvideVideoAgentHostPlayerFactory.create(builder.coreModule,
            (Provider) vccStatisticsAggregatorProvider, (Provider) videoSynchronizationLogicProvider,
            this.provideThreadFactoryProvider, provideScreenOrientationChangedEventStreamProvider,
            provideMediaServiceProvider, (Provider) this.interactionObjectProvider,
            (Provider) livebankWebRtcControllerProvider));
    // The guest video player, built from the same inputs as the host one.
    provideVideoAgentGuestPlayerProvider = DoubleCheck.provider(BaseCoreModule_ProvideVideoAgentGuestPlayerFactory.create(builder.coreModule,
            (Provider) vccStatisticsAggregatorProvider, (Provider) videoSynchronizationLogicProvider,
            this.provideThreadFactoryProvider, provideScreenOrientationChangedEventStreamProvider,
            provideMediaServiceProvider, (Provider) this.interactionObjectProvider,
            (Provider) livebankWebRtcControllerProvider));
  }


  /**
   * Second wiring stage. It reads fields that initialize assigned, such as the serializer, media
   * aggregator, WebRTC controller and operations service, so it must run after initialize and
   * before initialize3.
   */
  private void initialize2(final Builder builder) {
    // The encoding settings factory is assigned inline and also passed to the audio streamer
    // below.
    this.audioStreamControlFactoryProvider =
        DoubleCheck.provider(
            AudioStreamControlFactory_Factory.create(
                (Provider) (audioEncodingSettingsFactoryProvider =
                    DoubleCheck.provider(
                        AudioEncodingSettingsFactory_Factory.create(
                            provideDataContractSerializerProvider))),
                provideDataContractSerializerProvider));
    // The audio streamer takes context, media channels, codecs, serializer, WebRTC controller and
    // permissions.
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
    // Has no dependencies; the video streamer and cameraAppManager() take it.
    this.cameraProvider = DoubleCheck.provider(CameraProvider_Factory.create());
    // Has no dependencies; the video streamer and the video component share it.
    this.videoPreviewRendererProvider =
        DoubleCheck.provider(VideoPreviewRenderer_Factory.create());
    // Created before the video streamer, which takes it.
    this.provideCameraChangedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideCameraChangedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    // The video streamer needs the camera, the preview renderer, both device streams and the VP8
    // configuration.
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
    // Has no dependencies; it is injected into connection-stats providers.
    this.livebankRvFrameEventAggregatorProvider =
        DoubleCheck.provider(LivebankRvFrameEventAggregator_Factory.create());
    // Has no dependencies; the interactors and the exit navigator share it.
    this.livebankInteractionNavigatorProvider =
        DoubleCheck.provider(LivebankInteractionNavigatorProvider_Factory.create());
    // Has no dependencies; hold, transfer and other parts share it.
    this.applicationNavigatorProvider =
        DoubleCheck.provider(ApplicationNavigatorProvider_Factory.create());
    // The session provider needs the configuration, session, type, window state, state stream and
    // interaction object.
    this.livebankSessionProvider =
        DoubleCheck.provider(
            LivebankSessionProvider_Factory.create(
                (Provider) clientApplicationConfigurationProvider,
                (Provider) sessionObjectProvider,
                (Provider) livebankInteractionTypeProvider,
                (Provider) livebankClientWindowStateControllerProvider,
                provideInteractionStateChangedEventStreamProvider,
                (Provider) interactionObjectProvider));
    // The networking and the interaction service are assigned inline; the calls provider wraps the
    // networking.
    this.livebankInteractionCallsProvider =
        DoubleCheck.provider(
            LivebankInteractionCallsProvider_Factory.create(
                (Provider) (livebankInteractionNetworkingProvider =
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
    // The terminator in initialize3 takes this stream.
    this.provideExternalSessionTerminatedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideExternalSessionTerminatedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    // The files, screen sharing, terminator and interactors take this stream.
    this.provideInteractionClosingEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideInteractionClosingEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    // Only the interaction terminator takes this stream.
    this.provideChannelErrorEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideChannelErrorEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    // Cached initialization state shared by the initializers, terminators and interactors.
    this.provideInitializationState$libcore_demoProdReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideInitializationState$libcore_demoProdReleaseFactory.create(
                builder.coreModule));
    // A bare service factory; session init networking and the session terminator use it.
    this.provideVccClientSessionServiceProvider =
        BaseServicesCoreModule_ProvideVccClientSessionServiceFactory.create(
            builder.coreModule,
            (Provider) ionWrapperProvider,
            provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider,
            provideSafeThreadFactoryProvider);
    // The configuration service is assigned inline; media state and out-of-hours logic reuse that
    // field.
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
    // The debug stream is assigned inline; the screen-sharing component reuses it.
    this.livebankScreenDebugManagerProvider =
        DoubleCheck.provider(
            LivebankScreenDebugManager_Factory.create(
                (provideOnScreenDebugEventStreamProvider =
                    DoubleCheck.provider(
                        StreamsModule_ProvideOnScreenDebugEventStreamFactory.create(
                            builder.streamsModule, interactionEventAggregatorProvider)))));
    // Only the customer-ban logic below reads it.
    this.livebankSharedPrefsProvider =
        DoubleCheck.provider(
            LivebankSharedPrefsProvider_Factory.create(provideContext$libcore_demoProdReleaseProvider));
    // The ban and event-stream providers are assigned inline; the session initializer takes the
    // result.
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
    // The survey service and the bare demo ending-survey factory are assigned inline; initialize3
    // reads the survey service field again.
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
    // The callback service is assigned inline; the session initializer and others take the
    // component.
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
    // The session initializer takes ten providers, all assigned above.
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
    // Cached resources for technical verification and the error component.
    this.provideResources$libcore_demoProdReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideResources$libcore_demoProdReleaseFactory.create(
                builder.coreModule, provideContext$libcore_demoProdReleaseProvider));
    // The model-id factory is assigned inline and left unscoped.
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
    // Built over the media-services controller; media availability takes it.
    this.provideIncomingMediaAvailabilityAgentHostStream$libcore_demoProdReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideIncomingMediaAvailabilityAgentHostStream$libcore_demoProdReleaseFactory
                .create(builder.coreModule, vccMediaServicesControllerProvider));
    // Built over the same controller; media availability takes it.
    this.provideIncomingMediaAvailabilityAgentGuestStream$libcore_demoProdReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideIncomingMediaAvailabilityAgentGuestStream$libcore_demoProdReleaseFactory
                .create(builder.coreModule, vccMediaServicesControllerProvider));
    // Media availability and the presentation controller take this stream.
    this.providePresentationEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvidePresentationEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    // Media availability and the transfer controller take this stream.
    this.provideInteractionTransferRequestedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideInteractionTransferRequestedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    // Combines both incoming streams with three event streams.
    this.livebankInteractionMediaAvailabilityComponentProvider =
        DoubleCheck.provider(
            LivebankInteractionMediaAvailabilityComponent_Factory.create(
                provideIncomingMediaAvailabilityAgentHostStream$libcore_demoProdReleaseProvider,
                provideIncomingMediaAvailabilityAgentGuestStream$libcore_demoProdReleaseProvider,
                provideRoomActivePartiesCollectionChangedEventStreamProvider,
                providePresentationEventStreamProvider,
                provideInteractionTransferRequestedEventStreamProvider));
    // The time synchronization service is assigned inline.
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
    // The crypto-keys service is assigned inline.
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
    // The hold controller needs the window state, interaction state and application navigator.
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
    // Media state needs the configuration service and the hold controller, both assigned above.
    this.mediaStateProvider =
        DoubleCheck.provider(
            MediaStateProvider_Factory.create(
                (Provider) interactionObjectProvider,
                provideConfigurationServiceProvider,
                vccMediaServicesControllerProvider,
                (Provider) interactionEventAggregatorProvider,
                connectionInfoProvider,
                (Provider) livebankHoldControllerProvider));
    // The participants-info service is assigned inline; the conference component reuses that
    // field.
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
    // The avatar provider, initializing component and video ad provider take this stream.
    this.provideNotifyRoutingResultEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideNotifyRoutingResultEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    // Conference needs two streams, the configuration and the participants service.
    this.livebankConferenceComponentProvider =
        DoubleCheck.provider(
            LivebankConferenceComponent_Factory.create(
                provideInteractionInitializedEventStreamProvider,
                provideRoomActivePartiesCollectionChangedEventStreamProvider,
                (Provider) clientApplicationConfigurationProvider,
                provideParticipantsInfoServiceProvider));
    // Only the avatar provider takes this stream.
    this.provideParticipantInfoUpdatedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideParticipantInfoUpdatedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    // A bare customer-avatars service factory for the proxy below.
    this.provideCustomerAvatarsServiceProvider =
        BaseServicesCoreModule_ProvideCustomerAvatarsServiceFactory.create(
            builder.coreModule,
            (Provider) ionWrapperProvider,
            provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider,
            provideSafeThreadFactoryProvider);
    // The avatars service is assigned inline; the proxy combines three services.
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
    // The avatar provider takes three streams, the conference component and the avatar proxy.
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
    // The media initializer needs the synchroniser, crypto keys, callbacks, channels, avatars and
    // media state.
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
    // The begin-transfer stream is assigned inline; the transfer controller needs media
    // availability.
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
    // The presentation controller needs the annotation presenter and media availability.
    this.livebankPresentationControllerProvider =
        DoubleCheck.provider(
            LivebankPresentationController_Factory.create(
                providePresentationEventStreamProvider,
                (Provider) annotationPresenterProvider,
                (Provider) livebankInteractionMediaAvailabilityComponentProvider,
                vccMediaServicesControllerProvider));
    // Only the presentation-chat controller takes this stream.
    this.provideClientScreenSharingStartEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideClientScreenSharingStartEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    // Has no dependencies; the video component takes it.
    this.vccVideoRendererProvider = DoubleCheck.provider(VccVideoRenderer_Factory.create());
    // Combines the WebRTC parts with both renderers.
    this.livebankVideoComponentProvider =
        DoubleCheck.provider(
            LivebankVideoComponent_Factory.create(
                (Provider) livebankWebRtcControllerProvider,
                (Provider) vccVideoRendererProvider,
                (Provider) videoPreviewRendererProvider,
                vccMediaServicesControllerProvider,
                (Provider) livebankWebRtcPresenterProvider,
                (Provider) livebankWebRtcObjectProvider));
    // Needs the video component, which is built just above.
    this.livebankPresentationChatControllerProvider =
        DoubleCheck.provider(
            LivebankPresentationChatController_Factory.create(
                provideClientScreenSharingStartEventStreamProvider,
                (Provider) livebankWebRtcSignallingProvider,
                (Provider) livebankWebRtcTurnUrlManagerProvider,
                (Provider) livebankVideoComponentProvider,
                (Provider) interactionObjectProvider));
    // Only the configuration service feeds this provider.
    this.livebankOutOfWorkingHoursStateProvider =
        DoubleCheck.provider(
            LivebankOutOfWorkingHoursStateProvider_Factory.create(provideConfigurationServiceProvider));
    // Both online-legitimation streams are assigned inline.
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
    // Created before the KYC component, which takes it.
    this.provideKnowYourCustomerEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideKnowYourCustomerEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    // The listener handler and the KYC service are assigned inline.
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
    // The screen-sharing service is assigned inline; many parts depend on this component.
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
    // Created before selective recording, which takes it.
    this.provideSelectiveRecordingSwitchEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideSelectiveRecordingSwitchEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    // Created before selective recording, which takes it.
    this.provideSelectiveRecordingStateEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideSelectiveRecordingStateEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    // The selective-recording service is assigned inline.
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
    // The interaction initializer needs every controller built above, so it comes late in the
    // stage.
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
    // The error component needs text, resources, context, out-of-hours, interaction, configuration
    // and type.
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
    // A bare chat service factory; chat history, sending and the inactivity monitor call it.
    this.provideChatServiceProvider =
        BaseServicesCoreModule_ProvideChatServiceFactory.create(
            builder.coreModule,
            (Provider) ionWrapperProvider,
            provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider,
            provideSafeThreadFactoryProvider);
    // A bare core factory; the three boolean flag factories resolve it on get().
    this.provideCoreFactory$libcore_demoProdReleaseProvider =
        BaseCoreModule_ProvideCoreFactory$libcore_demoProdReleaseFactory.create(builder.coreModule);
    // The date-separator flag is assigned inline as the only input.
    this.livebankChatMessagesListProvider =
        DoubleCheck.provider(
            LivebankChatMessagesList_Factory.create(
                (provideIsDateSeparatorEnabled$libcore_demoProdReleaseProvider =
                    BaseCoreModule_ProvideIsDateSeparatorEnabled$libcore_demoProdReleaseFactory.create(
                        builder.coreModule, provideCoreFactory$libcore_demoProdReleaseProvider))));
    // The rich content parser is assigned inline; the mapper factory stays unscoped.
    this.livebankChatMessageMapperProvider =
        LivebankChatMessageMapper_Factory.create(
            (Provider) (richContentParserProvider =
                DoubleCheck.provider(
                    RichContentParser_Factory.create(provideDataContractSerializerProvider))));
    // File receiving needs only the aggregator.
    this.liveBankFilesReceivingComponentProvider =
        DoubleCheck.provider(
            LiveBankFilesReceivingComponent_Factory.create(
                (Provider) interactionEventAggregatorProvider));
    // The co-browsing manager and two services are assigned inline.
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
    // The files manager combines receiving, sending, the closing stream, the download service and
    // time.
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
    // A bare preview-cache factory is assigned inline; its instance is not shared with the link
    // repository.
    this.livebankChatPreviewFileRepositoryProvider =
        DoubleCheck.provider(
            LivebankChatPreviewFileRepository_Factory.create(
                (previewCacheManagerProvider =
                    PreviewCacheManager_Factory.create(
                        provideContext$libcore_demoProdReleaseProvider)),
                provideCustomerFileDownloadServiceProvider,
                provideClientOperationServiceProvider));
    // The hyperlink service is assigned inline together with the bare preview-cache factory.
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
    // Has no dependencies; chat history and receiving share it.
    this.linkFinderProvider = DoubleCheck.provider(LinkFinder_Factory.create());
    // Chat history needs the avatar and session providers, both built earlier in this stage.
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


    // Third stage of wiring the provider graph: chat, session flow, interaction termination,
    // file transfer, interactors and event streams.
    @SuppressWarnings("unchecked")
    private void initialize3(Builder builder) {

        // Third stage. It reads many fields set by the first two stages, such as the core factory,
        // the message list and the survey service, so it must run last.
        provideIsMultisessionCheckedInChat$libcore_demoProdReleaseProvider = BaseCoreModule_ProvideIsMultisessionCheckedInChat$libcore_demoProdReleaseFactory.create(builder.coreModule,
            provideCoreFactory$libcore_demoProdReleaseProvider);

        // The display-survey stream is assigned inline; receiving and sending take this component.
        Provider chatSurveyComponent = liveBankChatSurveyComponentProvider = DoubleCheck.provider(LiveBankChatSurveyComponent_Factory.create(provideDisplaySurveyEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideDisplaySurveyEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider)), (Provider) clientApplicationConfigurationProvider,
            provideSurveyOperationServiceProvider, (Provider) livebankChatMessagesListProvider, timeProvider,
            (Provider) livebankSessionProvider));

        // The supplementary-resources factory is assigned inline and shared by all three flows.
        continuousChatSessionFlowProvider = ContinuousChatSessionFlow_Factory.create((Provider) (livebankSupplementarySessionResourcesProvider = LivebankSupplementarySessionResourcesProvider_Factory.create((Provider) livebankOutOfWorkingHoursStateProvider,
            (Provider) livebankChatHistoryProvider, (Provider) sessionObjectProvider, chatSurveyComponent)));

        // The AV flow reuses the supplementary-resources factory.
        continuousChatAVSessionFlowProvider = ContinuousChatAVSessionFlow_Factory.create((Provider) livebankSupplementarySessionResourcesProvider);

        // A typed local alias for the flow provider below.
        NoWaitingChatSessionFlow_Factory noWaitingChatSessionFlow = noWaitingChatSessionFlowProvider = NoWaitingChatSessionFlow_Factory.create((Provider) livebankSupplementarySessionResourcesProvider);

        // Combines the three bare flow factories.
        Provider sessionFlow = livebankSessionFlowProvider = DoubleCheck.provider(LivebankSessionFlowProvider_Factory.create(continuousChatSessionFlowProvider,
            continuousChatAVSessionFlowProvider, noWaitingChatSessionFlow));

        // The flow controller needs the initializers, error component, chat history and session
        // flow.
        livebankInitializingFlowControllerProvider = DoubleCheck.provider(LivebankInitializingFlowController_Factory.create(provideInitializationState$libcore_demoProdReleaseProvider,
            (Provider) livebankSessionInitializerProvider, (Provider) livebankInteractionInitializerProvider,
            (Provider) this.livebankInteractionCallsProvider, (Provider) livebankInitializingErrorComponentProvider,
            (Provider) livebankInteractionTypeProvider, (Provider) livebankUserInteractorProvider,
            (Provider) applicationNavigatorProvider, (Provider) livebankSessionProvider,
            (Provider) livebankChatHistoryProvider,
            provideIsMultisessionCheckedInChat$libcore_demoProdReleaseProvider, sessionFlow,
            (Provider) livebankDefaultExternalAppCommunicationApiProvider,
            (Provider) this.interactionObjectProvider, (Provider) this.interactionEventAggregatorProvider));

        // Has no dependencies; only the media terminator takes it.
        mediaStreamingAggregatorProvider = DoubleCheck.provider(MediaStreamingAggregator_Factory.create());

        // Focus needs the audio manager and the interaction object.
        liveBankAudioFocusProvider = DoubleCheck.provider(LiveBankAudioFocus_Factory.create(provideAudioManager$libcore_demoProdReleaseProvider,
            (Provider) this.interactionObjectProvider));

        // The sink alias goes to the audio component.
        Provider audioSink = liveBankAudioSinkProvider = DoubleCheck.provider(LiveBankAudioSink_Factory.create(provideAudioManager$libcore_demoProdReleaseProvider));

        // The audio component alias goes to the media terminator.
        Provider audioComponent = liveBankAudioComponentProvider = DoubleCheck.provider(LiveBankAudioComponent_Factory.create(vccMediaServicesControllerProvider,
            (Provider) liveBankAudioFocusProvider, audioSink,
            (Provider) livebankInteractionMediaAvailabilityComponentProvider));

        // The media terminator needs callbacks, controllers, channels, the audio component and
        // debug.
        livebankInteractionMediaTerminatorProvider = DoubleCheck.provider(LivebankInteractionMediaTerminator_Factory.create((Provider) interactionCallbackEventsProvider,
            vccMediaServicesControllerProvider, (Provider) mediaStreamingAggregatorProvider,
            (Provider) livebankMediaChannelsAggregatorProvider, (Provider) interactionChannelsMonitoringProvider,
            (Provider) livebankWebRtcControllerProvider, audioComponent, (Provider) livebankScreenDebugManagerProvider));

        // Created before the initializing component, which takes it.
        Provider customerPartyInitializedStream = provideCustomerPartyInitializedEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideCustomerPartyInitializedEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));

        // The initializing component needs the flow controller built above.
        livebankInitializingComponentProvider = DoubleCheck.provider(LivebankInitializingComponent_Factory.create((Provider) livebankInitializingFlowControllerProvider,
            provideInitializationState$libcore_demoProdReleaseProvider, (Provider) livebankInteractionStateProvider,
            provideInteractionClosingEventStreamProvider, customerPartyInitializedStream,
            (Provider) this.interactionEventAggregatorProvider, provideNotifyRoutingResultEventStreamProvider,
            provideInteractionInitializedEventStreamProvider,
            (Provider) livebankInteractionMediaAvailabilityComponentProvider,
            (Provider) livebankInitializingErrorComponentProvider, (Provider) this.interactionObjectProvider));

        // A bare flag factory; only the chat component reads it.
        provideIsBzwbkFeaturesEnabled$libcore_demoProdReleaseProvider = BaseCoreModule_ProvideIsBzwbkFeaturesEnabled$libcore_demoProdReleaseFactory.create(builder.coreModule,
            provideCoreFactory$libcore_demoProdReleaseProvider);

        // Declared here and assigned together with the field in the next statement.
        LivebankNotificationSound_Factory notificationSound;
        // A bare sound factory; receiving and the session terminator each create their own sound.
        livebankNotificationSoundProvider = notificationSound = LivebankNotificationSound_Factory.create(provideContext$libcore_demoProdReleaseProvider,
            (Provider) clientApplicationConfigurationProvider);

        // Chat receiving takes seventeen providers, including the bare sound factory.
        livebankChatReceivingComponentProvider = DoubleCheck.provider(LivebankChatReceivingComponent_Factory.create((Provider) livebankChatMessagesListProvider,
            (Provider) livebankChatMessageMapperProvider, (Provider) liveBankFilesReceivingComponentProvider,
            (Provider) livebankChatPreviewFileRepositoryProvider, (Provider) liveBankChatSurveyComponentProvider,
            (Provider) this.interactionEventAggregatorProvider, provideTextResourcesProvider,
            (Provider) this.interactionObjectProvider, provideCustomerChatServiceProvider,
            provideChatLinkPreviewRepositoryProvider, linkFinderProvider,
            (Provider) clientApplicationConfigurationProvider, (Provider) livebankConferenceComponentProvider,
            (Provider) liveBankFilesManagerProvider, (Provider) livebankChatHistoryProvider,
            (Provider) livebankClientWindowStateControllerProvider, (Provider) notificationSound));

        // Only the customer file manager takes it.
        this.provideContentResolverProvider = DoubleCheck.provider(BaseCoreModule_ProvideContentResolverFactory.create(builder.coreModule,
            provideContext$libcore_demoProdReleaseProvider));

        // An alias for the customer file manager below.
        Provider consultantFileStream = provideConsultantFileEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideConsultantFileEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));

        // These two locals shadow fields with the same values.
        Provider<ContentResolver> provideContentResolverProvider = this.provideContentResolverProvider;
        Provider<InteractionEventAggregator> interactionEventAggregatorProvider = this.interactionEventAggregatorProvider;
        // The aggregator fills two parameters; the co-browsing manager comes from initialize2.
        livebankCustomerFileManagerProvider = DoubleCheck.provider(LivebankCustomerFileManager_Factory.create(provideContentResolverProvider,
            consultantFileStream, (Provider) interactionEventAggregatorProvider, (Provider) interactionEventAggregatorProvider,
            (Provider) this.interactionObjectProvider, vccCobrowsingFileUploadManagerProvider,
            (Provider) clientApplicationConfigurationProvider));

        // An alias for chat sending below.
        Provider connectivity = provideConnectivityProvider$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideConnectivityProvider$libcore_demoProdReleaseFactory.create(builder.coreModule));

        // The aggregator alias fills two parameters of chat sending.
        Provider<InteractionEventAggregator> sendingEventAggregator = this.interactionEventAggregatorProvider;
        // Chat sending needs the initializing component built above.
        Provider chatSendingComponent = livebankChatSendingComponentProvider = DoubleCheck.provider(LivebankChatSendingComponent_Factory.create((Provider) sendingEventAggregator,
            (Provider) livebankChatMessagesListProvider, (Provider) livebankChatMessageMapperProvider,
            (Provider) liveBankFilesSendingComponentProvider, provideChatServiceProvider,
            provideTextResourcesProvider, (Provider) livebankCustomerFileManagerProvider,
            (Provider) this.interactionObjectProvider, (Provider) livebankInitializingComponentProvider,
            (Provider) liveBankChatSurveyComponentProvider, timeProvider, connectivity,
            (Provider) sendingEventAggregator, (Provider) livebankAvatarProvider));

        // The chat component combines history, receiving, sending and flags.
        livebankChatComponentProvider = DoubleCheck.provider(LivebankChatComponent_Factory.create((Provider) livebankChatMessagesListProvider,
            (Provider) livebankChatHistoryProvider, (Provider) this.interactionObjectProvider,
            (Provider) livebankOutOfWorkingHoursStateProvider,
            provideIsDateSeparatorEnabled$libcore_demoProdReleaseProvider,
            provideIsBzwbkFeaturesEnabled$libcore_demoProdReleaseProvider, provideCustomerChatServiceProvider,
            (Provider) livebankChatReceivingComponentProvider, chatSendingComponent,
            (Provider) livebankConferenceComponentProvider, provideTextResourcesProvider));

        // A bare stream factory; the inactivity monitor and the demo interactor resolve it.
        Provider<Observable<InteractionObjectState>> interactionStateStream = provideInteractionStateStream$libcore_demoProdReleaseProvider = BaseCoreModule_ProvideInteractionStateStream$libcore_demoProdReleaseFactory.create(builder.coreModule,
            (Provider) livebankInteractionStateProvider);

        // The inactivity monitor needs the chat component and the screen-sharing component.
        chatInactivityMonitorProvider = DoubleCheck.provider(ChatInactivityMonitor_Factory.create((Provider) this.interactionObjectProvider,
            (Provider) clientApplicationConfigurationProvider, (Provider) livebankChatComponentProvider,
            this.provideClientOperationServiceProvider, interactionStateStream, (Provider) timeProvider,
            (Provider) livebankSessionProvider, (Provider) livebankLifecycleAppStateComponentProvider,
            provideChatServiceProvider, (Provider) livebankScreenSharingComponentProvider));

        // Declared here and assigned together with the field in the next statement.
        LivebankSessionTerminator_Factory sessionTerminator;
        // The bare terminator factory reads the sound field assigned above.
        livebankSessionTerminatorProvider = sessionTerminator = LivebankSessionTerminator_Factory.create(provideVccClientSessionServiceProvider,
            sessionObjectProvider, provideInitializationState$libcore_demoProdReleaseProvider,
            (Provider) livebankChatMessagesListProvider, (Provider) liveBankSurveyManagementComponentProvider,
            (Provider) livebankNotificationSoundProvider);

        // These locals shadow fields with the same values.
        Provider<LivebankInteractionCallsProvider> livebankInteractionCallsProvider = this.livebankInteractionCallsProvider;
        Provider<InteractionObject> interactionObjectProvider = this.interactionObjectProvider;
        Provider<ISafeThreadFactory> provideSafeThreadFactoryProvider = this.provideSafeThreadFactoryProvider;
        // Declared here and assigned in the next statement.
        Provider terminatorEventAggregator;
        // Both locals hold the aggregator, which fills two terminator parameters.
        Provider terminatorEventAggregatorCopy = terminatorEventAggregator = this.interactionEventAggregatorProvider;
        // The terminator needs nearly every controller, so it is built late in the stage.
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

        // The exit navigator needs the interaction terminator, so it comes after it.
        provideUserExitActionsController$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideUserExitActionsController$libcore_demoProdReleaseFactory.create(builder.coreModule,
            (Provider) clientApplicationConfigurationProvider, (Provider) livebankInteractionNavigatorProvider,
            (Provider) applicationNavigatorProvider, (Provider) livebankSessionProvider,
            (Provider) livebankInteractionTerminatorProvider, (Provider) livebankInteractionStateProvider,
            this.interactionObjectProvider, (Provider) livebankSessionTerminatorProvider,
            (Provider) livebankInteractionMediaTerminatorProvider,
            (Provider) livebankDefaultExternalAppCommunicationApiProvider,
            (Provider) livebankScreenSharingComponentProvider));

        // The vibrator comes from the context.
        provideVibrator$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideVibrator$libcore_demoProdReleaseFactory.create(builder.coreModule,
            provideContext$libcore_demoProdReleaseProvider));

        // The logging manager needs connectivity and the worker handler.
        logbackLoggingManagerProvider = DoubleCheck.provider(LogbackLoggingManager_Factory.create(provideContext$libcore_demoProdReleaseProvider,
            (Provider) clientApplicationConfigurationProvider, provideLogServiceProvider,
            provideConnectivityProvider$libcore_demoProdReleaseProvider, provideInteractionConfigProvider,
            this.interactionEventAggregatorProvider, androidWorkerHandlerProvider));

        // Cleanup combines NIO, aggregator, statistics, media and callbacks.
        cleanupManagerProvider = DoubleCheck.provider(CleanupManager_Factory.create(nioClientProvider2,
            (Provider) this.interactionEventAggregatorProvider, (Provider) vccStatisticsAggregatorProvider,
            vccMediaServicesControllerProvider, (Provider) interactionCallbackEventsProvider));

        // The local broadcast manager comes from the context.
        provideLocalBroadcastManagerProvider = DoubleCheck.provider(BaseCoreModule_ProvideLocalBroadcastManagerFactory.create(builder.coreModule,
            provideContext$libcore_demoProdReleaseProvider));

        // These locals shadow fields with the same values.
        BaseServicesCoreModule_ProvideClientOperationServiceFactory provideClientOperationServiceProvider = this.provideClientOperationServiceProvider;
        Provider<InteractionEventAggregator> authenticationEventAggregator = this.interactionEventAggregatorProvider;
        // The aggregator fills three authentication parameters.
        authenticationManagerProvider = DoubleCheck.provider(AuthenticationManager_Factory.create(provideClientOperationServiceProvider,
            (Provider) authenticationEventAggregator, (Provider) authenticationEventAggregator,
            (Provider) authenticationEventAggregator, (Provider) this.interactionObjectProvider));

        // These locals hold the same service and aggregator for authorization.
        BaseServicesCoreModule_ProvideClientOperationServiceFactory authorizationClientOperationService = this.provideClientOperationServiceProvider;
        Provider<InteractionEventAggregator> authorizationEventAggregator = this.interactionEventAggregatorProvider;
        // The aggregator fills two authorization parameters.
        authorizationManagerProvider = DoubleCheck.provider(AuthorizationManager_Factory.create(authorizationClientOperationService,
            (Provider) authorizationEventAggregator, (Provider) authorizationEventAggregator));

        // Created before the download manager, which takes it.
        provideSendFileStartedDTOStreamProvider = DoubleCheck.provider(StreamsModule_ProvideSendFileStartedDTOStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));

        // An alias for the download manager below.
        Provider uploadFileFinishedStream = provideUploadFileFinishedEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideUploadFileFinishedEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));

        // Local aliases for the download manager.
        BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory contextFactory = provideContext$libcore_demoProdReleaseProvider;
        Provider<InteractionEventAggregator> downloadEventAggregator = this.interactionEventAggregatorProvider;
        // The download manager needs the chat component and the files manager.
        vccFileDownloadManagerProvider = DoubleCheck.provider(VccFileDownloadManager_Factory.create(contextFactory,
            (Provider) downloadEventAggregator, (Provider) clientApplicationConfigurationProvider,
            this.provideClientOperationServiceProvider, (Provider) livebankChatComponentProvider,
            provideInteractionConfigProvider, provideSendFileStartedDTOStreamProvider, uploadFileFinishedStream,
            (Provider) downloadEventAggregator, (Provider) liveBankFilesManagerProvider,
            provideCustomerFileDownloadServiceProvider));

        // Notification waits are built on the aggregator.
        waitForNotificationEventFactoryProvider = DoubleCheck.provider(WaitForNotificationEventFactory_Factory.create((Provider) this.interactionEventAggregatorProvider));

        // Static ads need the aggregator, service, configuration and session.
        staticAdProvider = DoubleCheck.provider(StaticAdProvider_Factory.create((Provider) this.interactionEventAggregatorProvider,
            this.provideClientOperationServiceProvider, (Provider) clientApplicationConfigurationProvider,
            (Provider) sessionObjectProvider));

        // Banner ads take the same inputs as static ads.
        blankBannerAdProvider = DoubleCheck.provider(BlankBannerAdProvider_Factory.create((Provider) this.interactionEventAggregatorProvider,
            this.provideClientOperationServiceProvider, (Provider) clientApplicationConfigurationProvider,
            (Provider) sessionObjectProvider));

        // Video ads need the routing stream.
        bzwbkVideoAdProvider = DoubleCheck.provider(BzwbkVideoAdProvider_Factory.create(provideNotifyRoutingResultEventStreamProvider,
            (Provider) this.interactionEventAggregatorProvider, (Provider) clientApplicationConfigurationProvider,
            (Provider) sessionObjectProvider));

        // A cached arrow translator from the module.
        providePresentationArrowTranslator$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvidePresentationArrowTranslator$libcore_demoProdReleaseFactory.create(builder.coreModule));

        // An alias for the interaction component below.
        Provider notificationDisplayingLogic = livebankNotificationDisplayingLogicProvider = DoubleCheck.provider(LivebankNotificationDisplayingLogic_Factory.create((Provider) clientApplicationConfigurationProvider,
            (Provider) livebankInteractionStateProvider, (Provider) livebankInteractionTypeProvider,
            (Provider) livebankSessionProvider));

        // The interaction component needs the initializing component and the notification logic.
        livebankInteractionComponentProvider = DoubleCheck.provider(LivebankInteractionComponent_Factory.create((Provider) livebankInitializingComponentProvider,
            (Provider) livebankUserInteractorProvider, notificationDisplayingLogic));

        // Wraps the shared socket factory.
        kawasakiWebSocketDataReceiveTestProvider = DoubleCheck.provider(KawasakiWebSocketDataReceiveTest_Factory.create((Provider) livebankKawasakiWebSocketFactoryProvider));

        // Has no dependencies; interactors and the accessor share it.
        livebankUploadListenerProvider = DoubleCheck.provider(LivebankUploadListenerProvider_Factory.create());

        // The demo chat interactor needs the inactivity monitor and the state stream.
        demoChatMessagesInteractorProvider = DoubleCheck.provider(DemoChatMessagesInteractor_Factory.create(provideTextResourcesProvider,
            (Provider) livebankChatComponentProvider, (Provider) liveBankChatSurveyComponentProvider,
            (Provider) clientApplicationConfigurationProvider, (Provider) this.interactionObjectProvider,
            (Provider) livebankSessionProvider, (Provider) chatInactivityMonitorProvider,
            (Provider) livebankOutOfWorkingHoursStateProvider,
            provideInteractionStateStream$libcore_demoProdReleaseProvider,
            provideInitializationState$libcore_demoProdReleaseProvider,
            (Provider) livebankScreenSharingComponentProvider, (Provider) livebankSessionCallbackComponentProvider,
            provideInteractionClosingEventStreamProvider, (Provider) styleProvider));

        // A bare factory; only the chat interactor takes it.
        livebankSendMessageEnablerProvider = LivebankSendMessageEnabler_Factory.create((Provider) livebankChatComponentProvider,
            (Provider) this.interactionEventAggregatorProvider,
            provideConnectivityProvider$libcore_demoProdReleaseProvider, (Provider) livebankSessionProvider,
            (Provider) clientApplicationConfigurationProvider);

        // An alias for the chat interactor below.
        Provider disclaimerManager = livebankDisclaimerManagerProvider = DoubleCheck.provider(LivebankDisclaimerManager_Factory.create((Provider) sessionObjectProvider));

        // The chat interactor is assigned inline; the presenter wraps it.
        demoChatPresenterProvider = DoubleCheck.provider(DemoChatPresenter_Factory.create(livebankChatInteractorProvider = DoubleCheck.provider(LivebankChatInteractor_Factory.create((Provider) livebankInteractionNavigatorProvider,
            (Provider) vccFileDownloadManagerProvider, (Provider) liveBankFilesManagerProvider,
            (Provider) livebankUploadListenerProvider, (Provider) demoChatMessagesInteractorProvider,
            (Provider) livebankConferenceComponentProvider, (Provider) livebankSessionProvider,
            (Provider) livebankAvatarProvider, (Provider) this.interactionObjectProvider,
            provideTextResourcesProvider, (Provider) liveBankChatSurveyComponentProvider,
            provideUserExitActionsController$libcore_demoProdReleaseProvider,
            (Provider) livebankSendMessageEnablerProvider, disclaimerManager,
            (Provider) livebankDefaultExternalAppCommunicationApiProvider))));

        // The audio interactor needs the audio, video and chat components.
        demoAudioInteractorProvider = DoubleCheck.provider(DemoAudioInteractor_Factory.create((Provider) livebankInteractionNavigatorProvider,
            (Provider) livebankUserInteractorProvider, (Provider) liveBankAudioComponentProvider,
            (Provider) livebankVideoComponentProvider, (Provider) this.interactionEventAggregatorProvider,
            (Provider) livebankAvatarProvider, (Provider) livebankChatComponentProvider,
            (Provider) livebankConferenceComponentProvider, (Provider) this.interactionObjectProvider,
            provideTextResourcesProvider, provideUserExitActionsController$libcore_demoProdReleaseProvider,
            (Provider) liveBankFilesManagerProvider, (Provider) liveBankFilesReceivingComponentProvider,
            (Provider) livebankSelectiveRecordingComponentProvider));

        // The presentation interactor needs the presentation controller.
        demoPresentationInteractorProvider = DoubleCheck.provider(DemoPresentationInteractor_Factory.create((Provider) livebankInteractionNavigatorProvider,
            (Provider) livebankChatComponentProvider, (Provider) liveBankAudioComponentProvider,
            (Provider) this.interactionEventAggregatorProvider, (Provider) this.interactionObjectProvider,
            provideTextResourcesProvider, provideUserExitActionsController$libcore_demoProdReleaseProvider,
            (Provider) liveBankFilesManagerProvider, (Provider) liveBankFilesReceivingComponentProvider,
            (Provider) livebankPresentationControllerProvider,
            (Provider) livebankSelectiveRecordingComponentProvider));

        // The presentation-chat interactor needs the presentation-chat controller.
        livebankPresentationChatInteractorProvider = DoubleCheck.provider(LivebankPresentationChatInteractor_Factory.create((Provider) livebankInteractionNavigatorProvider,
            (Provider) this.interactionEventAggregatorProvider,
            (Provider) livebankPresentationChatControllerProvider, (Provider) livebankChatComponentProvider,
            (Provider) liveBankFilesManagerProvider, (Provider) liveBankFilesReceivingComponentProvider,
            (Provider) livebankSelectiveRecordingComponentProvider));

        // Has no dependencies; it is paired with the interactor in each presenter.
        livebankPresentationChatModelToStateMapperProvider = DoubleCheck.provider(LivebankPresentationChatModelToStateMapper_Factory.create());

        // Wraps the navigator and the upgrade controller.
        livebankUpgradeInteractorProvider = DoubleCheck.provider(LivebankUpgradeInteractor_Factory.create((Provider) livebankInteractionNavigatorProvider,
            (Provider) livebankUpgradeControllerProvider));

        // The files interactor is assigned inline; the presenter wraps it.
        livebankFilesPresenterProvider = DoubleCheck.provider(LivebankFilesPresenter_Factory.create((Provider) (livebankFilesInteractorProvider = DoubleCheck.provider(LivebankFilesInteractor_Factory.create((Provider) livebankInteractionNavigatorProvider,
            (Provider) liveBankFilesManagerProvider, (Provider) vccFileDownloadManagerProvider,
            (Provider) this.interactionEventAggregatorProvider)))));

        // Wraps the chat survey component.
        livebankChatSurveyPresenterProvider = DoubleCheck.provider(LivebankChatSurveyPresenter_Factory.create((Provider) liveBankChatSurveyComponentProvider));

        // A bare terms service factory for the OLP interactor.
        provideTermsServiceProvider = BaseServicesCoreModule_ProvideTermsServiceFactory.create(builder.coreModule,
            (Provider) ionWrapperProvider, provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider, this.provideSafeThreadFactoryProvider);

        // Built from the configuration; the file uploader takes it.
        provideIFileTransmissionConfiguration$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideIFileTransmissionConfiguration$libcore_demoProdReleaseFactory.create(builder.coreModule,
            (Provider) clientApplicationConfigurationProvider));

        // An alias for the file uploader below.
        Provider uploadServiceWrapper = fileUploadServiceWrapperProvider = DoubleCheck.provider(FileUploadServiceWrapper_Factory.create(provideFileUploadServiceProvider));

        // An alias for the OLP interactor below.
        Provider fileUploader = livebankFileUploaderProvider = DoubleCheck.provider(LivebankFileUploader_Factory.create(provideIFileTransmissionConfiguration$libcore_demoProdReleaseProvider,
            uploadServiceWrapper));

        // The OLP interactor gets its own bare image processor factory.
        livebankOLPInteractorProvider = DoubleCheck.provider(LivebankOLPInteractor_Factory.create((Provider) livebankInteractionNavigatorProvider,
            provideOnlineLegitimationServiceProvider, provideTermsServiceProvider, fileUploader,
            (Provider) LivebankImageProcessor_Factory.create(), this.provideClientOperationServiceProvider,
            (Provider) livebankOLPComponentProvider, (Provider) livebankVideoComponentProvider));

        // Built on Gson for the KYC interactor.
        kycEventToModelMapperProvider = DoubleCheck.provider(KycEventToModelMapper_Factory.create(provideGsonProvider));

        // The KYC interactor gets another bare image processor factory.
        livebankKycInteractorProvider = DoubleCheck.provider(LivebankKycInteractor_Factory.create((Provider) livebankKycComponentProvider,
            (Provider) livebankVideoComponentProvider, (Provider) livebankInteractionNavigatorProvider,
            (Provider) LivebankImageProcessor_Factory.create(), (Provider) livebankFileUploaderProvider,
            kycEventToModelMapperProvider));

        // Combines the external API and the lifecycle.
        userGlobalInactivityBroadcasterProvider = DoubleCheck.provider(UserGlobalInactivityBroadcaster_Factory.create((Provider) livebankDefaultExternalAppCommunicationApiProvider,
            (Provider) livebankLifecycleAppStateComponentProvider));

        // Built from the interaction config.
        livebankFlavorCheckerProvider = DoubleCheck.provider(LivebankFlavorChecker_Factory.create(provideInteractionConfigProvider));

        // The remaining streams are read only by their accessors.
        provideApplicationErrorEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideApplicationErrorEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));

        // Read only by its accessor.
        provideAudioOutputChangedEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideAudioOutputChangedEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));

        // Read only by its accessor.
        provideCancelInitializationEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideCancelInitializationEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));

        // Read only by its accessor.
        provideClientAppSettingsEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideClientAppSettingsEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));

        // Read only by its accessor.
        provideUnregisteredSessionInitializedStreamProvider = DoubleCheck.provider(StreamsModule_ProvideUnregisteredSessionInitializedStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));

        // Read only by its accessor.
        provideExtendKeepAliveEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideExtendKeepAliveEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));

        // Read only by its accessor.
        provideExtendSessionEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideExtendSessionEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));

        // Read only by its accessor.
        provideInitializationLogicEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideInitializationLogicEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));

        // Read only by its accessor.
        provideInteractionCreationFailedEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideInteractionCreationFailedEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));

        // Read only by its accessor.
        providePhoneStateEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvidePhoneStateEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));

        // Read only by its accessor.
        provideRemoteLoggerErrorActivityEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideRemoteLoggerErrorActivityEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));

        // Read only by its accessor.
        provideSessionInitializationFailedEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideSessionInitializationFailedEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));

        // Read only by its accessor.
        provideSessionExpiredEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideSessionExpiredEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));

        // The last statement of the final stage.
        provideNumberOfRequestsExceededEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideNumberOfRequestsExceededEventStreamFactory.create(builder.streamsModule,
            this.interactionEventAggregatorProvider));

    }


    /**
     * Sets the cached aggregator on the service.
     */
    private ChatHeadService injectChatHeadService(ChatHeadService instance) {
        // The first get() creates the aggregator if it does not exist yet.
        ChatHeadService_MembersInjector.injectInteractionEventAggregator(instance, this.interactionEventAggregatorProvider.get());
        return instance;
    }


    /**
     * Sets the cached screen-sharing component.
     */
    private ClientScreenSharingBroadcastReceiver injectClientScreenSharingBroadcastReceiver(ClientScreenSharingBroadcastReceiver instance) {
        ClientScreenSharingBroadcastReceiver_MembersInjector.injectScreenSharingComponent(instance, this.livebankScreenSharingComponentProvider.get());
        return instance;
    }


    /**
     * Sets the cached system-info provider.
     */
    private CpuAndMemoryAndGcStatusAsyncTask injectCpuAndMemoryAndGcStatusAsyncTask(CpuAndMemoryAndGcStatusAsyncTask instance) {
        CpuAndMemoryAndGcStatusAsyncTask_MembersInjector.injectSystemInfoProvider(instance, clientSystemInfoProvider.get());
        return instance;
    }


    /**
     * Sets the cached exit-actions navigator.
     */
    private TerminateBroadcastReceiver injectTerminateBroadcastReceiver(TerminateBroadcastReceiver instance) {
        TerminateBroadcastReceiver_MembersInjector.injectExitActionsNavigator(instance, provideUserExitActionsController$libcore_demoProdReleaseProvider.get());
        return instance;
    }


    /**
     * Sets four members; the peer connection factory is fetched again from the module on each
     * call.
     */
    private LivebankWebRtcProvider injectLivebankWebRtcProvider(LivebankWebRtcProvider instance) {
        LivebankWebRtcProvider_MembersInjector.injectInjectedVccMediaServicesController(instance, vccMediaServicesControllerProvider.get());
        LivebankWebRtcProvider_MembersInjector.injectInjectedPeerConnectionFactory(instance, peerConnectionFactory());
        LivebankWebRtcProvider_MembersInjector.injectInjectedWebRtcReceiverMetrics(instance, livebankWebRtcReceiverMetricsProvider.get());
        LivebankWebRtcProvider_MembersInjector.injectInjectedWebRtcSenderMetrics(instance, livebankWebRtcSenderMetricsProvider.get());
        return instance;
    }


    /**
     * Sets a freshly built log service and the cached rv frame aggregator.
     */
    private LivebankWebRtcConnectionStatsProvider injectLivebankWebRtcConnectionStatsProvider(LivebankWebRtcConnectionStatsProvider instance) {
        LivebankWebRtcConnectionStatsProvider_MembersInjector.injectLogService(instance, logService());
        LivebankWebRtcConnectionStatsProvider_MembersInjector.injectRvFrameEventAggregator(instance, livebankRvFrameEventAggregatorProvider.get());
        return instance;
    }


    /**
     * Sets the cached sender metrics.
     */
    private LivebankWebRtcSender injectLivebankWebRtcSender(LivebankWebRtcSender instance) {
        LivebankWebRtcSender_MembersInjector.injectWebRtcSenderMetrics(instance, livebankWebRtcSenderMetricsProvider.get());
        return instance;
    }


    /**
     * Sets all six players and streamers from cached providers.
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
     * Sets four members, including a peer connection factory fetched again from the module.
     */
    private NetworkConnectionTester injectNetworkConnectionTester(NetworkConnectionTester instance) {
        NetworkConnectionTester_MembersInjector.injectWebRtcTurnUrlManager(instance, livebankWebRtcTurnUrlManagerProvider.get());
        NetworkConnectionTester_MembersInjector.injectWebRtcController(instance, livebankWebRtcControllerProvider.get());
        NetworkConnectionTester_MembersInjector.injectPeerConnectionFactory(instance, peerConnectionFactory());
        NetworkConnectionTester_MembersInjector.injectWebSocketConnectivityTest(instance, webSocketConnectivityTestProvider.get());
        return instance;
    }


    /**
     * Sets the cached statistics aggregator.
     */
    private GlYuvRenderer injectGlYuvRenderer(GlYuvRenderer instance) {
        GlYuvRenderer_MembersInjector.injectVccStatisticsAggregator(instance, vccStatisticsAggregatorProvider.get());
        return instance;
    }


    /**
     * Sets the aggregator, session object and interaction object.
     */
    private RestProxyBase injectRestProxyBase(RestProxyBase instance) {
        RestProxyBase_MembersInjector.injectInteractionEventAggregator(instance, interactionEventAggregatorProvider.get());
        RestProxyBase_MembersInjector.injectSessionObject(instance, sessionObjectProvider.get());
        RestProxyBase_MembersInjector.injectInteractionObject(instance, interactionObjectProvider.get());
        return instance;
    }


    /**
     * Returns the cached files manager.
     */
    @Override
    public FilesManager FilesManager() {
        return liveBankFilesManagerProvider.get();
    }


    /**
     * Returns the cached file adaptation monitor.
     */
    @Override
    public IAdaptationStatisticsMonitor adaptationStatisticsMonitor() {
        return fileAdaptationStatisticsMonitorProvider.get();
    }


    /**
     * Builds a new agent-info service through the module on each call.
     */
    @Override
    public IAgentInfoService agentInfoService() {
        return BaseServicesCoreModule_ProvideAgentInfoServiceFactory.proxyProvideAgentInfoService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }


    /**
     * A new presenter on each call.
     */
    @Override
    public AllQuestionsSurveyPresenter allQuestionsEndingSurveyPresenter() {
        return getLivebankAllQuestionsEndingSurveyPresenter();
    }


    /**
     * The same annotation presenter that the stream handler holds.
     */
    @Override
    public IAnnotationPresenterProvider annotationPresenterProvider() {
        return annotationPresenterProvider.get();
    }


    /**
     * The cached stream handler.
     */
    @Override
    public IAnnotationStreamHandler annotationStreamHandler() {
        return annotationStreamHandlerProvider.get();
    }


    /**
     * A new launch flow on each call.
     */
    @Override
    public AppLaunchFlow appLaunchFlow() {
        return getLivebankAppLaunchFlow();
    }


    /**
     * The cached error stream.
     */
    @Override
    public Observable<ApplicationErrorEvent> applicationErrorEvent() {
        return provideApplicationErrorEventStreamProvider.get();
    }


    /**
     * The navigator, typed as its setter.
     */
    @Override
    public ApplicationNavigatorSetter applicationNavigatorSetter() {
        return applicationNavigatorProvider.get();
    }


    /**
     * The cached guest audio player.
     */
    @Override
    public IAudioPlayer audioAgentGuestPlayer() {
        return provideAudioAgentGuestPlayer$libcore_demoProdReleaseProvider.get();
    }


    /**
     * The cached host audio player.
     */
    @Override
    public IAudioPlayer audioAgentHostPlayer() {
        return provideAudioAgentHostPlayer$libcore_demoProdReleaseProvider.get();
    }


    /**
     * The cached audio component.
     */
    @Override
    public AudioComponent audioComponent() {
        return liveBankAudioComponentProvider.get();
    }


    /**
     * The cached decoder factory.
     */
    @Override
    public IAudioDecoderFactory audioDecoderFactory() {
        return audioDecoderFactoryProvider.get();
    }


    /**
     * The cached encoding settings factory.
     */
    @Override
    public IAudioEncodingSettingsFactory audioEncodingSettingsFactory() {
        return audioEncodingSettingsFactoryProvider.get();
    }


    /**
     * The cached audio focus.
     */
    @Override
    public AudioFocus audioFocus() {
        return liveBankAudioFocusProvider.get();
    }


    /**
     * The cached audio manager.
     */
    @Override
    public AudioManager audioManager() {
        return provideAudioManager$libcore_demoProdReleaseProvider.get();
    }


    /**
     * The cached audio output stream.
     */
    @Override
    public Observable<AudioOutputChangedEvent> audioOutputChangedEventStream() {
        return provideAudioOutputChangedEventStreamProvider.get();
    }


    /**
     * A new presenter on each call.
     */
    @Override
    public AudioPresenter audioPresenter() {
        return getDemoAudioPresenter();
    }


    /**
     * The cached audio sink.
     */
    @Override
    public AudioSink audioSink() {
        return liveBankAudioSinkProvider.get();
    }


    /**
     * The cached stream control factory.
     */
    @Override
    public IAudioStreamControlFactory audioStreamControlFactory() {
        return audioStreamControlFactoryProvider.get();
    }


    /**
     * The aggregator, typed as an authentication events provider.
     */
    @Override
    public AuthenticationEventsProvider authenticationEventsProvider() {
        return interactionEventAggregatorProvider.get();
    }


    /**
     * The cached authentication manager.
     */
    @Override
    public AuthenticationManager authenticationManager() {
        return authenticationManagerProvider.get();
    }


    /**
     * The aggregator, typed as an authorization events provider.
     */
    @Override
    public AuthorizationEventsProvider authorizationEventsProvider() {
        return interactionEventAggregatorProvider.get();
    }


    /**
     * The cached authorization manager.
     */
    @Override
    public AuthorizationManager authorizationManager() {
        return authorizationManagerProvider.get();
    }


    /**
     * The cached avatar provider.
     */
    @Override
    public AvatarProvider avatarProvider() {
        return livebankAvatarProvider.get();
    }


    /**
     * Builds a new avatars service through the module on each call.
     */
    @Override
    public IAvatarsService avatarsService() {
        return BaseServicesCoreModule_ProvideAvatarsServiceFactory.proxyProvideAvatarsService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }


    /**
     * The cached blank banner ad provider.
     */
    @Override
    public IBannerAdProvider bannerAdProvider() {
        return blankBannerAdProvider.get();
    }


    /**
     * Builds a new branding service through the module on each call.
     */
    @Override
    public IBrandingService brandingService() {
        return BaseServicesCoreModule_ProvideBrandingServiceFactory.proxyProvideBrandingService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }


    /**
     * A new fake emitter on each call.
     */
    @Override
    public IInteractionCallbackEventsFakeEmitter callbackEventsFakeEmitter() {
        return getInteractionCallbackEventsFakeEmitter();
    }


    /**
     * The cached callback events provider.
     */
    @Override
    public ICallbackEventsProvider callbacksEventsProvider() {
        return interactionCallbackEventsProvider.get();
    }


    /**
     * A new manager on each call over the cached camera provider.
     */
    @Override
    public CameraAppManager cameraAppManager() {
        return new CameraAppManager(cameraProvider.get());
    }


    /**
     * The cached camera stream.
     */
    @Override
    public Observable<CameraChangedEvent> cameraChangedEventStream() {
        return provideCameraChangedEventStreamProvider.get();
    }


    /**
     * The cached camera provider.
     */
    @Override
    public ICameraProvider cameraProvider() {
        return cameraProvider.get();
    }


  /**
   * Fetches the context from the module on each call.
   */
  @Override
  public Context context() {
    return BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory
        .proxyProvideContext$libcore_demoProdRelease(coreModule);
  }


  /**
   * A new ConnectionInfo on each call.
   */
  @Override
  public ConnectionInfo connectionInfo() {
    return new ConnectionInfo(
        BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory
            .proxyProvideContext$libcore_demoProdRelease(coreModule));
  }


  /**
   * A new API with its own wrapper on each call.
   */
  @Override
  public ExternalAppCommunicationApi externalAppCommunicationApi() {
    return getLivebankDefaultExternalAppCommunicationApi();
  }


  /**
   * The cached demo chat presenter.
   */
  @Override
  public ChatPresenter chatPresenter() {
    return demoChatPresenterProvider.get();
  }


  /**
   * The cached chat survey presenter.
   */
  @Override
  public ChatSurveyPresenter chatSurveyPresenter() {
    return livebankChatSurveyPresenterProvider.get();
  }


  /**
   * The cached chat component.
   */
  @Override
  public ChatComponent chatComponent() {
    return livebankChatComponentProvider.get();
  }


  /**
   * The cached message list.
   */
  @Override
  public ChatMessagesList chatMessagesList() {
    return livebankChatMessagesListProvider.get();
  }


  /**
   * A new mapper on each call.
   */
  @Override
  public ChatMessageMapper chatMessageMapper() {
    return getLivebankChatMessageMapper();
  }


  /**
   * Fetches the chat config from the module on each call.
   */
  @Override
  public ChatConfig chatConfig() {
    return BaseCoreModule_ProvideChatConfig$libcore_demoProdReleaseFactory
        .proxyProvideChatConfig$libcore_demoProdRelease(coreModule);
  }


  /**
   * The cached chat survey component.
   */
  @Override
  public ChatSurveyComponent chatSurveyComponent() {
    return liveBankChatSurveyComponentProvider.get();
  }


  /**
   * A new ending-survey component on each call.
   */
  @Override
  public EndingSurveyComponent endingSurveyComponent() {
    return getDemoEndingSurveyComponent();
  }


  /**
   * The cached conference component.
   */
  @Override
  public ConferenceComponent conferenceComponent() {
    return livebankConferenceComponentProvider.get();
  }


  /**
   * The cached upgrade service.
   */
  @Override
  public ClientUpgradeService clientUpgradeService() {
    return clientUpgradeServiceProvider.get();
  }


  /**
   * The cached window controller.
   */
  @Override
  public ClientWindowStateController clientWindowStateController() {
    return livebankClientWindowStateControllerProvider.get();
  }


  /**
   * The cached color provider.
   */
  @Override
  public IColorProvider colorProvider() {
    return livebankColorProvider.get();
  }


  /**
   * The cached survey stream.
   */
  @Override
  public Observable<DisplaySurveyEvent> displaySurveyEventStream() {
    return provideDisplaySurveyEventStreamProvider.get();
  }


  /**
   * The cached customer party stream.
   */
  @Override
  public Observable<CustomerPartyInitializedEvent> customerPartyInitializedEventStream() {
    return provideCustomerPartyInitializedEventStreamProvider.get();
  }


  /**
   * The cached cancel stream.
   */
  @Override
  public Observable<CancelInitializationEvent> cancelInitializationEventStream() {
    return provideCancelInitializationEventStreamProvider.get();
  }


  /**
   * The cached channel error stream.
   */
  @Override
  public Observable<ChannelErrorEvent> channelErrorEventStream() {
    return provideChannelErrorEventStreamProvider.get();
  }


  /**
   * The cached consultant file stream.
   */
  @Override
  public Observable<ConsultantFileEvent> consultantFileEventStream() {
    return provideConsultantFileEventStreamProvider.get();
  }


  /**
   * The cached screen-sharing stream.
   */
  @Override
  public Observable<ClientScreenSharingEvent> clientScreenSharingEventStream() {
    return provideClientScreenSharingEventStreamProvider.get();
  }


  /**
   * The cached change-type stream.
   */
  @Override
  public Observable<ChangeInteractionTypeEvent> changeInteractionTypeEventStream() {
    return provideChangeInteractionTypeEventStreamProvider.get();
  }


  /**
   * The cached permission stream.
   */
  @Override
  public Observable<ChangeInteractionTypePermissionRequestedEvent>
      changeInteractionTypePermissionRequestedEventStream() {
    return provideChangeInteractionTypePermissionRequestedEventStreamProvider.get();
  }


  /**
   * The cached app settings stream.
   */
  @Override
  public Observable<ClientAppSettingsEvent> clientAppSettingsEventStream() {
    return provideClientAppSettingsEventStreamProvider.get();
  }


  /**
   * The cached extend session stream.
   */
  @Override
  public Observable<ExtendSessionEvent> extendSessionEventStream() {
    return provideExtendSessionEventStreamProvider.get();
  }


  /**
   * The cached keep-alive stream.
   */
  @Override
  public Observable<ExtendKeepAliveEvent> extendKeepAliveEventStream() {
    return provideExtendKeepAliveEventStreamProvider.get();
  }


  /**
   * The cached external termination stream.
   */
  @Override
  public Observable<ExternalSessionTerminatedEvent> externalSessionTerminatedEventStream() {
    return provideExternalSessionTerminatedEventStreamProvider.get();
  }


  /**
   * The cached connectivity provider.
   */
  @Override
  public ConnectivityProvider connectivityProvider() {
    return provideConnectivityProvider$libcore_demoProdReleaseProvider.get();
  }


  /**
   * Builds a new chat service through the module on each call.
   */
  @Override
  public IChatService chatService() {
    return BaseServicesCoreModule_ProvideChatServiceFactory.proxyProvideChatService(
        coreModule,
        ionWrapperProvider.get(),
        BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
        currentSessionRestMessageInspectorProvider.get(),
        provideSafeThreadFactoryProvider.get());
  }


  /**
   * Builds a new customer chat service through the module on each call.
   */
  @Override
  public ICustomerChatService customerChatService() {
    return BaseServicesCoreModule_ProvideCustomerChatServiceFactory
        .proxyProvideCustomerChatService(
            coreModule,
            ionWrapperProvider.get(),
            BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(
                coreModule),
            currentSessionRestMessageInspectorProvider.get(),
            provideSafeThreadFactoryProvider.get());
  }


  /**
   * Builds a new crypto keys service through the module on each call.
   */
  @Override
  public ICryptoKeysService cryptoKeysService() {
    return BaseServicesCoreModule_ProvideCryptoKeysServiceFactory.proxyProvideCryptoKeysService(
        coreModule,
        ionWrapperProvider.get(),
        BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
        currentSessionRestMessageInspectorProvider.get(),
        provideSafeThreadFactoryProvider.get());
  }


  /**
   * Builds a new customer avatars service through the module on each call.
   */
  @Override
  public ICustomerAvatarsService customerAvatarsService() {
    return BaseServicesCoreModule_ProvideCustomerAvatarsServiceFactory
        .proxyProvideCustomerAvatarsService(
            coreModule,
            ionWrapperProvider.get(),
            BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(
                coreModule),
            currentSessionRestMessageInspectorProvider.get(),
            provideSafeThreadFactoryProvider.get());
  }


  /**
   * Builds a new customer KYC service through the module on each call.
   */
  @Override
  public ICustomerKnowYourCustomerService customerKnowYourCustomerService() {
    return BaseServicesCoreModule_ProvideCustomerKnowYourCustomerServiceFactory
        .proxyProvideCustomerKnowYourCustomerService(
            coreModule,
            ionWrapperProvider.get(),
            BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(
                coreModule),
            currentSessionRestMessageInspectorProvider.get(),
            provideSafeThreadFactoryProvider.get());
  }


  /**
   * Builds a new session callback service through the module on each call.
   */
  @Override
  public ICustomerSessionCallbackService customerSessionCallbackService() {
    return BaseServicesCoreModule_ProvideCustomerSessionCallbackServiceFactory
        .proxyProvideCustomerSessionCallbackService(
            coreModule,
            ionWrapperProvider.get(),
            BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(
                coreModule),
            currentSessionRestMessageInspectorProvider.get(),
            provideSafeThreadFactoryProvider.get());
  }


  /**
   * Builds a new file download service through the module on each call.
   */
  @Override
  public ICustomerFileDownloadService customerFileDownloadService() {
    return BaseServicesCoreModule_ProvideCustomerFileDownloadServiceFactory
        .proxyProvideCustomerFileDownloadService(
            coreModule,
            ionWrapperProvider.get(),
            BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(
                coreModule),
            currentSessionRestMessageInspectorProvider.get(),
            provideSafeThreadFactoryProvider.get());
  }


  /**
   * The cached download manager.
   */
  @Override
  public FileDownloadManager fileDownloadManager() {
    return vccFileDownloadManagerProvider.get();
  }


  /**
   * Builds a new file upload service through the module on each call.
   */
  @Override
  public IFileUploadService fileUploadService() {
    return BaseServicesCoreModule_ProvideFileUploadServiceFactory.proxyProvideFileUploadService(
        coreModule,
        ionWrapperProvider.get(),
        BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
        currentSessionRestMessageInspectorProvider.get(),
        provideSafeThreadFactoryProvider.get());
  }


  /**
   * Builds a new stream upload service through the module on each call.
   */
  @Override
  public IFileStreamUploadService fileStreamUploadService() {
    return BaseServicesCoreModule_ProvideFileStreamUploadServiceFactory
        .proxyProvideFileStreamUploadService(
            coreModule,
            ionWrapperProvider.get(),
            BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(
                coreModule),
            currentSessionRestMessageInspectorProvider.get(),
            provideSafeThreadFactoryProvider.get());
  }


  /**
   * The cached channel factory.
   */
  @Override
  public IChannelFactory channelFactory() {
    return clientChannelFactoryProvider.get();
  }


  /**
   * Builds a new conference service through the module on each call.
   */
  @Override
  public IConferenceService conferenceService() {
    return BaseServicesCoreModule_ProvideConferenceServiceFactory.proxyProvideConferenceService(
        coreModule,
        ionWrapperProvider.get(),
        BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
        currentSessionRestMessageInspectorProvider.get(),
        provideSafeThreadFactoryProvider.get());
  }


  /**
   * Builds a new screen-sharing service through the module on each call.
   */
  @Override
  public IClientScreenSharingService clientScreenSharingService() {
    return BaseServicesCoreModule_ProvideClientScreenSharingServiceFactory
        .proxyProvideClientScreenSharingService(
            coreModule,
            ionWrapperProvider.get(),
            BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(
                coreModule),
            currentSessionRestMessageInspectorProvider.get(),
            provideSafeThreadFactoryProvider.get());
  }


  /**
   * Builds a new client operation service through the module on each call.
   */
  @Override
  public IClientOperationService clientOperationService() {
    return BaseServicesCoreModule_ProvideClientOperationServiceFactory
        .proxyProvideClientOperationService(
            coreModule,
            ionWrapperProvider.get(),
            BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(
                coreModule),
            currentSessionRestMessageInspectorProvider.get(),
            provideSafeThreadFactoryProvider.get());
  }


  /**
   * Builds a new client ban service through the module on each call.
   */
  @Override
  public IClientBanService clientBanService() {
    return BaseServicesCoreModule_ProvideClientBanServiceFactory.proxyProvideClientBanService(
        coreModule,
        ionWrapperProvider.get(),
        BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
        currentSessionRestMessageInspectorProvider.get(),
        provideSafeThreadFactoryProvider.get());
  }


  /**
   * The cached configuration.
   */
  @Override
  public IClientApplicationConfigurationProvider clientApplicationConfigurationProvider() {
    return clientApplicationConfigurationProvider.get();
  }


  /**
   * Builds a new configuration service through the module on each call.
   */
  @Override
  public IConfigurationService configurationService() {
    return BaseServicesCoreModule_ProvideConfigurationServiceFactory
        .proxyProvideConfigurationService(
            coreModule,
            ionWrapperProvider.get(),
            BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(
                coreModule),
            currentSessionRestMessageInspectorProvider.get(),
            provideSafeThreadFactoryProvider.get());
  }


  /**
   * The cached system info provider.
   */
  @Override
  public IClientSystemInfoProvider clientSystemInfoProvider() {
    return clientSystemInfoProvider.get();
  }


  /**
   * The cached serializer.
   */
  @Override
  public DataContractSerializer dataContractSerializer() {
    return provideDataContractSerializerProvider.get();
  }


  /**
   * The aggregator, typed as a file transmission events provider.
   */
  @Override
  public FileTransmissionEventsProvider fileTransmissionEventsProvider() {
    return interactionEventAggregatorProvider.get();
  }


  /**
   * The aggregator, typed as a file download events provider.
   */
  @Override
  public FileDownloadEventsProvider fileDownloadEventsProvider() {
    return interactionEventAggregatorProvider.get();
  }


  /**
   * The aggregator, typed as a file upload events provider.
   */
  @Override
  public FileUploadEventsProvider fileUploadEventsProvider() {
    return interactionEventAggregatorProvider.get();
  }


  /**
   * The aggregator, typed as a reconnect events provider.
   */
  @Override
  public ChannelsReconnectEventsProvider channelsReconnectEventsProvider() {
    return interactionEventAggregatorProvider.get();
  }


  /**
   * The cached cleanup manager.
   */
  @Override
  public ICleanupManager cleanupManager() {
    return cleanupManagerProvider.get();
  }


    /**
     * The cached files presenter.
     */
    @Override
    public FilesPresenter filesPresenter() {
        return livebankFilesPresenterProvider.get();
    }


    /**
     * The cached receiving component.
     */
    @Override
    public FilesReceivingComponent filesReceivingComponent() {
        return liveBankFilesReceivingComponentProvider.get();
    }


    /**
     * The cached sending component.
     */
    @Override
    public FilesSendingComponent filesSendingComponent() {
        return liveBankFilesSendingComponentProvider.get();
    }


    /**
     * The cached flavor checker.
     */
    @Override
    public FlavorChecker flavorChecker() {
        return livebankFlavorCheckerProvider.get();
    }


    /**
     * Builds a new hash service through the module on each call.
     */
    @Override
    public IHashService hashService() {
        return BaseServicesCoreModule_ProvideHashServiceFactory.proxyProvideHashService(coreModule,
                ionWrapperProvider.get(),
                BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
                currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }


    /**
     * Builds a new histogram service through the module on each call.
     */
    @Override
    public IHistogramDataCollectionService histogramDataCollectionService() {
        return BaseServicesCoreModule_ProvideHistogramDataCollectionServiceFactory.proxyProvideHistogramDataCollectionService(coreModule,
                ionWrapperProvider.get(),
                BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
                currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }


    /**
     * The cached hold controller.
     */
    @Override
    public HoldController holdController() {
        return livebankHoldControllerProvider.get();
    }


    /**
     * Builds a new HTML SDK callback service through the module on each call.
     */
    @Override
    public IHtmlSdkCallbackService htmlSdkCallbackService() {
        return BaseServicesCoreModule_ProvideHtmlSdkCallbackServiceFactory.proxyProvideHtmlSdkCallbackService(coreModule,
                ionWrapperProvider.get(),
                BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
                currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }


    /**
     * Builds a new hyperlink service through the module on each call.
     */
    @Override
    public IHyperLinkWithImageOperationService hyperLinkWithImageOperationService() {
        return BaseServicesCoreModule_ProvideHyperLinkWithImageOperationServiceFactory.proxyProvideHyperLinkWithImageOperationService(coreModule,
                ionWrapperProvider.get(),
                BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
                currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }


    /**
     * A new renderer on each call.
     */
    @Override
    public IGlYuvRenderer iGlYuvRenderer() {
        return getGlYuvRenderer();
    }


    /**
     * The cached chat inactivity monitor.
     */
    @Override
    public UserInactivityMonitor inactivityMonitor() {
        return chatInactivityMonitorProvider.get();
    }


    /**
     * The cached bandwidth monitor.
     */
    @Override
    public IncomingVideoBandwidthMonitor incomingVideoBandwidthMonitor() {
        return livebankIncomingVideoBandwidthMonitorProvider.get();
    }


    /**
     * The cached initialization logic stream.
     */
    @Override
    public Observable<InitializationLogicEvent> initializationLogicEventStream() {
        return provideInitializationLogicEventStreamProvider.get();
    }


    /**
     * The cached initializing component.
     */
    @Override
    public InitializingComponent initializingComponent() {
        return livebankInitializingComponentProvider.get();
    }


    /**
     * Sets the aggregator on the service.
     */
    @Override
    public void inject(ChatHeadService service) {
        injectChatHeadService(service);
    }


    /**
     * The cached begin-transfer stream.
     */
    @Override
    public Observable<InteractionBeginTransferEvent> interactionBeginTransferEventStream() {
        return provideInteractionBeginTransferEventStreamProvider.get();
    }


    /**
     * The cached calls provider.
     */
    @Override
    public InteractionCallsProvider interactionCallsProvider() {
        return livebankInteractionCallsProvider.get();
    }


    /**
     * The cached channels monitoring.
     */
    @Override
    public IInteractionChannelsMonitoring interactionChannelsMonitoring() {
        return interactionChannelsMonitoringProvider.get();
    }


    /**
     * The cached closing stream.
     */
    @Override
    public Observable<InteractionClosingEvent> interactionClosingEventStream() {
        return provideInteractionClosingEventStreamProvider.get();
    }


    /**
     * The cached interaction component.
     */
    @Override
    public InteractionComponent interactionComponent() {
        return livebankInteractionComponentProvider.get();
    }


    /**
     * Fetches the config from the module on each call.
     */
    @Override
    public InteractionConfig interactionConfig() {
        return BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule);
    }


    /**
     * The cached creation-failed stream.
     */
    @Override
    public Observable<InteractionCreationFailedEvent> interactionCreationFailedEventStream() {
        return provideInteractionCreationFailedEventStreamProvider.get();
    }


    /**
     * The cached aggregator.
     */
    @Override
    public IInteractionEventAggregator interactionEventAggregator() {
        return interactionEventAggregatorProvider.get();
    }


    /**
     * The aggregator, typed as a hold events provider.
     */
    @Override
    public InteractionHoldEventsProvider interactionHoldEventsProvider() {
        return interactionEventAggregatorProvider.get();
    }


    /**
     * The cached initialized stream.
     */
    @Override
    public Observable<InteractionInitializedEvent> interactionInitializedEventStream() {
        return provideInteractionInitializedEventStreamProvider.get();
    }


    /**
     * The cached media availability component.
     */
    @Override
    public InteractionMediaAvailabilityComponent interactionMediaAvailabilityComponent() {
        return livebankInteractionMediaAvailabilityComponentProvider.get();
    }


    /**
     * The cached media initializer.
     */
    @Override
    public InteractionMediaInitializer interactionMediaInitializer() {
        return livebankInteractionMediaInitializerProvider.get();
    }


    /**
     * The cached interaction navigator.
     */
    @Override
    public InteractionNavigatorProvider interactionNavigatorProvider() {
        return livebankInteractionNavigatorProvider.get();
    }


    /**
     * The cached interaction object.
     */
    @Override
    public IInteractionObject interactionObject() {
        return interactionObjectProvider.get();
    }


    /**
     * Builds the state stream through the module on each call.
     */
    @Override
    public Observable<InteractionObjectState> interactionObjectStateStream() {
        return BaseCoreModule_ProvideInteractionStateStream$libcore_demoProdReleaseFactory.proxyProvideInteractionStateStream$libcore_demoProdRelease(coreModule,
                livebankInteractionStateProvider.get());
    }


    /**
     * Builds a new interaction operations service through the module on each call.
     */
    @Override
    public IInteractionOperationsService interactionOperationsService() {
        return BaseServicesCoreModule_ProvideInteractionOperationsServiceFactory.proxyProvideInteractionOperationsService(coreModule,
                ionWrapperProvider.get(),
                BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
                currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }


    /**
     * Builds a new interaction service through the module on each call.
     */
    @Override
    public IInteractionService interactionService() {
        return BaseServicesCoreModule_ProvideInteractionServiceFactory.proxyProvideInteractionService(coreModule,
                ionWrapperProvider.get(),
                BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
                currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }


    /**
     * The cached state-changed stream.
     */
    @Override
    public Observable<InteractionStateChangedEvent> interactionStateChangedEventStream() {
        return provideInteractionStateChangedEventStreamProvider.get();
    }


    /**
     * Builds a new interaction summary service through the module on each call.
     */
    @Override
    public IInteractionSummaryService interactionSummaryService() {
        return BaseServicesCoreModule_ProvideInteractionSummaryServiceFactory.proxyProvideInteractionSummaryService(coreModule,
                ionWrapperProvider.get(),
                BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
                currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }


    /**
     * The cached transfer-requested stream.
     */
    @Override
    public Observable<InteractionTransferRequestedEvent> interactionTransferRequestedEventStream() {
        return provideInteractionTransferRequestedEventStreamProvider.get();
    }


    /**
     * The cached type-changed stream.
     */
    @Override
    public Observable<InteractionTypeChangedEvent> interactionTypeChangedEventStream() {
        return provideInteractionTypeChangedEventStreamProvider.get();
    }


    /**
     * The aggregator, typed as a UI events provider.
     */
    @Override
    public InteractionUIEventsProvider interactionUIEventsProvider() {
        return interactionEventAggregatorProvider.get();
    }


    /**
     * The cached unregistered-session stream.
     */
    @Override
    public Observable<InteractionWillNotBeCreatedEvent> interactionWillNotBeCreatedEventStream() {
        return provideUnregisteredSessionInitializedStreamProvider.get();
    }


    /**
     * The cached Ion instance.
     */
    @Override
    public Ion ion() {
        return provideIonProvider.get();
    }


    /**
     * The cached Ion wrapper.
     */
    @Override
    public IIonWrapper ionWrapper() {
        return ionWrapperProvider.get();
    }


    /**
     * The cached web-socket data receive test.
     */
    @Override
    public KawasakiWebSocketDataReceiveTest kawasakiWebSocketDataReceiveTest() {
        return kawasakiWebSocketDataReceiveTestProvider.get();
    }


    /**
     * Builds a new KYC service through the module on each call.
     */
    @Override
    public IKnowYourCustomerService knowYourCustomerService() {
        return BaseServicesCoreModule_ProvideKnowYourCustomerServiceFactory.proxyProvideKnowYourCustomerService(coreModule,
                ionWrapperProvider.get(),
                BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
                currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }


    /**
     * The cached KYC component.
     */
    @Override
    public KycComponent kycComponent() {
        return livebankKycComponentProvider.get();
    }


    /**
     * The cached KYC interactor.
     */
    @Override
    public KycInteractor kycInteractor() {
        return livebankKycInteractorProvider.get();
    }


    /**
     * The cached lifecycle component.
     */
    @Override
    public LifecycleAppStateComponent lifecycleAppStateComponent() {
        return livebankLifecycleAppStateComponentProvider.get();
    }


    /**
     * The cached link finder.
     */
    @Override
    public LinkFinder linkFinder() {
        return linkFinderProvider.get();
    }


    /**
     * The cached customer file manager.
     */
    @Override
    public CustomerFileManager livebankCustomerFileManager() {
        return livebankCustomerFileManagerProvider.get();
    }


    /**
     * The cached local broadcast manager.
     */
    @Override
    public LocalBroadcastManager localBroadcastManager() {
        return provideLocalBroadcastManagerProvider.get();
    }


    /**
     * Builds a new log service through the module on each call.
     */
    @Override
    public ILogService logService() {
        return BaseServicesCoreModule_ProvideLogServiceFactory.proxyProvideLogService(coreModule,
                ionWrapperProvider.get(),
                BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
                currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }


    /**
     * The cached logging manager.
     */
    @Override
    public ILoggingManager loggingManager() {
        return logbackLoggingManagerProvider.get();
    }


    /**
     * The configuration, typed as a media buffering configuration.
     */
    @Override
    public IMediaBufferingConfiguration mediaBufferingConfiguration() {
        return clientApplicationConfigurationProvider.get();
    }


    /**
     * The cached media channels aggregator.
     */
    @Override
    public MediaChannelsAggregator mediaChannelsAggregator() {
        return livebankMediaChannelsAggregatorProvider.get();
    }


    /**
     * The configuration, typed as a media configuration.
     */
    @Override
    public IMediaConfiguration mediaConfiguration() {
        return clientApplicationConfigurationProvider.get();
    }


    /**
     * Builds a new media service through the module on each call.
     */
    @Override
    public IMediaService mediaService() {
        return BaseServicesCoreModule_ProvideMediaServiceFactory.proxyProvideMediaService(coreModule,
                ionWrapperProvider.get(),
                BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
                currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }


  /**
   * The cached media state provider.
   */
  @Override
  public IMediaStateProvider mediaStateProvider() {
    return mediaStateProvider.get();
  }


  /**
   * Builds a new mobile SDK session service through the module on each call.
   */
  @Override
  public IMobileSdkSessionService mobileSdkSessionService() {
    return BaseServicesCoreModule_ProvideMobileSdkSessionServiceFactory.proxyProvideMobileSdkSessionService(
            coreModule,
            ionWrapperProvider.get(),
            BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
            currentSessionRestMessageInspectorProvider.get(),
            provideSafeThreadFactoryProvider.get());
  }


  /**
   * The cached NIO client provider.
   */
  @Override
  public NioClientProvider nioClientProvider() {
    return nioClientProvider2.get();
  }


  /**
   * The cached routing stream.
   */
  @Override
  public Observable<NotifyRoutingResultEvent> notifyRoutingResultEventStream() {
    return provideNotifyRoutingResultEventStreamProvider.get();
  }


  /**
   * The cached requests-exceeded stream.
   */
  @Override
  public Observable<NumberOfRequestsExceededEvent> numberOfRequestsExceededEventStream() {
    return provideNumberOfRequestsExceededEventStreamProvider.get();
  }


  /**
   * The cached OLP component.
   */
  @Override
  public OLPComponent olpComponent() {
    return livebankOLPComponentProvider.get();
  }


  /**
   * The cached OLP interactor.
   */
  @Override
  public OLPInteractor olpInteractor() {
    return livebankOLPInteractorProvider.get();
  }


  /**
   * The cached debug stream.
   */
  @Override
  public Observable<OnScreenDebugEvent> onScreenDebugEventStream() {
    return provideOnScreenDebugEventStreamProvider.get();
  }


  /**
   * The cached debug manager.
   */
  @Override
  public ScreenDebugManager onScreenDebugManager() {
    return livebankScreenDebugManagerProvider.get();
  }


  /**
   * The cached online legitimation stream.
   */
  @Override
  public Observable<OnlineLegitimationEvent> onlineLegitimationEventStream() {
    return provideOnlineLegitimationEventStreamProvider.get();
  }


  /**
   * Builds a new online legitimation service through the module on each call.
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


  /**
   * The cached start-request stream.
   */
  @Override
  public Observable<OnlineLegitimationStartRequestEvent> onlineLegitimationStartRequestEventStream() {
    return provideOnlineLegitimationStartRequestEventStreamProvider.get();
  }


  /**
   * The cached participant info stream.
   */
  @Override
  public Observable<ParticipantInfoUpdatedEvent> participantInfoUpdatedEventStream() {
    return provideParticipantInfoUpdatedEventStreamProvider.get();
  }


  /**
   * Builds a new participants info service through the module on each call.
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
   * Fetches a new peer connection factory from the module on each call.
   */
  @Override
  public PeerConnectionFactory peerConnectionFactory() {
    return BaseCoreModule_ProvidePeerConnectionFactory$libcore_demoProdReleaseFactory.proxyProvidePeerConnectionFactory$libcore_demoProdRelease(
            coreModule,
            clientApplicationConfigurationProvider.get(),
            livebankWebRtcObjectProvider.get());
  }


  /**
   * The cached permissions component.
   */
  @Override
  public PermissionsComponent permissionsComponent() {
    return livebankPermissionsComponentProvider.get();
  }


  /**
   * The cached phone state stream.
   */
  @Override
  public Observable<PhoneStateEvent> phoneStateEventStream() {
    return providePhoneStateEventStreamProvider.get();
  }


  /**
   * The aggregator, typed as a playback rate events provider.
   */
  @Override
  public PlaybackRateEventsProvider playbackRateEventsProvider() {
    return interactionEventAggregatorProvider.get();
  }


  /**
   * The cached presentation chat controller.
   */
  @Override
  public PresentationChatController presentation2Controller() {
    return livebankPresentationChatControllerProvider.get();
  }


  /**
   * A new presentation chat presenter on each call.
   */
  @Override
  public PresentationChatPresenter presentation2Presenter() {
    return getLivebankPresentationChatPresenter();
  }


  /**
   * The cached arrow translator.
   */
  @Override
  public PresentationArrowTranslator presentationArrowTranslator() {
    return providePresentationArrowTranslator$libcore_demoProdReleaseProvider.get();
  }


  /**
   * The cached presentation controller.
   */
  @Override
  public PresentationController presentationController() {
    return livebankPresentationControllerProvider.get();
  }


  /**
   * The cached presentation stream.
   */
  @Override
  public Observable<PresentationEvent> presentationEventStream() {
    return providePresentationEventStreamProvider.get();
  }


  /**
   * A new presentation presenter on each call.
   */
  @Override
  public PresentationPresenter presentationPresenter() {
    return getLivebankPresentationPresenter();
  }


  /**
   * A new preview cache manager on each call.
   */
  @Override
  public PreviewCacheManager previewCacheManager() {
    return new PreviewCacheManager(
        BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory.proxyProvideContext$libcore_demoProdRelease(
            coreModule));
  }


  /**
   * Builds a new queue information service through the module on each call.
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


  /**
   * The cached rapid adaptation statistics.
   */
  @Override
  public IRapidAdaptationStatistics rapidAdaptationStatistics() {
    return rapidAdaptationStatisticsProvider.get();
  }


  /**
   * The cached remote logger stream.
   */
  @Override
  public Observable<RemoteLoggerErrorActivityEvent> remoteLoggerErrorActivityEventStream() {
    return provideRemoteLoggerErrorActivityEventStreamProvider.get();
  }


  /**
   * The cached REST message inspector.
   */
  @Override
  public IRestMessageInspector restMessageInspector() {
    return currentSessionRestMessageInspectorProvider.get();
  }


  /**
   * Builds a new resume interaction service through the module on each call.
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


  /**
   * The cached rich content parser.
   */
  @Override
  public RichContentParser richContentParser() {
    return richContentParserProvider.get();
  }


  /**
   * The cached room active parties stream.
   */
  @Override
  public Observable<RoomActivePartiesCollectionChangedEvent> roomActivePartiesCollectionChangedEventStream(
      ) {
    return provideRoomActivePartiesCollectionChangedEventStreamProvider.get();
  }


  /**
   * The cached rv frame aggregator.
   */
  @Override
  public RvFrameEventAggregator rvFrameEventAggregator() {
    return livebankRvFrameEventAggregatorProvider.get();
  }


  /**
   * The cached safe thread factory.
   */
  @Override
  public ISafeThreadFactory safeThreadFactory() {
    return provideSafeThreadFactoryProvider.get();
  }


  /**
   * Builds a new scheduled meeting service through the module on each call.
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


  /**
   * The cached orientation stream.
   */
  @Override
  public Observable<ScreenOrientationChangedEvent> screenOrientationChangedEventStream() {
    return provideScreenOrientationChangedEventStreamProvider.get();
  }


  /**
   * The cached screen-sharing component.
   */
  @Override
  public ScreenSharingComponent screenSharingComponent() {
    return livebankScreenSharingComponentProvider.get();
  }


  /**
   * The cached screen-sharing player.
   */
  @Override
  public IScreenSharingPlayer screenSharingPlayer() {
    return screenSharingPlayerProvider.get();
  }


  /**
   * The cached selective-recording component.
   */
  @Override
  public SelectiveRecordingComponent selectiveRecordingComponent() {
    return livebankSelectiveRecordingComponentProvider.get();
  }


  /**
   * Builds a new selective recording service through the module on each call.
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


  /**
   * The cached recording switch stream.
   */
  @Override
  public Observable<SelectiveRecordingSwitchEvent> selectiveRecordingSwitchEventStream() {
    return provideSelectiveRecordingSwitchEventStreamProvider.get();
  }


  /**
   * The cached send-file-started stream.
   */
  @Override
  public Observable<SendFileStartedDtoEvent> sendFileStartedDTOStream() {
    return provideSendFileStartedDTOStreamProvider.get();
  }


  /**
   * The cached signalling data stream.
   */
  @Override
  public Observable<SendWebRtcSignallingDataEvent> sendWebRtcSignallingDataEventStream() {
    return provideSendWebRtcSignallingDataEventStreamProvider.get();
  }


  /**
   * The cached session expired stream.
   */
  @Override
  public Observable<SessionExpiredEvent> sessionExpiredEventStream() {
    return provideSessionExpiredEventStreamProvider.get();
  }


  /**
   * The cached session provider.
   */
  @Override
  public SessionProvider sessionFlowProvider() {
    return livebankSessionProvider.get();
  }


  /**
   * The cached session init failure stream.
   */
  @Override
  public Observable<SessionInitializationFailedEvent> sessionInitializationFailedEventStream() {
    return provideSessionInitializationFailedEventStreamProvider.get();
  }


  /**
   * The cached session object.
   */
  @Override
  public ISessionObject sessionObject() {
    return sessionObjectProvider.get();
  }


  /**
   * A new single-question presenter on each call.
   */
  @Override
  public SingleQuestionSurveyPresenter singleQuestionEndingSurveyPresenter() {
    return getLivebankSingleQuestionEndingSurveyPresenter();
  }


  /**
   * The cached static ad provider.
   */
  @Override
  public IStaticAdProvider staticAdProvider() {
    return staticAdProvider.get();
  }


  /**
   * The cached style provider.
   */
  @Override
  public IStyleProvider styleProvider() {
    return styleProvider.get();
  }


  /**
   * A new chat summary downloader on each call.
   */
  @Override
  public ChatSummaryDownloader summaryChatFileExecutor() {
    return getLivebankChatSummaryDownloader();
  }


  /**
   * Builds a new survey operation service through the module on each call.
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


  /**
   * The cached TCP channel modifier factory.
   */
  @Override
  public ITcpChannelModifierFactory tcpChannelModifierFactory() {
    return tcpChannelModifierFactoryProvider.get();
  }


  /**
   * Builds a new terms service through the module on each call.
   */
  @Override
  public ITermsService termsService() {
    return BaseServicesCoreModule_ProvideTermsServiceFactory.proxyProvideTermsService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
  }


  /**
   * The cached text resources provider.
   */
  @Override
  public ITextResourcesProvider textResourcesProvider() {
    return provideTextResourcesProvider.get();
  }


  /**
   * The cached thread factory.
   */
  @Override
  public ThreadFactory threadFactory() {
    return provideThreadFactoryProvider.get();
  }


  /**
   * Builds a new time synchronization service through the module on each call.
   */
  @Override
  public ITimeSynchronizationService timeSynchronizationService() {
    return BaseServicesCoreModule_ProvideTimeSynchronizationServiceFactory.proxyProvideTimeSynchronizationService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
  }


  /**
   * The cached user interactor provider.
   */
  @Override
  public UserInteractorProvider userInteractorProvider() {
    return livebankUserInteractorProvider.get();
  }


  /**
   * Builds a new client session service through the module on each call.
   */
  @Override
  public IVccClientSessionService vccClientSessionService() {
    return BaseServicesCoreModule_ProvideVccClientSessionServiceFactory.proxyProvideVccClientSessionService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
  }


  /**
   * The cached vibrator.
   */
  @Override
  public Vibrator vibrator() {
    return provideVibrator$libcore_demoProdReleaseProvider.get();
  }


  /**
   * The cached video state helper.
   */
  @Override
  public WebRtcVideoStateHelper webRtcVideoStateHelper() {
    return provideWebRtcVideoStateHelper$libcore_demoProdReleaseProvider.get();
  }


  /**
   * The cached video component.
   */
  @Override
  public VideoComponent videoComponent() {
    return livebankVideoComponentProvider.get();
  }


  /**
   * The cached video renderer.
   */
  @Override
  public OpenGlSurfaceRenderer videoSurfaceRenderer() {
    return vccVideoRendererProvider.get();
  }


  /**
   * The same object as videoPreviewRenderer().
   */
  @Override
  public IVideoPreviewSurfaceRenderer videoPreviewSurfaceRenderer() {
    return videoPreviewRendererProvider.get();
  }


  /**
   * The same object as videoPreviewSurfaceRenderer().
   */
  @Override
  public IVideoPreviewRenderer videoPreviewRenderer() {
    return videoPreviewRendererProvider.get();
  }


  /**
   * The cached inactivity broadcaster.
   */
  @Override
  public UserGlobalInactivityMonitor userGlobalInactivityMonitor() {
    return userGlobalInactivityBroadcasterProvider.get();
  }


  /**
   * The cached exit actions navigator.
   */
  @Override
  public ExitActionsNavigator userActionsNavigator() {
    return provideUserExitActionsController$libcore_demoProdReleaseProvider.get();
  }


  /**
   * The cached WebRTC controller.
   */
  @Override
  public WebRtcController webRtcController() {
    return livebankWebRtcControllerProvider.get();
  }


  /**
   * The cached signalling.
   */
  @Override
  public WebRtcSignalling webRtcSignalling() {
    return livebankWebRtcSignallingProvider.get();
  }


  /**
   * The cached WebRTC presenter.
   */
  @Override
  public WebRtcPresenter webRtcPresenter() {
    return livebankWebRtcPresenterProvider.get();
  }


  /**
   * The cached compatibility test.
   */
  @Override
  public WebRtcCompatibilityTest webRtcCompatibilityTest() {
    return livebankWebRtcCompatibilityTestProvider.get();
  }


  /**
   * The cached TURN URL manager.
   */
  @Override
  public WebRtcTurnUrlManager webRtcTurnUrlManager() {
    return livebankWebRtcTurnUrlManagerProvider.get();
  }


  /**
   * The cached readiness handler.
   */
  @Override
  public WebRtcStreamReadinessHandler webRtcStreamReadinessHandler() {
    return livebankWebRtcStreamReadinessHandlerProvider.get();
  }


  /**
   * The cached WebRTC object.
   */
  @Override
  public WebRtcObject webRtcObject() {
    return livebankWebRtcObjectProvider.get();
  }


  /**
   * The cached receiver creator.
   */
  @Override
  public WebRtcReceiverCreator webRtcReceiverCreator() {
    return livebankWebRtcReceiverCreatorProvider.get();
  }


  /**
   * The cached sender creator.
   */
  @Override
  public WebRtcSenderCreator webRtcSenderCreator() {
    return livebankWebRtcSenderCreatorProvider.get();
  }


  /**
   * The cached WebRTC initializer.
   */
  @Override
  public WebRtcInitializer webRtcInitializer() {
    return livebankWebRtcInitializerProvider.get();
  }


  /**
   * The cached receiver metrics.
   */
  @Override
  public WebRtcReceiverMetrics webRtcReceiverMetrics() {
    return livebankWebRtcReceiverMetricsProvider.get();
  }


  /**
   * The cached sender metrics.
   */
  @Override
  public WebRtcSenderMetrics webRtcSenderMetrics() {
    return livebankWebRtcSenderMetricsProvider.get();
  }


  /**
   * The cached video synchronization logic.
   */
  @Override
  public IVideoSynchronizationLogic videoSynchronizationLogic() {
    return videoSynchronizationLogicProvider.get();
  }


  /**
   * The cached video streaming config.
   */
  @Override
  public IVideoStreamingConfig videoStreamingConfig() {
    return videoStreamingConfigProvider.get();
  }


  /**
   * The cached VP8 configuration.
   */
  @Override
  public IVp8ConfigurationProvider vp8ConfigurationProvider() {
    return vp8ConfigurationProvider.get();
  }


  /**
   * The cached video delay provider.
   */
  @Override
  public WebRtcWaitForVideoDelayProvider webRtcWaitForVideoDelayProvider() {
    return webRtcWaitForVideoDelayProvider.get();
  }


  /**
   * The cached video ad provider.
   */
  @Override
  public IVideoAdProvider videoAdProvider() {
    return bzwbkVideoAdProvider.get();
  }


  /**
   * The cached upload-finished stream.
   */
  @Override
  public Observable<UploadFileFinishedEvent> uploadFileFinishedEventStream() {
    return provideUploadFileFinishedEventStreamProvider.get();
  }


  /**
   * The cached upload listener provider.
   */
  @Override
  public UploadListenerProvider uploadListenerProvider() {
    return livebankUploadListenerProvider.get();
  }


  /**
   * The cached statistics aggregator.
   */
  @Override
  public IVccStatisticsAggregator vccStatisticsAggregator() {
    return vccStatisticsAggregatorProvider.get();
  }


  /**
   * The cached co-browsing upload manager.
   */
  @Override
  public VccCobrowsingFileUploadManager vccCobrowsingFileUploadManager() {
    return vccCobrowsingFileUploadManagerProvider.get();
  }


  /**
   * The cached media services controller.
   */
  @Override
  public VccMediaServicesController vccMediaServicesController() {
    return vccMediaServicesControllerProvider.get();
  }


  /**
   * The cached guest video player.
   */
  @Override
  public IVideoPlayer videoAgentGuestPlayer() {
    return provideVideoAgentGuestPlayerProvider.get();
  }


  /**
   * The cached host video player.
   */
  @Override
  public IVideoPlayer videoAgentHostPlayer() {
    return provideVideoAgentHostPlayerProvider.get();
  }


  /**
   * The cached transfer controller.
   */
  @Override
  public TransferController transferController() {
    return livebankTransferControllerProvider.get();
  }


  /**
   * The cached upgrade controller.
   */
  @Override
  public UpgradeController upgradeController() {
    return livebankUpgradeControllerProvider.get();
  }


  /**
   * The cached notification event factory.
   */
  @Override
  public IWaitForNotificationEventFactory waitForNotificationEventFactory() {
    return waitForNotificationEventFactoryProvider.get();
  }


  /**
   * The cached TURN authentication provider.
   */
  @Override
  public WebRtcTurnAuthenticationProvider webRtcTurnAuthenticationProvider() {
    return webRtcTurnAuthenticationProvider.get();
  }


  /**
   * A new video presenter on each call.
   */
  @Override
  public VideoPresenter videoPresenter() {
    return getDemoVideoPresenter();
  }


  /**
   * A new upgrade presenter on each call.
   */
  @Override
  public UpgradePresenter upgradePresenter() {
    return getLivebankUpgradePresenter();
  }


  /**
   * Only build() calls this constructor; it runs the three stages in order.
   */
  private DaggerCoreComponent(Builder builder) {
    // Sets the module and the core providers.
    initialize(builder);
    // Needs fields set by initialize.
    initialize2(builder);
    // Needs fields set by both earlier stages.
    initialize3(builder);
  }


  /**
   * Sets the system info provider.
   */
  @Override
  public void inject(CpuAndMemoryAndGcStatusAsyncTask task) {
    injectCpuAndMemoryAndGcStatusAsyncTask(task);
  }


  /**
   * Sets the sender metrics.
   */
  @Override
  public void inject(LivebankWebRtcSender sender) {
    injectLivebankWebRtcSender(sender);
  }


  /**
   * Sets four WebRTC members.
   */
  @Override
  public void inject(LivebankWebRtcProvider provider) {
    injectLivebankWebRtcProvider(provider);
  }


  /**
   * Sets four tester members.
   */
  @Override
  public void inject(NetworkConnectionTester tester) {
    injectNetworkConnectionTester(tester);
  }


  /**
   * Sets all six media players and streamers.
   */
  @Override
  public void inject(VccMediaProvider provider) {
    injectVccMediaProvider(provider);
  }


  /**
   * Sets the log service and the frame aggregator.
   */
  @Override
  public void inject(LivebankWebRtcConnectionStatsProvider provider) {
    injectLivebankWebRtcConnectionStatsProvider(provider);
  }


  /**
   * Sets three REST proxy members.
   */
  @Override
  public void inject(RestProxyBase base) {
    injectRestProxyBase(base);
  }


  /**
   * Sets the exit navigator.
   */
  @Override
  public void inject(TerminateBroadcastReceiver receiver) {
    injectTerminateBroadcastReceiver(receiver);
  }


  /**
   * Sets the screen-sharing component.
   */
  @Override
  public void inject(ClientScreenSharingBroadcastReceiver receiver) {
    injectClientScreenSharingBroadcastReceiver(receiver);
  }


  /**
   * Returns without changing the client.
   */
  @Override
  public void inject(NioClient client) {
  }


  /**
   * Returns without changing the receiver.
   */
  @Override
  public void inject(HeadphoneReceiver receiver) {
  }


  /**
   * Returns without changing the manager.
   */
  @Override
  public void inject(ICleanupManager manager) {
  }


  /**
   * Returns without changing the receiver.
   */
  @Override
  public void inject(InjectingBroadcastReceiver receiver) {
  }


  /**
   * Returns without changing the receiver.
   */
  @Override
  public void inject(PhoneStateReceiver receiver) {
  }


  /**
   * Returns without changing the provider.
   */
  @Override
  public void inject(MediaStateProvider provider) {
  }


  /**
   * Returns without changing the test.
   */
  @Override
  public void inject(WebSocketConnectivityTest test) {
  }


  /**
   * Returns without changing the initializer.
   */
  @Override
  public void inject(LivebankWebRtcInitializer initializer) {
  }


  /**
   * Returns without changing the object.
   */
  @Override
  public void inject(LivebankWebRtcObject object) {
  }


  /**
   * Returns without changing the presenter.
   */
  @Override
  public void inject(LivebankWebRtcPresenter presenter) {
  }


  /**
   * Returns without changing the creator.
   */
  @Override
  public void inject(LivebankWebRtcReceiverCreator creator) {
  }


  /**
   * Returns without changing the creator.
   */
  @Override
  public void inject(LivebankWebRtcSenderCreator creator) {
  }


  /**
   * Returns without changing the signalling.
   */
  @Override
  public void inject(LivebankWebRtcSignalling signalling) {
  }


  /**
   * Returns without changing the handler.
   */
  @Override
  public void inject(LivebankWebRtcStreamReadinessHandler handler) {
  }


  /**
   * Returns without changing the test.
   */
  @Override
  public void inject(LivebankWebRtcCompatibilityTest test) {
  }


  /**
   * Returns without changing the provider.
   */
  @Override
  public void inject(IClientSystemInfoProvider provider) {
  }


  /**
   * Returns without changing the manager.
   */
  @Override
  public void inject(ILoggingManager manager) {
  }


  /**
   * Returns without changing the provider.
   */
  @Override
  public void inject(RapidAdaptationStatisticsProvider provider) {
  }


  /**
   * Returns without changing the aggregator.
   */
  @Override
  public void inject(IVccStatisticsAggregator aggregator) {
  }


  /**
   * Collects the two modules before a component is built.
   */
  public static final class Builder {
    /**
     * Required; build() throws without it.
     */
    private CoreModule coreModule;

    /**
     * Optional; build() supplies a default when it is missing.
     */
    private StreamsModule streamsModule;

    /**
     * Only builder() creates instances.
     */
    private Builder() {
    }

    /**
     * Validates the modules, then builds a new component. Each call produces a separate graph with
     * its own cached instances.
     */
    public CoreComponent build() {
      // The core module is mandatory.
      if (coreModule == null) {
        // The exception message starts with the module's class name.
        throw new IllegalStateException(CoreModule.class.getCanonicalName() + StringLookup.lookup(15730));
      }
      // A missing streams module is allowed.
      if (streamsModule == null) {
        // The default streams module is created here.
        this.streamsModule = new StreamsModule();
      }
      // The constructor wires all three stages.
      return new DaggerCoreComponent(this);
    }

    /**
     * Stores the core module; null is rejected.
     */
    public Builder coreModule(CoreModule coreModule) {
      // Rejects null straight away.
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }

    /**
     * Stores the streams module; null is rejected.
     */
    public Builder streamsModule(StreamsModule streamsModule) {
      // Rejects null straight away.
      this.streamsModule = Preconditions.checkNotNull(streamsModule);
      return this;
    }
  }
}
