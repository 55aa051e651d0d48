package com.zennotor.util.di.component;

import android.os.Handler;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.di.module.CoreModule;
import com.zennotor.vcc.android.CleanupManager;
import com.zennotor.vcc.android.communication.LivebankAndroidBroadcastManagerWrapper_Factory;
import com.zennotor.vcc.android.communication.LivebankDefaultExternalAppCommunicationApi_Factory;
import com.zennotor.vcc.android.component.survey.ending.DemoEndingSurveyComponent_Factory;
import com.zennotor.vcc.android.components.audio.LiveBankAudioComponent;
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioFocus;
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioSink;
import com.zennotor.vcc.android.components.chat.LivebankChatComponent;
import com.zennotor.vcc.android.components.chat.history.LivebankChatHistory;
import com.zennotor.vcc.android.components.chat.list.LivebankChatMessagesList;
import com.zennotor.vcc.android.components.chat.mappers.LivebankChatMessageMapper_Factory;
import com.zennotor.vcc.android.components.chat.receiving.LiveBankFilesReceivingComponent;
import com.zennotor.vcc.android.components.chat.receiving.LivebankChatPreviewFileRepository;
import com.zennotor.vcc.android.components.chat.receiving.LivebankChatReceivingComponent;
import com.zennotor.vcc.android.components.chat.sending.LiveBankFilesSendingComponent;
import com.zennotor.vcc.android.components.chat.sending.LivebankChatSendingComponent;
import com.zennotor.vcc.android.components.conference.LivebankConferenceComponent;
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo_Factory;
import com.zennotor.vcc.android.components.inactivity.ChatInactivityMonitor;
import com.zennotor.vcc.android.components.initializing.LivebankInitializingComponent;
import com.zennotor.vcc.android.components.initializing.error.LivebankInitializingErrorComponent;
import com.zennotor.vcc.android.components.initializing.flowcontrol.LivebankInitializingFlowController;
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.LivebankInteractionInitializer;
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.LivebankSessionCallbackComponent;
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.LivebankSessionInitializer;
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.LivebankSessionTerminator_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.LivebankSessionFlowProvider;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.LivebankSessionProvider;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.ContinuousChatAVSessionFlow_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.ContinuousChatSessionFlow_Factory;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.LivebankInteractionMediaAvailabilityComponent;
import com.zennotor.vcc.android.components.initializing.networking.LivebankSessionInitializationNetworking;
import com.zennotor.vcc.android.components.initializing.networking.LivebankSupplementarySessionResourcesProvider_Factory;
import com.zennotor.vcc.android.components.initializing.outofworkinghours.LivebankOutOfWorkingHoursStateProvider;
import com.zennotor.vcc.android.components.initializing.technicalverification.LivebankTechnicalVerificationComponent;
import com.zennotor.vcc.android.components.interaction.LivebankInteractionComponent;
import com.zennotor.vcc.android.components.interaction.closing.LivebankInteractionTerminator;
import com.zennotor.vcc.android.components.interaction.customerban.LivebankCustomerBan;
import com.zennotor.vcc.android.components.interaction.networking.LivebankInteractionCallsProvider;
import com.zennotor.vcc.android.components.interaction.networking.LivebankInteractionNetworking;
import com.zennotor.vcc.android.components.interaction.notificationstate.LivebankNotificationDisplayingLogic;
import com.zennotor.vcc.android.components.lifecycle.LivebankLifecycleAppStateComponent;
import com.zennotor.vcc.android.components.navigation.LivebankUserInteractorProvider;
import com.zennotor.vcc.android.components.permissions.LivebankPermissionsComponent;
import com.zennotor.vcc.android.components.sound.LivebankNotificationSound_Factory;
import com.zennotor.vcc.android.components.survey.chat.LiveBankChatSurveyComponent;
import com.zennotor.vcc.android.components.survey.chat.LivebankChatSurveyPresenter;
import com.zennotor.vcc.android.components.survey.ending.LiveBankSurveyManagementComponent;
import com.zennotor.vcc.android.components.video.LivebankVideoComponent;
import com.zennotor.vcc.android.components.video.rvframe.LivebankRvFrameEventAggregator;
import com.zennotor.vcc.android.feature.InteractionStatsAggregator;
import com.zennotor.vcc.android.feature.fileupload.FileUploadServiceWrapper;
import com.zennotor.vcc.android.feature.fileupload.LivebankFileUploader;
import com.zennotor.vcc.android.feature.interactionView.LivebankUploadListenerProvider;
import com.zennotor.vcc.android.feature.interactionView.audio.DemoAudioInteractor;
import com.zennotor.vcc.android.feature.interactionView.chat.DemoChatMessagesInteractor;
import com.zennotor.vcc.android.feature.interactionView.chat.DemoChatPresenter;
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.LivebankChatInteractor;
import com.zennotor.vcc.android.feature.interactionView.chat.sendIcon.LivebankSendMessageEnabler_Factory;
import com.zennotor.vcc.android.feature.interactionView.files.interactor.LivebankFilesInteractor;
import com.zennotor.vcc.android.feature.interactionView.files.presenter.LivebankFilesPresenter;
import com.zennotor.vcc.android.feature.interactionView.navigation.LivebankInteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.presentation.DemoPresentationInteractor;
import com.zennotor.vcc.android.feature.interactionView.presentationchat.interactor.LivebankPresentationChatInteractor;
import com.zennotor.vcc.android.feature.interactionView.presentationchat.mapper.LivebankPresentationChatModelToStateMapper;
import com.zennotor.vcc.android.feature.interactionView.upgrade.interactor.LivebankUpgradeInteractor;
import com.zennotor.vcc.android.feature.kyc.LivebankKycInteractor;
import com.zennotor.vcc.android.feature.kyc.component.LivebankKycComponent;
import com.zennotor.vcc.android.feature.kyc.listener.LivebankKycListenerHandler;
import com.zennotor.vcc.android.feature.kyc.mapping.KycEventToModelMapper;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.LivebankOLPComponent;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.LivebankOLPInteractor;
import com.zennotor.vcc.android.feature.screensharing.LivebankScreenSharingComponent;
import com.zennotor.vcc.android.feature.selectiverecording.LivebankSelectiveRecordingComponent;
import com.zennotor.vcc.android.helpers.KawasakiWebSocketDataReceiveTest;
import com.zennotor.vcc.android.helpers.LinkFinder;
import com.zennotor.vcc.android.helpers.LivebankFlavorChecker;
import com.zennotor.vcc.android.helpers.sharedpref.LivebankSharedPrefsProvider;
import com.zennotor.vcc.android.interaction.hold.LivebankHoldController;
import com.zennotor.vcc.android.interaction.mediacontrol.LivebankInteractionMediaInitializer;
import com.zennotor.vcc.android.interaction.mediacontrol.LivebankInteractionMediaTerminator;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.LivebankInteractionStateProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.LivebankInteractionTypeProvider;
import com.zennotor.vcc.android.interaction.presentation.LivebankPresentationChatController;
import com.zennotor.vcc.android.interaction.presentation.LivebankPresentationController;
import com.zennotor.vcc.android.interaction.transfer.LivebankTransferController;
import com.zennotor.vcc.android.interaction.upgrade.LivebankUpgradeController;
import com.zennotor.vcc.android.webrtc.LivebankScreenSharingCapturer;
import com.zennotor.vcc.business.authentication.AuthenticationManager;
import com.zennotor.vcc.business.authentication.AuthorizationManager;
import com.zennotor.vcc.business.communication.ClientChannelFactory;
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider;
import com.zennotor.vcc.business.configuration.color.LivebankColorProvider;
import com.zennotor.vcc.business.customerfile.LivebankCustomerFileManager;
import com.zennotor.vcc.business.onscreendebug.LivebankScreenDebugManager;
import com.zennotor.vcc.shared.business.disclaimer.LivebankDisclaimerManager;
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager;
import com.zennotor.vcc.shared.communication.InteractionChannelsMonitoring;
import com.zennotor.vcc.shared.communication.LivebankKawasakiWebSocketFactory;
import com.zennotor.vcc.shared.communication.cryptoKey.LivebankCryptoKeyProvider;
import com.zennotor.vcc.shared.communication.mediaChannels.LivebankMediaChannelsAggregator;
import com.zennotor.vcc.shared.communication.proxies.CurrentSessionRestMessageInspector;
import com.zennotor.vcc.shared.communication.proxies.IonWrapper;
import com.zennotor.vcc.shared.communication.timeSynchronization.LivebankTimeSynchronizer;
import com.zennotor.vcc.shared.configuration.ClientSystemInfoProvider;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.BlankBannerAdProvider;
import com.zennotor.vcc.shared.interaction.BzwbkVideoAdProvider;
import com.zennotor.vcc.shared.interaction.ClientUpgradeService;
import com.zennotor.vcc.shared.interaction.InteractionCallbackEventsProvider;
import com.zennotor.vcc.shared.interaction.InteractionObject;
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarProvider;
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarServiceProxy;
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankClientWindowStateController;
import com.zennotor.vcc.shared.media.audio.AudioDecoderFactory;
import com.zennotor.vcc.shared.media.audio.AudioEncodingSettingsFactory;
import com.zennotor.vcc.shared.media.audio.AudioStreamControlFactory;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationPresenterProvider;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationStreamHandler;
import com.zennotor.vcc.shared.media.video.CameraProvider;
import com.zennotor.vcc.shared.media.video.incoming.FileAdaptationStatisticsMonitor;
import com.zennotor.vcc.shared.media.video.incoming.LivebankIncomingVideoBandwidthMonitor;

