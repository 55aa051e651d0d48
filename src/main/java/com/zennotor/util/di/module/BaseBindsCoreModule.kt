/*
 * Wires the core services of the dependency graph by mapping interfaces to the classes that
 * implement them. Each abstract @Binds method tells the injector that a request for its return
 * type is met by whatever instance it builds for the method's single parameter type, so no method
 * needs a body. Several interfaces share one implementation: InteractionEventAggregator sits
 * behind eleven event-provider interfaces plus IInteractionEventAggregator. A few bindings chain
 * through another bound interface, so one request can pass through two bindings before it reaches
 * a concrete class. The order of declaration has no effect; only the parameter and return types
 * matter. Each return type may be bound only once in the whole graph, so a second binding for the
 * same type in any included module makes component generation fail.
 */
package com.zennotor.util.di.module

import com.gartenix.dagger.Binds
import com.gartenix.dagger.Module
import com.zennotor.vcc.android.CleanupManager
import com.zennotor.vcc.android.ICleanupManager
import com.zennotor.vcc.android.IVideoPreviewSurfaceRenderer
import com.zennotor.vcc.android.OpenGlSurfaceRenderer
import com.zennotor.vcc.android.VccVideoRenderer
import com.zennotor.vcc.android.VideoPreviewRenderer
import com.zennotor.vcc.android.business.IMediaStateProvider
import com.zennotor.vcc.android.business.MediaStateProvider
import com.zennotor.vcc.android.communication.AndroidBroadcastManager
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi
import com.zennotor.vcc.android.communication.LivebankAndroidBroadcastManagerWrapper
import com.zennotor.vcc.android.communication.LivebankDefaultExternalAppCommunicationApi
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.components.audio.LiveBankAudioComponent
import com.zennotor.vcc.android.components.audio.stateobservers.AudioFocus
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioFocus
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioSink
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.LivebankChatComponent
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList
import com.zennotor.vcc.android.components.chat.list.LivebankChatMessagesList
import com.zennotor.vcc.android.components.chat.mappers.ChatMessageMapper
import com.zennotor.vcc.android.components.chat.mappers.LivebankChatMessageMapper
import com.zennotor.vcc.android.components.chat.receiving.ChatPreviewFileRepository
import com.zennotor.vcc.android.components.chat.receiving.ChatReceivingComponent
import com.zennotor.vcc.android.components.chat.receiving.FilesReceivingComponent
import com.zennotor.vcc.android.components.chat.receiving.LiveBankFilesReceivingComponent
import com.zennotor.vcc.android.components.chat.receiving.LivebankChatPreviewFileRepository
import com.zennotor.vcc.android.components.chat.receiving.LivebankChatReceivingComponent
import com.zennotor.vcc.android.components.chat.sending.FilesSendingComponent
import com.zennotor.vcc.android.components.chat.sending.LiveBankFilesSendingComponent
import com.zennotor.vcc.android.components.conference.ConferenceComponent
import com.zennotor.vcc.android.components.conference.LivebankConferenceComponent
import com.zennotor.vcc.android.components.inactivity.UserGlobalInactivityBroadcaster
import com.zennotor.vcc.android.components.inactivity.UserGlobalInactivityMonitor
import com.zennotor.vcc.android.components.initializing.InitializingComponent
import com.zennotor.vcc.android.components.initializing.LivebankInitializingComponent
import com.zennotor.vcc.android.components.initializing.applaunchflow.AppLaunchFlow
import com.zennotor.vcc.android.components.initializing.applaunchflow.LivebankAppLaunchFlow
import com.zennotor.vcc.android.components.initializing.error.InitializingErrorComponent
import com.zennotor.vcc.android.components.initializing.error.LivebankInitializingErrorComponent
import com.zennotor.vcc.android.components.initializing.flowcontrol.InitializingFlowController
import com.zennotor.vcc.android.components.initializing.flowcontrol.LivebankInitializingFlowController
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.InteractionInitializer
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.LivebankInteractionInitializer
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.LivebankSessionCallbackComponent
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.LivebankSessionInitializer
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.LivebankSessionTerminator
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionCallbackComponent
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionInitializer
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionTerminator
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.LivebankSessionFlowProvider
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.LivebankSessionProvider
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionFlowProvider
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.LivebankInteractionMediaAvailabilityComponent
import com.zennotor.vcc.android.components.initializing.networking.LivebankSessionInitializationNetworking
import com.zennotor.vcc.android.components.initializing.networking.LivebankSupplementarySessionResourcesProvider
import com.zennotor.vcc.android.components.initializing.networking.SessionInitializationNetworking
import com.zennotor.vcc.android.components.initializing.networking.SupplementarySessionResourcesProvider
import com.zennotor.vcc.android.components.initializing.outofworkinghours.LivebankOutOfWorkingHoursStateProvider
import com.zennotor.vcc.android.components.initializing.outofworkinghours.OutOfWorkingHoursStateProvider
import com.zennotor.vcc.android.components.initializing.technicalverification.LivebankTechnicalVerificationComponent
import com.zennotor.vcc.android.components.initializing.technicalverification.TechnicalVerificationComponent
import com.zennotor.vcc.android.components.interaction.InteractionComponent
import com.zennotor.vcc.android.components.interaction.LivebankInteractionComponent
import com.zennotor.vcc.android.components.interaction.closing.InteractionTerminator
import com.zennotor.vcc.android.components.interaction.closing.LivebankInteractionTerminator
import com.zennotor.vcc.android.components.interaction.customerban.CustomerBan
import com.zennotor.vcc.android.components.interaction.customerban.LivebankCustomerBan
import com.zennotor.vcc.android.components.interaction.networking.InteractionCallsProvider
import com.zennotor.vcc.android.components.interaction.networking.InteractionNetworking
import com.zennotor.vcc.android.components.interaction.networking.LivebankInteractionCallsProvider
import com.zennotor.vcc.android.components.interaction.networking.LivebankInteractionNetworking
import com.zennotor.vcc.android.components.interaction.notificationstate.LivebankNotificationDisplayingLogic
import com.zennotor.vcc.android.components.interaction.notificationstate.NotificationDisplayingLogic
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent
import com.zennotor.vcc.android.components.lifecycle.LivebankLifecycleAppStateComponent
import com.zennotor.vcc.android.components.navigation.LivebankUserInteractorProvider
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider
import com.zennotor.vcc.android.components.permissions.LivebankPermissionsComponent
import com.zennotor.vcc.android.components.permissions.PermissionsComponent
import com.zennotor.vcc.android.components.sound.LivebankNotificationSound
import com.zennotor.vcc.android.components.sound.Sound
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyComponent
import com.zennotor.vcc.android.components.survey.chat.LiveBankChatSurveyComponent
import com.zennotor.vcc.android.components.survey.ending.AllQuestionsSurveyPresenter
import com.zennotor.vcc.android.components.survey.ending.LiveBankSurveyManagementComponent
import com.zennotor.vcc.android.components.survey.ending.LivebankAllQuestionsEndingSurveyPresenter
import com.zennotor.vcc.android.components.survey.ending.LivebankSingleQuestionEndingSurveyPresenter
import com.zennotor.vcc.android.components.survey.ending.SingleQuestionSurveyPresenter
import com.zennotor.vcc.android.components.survey.ending.SurveyManagementComponent
import com.zennotor.vcc.android.components.video.LivebankVideoComponent
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.components.video.rvframe.LivebankRvFrameEventAggregator
import com.zennotor.vcc.android.components.video.rvframe.RvFrameEventAggregator
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider
import com.zennotor.vcc.android.encoding.video.encoder.Vp8ConfigurationProvider
import com.zennotor.vcc.android.feature.fileupload.FileUploader
import com.zennotor.vcc.android.feature.fileupload.LivebankFileUploader
import com.zennotor.vcc.android.feature.interactionView.LivebankUploadListenerProvider
import com.zennotor.vcc.android.feature.interactionView.UploadListenerProvider
import com.zennotor.vcc.android.feature.interactionView.chat.sendIcon.LivebankSendMessageEnabler
import com.zennotor.vcc.android.feature.interactionView.chat.sendIcon.SendMessageEnabler
import com.zennotor.vcc.android.feature.interactionView.files.interactor.FilesInteractor
import com.zennotor.vcc.android.feature.interactionView.files.interactor.LivebankFilesInteractor
import com.zennotor.vcc.android.feature.interactionView.files.presenter.FilesPresenter
import com.zennotor.vcc.android.feature.interactionView.files.presenter.LivebankFilesPresenter
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.LivebankInteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorSetter
import com.zennotor.vcc.android.feature.kyc.KycInteractor
import com.zennotor.vcc.android.feature.kyc.LivebankKycInteractor
import com.zennotor.vcc.android.feature.kyc.component.KycComponent
import com.zennotor.vcc.android.feature.kyc.component.LivebankKycComponent
import com.zennotor.vcc.android.feature.kyc.listener.KycListenerHandler
import com.zennotor.vcc.android.feature.kyc.listener.LivebankKycListenerHandler
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.ImageProcessor
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.LivebankImageProcessor
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.LivebankOLPComponent
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponent
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.LivebankOLPInteractor
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.OLPInteractor
import com.zennotor.vcc.android.feature.richContent.IRichContentParser
import com.zennotor.vcc.android.feature.richContent.RichContentParser
import com.zennotor.vcc.android.feature.screensharing.LivebankScreenSharingComponent
import com.zennotor.vcc.android.feature.screensharing.ScreenSharingComponent
import com.zennotor.vcc.android.feature.selectiverecording.LivebankSelectiveRecordingComponent
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingComponent
import com.zennotor.vcc.android.helpers.FlavorChecker
import com.zennotor.vcc.android.helpers.LivebankFlavorChecker
import com.zennotor.vcc.android.helpers.sharedpref.LivebankSharedPrefsProvider
import com.zennotor.vcc.android.helpers.sharedpref.SharedPrefsProvider
import com.zennotor.vcc.android.interaction.hold.HoldController
import com.zennotor.vcc.android.interaction.hold.LivebankHoldController
import com.zennotor.vcc.android.interaction.mediacontrol.InteractionMediaInitializer
import com.zennotor.vcc.android.interaction.mediacontrol.InteractionMediaTerminator
import com.zennotor.vcc.android.interaction.mediacontrol.LivebankInteractionMediaInitializer
import com.zennotor.vcc.android.interaction.mediacontrol.LivebankInteractionMediaTerminator
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.LivebankInteractionStateProvider
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.LivebankInteractionTypeProvider
import com.zennotor.vcc.android.interaction.presentation.LivebankPresentationChatController
import com.zennotor.vcc.android.interaction.presentation.LivebankPresentationController
import com.zennotor.vcc.android.interaction.presentation.PresentationChatController
import com.zennotor.vcc.android.interaction.presentation.PresentationController
import com.zennotor.vcc.android.interaction.transfer.LivebankTransferController
import com.zennotor.vcc.android.interaction.transfer.TransferController
import com.zennotor.vcc.android.interaction.upgrade.LivebankUpgradeController
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController
import com.zennotor.vcc.android.webrtc.LivebankScreenSharingCapturer
import com.zennotor.vcc.android.webrtc.LivebankWebRtcController
import com.zennotor.vcc.android.webrtc.LivebankWebRtcInitializer
import com.zennotor.vcc.android.webrtc.LivebankWebRtcObject
import com.zennotor.vcc.android.webrtc.LivebankWebRtcPresenter
import com.zennotor.vcc.android.webrtc.LivebankWebRtcReceiverCreator
import com.zennotor.vcc.android.webrtc.LivebankWebRtcSenderCreator
import com.zennotor.vcc.android.webrtc.ScreenSharingCapturer
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.android.webrtc.WebRtcInitializer
import com.zennotor.vcc.android.webrtc.WebRtcObject
import com.zennotor.vcc.android.webrtc.WebRtcPresenter
import com.zennotor.vcc.android.webrtc.WebRtcReceiverCreator
import com.zennotor.vcc.android.webrtc.WebRtcSenderCreator
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSignalling
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcStreamReadinessHandler
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling
import com.zennotor.vcc.android.webrtc.connection.WebRtcStreamReadinessHandler
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcCompatibilityTest
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcTurnUrlManager
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcCompatibilityTest
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager
import com.zennotor.vcc.business.communication.ClientChannelFactory
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.business.customerfile.CustomerFileManager
import com.zennotor.vcc.business.customerfile.LivebankCustomerFileManager
import com.zennotor.vcc.business.onscreendebug.LivebankScreenDebugManager
import com.zennotor.vcc.business.onscreendebug.ScreenDebugManager
import com.zennotor.vcc.shared.business.IWaitForNotificationEventFactory
import com.zennotor.vcc.shared.business.WaitForNotificationEventFactory
import com.zennotor.vcc.shared.business.disclaimer.DisclaimerManager
import com.zennotor.vcc.shared.business.disclaimer.LivebankDisclaimerManager
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager
import com.zennotor.vcc.shared.business.file.VccFileDownloadManager
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager
import com.zennotor.vcc.shared.business.file.summary.ChatSummaryDownloader
import com.zennotor.vcc.shared.business.file.summary.LivebankChatSummaryDownloader
import com.zennotor.vcc.shared.communication.ICallbackEventsProvider
import com.zennotor.vcc.shared.communication.IChannelFactory
import com.zennotor.vcc.shared.communication.IInteractionChannelsMonitoring
import com.zennotor.vcc.shared.communication.InteractionChannelsMonitoring
import com.zennotor.vcc.shared.communication.KawasakiWebSocketFactory
import com.zennotor.vcc.shared.communication.LivebankKawasakiWebSocketFactory
import com.zennotor.vcc.shared.communication.TcpChannelModifierFactory
import com.zennotor.vcc.shared.communication.cryptoKey.CryptoKeyProvider
import com.zennotor.vcc.shared.communication.cryptoKey.LivebankCryptoKeyProvider
import com.zennotor.vcc.shared.communication.mediaChannels.LivebankMediaChannelsAggregator
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator
import com.zennotor.vcc.shared.communication.proxies.CurrentSessionRestMessageInspector
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector
import com.zennotor.vcc.shared.communication.proxies.IonWrapper
import com.zennotor.vcc.shared.communication.queueing.ITcpChannelModifierFactory
import com.zennotor.vcc.shared.communication.timeSynchronization.LivebankTimeSynchronizer
import com.zennotor.vcc.shared.communication.timeSynchronization.TimeSynchronizer
import com.zennotor.vcc.shared.configuration.ClientSystemInfoProvider
import com.zennotor.vcc.shared.configuration.IAdaptationConfiguration
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider
import com.zennotor.vcc.shared.configuration.IMediaBufferingConfiguration
import com.zennotor.vcc.shared.configuration.IMediaConfiguration
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.StyleProvider
import com.zennotor.vcc.shared.events.AuthenticationEventsProvider
import com.zennotor.vcc.shared.events.AuthorizationEventsProvider
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider
import com.zennotor.vcc.shared.events.ChatMessagesEventProvider
import com.zennotor.vcc.shared.events.CustomerBanEventProvider
import com.zennotor.vcc.shared.events.FileDownloadEventsProvider
import com.zennotor.vcc.shared.events.FileTransmissionEventsProvider
import com.zennotor.vcc.shared.events.FileUploadEventsProvider
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.events.InteractionEventAggregator
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider
import com.zennotor.vcc.shared.events.InteractionUIEventsProvider
import com.zennotor.vcc.shared.events.PlaybackRateEventsProvider
import com.zennotor.vcc.shared.interaction.BlankBannerAdProvider
import com.zennotor.vcc.shared.interaction.BzwbkVideoAdProvider
import com.zennotor.vcc.shared.interaction.IBannerAdProvider
import com.zennotor.vcc.shared.interaction.IInteractionCallbackEventsFakeEmitter
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import com.zennotor.vcc.shared.interaction.IStaticAdProvider
import com.zennotor.vcc.shared.interaction.ITimeProvider
import com.zennotor.vcc.shared.interaction.IVideoAdProvider
import com.zennotor.vcc.shared.interaction.InteractionCallbackEventsFakeEmitter
import com.zennotor.vcc.shared.interaction.InteractionCallbackEventsProvider
import com.zennotor.vcc.shared.interaction.InteractionObject
import com.zennotor.vcc.shared.interaction.SessionObject
import com.zennotor.vcc.shared.interaction.StaticAdProvider
import com.zennotor.vcc.shared.interaction.TimeProvider
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider
import com.zennotor.vcc.shared.interaction.avatars.AvatarServiceProxy
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarProvider
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarServiceProxy
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankClientWindowStateController
import com.zennotor.vcc.shared.logging.ILoggingManager
import com.zennotor.vcc.shared.logging.LogbackLoggingManager
import com.zennotor.vcc.shared.media.IMediaStreamingAggregator
import com.zennotor.vcc.shared.media.MediaStreamingAggregator
import com.zennotor.vcc.shared.media.adaptation.IAdaptationStatisticsMonitor
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.IRapidAdaptationStatistics
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcReceiverMetrics
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcSenderMetrics
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.RapidAdaptationStatisticsProvider
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcReceiverMetrics
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcSenderMetrics
import com.zennotor.vcc.shared.media.audio.AudioDecoderFactory
import com.zennotor.vcc.shared.media.audio.AudioEncodingSettingsFactory
import com.zennotor.vcc.shared.media.audio.AudioStreamControlFactory
import com.zennotor.vcc.shared.media.audio.IAudioDecoderFactory
import com.zennotor.vcc.shared.media.audio.IAudioEncodingSettingsFactory
import com.zennotor.vcc.shared.media.audio.IAudioStreamControlFactory
import com.zennotor.vcc.shared.media.screen.IScreenSharingPlayer
import com.zennotor.vcc.shared.media.screen.ScreenSharingPlayer
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationPresenterProvider
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationStreamHandler
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationStreamHandler
import com.zennotor.vcc.shared.media.video.CameraProvider
import com.zennotor.vcc.shared.media.video.ICameraProvider
import com.zennotor.vcc.shared.media.video.IVideoPreviewRenderer
import com.zennotor.vcc.shared.media.video.IVideoStreamingConfig
import com.zennotor.vcc.shared.media.video.IVideoSynchronizationLogic
import com.zennotor.vcc.shared.media.video.VideoStreamingConfig
import com.zennotor.vcc.shared.media.video.VideoSynchronizationLogic
import com.zennotor.vcc.shared.media.video.incoming.FileAdaptationStatisticsMonitor
import com.zennotor.vcc.shared.media.video.incoming.IncomingVideoBandwidthMonitor
import com.zennotor.vcc.shared.media.video.incoming.LivebankIncomingVideoBandwidthMonitor
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator
import com.zennotor.vcc.shared.statistics.VccStatisticsAggregator