/**
 * Generated dependency-injection component. Holds the provider fields that give the
 * component access to its core services, interaction controllers and UI helpers.
 */
public final class DaggerCoreComponent implements CoreComponent {
  /**
   * Module instance that module-backed bindings draw from. It is held for the whole life of the
   * component, so anything it returns from non-static methods shares that lifetime.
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
   * The field name ends in Provider once, but the field wraps a type that is itself named
   * ...Provider. Calling get() returns the ClientApplicationConfigurationProvider object, not a
   * configuration value.
   */
  private Provider<ClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  private Provider<InteractionObject> interactionObjectProvider;

  private Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  private Provider<LivebankCustomerBan> livebankCustomerBanProvider;

  private Provider<LivebankInteractionComponent> livebankInteractionComponentProvider;

  /**
   * Provider of a LivebankInteractionCallsProvider. The naming drops one Provider suffix, so the
   * field name alone does not show that get() yields another provider-named object.
   */
  private Provider<LivebankInteractionCallsProvider> livebankInteractionCallsProvider;

  private Provider<LivebankInteractionNetworking> livebankInteractionNetworkingProvider;

  private Provider<LivebankHoldController> livebankHoldControllerProvider;

  private Provider<LivebankInteractionTerminator> livebankInteractionTerminatorProvider;

  private Provider<LivebankTransferController> livebankTransferControllerProvider;

  private Provider<LivebankTechnicalVerificationComponent> livebankTechnicalVerificationComponentProvider;

  private Provider<LivebankPermissionsComponent> livebankPermissionsComponentProvider;

  private Provider<IonWrapper> ionWrapperProvider;

  private Provider<LivebankScreenSharingComponent> livebankScreenSharingComponentProvider;

  private Provider<LivebankSelectiveRecordingComponent> livebankSelectiveRecordingComponentProvider;

  private Provider<LivebankUpgradeController> livebankUpgradeControllerProvider;

  private Provider<LivebankPresentationController> livebankPresentationControllerProvider;

  private Provider<LivebankUpgradeInteractor> livebankUpgradeInteractorProvider;

  private Provider<LivebankKycInteractor> livebankKycInteractorProvider;

  private Provider<LivebankKycListenerHandler> livebankKycListenerHandlerProvider;

  private Provider<LivebankKycComponent> livebankKycComponentProvider;

  private Provider<LiveBankChatSurveyComponent> liveBankChatSurveyComponentProvider;

  private Provider<LiveBankSurveyManagementComponent> liveBankSurveyManagementComponentProvider;

  private Provider<LivebankConferenceComponent> livebankConferenceComponentProvider;