@Module
abstract class BaseBindsCoreModule {

    /**
     * Requests for IClientApplicationConfigurationProvider resolve to
     * ClientApplicationConfigurationProvider. Three later bindings (IMediaConfiguration,
     * IMediaBufferingConfiguration and IAdaptationConfiguration) take this interface as their
     * parameter, so all of them end at this class too; removing this line breaks all four requests
     * at once.
     */
    @Binds
    internal abstract fun bindsClientApplicationConfigurationProvider(configurationProvider: ClientApplicationConfigurationProvider): IClientApplicationConfigurationProvider

    @Binds
    abstract fun bindsClientSystemInfoProvider(clientSystemInfoProvider: ClientSystemInfoProvider): IClientSystemInfoProvider

    /**
     * The injector ignores parameter names and method names; only the parameter type
     * LivebankKawasakiWebSocketFactory and the return type KawasakiWebSocketFactory define this
     * binding, so renaming the method or the parameter changes nothing in the graph.
     */
    @Binds
    internal abstract fun bindsKawasakiWebSocketFactory(kawasakiWebSocketFactory: LivebankKawasakiWebSocketFactory): KawasakiWebSocketFactory

    /**
     * Any class asking for ClientWindowStateController receives the instance built for
     * LivebankClientWindowStateController; to substitute another implementation, change the
     * parameter type here and nowhere else.
     */
    @Binds
    internal abstract fun bindsClientWindowStateController(clientWindowStateController: LivebankClientWindowStateController): ClientWindowStateController

    /**
     * Callback events come from InteractionCallbackEventsProvider, a class separate from
     * InteractionEventAggregator, which serves the UI, chat, file and other event interfaces
     * below. A class that injects both ICallbackEventsProvider and one of those event interfaces
     * therefore receives two different implementations.
     */
    @Binds
    internal abstract fun bindsCallbackEventsProvider(interactionCallbackEventProvider: InteractionCallbackEventsProvider): ICallbackEventsProvider

    /**
     * This binding and the next ten all point at InteractionEventAggregator, and
     * IInteractionEventAggregator near the end of the module does too. None of these methods
     * carries a scope annotation, so whether consumers of different event interfaces receive one
     * shared object or separate ones follows the scope declared on InteractionEventAggregator
     * itself, not anything written here.
     */
    @Binds
    internal abstract fun bindsInteractionUIEventsProvider(interactionEventAggregator: InteractionEventAggregator): InteractionUIEventsProvider

    /**
     * Chat message events resolve to the same aggregator class as the UI events above; moving only
     * this interface to a dedicated implementation means changing this one parameter type while
     * the other event interfaces keep pointing at the aggregator.
     */
    @Binds
    internal abstract fun bindsChatMessagesEventProvider(interactionEventAggregator: InteractionEventAggregator): ChatMessagesEventProvider