  private Provider<LivebankInteractionMediaInitializer> livebankInteractionMediaInitializerProvider;

  private Provider<LivebankInteractionMediaTerminator> livebankInteractionMediaTerminatorProvider;

  private Provider<LiveBankAudioComponent> liveBankAudioComponentProvider;

  /**
   * Both this field and the next hold providers of provider-named types. get() returns the type or
   * state provider object itself, not an interaction type or state.
   */
  private Provider<LivebankInteractionTypeProvider> livebankInteractionTypeProvider;

  private Provider<LivebankInteractionStateProvider> livebankInteractionStateProvider;

  private Provider<LivebankVideoComponent> livebankVideoComponentProvider;

  private Provider<LivebankClientWindowStateController> livebankClientWindowStateControllerProvider;

  private Provider<LivebankInteractionMediaAvailabilityComponent> livebankInteractionMediaAvailabilityComponentProvider;

  private Provider<LivebankPresentationChatController> livebankPresentationChatControllerProvider;

  private Provider<LivebankChatHistory> livebankChatHistoryProvider;

  private Provider<LivebankChatInteractor> livebankChatInteractorProvider;

  private Provider<DemoChatMessagesInteractor> demoChatMessagesInteractorProvider;

  private Provider<DemoPresentationInteractor> demoPresentationInteractorProvider;

  private Provider<LivebankPresentationChatModelToStateMapper> livebankPresentationChatModelToStateMapperProvider;

  private Provider<LivebankPresentationChatInteractor> livebankPresentationChatInteractorProvider;

  private Provider<LivebankChatSurveyPresenter> livebankChatSurveyPresenterProvider;

  private Provider<DemoChatPresenter> demoChatPresenterProvider;

  /**
   * Typed as the concrete generated factory rather than Provider. Only that factory class can be
   * stored here, and a wrapped or scoped provider would need a change of field type first.
   */
  private LivebankChatMessageMapper_Factory livebankChatMessageMapperProvider;

  private Provider<LivebankFilesPresenter> livebankFilesPresenterProvider;

  private Provider<LivebankFilesInteractor> livebankFilesInteractorProvider;

  private Provider<LivebankFlavorChecker> livebankFlavorCheckerProvider;

  private Provider<LivebankUserInteractorProvider> livebankUserInteractorProvider;

  /**
   * This field and the next are concrete generated factories, not Provider fields. The same rule
   * applies: only the exact factory class fits.
   */
  private LivebankAndroidBroadcastManagerWrapper_Factory livebankAndroidBroadcastManagerWrapperProvider;

  private LivebankDefaultExternalAppCommunicationApi_Factory livebankDefaultExternalAppCommunicationApiProvider;

  private Provider<LinkFinder> linkFinderProvider;

  private Provider<LivebankInitializingComponent> livebankInitializingComponentProvider;

  private Provider<LivebankInitializingFlowController> livebankInitializingFlowControllerProvider;

  private Provider<LivebankSessionInitializer> livebankSessionInitializerProvider;

  private Provider<LivebankInteractionInitializer> livebankInteractionInitializerProvider;

  private Provider<LivebankSessionCallbackComponent> livebankSessionCallbackComponentProvider;

  private Provider<LivebankInitializingErrorComponent> livebankInitializingErrorComponentProvider;