    /**
     * File transmission, file upload and file download events are three distinct interfaces here,
     * all served by InteractionEventAggregator, so a consumer that needs only uploads can depend
     * on FileUploadEventsProvider alone.
     */
    @Binds
    internal abstract fun bindsFileTransmissionEventsProvider(interactionEventAggregator: InteractionEventAggregator): FileTransmissionEventsProvider

    @Binds
    internal abstract fun bindsFileUploadEventsProvider(interactionEventAggregator: InteractionEventAggregator): FileUploadEventsProvider

    @Binds
    internal abstract fun bindsFileDownloadEventsProvider(interactionEventAggregator: InteractionEventAggregator): FileDownloadEventsProvider

    /**
     * Playback rate events, like the other event interfaces in this block, reach
     * InteractionEventAggregator.
     */
    @Binds
    internal abstract fun bindsPlaybackRateEventsProvider(interactionEventAggregator: InteractionEventAggregator): PlaybackRateEventsProvider

    /**
     * Channel reconnect events also resolve to InteractionEventAggregator, the same class that
     * serves chat and file events.
     */
    @Binds
    internal abstract fun bindsChannelsReconnectEventsProvider(interactionEventAggregator: InteractionEventAggregator): ChannelsReconnectEventsProvider

    /**
     * Customer ban events come from the aggregator through this interface, while the CustomerBan
     * type bound near the end of the module resolves separately to LivebankCustomerBan.
     */
    @Binds
    internal abstract fun bindsCustomerBanEventsProvider(interactionEventAggregator: InteractionEventAggregator): CustomerBanEventProvider

    /**
     * Hold events come through the aggregator, while HoldController, bound further down, resolves
     * to LivebankHoldController; the two types stay independent in the graph.
     */
    @Binds
    internal abstract fun bindsInteractionHoldEventsProvider(interactionEventAggregator: InteractionEventAggregator): InteractionHoldEventsProvider

    /**
     * Authentication and authorization events are split into two interfaces, but both end at
     * InteractionEventAggregator, so this binding and the next always resolve to the same class
     * unless one of them is changed on its own.
     */
    @Binds
    internal abstract fun bindsAuthenticationEventsProvider(interactionEventAggregator: InteractionEventAggregator): AuthenticationEventsProvider

    @Binds
    internal abstract fun bindsAuthorizationEventsProvider(interactionEventAggregator: InteractionEventAggregator): AuthorizationEventsProvider

    /**
     * AudioSink, AudioFocus and AudioComponent are bound separately, each to its own
     * LiveBank-prefixed class, so any one of the three can be replaced without affecting how the
     * other two resolve.
     */
    @Binds
    internal abstract fun bindsAudioSink(audioSink: LiveBankAudioSink): AudioSink

    @Binds
    internal abstract fun bindsAudioFocus(audioFocus: LiveBankAudioFocus): AudioFocus

    @Binds
    internal abstract fun bindsAudioComponent(audioComponent: LiveBankAudioComponent): AudioComponent

    /**
     * VideoComponent resolves to LivebankVideoComponent; the renderer, camera and video
     * configuration interfaces are bound independently further down.
     */
    @Binds
    internal abstract fun bindsVideoComponent(videoComponent: LivebankVideoComponent): VideoComponent

    /**
     * Every request for CryptoKeyProvider in this graph receives LivebankCryptoKeyProvider. A test
     * component can use another implementation only by leaving out this module or binding the type
     * differently, because a duplicate binding for CryptoKeyProvider makes generation fail.
     */
    @Binds
    internal abstract fun bindsCryptoKeyProvider(cryptoKeyProvider: LivebankCryptoKeyProvider): CryptoKeyProvider

    /**
     * MediaChannelsAggregator is served by LivebankMediaChannelsAggregator; the parameter name is
     * spelled differently from the class, which has no effect since only the type is read.
     */
    @Binds
    internal abstract fun bindsMediaChannelsAggregator(liveBankMediaAgregator: LivebankMediaChannelsAggregator): MediaChannelsAggregator

    /**
     * CustomerFileManager, FilesInteractor, FilesManager and FileDownloadManager are four separate
     * bindings in this module, each to its own class, so file handling is not served by one shared
     * implementation.
     */
    @Binds
    internal abstract fun bindsCustomerFileManager(customerFileManager: LivebankCustomerFileManager): CustomerFileManager

    @Binds
    internal abstract fun bindsFilesInteractor(livebankFilesInteractor: LivebankFilesInteractor): FilesInteractor

    /**
     * The monitor interface is served by the broadcaster class, so code that injects
     * UserGlobalInactivityMonitor gets UserGlobalInactivityBroadcaster. Code that injects the
     * broadcaster type directly gets it only through the broadcaster's own constructor binding,
     * not through this method.
     */
    @Binds
    internal abstract fun bindsUserGlobalInactivityBroadcaster(globalInactivityBroadcaster: UserGlobalInactivityBroadcaster): UserGlobalInactivityMonitor

    /**
     * ILoggingManager resolves to LogbackLoggingManager, so every class that injects the logging
     * interface uses that implementation.
     */
    @Binds
    internal abstract fun bindsLoggingManager(loggingManager: LogbackLoggingManager): ILoggingManager

    /**
     * Time synchronisation is bound here separately from ITimeProvider, which is bound further
     * down to TimeProvider; the two interfaces do not resolve to the same class.
     */
    @Binds
    internal abstract fun bindsTimeSynchronizer(timeSynchronizer: LivebankTimeSynchronizer): TimeSynchronizer

    /**
     * ExternalAppCommunicationApi and AndroidBroadcastManager are bound one after the other, each
     * to its own Livebank-prefixed class, so they can be replaced separately.
     */
    @Binds
    internal abstract fun bindsExternalAppCommunicationApi(externalAppCommunicationApi: LivebankDefaultExternalAppCommunicationApi): ExternalAppCommunicationApi

    @Binds
    internal abstract fun bindsAndroidBroadcastManager(androidBroadcastManager: LivebankAndroidBroadcastManagerWrapper): AndroidBroadcastManager

    /**
     * FileDownloadManager resolves to VccFileDownloadManager rather than to a Livebank-prefixed
     * class like most bindings in this module.
     */
    @Binds
    internal abstract fun bindsFileDownloadManager(fileDownloadManager: VccFileDownloadManager): FileDownloadManager

    /**
     * ICleanupManager resolves to CleanupManager from the android package.
     */
    @Binds
    internal abstract fun bindsCleanupManager(cleanupManager: CleanupManager): ICleanupManager

    /**
     * WebRtcPresenter, PresentationController and PresentationChatController are separate types,
     * and each has its own implementation class here.
     */
    @Binds
    internal abstract fun bindsWebRtcPresenter(webRtcPresenter: LivebankWebRtcPresenter): WebRtcPresenter

    @Binds
    internal abstract fun bindsPresentationController(presentationController: LivebankPresentationController): PresentationController

    /**
     * The method name mentions a second presentation controller, but the injector reads only the
     * types: this binding supplies PresentationChatController from
     * LivebankPresentationChatController, separately from the PresentationController binding just
     * above.
     */
    @Binds
    internal abstract fun bindsPresentation2Controller(presentation2Controller: LivebankPresentationChatController): PresentationChatController

    @Binds
    internal abstract fun bindsChatMessageMapper(chatMessageMapper: LivebankChatMessageMapper): ChatMessageMapper

    /**
     * Hold, upgrade and transfer controllers are bound as three independent interfaces, so each
     * can be swapped for tests or variants without touching the others.
     */
    @Binds
    internal abstract fun bindsHoldController(holdController: LivebankHoldController): HoldController

    @Binds
    internal abstract fun bindsUpgradeController(upgradeController: LivebankUpgradeController): UpgradeController

    @Binds
    internal abstract fun bindsTransferController(transferController: LivebankTransferController): TransferController

    /**
     * ChatComponent resolves to LivebankChatComponent; the short parameter name has no effect on
     * resolution.
     */
    @Binds
    internal abstract fun bindsChatComponent(lcc: LivebankChatComponent): ChatComponent

    @Binds
    internal abstract fun bindsRvFrameEventAggregator(rvFrameEventAggregator: LivebankRvFrameEventAggregator): RvFrameEventAggregator

    /**
     * The method name says on-screen, but the bound types are ScreenDebugManager and
     * LivebankScreenDebugManager; only those types matter.
     */
    @Binds
    internal abstract fun bindsOnScreenDebugManager(livebankOnScreenDebugManager: LivebankScreenDebugManager): ScreenDebugManager

    /**
     * Stream readiness, signalling, TURN URL management and the compatibility test are four
     * separate WebRTC bindings, so replacing one of them leaves the other three resolving as
     * before.
     */
    @Binds
    internal abstract fun bindsWebRtcStreamReadinessHandler(webRtcStreamReadinessHandler: LivebankWebRtcStreamReadinessHandler): WebRtcStreamReadinessHandler

    @Binds
    internal abstract fun bindsWebRtcSignalling(webRtcSignalling: LivebankWebRtcSignalling): WebRtcSignalling

    @Binds
    internal abstract fun bindsWebRtcTurnUrlManager(webRtcTurnUrlManager: LivebankWebRtcTurnUrlManager): WebRtcTurnUrlManager

    @Binds
    internal abstract fun bindsWebRtcCompatibilityTest(webRtcCompatibilityTest: LivebankWebRtcCompatibilityTest): WebRtcCompatibilityTest

    /**
     * Despite the method name, this binding supplies UserInteractorProvider from
     * LivebankUserInteractorProvider; no type named after a main view is involved.
     */
    @Binds
    internal abstract fun bindsMainViewProvider(mainViewProvider: LivebankUserInteractorProvider): UserInteractorProvider

    @Binds
    internal abstract fun bindsLifecycleAppStateComponent(lifecycleAppStateComponent: LivebankLifecycleAppStateComponent): LifecycleAppStateComponent

    /**
     * Sender and receiver metrics are bound separately here, and IRapidAdaptationStatistics, bound
     * further down to RapidAdaptationStatisticsProvider, is another distinct type.
     */
    @Binds
    internal abstract fun bindsWebRtcSenderMetrics(webRtcSenderMetrics: LivebankWebRtcSenderMetrics): WebRtcSenderMetrics

    @Binds
    internal abstract fun bindsWebRtcReceiverMetrics(webRtcReceiverMetrics: LivebankWebRtcReceiverMetrics): WebRtcReceiverMetrics

    /**
     * SessionCallbackComponent resolves to LivebankSessionCallbackComponent.
     */
    @Binds
    internal abstract fun bindsSessionCallbackComponent(livebankSessionCallbackComponent: LivebankSessionCallbackComponent): SessionCallbackComponent

    /**
     * The factory class and its interface live in different packages, communication and
     * communication.queueing; only the types matter for resolution.
     */
    @Binds
    abstract fun bindsTcpChannelModifierFactory(tcpChannelModifier: TcpChannelModifierFactory): ITcpChannelModifierFactory

    /**
     * Here the interface is OpenGlSurfaceRenderer and the implementation is VccVideoRenderer, so
     * requests for the OpenGL renderer type receive VccVideoRenderer.
     */
    @Binds
    abstract fun bindsOpenGlSurfaceRenderer(openGlSurfaceRenderer: VccVideoRenderer): OpenGlSurfaceRenderer

    /**
     * The method name mentions a bitmap compressor and the parameter is named olpInteractor, but
     * the binding maps LivebankImageProcessor to ImageProcessor; the names play no part in
     * resolution.
     */
    @Binds
    abstract fun bindsBitmapCompressor(olpInteractor: LivebankImageProcessor): ImageProcessor

    /**
     * OLPInteractor, OLPComponent and ImageProcessor each have their own binding, so replacing the
     * interactor does not change which component or image processor is injected.
     */
    @Binds
    abstract fun bindsOLPInteractor(olpInteractor: LivebankOLPInteractor): OLPInteractor

    @Binds
    internal abstract fun bindsOLPComponent(olpComponent: LivebankOLPComponent): OLPComponent

    /**
     * UploadListenerProvider resolves to LivebankUploadListenerProvider.
     */
    @Binds
    abstract fun bindUploadListenerProvider(uploadListenerProvider: LivebankUploadListenerProvider): UploadListenerProvider

    /**
     * SendMessageEnabler resolves to LivebankSendMessageEnabler.
     */
    @Binds
    abstract fun bindSendMessageEnabler(enabler: LivebankSendMessageEnabler): SendMessageEnabler

    /**
     * ApplicationNavigatorProvider is bound to both the setter and the getter interface. A value
     * stored through the setter can be read through the getter only when both requests resolve to
     * one instance, which depends on the scope declared on ApplicationNavigatorProvider, not on
     * these two methods.
     */
    @Binds
    internal abstract fun applicationNavigatorSetter(navigatorSetter: ApplicationNavigatorProvider): ApplicationNavigatorSetter

    /**
     * This binding pairs with the setter binding above; if either is pointed at a different class,
     * the getter can no longer see what the setter stored.
     */
    @Binds
    internal abstract fun applicationNavigatorGetter(navigatorGetter: ApplicationNavigatorProvider): ApplicationNavigatorGetter

    /**
     * The parameter is named olpInteractor, but the binding maps LivebankFileUploader to
     * FileUploader; only the types count.
     */
    @Binds
    abstract fun bindsFileUploader(olpInteractor: LivebankFileUploader): FileUploader

    /**
     * FilesPresenter resolves to LivebankFilesPresenter.
     */
    @Binds
    abstract fun bindsFilesPresenter(filesPresenter: LivebankFilesPresenter): FilesPresenter

    /**
     * AvatarProvider and AvatarServiceProxy are separate bindings to separate Livebank-prefixed
     * classes.
     */
    @Binds
    abstract fun bindsAvatarProvider(avatarProvider: LivebankAvatarProvider): AvatarProvider

    @Binds
    internal abstract fun bindsAvatarServiceProxy(livebankAvatarServiceProxy: LivebankAvatarServiceProxy): AvatarServiceProxy

    /**
     * KycInteractor, KycListenerHandler and KycComponent, the last bound near the end of the
     * module, each resolve to their own Livebank-prefixed class.
     */
    @Binds
    abstract fun bindKycInteractor(livebankKycInteractor: LivebankKycInteractor): KycInteractor