  private Provider<LiveBankFilesManager> liveBankFilesManagerProvider;

  private Provider<KycEventToModelMapper> kycEventToModelMapperProvider;

  private Provider<LivebankChatPreviewFileRepository> livebankChatPreviewFileRepositoryProvider;

  private Provider<LiveBankFilesReceivingComponent> liveBankFilesReceivingComponentProvider;

  private Provider<LiveBankFilesSendingComponent> liveBankFilesSendingComponentProvider;

  private Provider<LivebankChatComponent> livebankChatComponentProvider;

  private Provider<DemoAudioInteractor> demoAudioInteractorProvider;

  private Provider<LiveBankAudioFocus> liveBankAudioFocusProvider;

  private Provider<LiveBankAudioSink> liveBankAudioSinkProvider;

  private Provider<LivebankChatMessagesList> livebankChatMessagesListProvider;

  private Provider<LivebankUploadListenerProvider> livebankUploadListenerProvider;

  private Provider<ApplicationNavigatorProvider> applicationNavigatorProvider;

  private Provider<LivebankInteractionNavigatorProvider> livebankInteractionNavigatorProvider;

  private Provider<KawasakiWebSocketDataReceiveTest> kawasakiWebSocketDataReceiveTestProvider;

  private Provider<LivebankKawasakiWebSocketFactory> livebankKawasakiWebSocketFactoryProvider;

  private Provider<LivebankOLPComponent> livebankOLPComponentProvider;

  private Provider<LivebankOLPInteractor> livebankOLPInteractorProvider;

  private Provider<LivebankRvFrameEventAggregator> livebankRvFrameEventAggregatorProvider;

  /**
   * This field and androidMainHandlerProvider have the same type, Provider<Handler>, and differ
   * only by name. The compiler cannot catch swapping them, so each must be wired to its own
   * binding by name. Posting worker tasks to the main thread's handler, or the reverse, would
   * still compile.
   */
  private Provider<Handler> androidWorkerHandlerProvider;

  /**
   * Must stay separate from androidWorkerHandlerProvider. See the note above it, since the two are
   * indistinguishable by type.
   */
  private Provider<Handler> androidMainHandlerProvider;

  private Provider<LivebankIncomingVideoBandwidthMonitor> livebankIncomingVideoBandwidthMonitorProvider;

  /**
   * Provider of a LivebankSharedPrefsProvider. get() returns the prefs provider object, not the
   * preferences themselves.
   */
  private Provider<LivebankSharedPrefsProvider> livebankSharedPrefsProvider;

  private Provider<LivebankScreenSharingCapturer> livebankScreenSharingCapturerProvider;

  private Provider<AnnotationStreamHandler> annotationStreamHandlerProvider;

  private Provider<AnnotationPresenterProvider> annotationPresenterProvider;

  private Provider<LivebankNotificationDisplayingLogic> livebankNotificationDisplayingLogicProvider;

  private Provider<InteractionCallbackEventsProvider> interactionCallbackEventsProvider;

  private Provider<InteractionStatsAggregator> interactionStatsAggregatorProvider;

  private Provider<LivebankOutOfWorkingHoursStateProvider> livebankOutOfWorkingHoursStateProvider;

  private Provider<AudioEncodingSettingsFactory> audioEncodingSettingsFactoryProvider;

  private Provider<LivebankLifecycleAppStateComponent> livebankLifecycleAppStateComponentProvider;

  private Provider<CleanupManager> cleanupManagerProvider;

  private Provider<LivebankAvatarServiceProxy> livebankAvatarServiceProxyProvider;

  /**
   * Provider of LivebankAvatarProvider, which is a separate type from LivebankAvatarServiceProxy
   * held in the field above. The two are not interchangeable.
   */
  private Provider<LivebankAvatarProvider> livebankAvatarProvider;

  /**
   * This field and livebankSessionProvider further down both wrap provider-named types. get()
   * returns the flow or session provider object, not a flow or a session.
   */
  private Provider<LivebankSessionFlowProvider> livebankSessionFlowProvider;