    @Binds
    abstract fun bindsKycListenerHandler(livebankKycListenerHandler: LivebankKycListenerHandler): KycListenerHandler

    @Binds
    internal abstract fun sessionTerminator(sessionTerminator: LivebankSessionTerminator): SessionTerminator

    /**
     * InteractionStateProvider resolves to LivebankInteractionStateProvider.
     */
    @Binds
    internal abstract fun bindsInteractionStateProvider(interactionStateProvider: LivebankInteractionStateProvider): InteractionStateProvider

    /**
     * The initializing flow controller and the session initializer are bound separately, so either
     * can be replaced without changing how the other resolves.
     */
    @Binds
    internal abstract fun bindsInitializingFlowController(initializingFlowController: LivebankInitializingFlowController): InitializingFlowController

    @Binds
    internal abstract fun bindsSessionInitializer(sessionInitializer: LivebankSessionInitializer): SessionInitializer

    /**
     * InteractionNetworking resolves to LivebankInteractionNetworking;
     * SessionInitializationNetworking and InteractionCallsProvider are separate types with their
     * own bindings.
     */
    @Binds
    internal abstract fun bindsInteractionNetworking(interactionNetworking: LivebankInteractionNetworking): InteractionNetworking

    /**
     * The method name speaks of a call provider, but the binding supplies
     * SupplementarySessionResourcesProvider from LivebankSupplementarySessionResourcesProvider.
     */
    @Binds
    internal abstract fun bindsSessionInitializationCallProvider(provider: LivebankSupplementarySessionResourcesProvider): SupplementarySessionResourcesProvider

    /**
     * Receiver and sender creators are two separate WebRTC types, each with its own
     * implementation.
     */
    @Binds
    internal abstract fun bindsWebRtcReceiverCreator(webRtcReceiverCreator: LivebankWebRtcReceiverCreator): WebRtcReceiverCreator

    @Binds
    internal abstract fun bindsWebRtcSenderCreator(webRtcSenderCreator: LivebankWebRtcSenderCreator): WebRtcSenderCreator

    /**
     * IRapidAdaptationStatistics resolves to RapidAdaptationStatisticsProvider from the shared
     * media package.
     */
    @Binds
    internal abstract fun bindsRapidAdaptationStatistics(rapidAdaptationStatistics: RapidAdaptationStatisticsProvider): IRapidAdaptationStatistics

    /**
     * WebRtcController and WebRtcObject are bound to separate Livebank-prefixed classes.
     */
    @Binds
    internal abstract fun bindsWebRtcController(webRtcController: LivebankWebRtcController): WebRtcController

    @Binds
    internal abstract fun bindsWebRtcObject(webRtcObject: LivebankWebRtcObject): WebRtcObject

    /**
     * InitializingComponent and InitializingErrorComponent are independent types, each with its
     * own implementation class.
     */
    @Binds
    internal abstract fun bindsInitializingComponent(initializingComponent: LivebankInitializingComponent): InitializingComponent

    @Binds
    internal abstract fun bindsInitializingErrorComponent(initializingErrorComponent: LivebankInitializingErrorComponent): InitializingErrorComponent

    /**
     * ChatReceivingComponent resolves to LivebankChatReceivingComponent, separately from the files
     * receiving and sending components bound further down.
     */
    @Binds
    internal abstract fun bindsChatReceivingComponent(chatReceivingComponent: LivebankChatReceivingComponent): ChatReceivingComponent

    /**
     * IncomingVideoBandwidthMonitor resolves to LivebankIncomingVideoBandwidthMonitor, while
     * IAdaptationStatisticsMonitor is bound separately to FileAdaptationStatisticsMonitor.
     */
    @Binds
    internal abstract fun bindsIncomingVideoBandwidthMonitor(bandwidthMonitor: LivebankIncomingVideoBandwidthMonitor): IncomingVideoBandwidthMonitor

    /**
     * ScreenSharingCapturer, ScreenSharingComponent and IScreenSharingPlayer are three separate
     * bindings, each to its own class.
     */
    @Binds
    abstract fun bindsScreenSharingCapturer(livebankScreenSharingCapturer: LivebankScreenSharingCapturer): ScreenSharingCapturer

    /**
     * SessionInitializationNetworking resolves to LivebankSessionInitializationNetworking.
     */
    @Binds
    abstract fun bindsSessionInitializationNetworking(sessionInitializationNetworking: LivebankSessionInitializationNetworking): SessionInitializationNetworking

    /**
     * WebRtcInitializer resolves to LivebankWebRtcInitializer.
     */
    @Binds
    internal abstract fun bindsWebRtcInitializer(webRtcInitializer: LivebankWebRtcInitializer): WebRtcInitializer

    /**
     * The media initializer and the media terminator are bound as a pair of separate types, so
     * each can be replaced on its own.
     */
    @Binds
    internal abstract fun bindsInteractionMediaInitializer(interactionMediaInitializer: LivebankInteractionMediaInitializer): InteractionMediaInitializer

    @Binds
    internal abstract fun bindsInteractionMediaTerminator(interactionMediaTerminator: LivebankInteractionMediaTerminator): InteractionMediaTerminator

    /**
     * InteractionTerminator is a different type from SessionTerminator, bound above, and each
     * resolves to its own class.
     */
    @Binds
    internal abstract fun bindsInteractionTerminator(interactionTerminator: LivebankInteractionTerminator): InteractionTerminator

    /**
     * NotificationDisplayingLogic resolves to LivebankNotificationDisplayingLogic.
     */
    @Binds
    internal abstract fun bindsNotificationDisplayingLogic(notificationDisplayingLogic: LivebankNotificationDisplayingLogic): NotificationDisplayingLogic

    /**
     * IMediaStateProvider resolves to MediaStateProvider from the android business package.
     */
    @Binds
    abstract fun bindsMediaStateProvider(mediaStateProvider: MediaStateProvider): IMediaStateProvider

    /**
     * The audio encoding settings, decoder and stream control factories are three separate
     * interfaces, each mapped to the class of the same base name.
     */
    @Binds
    abstract fun bindsAudioEncodingSettingsFactory(audioEncodingSettingsFactory: AudioEncodingSettingsFactory): IAudioEncodingSettingsFactory

    @Binds
    abstract fun bindsAudioDecoderFactory(audioDecoderFactory: AudioDecoderFactory): IAudioDecoderFactory

    @Binds
    abstract fun bindsAudioStreamControlFactory(audioStreamControlFactory: AudioStreamControlFactory): IAudioStreamControlFactory

    /**
     * Screen sharing, conference and selective recording components each resolve to their own
     * Livebank-prefixed class.
     */
    @Binds
    internal abstract fun bindsScreenSharingComponent(screenSharingComponent: LivebankScreenSharingComponent): ScreenSharingComponent

    @Binds
    internal abstract fun bindsConferenceComponent(livebankConferenceComponent: LivebankConferenceComponent): ConferenceComponent

    @Binds
    abstract fun bindsSelectiveRecordingComponent(livebankSelectiveRecordingComponent: LivebankSelectiveRecordingComponent): SelectiveRecordingComponent

    /**
     * InteractionTypeProvider resolves to LivebankInteractionTypeProvider.
     */
    @Binds
    internal abstract fun bindsInteractionTypeProvider(interactionTypeProvider: LivebankInteractionTypeProvider): InteractionTypeProvider

    /**
     * PermissionsComponent resolves to LivebankPermissionsComponent.
     */
    @Binds
    internal abstract fun bindsPermissionsComponent(permissionsComponent: LivebankPermissionsComponent): PermissionsComponent

    /**
     * ChatSurveyComponent is separate from SurveyManagementComponent and the ending survey
     * presenters bound near the end of the module.
     */
    @Binds
    internal abstract fun bindsChatSurveyComponent(chatSurveyComponent: LiveBankChatSurveyComponent): ChatSurveyComponent

    /**
     * ChatPreviewFileRepository resolves to LivebankChatPreviewFileRepository.
     */
    @Binds
    abstract fun bindsChatPreviewFileRepository(chatPreviewFileRepository: LivebankChatPreviewFileRepository): ChatPreviewFileRepository

    /**
     * Receiving and sending files are bound as two separate components, each to its own
     * LiveBank-prefixed class.
     */
    @Binds
    internal abstract fun bindsFilesReceivingComponent(filesReceivingComponent: LiveBankFilesReceivingComponent): FilesReceivingComponent

    @Binds
    internal abstract fun bindsFilesSendingComponent(filesSendingComponent: LiveBankFilesSendingComponent): FilesSendingComponent

    /**
     * IInteractionChannelsMonitoring resolves to InteractionChannelsMonitoring from the shared
     * communication package.
     */
    @Binds
    abstract fun bindsInteractionChannelsMonitoring(interactionChannelsMonitoring: InteractionChannelsMonitoring): IInteractionChannelsMonitoring

    /**
     * OutOfWorkingHoursStateProvider and TechnicalVerificationComponent are independent bindings,
     * each to its own Livebank-prefixed class.
     */
    @Binds
    internal abstract fun bindsOutOfWorkingHoursStateProvider(outOfWorkingHoursStateProvider: LivebankOutOfWorkingHoursStateProvider): OutOfWorkingHoursStateProvider

    @Binds
    internal abstract fun bindsTechnicalVerificationComponent(technicalVerificationComponent: LivebankTechnicalVerificationComponent): TechnicalVerificationComponent

    /**
     * SessionFlowProvider and SessionProvider are two types bound to two different classes,
     * LivebankSessionFlowProvider and LivebankSessionProvider; the shared parameter name has no
     * effect.
     */
    @Binds
    abstract fun bindsSessionFlowProvider(livebankSession: LivebankSessionFlowProvider): SessionFlowProvider

    @Binds
    abstract fun bindsSessionProvider(livebankSession: LivebankSessionProvider): SessionProvider

    /**
     * AppLaunchFlow resolves to LivebankAppLaunchFlow.
     */
    @Binds
    abstract fun bindsAppLaunchFlow(livebankAppLaunchFlow: LivebankAppLaunchFlow): AppLaunchFlow

    /**
     * InteractionComponent, InteractionInitializer and InteractionCallsProvider each resolve to
     * their own Livebank-prefixed class.
     */
    @Binds
    internal abstract fun bindsInteractionComponent(interactionComponent: LivebankInteractionComponent): InteractionComponent

    @Binds
    internal abstract fun bindsInteractionInitializer(interactionInitializer: LivebankInteractionInitializer): InteractionInitializer

    @Binds
    internal abstract fun bindsInteractionCallsProvider(interactionCallsProvider: LivebankInteractionCallsProvider): InteractionCallsProvider

    /**
     * InteractionMediaAvailabilityComponent resolves to
     * LivebankInteractionMediaAvailabilityComponent.
     */
    @Binds
    internal abstract fun bindsInteractionMediaAvailabilityComponent(interactionMediaAvailabilityComponent: LivebankInteractionMediaAvailabilityComponent): InteractionMediaAvailabilityComponent

    /**
     * ChatMessagesList resolves to LivebankChatMessagesList.
     */
    @Binds
    internal abstract fun bindsChatMessagesList(chatMessagesList: LivebankChatMessagesList): ChatMessagesList

    /**
     * FlavorChecker resolves to LivebankFlavorChecker.
     */
    @Binds
    internal abstract fun bindsFlavorChecker(flavorChecker: LivebankFlavorChecker): FlavorChecker

    /**
     * FilesManager resolves to LiveBankFilesManager.
     */
    @Binds
    abstract fun bindsFileManager(livebankFilesManager: LiveBankFilesManager): FilesManager

    /**
     * IWaitForNotificationEventFactory resolves to WaitForNotificationEventFactory.
     */
    @Binds
    abstract fun bindsWaitForNotificationEventFactory(waitForNotificationFactory: WaitForNotificationEventFactory): IWaitForNotificationEventFactory

    /**
     * The parameter here is an interface, not a class, so a request for IMediaConfiguration first
     * resolves to IClientApplicationConfigurationProvider and then, through the first binding in
     * this module, to ClientApplicationConfigurationProvider. That class must therefore implement
     * IMediaConfiguration.
     */
    @Binds
    abstract fun bindsMediaConfiguration(configurationProvider: IClientApplicationConfigurationProvider): IMediaConfiguration

    /**
     * IIonWrapper resolves to IonWrapper.
     */
    @Binds
    abstract fun bindsIonWrapper(ionWrapper: IonWrapper): IIonWrapper

    /**
     * Same two-step chain as IMediaConfiguration: IMediaBufferingConfiguration to
     * IClientApplicationConfigurationProvider to ClientApplicationConfigurationProvider, so this
     * binding fails if the first binding in the module is removed.
     */
    @Binds
    abstract fun bindsMediaBufferingConfiguration(clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider): IMediaBufferingConfiguration

    /**
     * Third binding that ends at ClientApplicationConfigurationProvider: one configuration class
     * serves the adaptation, buffering and media configuration interfaces.
     */
    @Binds
    abstract fun bindsAdaptationConfiguration(configurationProvider: IClientApplicationConfigurationProvider): IAdaptationConfiguration

    /**
     * The static, banner and video ad interfaces each have their own binding, so one can be
     * replaced without affecting the others.
     */
    @Binds
    abstract fun bindsStaticAdProvider(staticAdProvider: StaticAdProvider): IStaticAdProvider

    /**
     * IVideoSynchronizationLogic and IVideoStreamingConfig each map to the class of the same base
     * name.
     */
    @Binds
    abstract fun bindsVideoSynchronizationLogic(videoSynchronizationLogic: VideoSynchronizationLogic): IVideoSynchronizationLogic

    @Binds
    abstract fun bindsVideoStreamingConfig(videoStreamingConfig: VideoStreamingConfig): IVideoStreamingConfig

    /**
     * The method name mentions an executor, but the binding maps LivebankChatSummaryDownloader to
     * ChatSummaryDownloader; only the types are used.
     */
    @Binds
    internal abstract fun bindsSummaryChatExecutor(summaryDownloader: LivebankChatSummaryDownloader): ChatSummaryDownloader

    /**
     * IChannelFactory resolves to ClientChannelFactory from the business communication package.
     */
    @Binds
    abstract fun bindsClientChannelFactory(clientChannelFactory: ClientChannelFactory): IChannelFactory