  private Provider<LivebankChatReceivingComponent> livebankChatReceivingComponentProvider;

  private Provider<LivebankChatSendingComponent> livebankChatSendingComponentProvider;

  private Provider<LivebankSessionProvider> livebankSessionProvider;

  private Provider<LivebankCryptoKeyProvider> livebankCryptoKeyProvider;

  private Provider<LivebankCustomerFileManager> livebankCustomerFileManagerProvider;

  private Provider<LivebankDisclaimerManager> livebankDisclaimerManagerProvider;

  private Provider<LivebankColorProvider> livebankColorProvider;

  private Provider<ClientChannelFactory> clientChannelFactoryProvider;

  /**
   * Concrete generated factory rather than Provider. Changing the binding to scoped would require
   * changing this field's declared type too.
   */
  private LivebankSendMessageEnabler_Factory livebankSendMessageEnablerProvider;

  private Provider<LivebankMediaChannelsAggregator> livebankMediaChannelsAggregatorProvider;

  private Provider<ClientSystemInfoProvider> clientSystemInfoProvider;

  private Provider<AuthorizationManager> authorizationManagerProvider;

  private Provider<ClientUpgradeService> clientUpgradeServiceProvider;

  /**
   * Provider<CameraProvider>. get() yields the CameraProvider object, not a camera, because the
   * field name matches the inner type name.
   */
  private Provider<CameraProvider> cameraProvider;

  private Provider<LivebankSessionInitializationNetworking> livebankSessionInitializationNetworkingProvider;

  /**
   * Despite the Provider-style name, this is the concrete generated factory for
   * LivebankSupplementarySessionResourcesProvider and not a Provider field. It accepts only that
   * factory class.
   */
  private LivebankSupplementarySessionResourcesProvider_Factory livebankSupplementarySessionResourcesProvider;

  private Provider<BlankBannerAdProvider> blankBannerAdProvider;

  private Provider<BzwbkVideoAdProvider> bzwbkVideoAdProvider;

  private Provider<AudioStreamControlFactory> audioStreamControlFactoryProvider;

  private Provider<AudioDecoderFactory> audioDecoderFactoryProvider;

  private Provider<InteractionChannelsMonitoring> interactionChannelsMonitoringProvider;

  private Provider<FileUploadServiceWrapper> fileUploadServiceWrapperProvider;

  private Provider<LivebankFileUploader> livebankFileUploaderProvider;

  private Provider<LivebankTimeSynchronizer> livebankTimeSynchronizerProvider;

  private Provider<LivebankScreenDebugManager> livebankScreenDebugManagerProvider;

  private Provider<ChatInactivityMonitor> chatInactivityMonitorProvider;

  /**
   * Concrete generated factory, like the session terminator factory two fields below. Neither
   * accepts a general Provider.
   */
  private LivebankNotificationSound_Factory livebankNotificationSoundProvider;

  private Provider<FileAdaptationStatisticsMonitor> fileAdaptationStatisticsMonitorProvider;

  private LivebankSessionTerminator_Factory livebankSessionTerminatorProvider;

  private Provider<CurrentSessionRestMessageInspector> currentSessionRestMessageInspectorProvider;

  /**
   * From here to the end, every field is typed as a concrete generated factory, not Provider. Each
   * accepts only its own factory class, so making any of these bindings scoped means changing the
   * declared field type as well.
   */
  private ConnectionInfo_Factory connectionInfoProvider;

  /**
   * The chat and chat-AV session flows have separate factories of distinct types. One cannot be
   * assigned to the other's field.
   */
  private ContinuousChatSessionFlow_Factory continuousChatSessionFlowProvider;

  private ContinuousChatAVSessionFlow_Factory continuousChatAVSessionFlowProvider;

  private DemoEndingSurveyComponent_Factory demoEndingSurveyComponentProvider;
}