    /**
     * The annotation presenter provider and the annotation stream handler are bound separately,
     * each to the class of the same base name.
     */
    @Binds
    abstract fun bindsAnnotationPresenterProvider(annotationPresenterProvider: AnnotationPresenterProvider): IAnnotationPresenterProvider

    /**
     * ICameraProvider resolves to CameraProvider.
     */
    @Binds
    abstract fun bindsCameraProvider(cameraProvider: CameraProvider): ICameraProvider

    /**
     * IVp8ConfigurationProvider resolves to Vp8ConfigurationProvider.
     */
    @Binds
    abstract fun bindsVp8ConfigurationProvider(vp8ConfigurationProvider: Vp8ConfigurationProvider): IVp8ConfigurationProvider

    @Binds
    abstract fun bindsAnnotationStreamHandler(annotationStreamHandler: AnnotationStreamHandler): IAnnotationStreamHandler

    /**
     * The method name says timer, but the bound types are ITimeProvider and TimeProvider.
     */
    @Binds
    abstract fun bindsTimerProvider(timerProvider: TimeProvider): ITimeProvider

    /**
     * IMediaStreamingAggregator resolves to MediaStreamingAggregator.
     */
    @Binds
    abstract fun bindsMediaStreamingAggregator(mediaStreamingAggregator: MediaStreamingAggregator): IMediaStreamingAggregator

    /**
     * The banner ad interface is served by BlankBannerAdProvider.
     */
    @Binds
    abstract fun bindsBannerAdProvider(bannerAdProvider: BlankBannerAdProvider): IBannerAdProvider

    /**
     * First half of a chain: VideoPreviewRenderer is bound to IVideoPreviewSurfaceRenderer, and
     * the next binding reuses that interface as its parameter.
     */
    @Binds
    abstract fun bindsVideoPreviewSurfaceRenderer(videoPreviewSurfaceRenderer: VideoPreviewRenderer): IVideoPreviewSurfaceRenderer

    /**
     * Requests for IVideoPreviewRenderer resolve to IVideoPreviewSurfaceRenderer and then to
     * VideoPreviewRenderer through the binding above. Removing that binding leaves this one
     * without a source, so generation fails.
     */
    @Binds
    abstract fun bindsVideoPreviewRenderer(videoPreviewRenderer: IVideoPreviewSurfaceRenderer): IVideoPreviewRenderer

    /**
     * IVccStatisticsAggregator resolves to VccStatisticsAggregator.
     */
    @Binds
    abstract fun bindsVccStatisticsAggregator(vccStatisticsAggregator: VccStatisticsAggregator): IVccStatisticsAggregator

    /**
     * IStyleProvider resolves to StyleProvider.
     */
    @Binds
    abstract fun bindsStyleProvider(styleProvider: StyleProvider): IStyleProvider

    /**
     * SharedPrefsProvider resolves to LivebankSharedPrefsProvider.
     */
    @Binds
    abstract fun bindSharedPrefsProvider(provider: LivebankSharedPrefsProvider): SharedPrefsProvider

    /**
     * The parameter name abbreviates the class name differently, but the binding maps
     * FileAdaptationStatisticsMonitor to IAdaptationStatisticsMonitor.
     */
    @Binds
    abstract fun bindsAdaptationStatisticsMonitor(fileAdaptionMonitor: FileAdaptationStatisticsMonitor): IAdaptationStatisticsMonitor

    /**
     * The video ad interface is served by BzwbkVideoAdProvider, separately from the static and
     * banner ad bindings.
     */
    @Binds
    abstract fun bindsVideoAdProvider(videoAdProvider: BzwbkVideoAdProvider): IVideoAdProvider

    /**
     * IScreenSharingPlayer resolves to ScreenSharingPlayer.
     */
    @Binds
    abstract fun bindsScreenSharingPlayer(screenSharingPlayer: ScreenSharingPlayer): IScreenSharingPlayer

    /**
     * CustomerBan resolves to LivebankCustomerBan, while ban events come from the aggregator
     * through CustomerBanEventProvider.
     */
    @Binds
    abstract fun bindCustomerBan(customerBan: LivebankCustomerBan): CustomerBan

    /**
     * InteractionNavigatorProvider is a separate type from the application navigator getter and
     * setter, and it resolves to its own class.
     */
    @Binds
    abstract fun bindInteractionNavigatorProvider(interactionNavigatorProvider: LivebankInteractionNavigatorProvider): InteractionNavigatorProvider

    /**
     * The fake emitter interface resolves to InteractionCallbackEventsFakeEmitter, a class
     * separate from the InteractionCallbackEventsProvider behind ICallbackEventsProvider; this
     * module does not tie the two together.
     */
    @Binds
    abstract fun bindInteractionCallbacksEventsFakeEmitter(interactionCallbackEventsFakeEmitter: InteractionCallbackEventsFakeEmitter): IInteractionCallbackEventsFakeEmitter

    /**
     * DisclaimerManager resolves to LivebankDisclaimerManager.
     */
    @Binds
    abstract fun bindDisclaimerManager(livebankDisclaimerManager: LivebankDisclaimerManager): DisclaimerManager

    /**
     * Survey management and the two ending survey presenters, single-question and all-questions,
     * are three separate bindings.
     */
    @Binds
    abstract fun bindSurveyManagementComponent(liveBankSurveyManagementComponent: LiveBankSurveyManagementComponent): SurveyManagementComponent

    @Binds
    internal abstract fun bindsSingleQuestionEndingSurveyPresenter(endingSurveyPresenter: LivebankSingleQuestionEndingSurveyPresenter): SingleQuestionSurveyPresenter

    @Binds
    internal abstract fun bindsAllQuestionsEndingSurveyPresenter(endingSurveyPresenter: LivebankAllQuestionsEndingSurveyPresenter): AllQuestionsSurveyPresenter

    /**
     * IRichContentParser resolves to RichContentParser.
     */
    @Binds
    abstract fun bindRichContentParser(richContentParser: RichContentParser): IRichContentParser

    /**
     * ISessionObject and IInteractionObject are separate types bound to SessionObject and
     * InteractionObject respectively.
     */
    @Binds
    abstract fun bindsSessionObject(sessionObject: SessionObject): ISessionObject

    @Binds
    abstract fun bindsInteractionObject(interactionObject: InteractionObject): IInteractionObject

    /**
     * IRestMessageInspector resolves to CurrentSessionRestMessageInspector.
     */
    @Binds
    abstract fun bindsRestMessageInspector(restInspector: CurrentSessionRestMessageInspector): IRestMessageInspector

    /**
     * KycComponent resolves to LivebankKycComponent.
     */
    @Binds
    abstract fun bindKycComponent(livebankKycComponent: LivebankKycComponent): KycComponent

    /**
     * The twelfth interface served by InteractionEventAggregator. Code that injects
     * IInteractionEventAggregator gets the same implementation class as the eleven event-provider
     * interfaces above, shared or not according to that class's own scope.
     */
    @Binds
    abstract fun bindsInteractionEventAggregator(interactionEventAgregator: InteractionEventAggregator): IInteractionEventAggregator

    /**
     * Sound resolves to LivebankNotificationSound, so every class that injects Sound in this graph
     * receives that implementation.
     */
    @Binds
    abstract fun bindNotificationSound(livebankNotificationSound: LivebankNotificationSound): Sound
}
