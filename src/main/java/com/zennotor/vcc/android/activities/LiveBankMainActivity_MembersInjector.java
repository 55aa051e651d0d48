/*
 * Fills the dependency fields of a LiveBankMainActivity that already exists, because an Android
 * activity is constructed by the platform and not by the injector. The 61 providers passed to the
 * constructor or to create are stored unchanged. Each call to injectMembers asks every provider
 * for a value and writes that value into the activity. The writes run in three groups: twenty
 * through VccBaseActivity_MembersInjector, twelve through
 * BaseInteractionVccActivity_MembersInjector and thirty through the static setters declared here.
 * One provider feeds two fields, so a single injectMembers run makes 62 get calls.
 */
package com.zennotor.vcc.android.activities;

import android.hardware.SensorManager;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.ICleanupManager;
import com.zennotor.vcc.android.business.IMediaStateProvider;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.inactivity.UserGlobalInactivityMonitor;
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.components.interaction.InteractionComponent;
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.components.permissions.PermissionsComponent;
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.android.dialogs.DialogsManager;
import com.zennotor.vcc.android.events.ApplicationErrorEvent;
import com.zennotor.vcc.android.events.ParticipantInfoUpdatedEvent;
import com.zennotor.vcc.android.events.RemoteLoggerErrorActivityEvent;
import com.zennotor.vcc.android.events.chat.NumberOfRequestsExceededEvent;
import com.zennotor.vcc.android.events.device.AudioOutputChangedEvent;
import com.zennotor.vcc.android.events.device.PhoneStateEvent;
import com.zennotor.vcc.android.events.initialization.SessionInitializationFailedEvent;
import com.zennotor.vcc.android.events.interaction.SessionExpiredEvent;
import com.zennotor.vcc.android.feature.connectivity.ConnectivityProvider;
import com.zennotor.vcc.android.feature.interactionView.UploadListenerProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorSetter;
import com.zennotor.vcc.android.feature.kyc.component.KycComponent;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponent;
import com.zennotor.vcc.android.feature.screensharing.ScreenSharingComponent;
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingComponent;
import com.zennotor.vcc.android.helpers.FlavorChecker;
import com.zennotor.vcc.android.helpers.PdfHelper;
import com.zennotor.vcc.android.helpers.ProximityWakelockHelper;
import com.zennotor.vcc.android.helpers.photo.PhotoTaker;
import com.zennotor.vcc.android.interaction.hold.HoldController;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.interaction.presentation.PresentationChatController;
import com.zennotor.vcc.android.interaction.presentation.PresentationController;
import com.zennotor.vcc.android.interaction.transfer.TransferController;
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController;
import com.zennotor.vcc.android.webrtc.WebRtcObject;
import com.zennotor.vcc.business.authentication.AuthenticationManager;
import com.zennotor.vcc.business.authentication.AuthorizationManager;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.business.customerfile.CustomerFileManager;
import com.zennotor.vcc.shared.business.file.FilesManager;
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager;
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ISessionObject;
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;
import com.zennotor.vcc.shared.logging.ILoggingManager;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

/**
 * Implements MembersInjector for LiveBankMainActivity. The injector keeps no state beyond its
 * final provider fields, so repeated injectMembers calls, on one activity or many, differ only in
 * what the providers return at that moment.
 */
public final class LiveBankMainActivity_MembersInjector implements MembersInjector<LiveBankMainActivity> {
  /**
   * Each field below holds a provider, not the dependency itself. Nothing is resolved until
   * injectMembers calls get, so every injection writes whatever the provider returns at that time.
   */
  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * get yields the Observable stream object for ApplicationErrorEvent, not an event. The same
   * holds for every Provider<Observable<...>> field in this class.
   */
  private final Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider;

  private final Provider<Observable<RemoteLoggerErrorActivityEvent>> remoteLoggerErrorActivityEventStreamProvider;

  private final Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider;

  /**
   * This provider has two targets. injectMembers calls get on it twice, once for the
   * applicationConfigurationProvider setter and once for the clientAppConfig setter, so the two
   * activity fields hold the same object only if this provider returns the same object on
   * consecutive calls.
   */
  private final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProviderAndClientAppConfigProvider;

  private final Provider<ITextResourcesProvider> textResourcesProvider;

  /**
   * Supplies the UserInactivityMonitor, which is distinct from the UserGlobalInactivityMonitor in
   * the next field. Their types differ, so the two cannot be mixed up without a compile error.
   */
  private final Provider<UserInactivityMonitor> userInactivityMonitorProvider;

  private final Provider<UserGlobalInactivityMonitor> globalInactivityMonitorProvider;

  /**
   * Returns an IStyleProvider object, so styleProvider.get() is the style source itself, and that
   * value is handed to injectStyleProvider.
   */
  private final Provider<IStyleProvider> styleProvider;

  private final Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider;

  private final Provider<ClientWindowStateController> clientWindowStateControllerProvider;

  /**
   * Supplies the Android SensorManager, which is passed through as is with no lookup or check done
   * here.
   */
  private final Provider<SensorManager> sensorManagerProvider;

  private final Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider;

  /**
   * Yields an InteractionNavigatorProvider instance, written to the activity through
   * injectNavigatorProvider. The field is named after its target setter, not after its type.
   */
  private final Provider<InteractionNavigatorProvider> navigatorProvider;

  private final Provider<ApplicationNavigatorSetter> applicationNavigatorSetterProvider;

  private final Provider<ExitActionsNavigator> exitActionsNavigatorProvider;

  private final Provider<FlavorChecker> flavorCheckerProvider;

  private final Provider<VideoComponent> videoComponentProvider;

  private final Provider<WebRtcObject> webRtcObjectProvider;

  private final Provider<InteractionComponent> interactionComponentProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<PopupRenderingComponent> popupRenderingComponentProvider;

  private final Provider<DialogsManager> dialogsManagerProvider;

  /**
   * Yields a SessionProvider object. It is separate from sessionObjectProvider further down, which
   * yields an ISessionObject, and swapping the two would not compile because their type arguments
   * differ.
   */
  private final Provider<SessionProvider> sessionProvider;

  private final Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider;

  private final Provider<PermissionsComponent> permissionsComponentProvider;

  private final Provider<VccMediaServicesController> mediaServicesControllerProvider;

  private final Provider<IMediaStateProvider> mediaStateProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerProvider;

  private final Provider<ILoggingManager> loggingManagerProvider;

  /**
   * Fields from here to sessionObjectProvider feed the thirty setters declared in this class. The
   * fields above feed setters in the two other injector classes.
   */
  private final Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider;

  private final Provider<ChatComponent> chatComponentProvider;

  private final Provider<FilesManager> filesManagerProvider;

  private final Provider<VccCobrowsingFileUploadManager> cobrowsingFileUploadManagerProvider;

  private final Provider<CustomerFileManager> customerfileManagerProvider;

  private final Provider<PhotoTaker> photoTakerProvider;

  private final Provider<PdfHelper> pdfHelperProvider;

  private final Provider<AudioComponent> audioComponentProvider;

  private final Provider<PresentationController> presentationControllerProvider;

  private final Provider<PresentationChatController> presentationChatControllerProvider;

  private final Provider<HoldController> holdControllerProvider;

  private final Provider<UpgradeController> upgradeControllerProvider;

  private final Provider<TransferController> transferControllerProvider;

  private final Provider<OLPComponent> olpComponentProvider;

  private final Provider<KycComponent> kycComponentProvider;

  /**
   * Typed on the ICleanupManager interface, so whichever implementation the provider returns is
   * what ends up in the activity.
   */
  private final Provider<ICleanupManager> cleanupManagerProvider;

  private final Provider<AuthorizationManager> authorizationManagerProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<ProximityWakelockHelper> proximityWakelockHelperProvider;

  /**
   * Yields an UploadListenerProvider. injectUploadProvider writes it to the activity field
   * uploadProvider, so this short name matches the target field rather than the type.
   */
  private final Provider<UploadListenerProvider> uploadProvider;

  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<ScreenSharingComponent> screenSharingComponentProvider;

  private final Provider<SelectiveRecordingComponent> selectiveRecordingComponentProvider;

  /**
   * First of six consecutive providers of Observable event streams whose values go to fields
   * declared on LiveBankMainActivity itself.
   */
  private final Provider<Observable<AudioOutputChangedEvent>> audioOutputChangedEventStreamProvider;

  private final Provider<Observable<ParticipantInfoUpdatedEvent>> participantInfoUpdatedEventStreamProvider;

  private final Provider<Observable<PhoneStateEvent>> phoneStateEventStreamProvider;

  private final Provider<Observable<SessionInitializationFailedEvent>> sessionInitializationFailedEventStreamProvider;

  private final Provider<Observable<SessionExpiredEvent>> sessionExpiredEventStreamProvider;

  private final Provider<Observable<NumberOfRequestsExceededEvent>> numberOfRequestsExceededEventStreamProvider;

  /**
   * Last provider, and the last value written by injectMembers, so its get runs after every other
   * provider has been asked.
   */
  private final Provider<ISessionObject> sessionObjectProvider;

  /**
   * Stores the 61 providers in the matching fields and does nothing else. No provider is called
   * and none is checked for null, so a null argument only fails later, with a NullPointerException
   * when injectMembers reaches its get call.
   */
  public LiveBankMainActivity_MembersInjector(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider,
      Provider<Observable<RemoteLoggerErrorActivityEvent>> remoteLoggerErrorActivityEventStreamProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProviderAndClientAppConfigProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<UserInactivityMonitor> userInactivityMonitorProvider,
      Provider<UserGlobalInactivityMonitor> globalInactivityMonitorProvider,
      Provider<IStyleProvider> styleProvider,
      Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider,
      Provider<ClientWindowStateController> clientWindowStateControllerProvider,
      Provider<SensorManager> sensorManagerProvider,
      Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider,
      Provider<InteractionNavigatorProvider> navigatorProvider,
      Provider<ApplicationNavigatorSetter> applicationNavigatorSetterProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<FlavorChecker> flavorCheckerProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<WebRtcObject> webRtcObjectProvider,
      Provider<InteractionComponent> interactionComponentProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<PopupRenderingComponent> popupRenderingComponentProvider,
      Provider<DialogsManager> dialogsManagerProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<PermissionsComponent> permissionsComponentProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<IMediaStateProvider> mediaStateProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<ILoggingManager> loggingManagerProvider,
      Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<VccCobrowsingFileUploadManager> cobrowsingFileUploadManagerProvider,
      Provider<CustomerFileManager> customerfileManagerProvider,
      Provider<PhotoTaker> photoTakerProvider,
      Provider<PdfHelper> pdfHelperProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<PresentationController> presentationControllerProvider,
      Provider<PresentationChatController> presentationChatControllerProvider,
      Provider<HoldController> holdControllerProvider,
      Provider<UpgradeController> upgradeControllerProvider,
      Provider<TransferController> transferControllerProvider,
      Provider<OLPComponent> olpComponentProvider,
      Provider<KycComponent> kycComponentProvider,
      Provider<ICleanupManager> cleanupManagerProvider,
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<ProximityWakelockHelper> proximityWakelockHelperProvider,
      Provider<UploadListenerProvider> uploadProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<ScreenSharingComponent> screenSharingComponentProvider,
      Provider<SelectiveRecordingComponent> selectiveRecordingComponentProvider,
      Provider<Observable<AudioOutputChangedEvent>> audioOutputChangedEventStreamProvider,
      Provider<Observable<ParticipantInfoUpdatedEvent>> participantInfoUpdatedEventStreamProvider,
      Provider<Observable<PhoneStateEvent>> phoneStateEventStreamProvider,
      Provider<Observable<SessionInitializationFailedEvent>> sessionInitializationFailedEventStreamProvider,
      Provider<Observable<SessionExpiredEvent>> sessionExpiredEventStreamProvider,
      Provider<Observable<NumberOfRequestsExceededEvent>> numberOfRequestsExceededEventStreamProvider,
      Provider<ISessionObject> sessionObjectProvider) {
    // Each assignment copies a reference, so the provider objects are shared with the caller
    // rather than duplicated.
    this.interactionObjectProvider = interactionObjectProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.applicationErrorEventStreamProvider = applicationErrorEventStreamProvider;
    this.remoteLoggerErrorActivityEventStreamProvider = remoteLoggerErrorActivityEventStreamProvider;
    this.vccStatisticsAggregatorProvider = vccStatisticsAggregatorProvider;
    // The one provider with two consumers is stored once here. Its double use happens in
    // injectMembers.
    this.applicationConfigurationProviderAndClientAppConfigProvider = applicationConfigurationProviderAndClientAppConfigProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.userInactivityMonitorProvider = userInactivityMonitorProvider;
    this.globalInactivityMonitorProvider = globalInactivityMonitorProvider;
    this.styleProvider = styleProvider;
    this.lifecycleAppStateComponentProvider = lifecycleAppStateComponentProvider;
    this.clientWindowStateControllerProvider = clientWindowStateControllerProvider;
    this.sensorManagerProvider = sensorManagerProvider;
    this.externalAppCommunicationApiProvider = externalAppCommunicationApiProvider;
    this.navigatorProvider = navigatorProvider;
    this.applicationNavigatorSetterProvider = applicationNavigatorSetterProvider;
    this.exitActionsNavigatorProvider = exitActionsNavigatorProvider;
    this.flavorCheckerProvider = flavorCheckerProvider;
    this.videoComponentProvider = videoComponentProvider;
    this.webRtcObjectProvider = webRtcObjectProvider;
    this.interactionComponentProvider = interactionComponentProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.popupRenderingComponentProvider = popupRenderingComponentProvider;
    this.dialogsManagerProvider = dialogsManagerProvider;
    this.sessionProvider = sessionProvider;
    this.channelsReconnectEventsProvider = channelsReconnectEventsProvider;
    this.permissionsComponentProvider = permissionsComponentProvider;
    this.mediaServicesControllerProvider = mediaServicesControllerProvider;
    this.mediaStateProvider = mediaStateProvider;
    this.fileDownloadManagerProvider = fileDownloadManagerProvider;
    this.loggingManagerProvider = loggingManagerProvider;
    this.interactionStateChangedEventStreamProvider = interactionStateChangedEventStreamProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.filesManagerProvider = filesManagerProvider;
    this.cobrowsingFileUploadManagerProvider = cobrowsingFileUploadManagerProvider;
    this.customerfileManagerProvider = customerfileManagerProvider;
    this.photoTakerProvider = photoTakerProvider;
    this.pdfHelperProvider = pdfHelperProvider;
    this.audioComponentProvider = audioComponentProvider;
    this.presentationControllerProvider = presentationControllerProvider;
    this.presentationChatControllerProvider = presentationChatControllerProvider;
    this.holdControllerProvider = holdControllerProvider;
    this.upgradeControllerProvider = upgradeControllerProvider;
    this.transferControllerProvider = transferControllerProvider;
    this.olpComponentProvider = olpComponentProvider;
    this.kycComponentProvider = kycComponentProvider;
    this.cleanupManagerProvider = cleanupManagerProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.proximityWakelockHelperProvider = proximityWakelockHelperProvider;
    this.uploadProvider = uploadProvider;
    this.connectivityProvider = connectivityProvider;
    this.screenSharingComponentProvider = screenSharingComponentProvider;
    this.selectiveRecordingComponentProvider = selectiveRecordingComponentProvider;
    this.audioOutputChangedEventStreamProvider = audioOutputChangedEventStreamProvider;
    this.participantInfoUpdatedEventStreamProvider = participantInfoUpdatedEventStreamProvider;
    this.phoneStateEventStreamProvider = phoneStateEventStreamProvider;
    this.sessionInitializationFailedEventStreamProvider = sessionInitializationFailedEventStreamProvider;
    this.sessionExpiredEventStreamProvider = sessionExpiredEventStreamProvider;
    this.numberOfRequestsExceededEventStreamProvider = numberOfRequestsExceededEventStreamProvider;
    // After this line every field is set and, being final, can no longer change. Under Java's
    // final-field rules these references are visible to other threads once construction completes
    // without the object escaping.
    this.sessionObjectProvider = sessionObjectProvider;
  }

  /**
   * Static factory that forwards its 61 arguments, in the same order, to the constructor and
   * returns the result typed as the MembersInjector interface. Every parameter has a different
   * type argument, so passing two of them in the wrong order is a compile error rather than a
   * silent mix-up.
   */
  public static MembersInjector<LiveBankMainActivity> create(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider,
      Provider<Observable<RemoteLoggerErrorActivityEvent>> remoteLoggerErrorActivityEventStreamProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProviderAndClientAppConfigProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<UserInactivityMonitor> userInactivityMonitorProvider,
      Provider<UserGlobalInactivityMonitor> globalInactivityMonitorProvider,
      Provider<IStyleProvider> styleProvider,
      Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider,
      Provider<ClientWindowStateController> clientWindowStateControllerProvider,
      Provider<SensorManager> sensorManagerProvider,
      Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider,
      Provider<InteractionNavigatorProvider> navigatorProvider,
      Provider<ApplicationNavigatorSetter> applicationNavigatorSetterProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<FlavorChecker> flavorCheckerProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<WebRtcObject> webRtcObjectProvider,
      Provider<InteractionComponent> interactionComponentProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<PopupRenderingComponent> popupRenderingComponentProvider,
      Provider<DialogsManager> dialogsManagerProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<PermissionsComponent> permissionsComponentProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<IMediaStateProvider> mediaStateProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<ILoggingManager> loggingManagerProvider,
      Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<VccCobrowsingFileUploadManager> cobrowsingFileUploadManagerProvider,
      Provider<CustomerFileManager> customerfileManagerProvider,
      Provider<PhotoTaker> photoTakerProvider,
      Provider<PdfHelper> pdfHelperProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<PresentationController> presentationControllerProvider,
      Provider<PresentationChatController> presentationChatControllerProvider,
      Provider<HoldController> holdControllerProvider,
      Provider<UpgradeController> upgradeControllerProvider,
      Provider<TransferController> transferControllerProvider,
      Provider<OLPComponent> olpComponentProvider,
      Provider<KycComponent> kycComponentProvider,
      Provider<ICleanupManager> cleanupManagerProvider,
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<ProximityWakelockHelper> proximityWakelockHelperProvider,
      Provider<UploadListenerProvider> uploadProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<ScreenSharingComponent> screenSharingComponentProvider,
      Provider<SelectiveRecordingComponent> selectiveRecordingComponentProvider,
      Provider<Observable<AudioOutputChangedEvent>> audioOutputChangedEventStreamProvider,
      Provider<Observable<ParticipantInfoUpdatedEvent>> participantInfoUpdatedEventStreamProvider,
      Provider<Observable<PhoneStateEvent>> phoneStateEventStreamProvider,
      Provider<Observable<SessionInitializationFailedEvent>> sessionInitializationFailedEventStreamProvider,
      Provider<Observable<SessionExpiredEvent>> sessionExpiredEventStreamProvider,
      Provider<Observable<NumberOfRequestsExceededEvent>> numberOfRequestsExceededEventStreamProvider,
      Provider<ISessionObject> sessionObjectProvider) {
    // A new injector is built on every call and nothing is cached. Two create calls with the same
    // providers therefore give two distinct injectors that behave alike.
    return new LiveBankMainActivity_MembersInjector(interactionObjectProvider, interactionEventAggregatorProvider, applicationErrorEventStreamProvider, remoteLoggerErrorActivityEventStreamProvider, vccStatisticsAggregatorProvider, applicationConfigurationProviderAndClientAppConfigProvider, textResourcesProvider, userInactivityMonitorProvider, globalInactivityMonitorProvider, styleProvider, lifecycleAppStateComponentProvider, clientWindowStateControllerProvider, sensorManagerProvider, externalAppCommunicationApiProvider, navigatorProvider, applicationNavigatorSetterProvider, exitActionsNavigatorProvider, flavorCheckerProvider, videoComponentProvider, webRtcObjectProvider, interactionComponentProvider, interactionConfigProvider, popupRenderingComponentProvider, dialogsManagerProvider, sessionProvider, channelsReconnectEventsProvider, permissionsComponentProvider, mediaServicesControllerProvider, mediaStateProvider, fileDownloadManagerProvider, loggingManagerProvider, interactionStateChangedEventStreamProvider, chatComponentProvider, filesManagerProvider, cobrowsingFileUploadManagerProvider, customerfileManagerProvider, photoTakerProvider, pdfHelperProvider, audioComponentProvider, presentationControllerProvider, presentationChatControllerProvider, holdControllerProvider, upgradeControllerProvider, transferControllerProvider, olpComponentProvider, kycComponentProvider, cleanupManagerProvider, authorizationManagerProvider, authenticationManagerProvider, proximityWakelockHelperProvider, uploadProvider, connectivityProvider, screenSharingComponentProvider, selectiveRecordingComponentProvider, audioOutputChangedEventStreamProvider, participantInfoUpdatedEventStreamProvider, phoneStateEventStreamProvider, sessionInitializationFailedEventStreamProvider, sessionExpiredEventStreamProvider, numberOfRequestsExceededEventStreamProvider, sessionObjectProvider);
  }

  /**
   * Writes 62 fields of the given activity in a fixed sequence. A null instance fails with a
   * NullPointerException no later than the first setter declared in this class. If any get call
   * throws, injection stops there: fields written so far keep their new values and later ones are
   * left untouched.
   */
  @Override
  public void injectMembers(LiveBankMainActivity instance) {
    // First group: these twenty calls go through VccBaseActivity_MembersInjector. Each passes the
    // value from its provider's get, in the order the providers were declared.
    VccBaseActivity_MembersInjector.injectInteractionObject(instance, interactionObjectProvider.get());
    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(instance, interactionEventAggregatorProvider.get());
    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(instance, applicationErrorEventStreamProvider.get());
    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(instance, remoteLoggerErrorActivityEventStreamProvider.get());
    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(instance, vccStatisticsAggregatorProvider.get());
    // First of the two get calls on the shared configuration provider. The second is the
    // clientAppConfig call in the next group.
    VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(instance, applicationConfigurationProviderAndClientAppConfigProvider.get());
    VccBaseActivity_MembersInjector.injectTextResourcesProvider(instance, textResourcesProvider.get());
    VccBaseActivity_MembersInjector.injectUserInactivityMonitor(instance, userInactivityMonitorProvider.get());
    VccBaseActivity_MembersInjector.injectGlobalInactivityMonitor(instance, globalInactivityMonitorProvider.get());
    VccBaseActivity_MembersInjector.injectStyleProvider(instance, styleProvider.get());
    VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(instance, lifecycleAppStateComponentProvider.get());
    VccBaseActivity_MembersInjector.injectClientWindowStateController(instance, clientWindowStateControllerProvider.get());
    VccBaseActivity_MembersInjector.injectSensorManager(instance, sensorManagerProvider.get());
    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(instance, externalAppCommunicationApiProvider.get());
    VccBaseActivity_MembersInjector.injectNavigatorProvider(instance, navigatorProvider.get());
    VccBaseActivity_MembersInjector.injectApplicationNavigatorSetter(instance, applicationNavigatorSetterProvider.get());
    VccBaseActivity_MembersInjector.injectExitActionsNavigator(instance, exitActionsNavigatorProvider.get());
    VccBaseActivity_MembersInjector.injectFlavorChecker(instance, flavorCheckerProvider.get());
    VccBaseActivity_MembersInjector.injectVideoComponent(instance, videoComponentProvider.get());
    VccBaseActivity_MembersInjector.injectWebRtcObject(instance, webRtcObjectProvider.get());
    // Second group: twelve values written through BaseInteractionVccActivity_MembersInjector,
    // still in provider declaration order.
    BaseInteractionVccActivity_MembersInjector.injectInteractionComponent(instance, interactionComponentProvider.get());
    // Second get on applicationConfigurationProviderAndClientAppConfigProvider. For example, a
    // provider that builds a new object on every call would leave applicationConfigurationProvider
    // and clientAppConfig pointing at two different instances.
    BaseInteractionVccActivity_MembersInjector.injectClientAppConfig(instance, applicationConfigurationProviderAndClientAppConfigProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectInteractionConfig(instance, interactionConfigProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectPopupRenderingComponent(instance, popupRenderingComponentProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectDialogsManager(instance, dialogsManagerProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectSessionProvider(instance, sessionProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectChannelsReconnectEventsProvider(instance, channelsReconnectEventsProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectPermissionsComponent(instance, permissionsComponentProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectMediaServicesController(instance, mediaServicesControllerProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectMediaStateProvider(instance, mediaStateProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectFileDownloadManager(instance, fileDownloadManagerProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectLoggingManager(instance, loggingManagerProvider.get());
    // Third group: the thirty setters of this class, each a plain field write on instance. They
    // are called in provider declaration order, not in the alphabetical order in which the setters
    // are declared below.
    injectInteractionStateChangedEventStream(instance, interactionStateChangedEventStreamProvider.get());
    injectChatComponent(instance, chatComponentProvider.get());
    injectFilesManager(instance, filesManagerProvider.get());
    injectCobrowsingFileUploadManager(instance, cobrowsingFileUploadManagerProvider.get());
    injectCustomerfileManager(instance, customerfileManagerProvider.get());
    injectPhotoTaker(instance, photoTakerProvider.get());
    injectPdfHelper(instance, pdfHelperProvider.get());
    injectAudioComponent(instance, audioComponentProvider.get());
    injectPresentationController(instance, presentationControllerProvider.get());
    injectPresentationChatController(instance, presentationChatControllerProvider.get());
    injectHoldController(instance, holdControllerProvider.get());
    injectUpgradeController(instance, upgradeControllerProvider.get());
    injectTransferController(instance, transferControllerProvider.get());
    injectOlpComponent(instance, olpComponentProvider.get());
    injectKycComponent(instance, kycComponentProvider.get());
    injectCleanupManager(instance, cleanupManagerProvider.get());
    injectAuthorizationManager(instance, authorizationManagerProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectProximityWakelockHelper(instance, proximityWakelockHelperProvider.get());
    injectUploadProvider(instance, uploadProvider.get());
    injectConnectivityProvider(instance, connectivityProvider.get());
    injectScreenSharingComponent(instance, screenSharingComponentProvider.get());
    injectSelectiveRecordingComponent(instance, selectiveRecordingComponentProvider.get());
    injectAudioOutputChangedEventStream(instance, audioOutputChangedEventStreamProvider.get());
    injectParticipantInfoUpdatedEventStream(instance, participantInfoUpdatedEventStreamProvider.get());
    injectPhoneStateEventStream(instance, phoneStateEventStreamProvider.get());
    injectSessionInitializationFailedEventStream(instance, sessionInitializationFailedEventStreamProvider.get());
    injectSessionExpiredEventStream(instance, sessionExpiredEventStreamProvider.get());
    injectNumberOfRequestsExceededEventStream(instance, numberOfRequestsExceededEventStreamProvider.get());
    // Final write. Once injectMembers returns, each of the 62 targets holds the value its provider
    // gave during this call.
    injectSessionObject(instance, sessionObjectProvider.get());
  }

  /**
   * Static setter that assigns the field directly, which requires
   * LiveBankMainActivity.audioComponent to be accessible from this package; making that field
   * private would stop this class from compiling. The setters below follow the same pattern and do
   * no null check, so a null argument is stored as given.
   */
  public static void injectAudioComponent(LiveBankMainActivity instance,
      AudioComponent audioComponent) {
    instance.audioComponent = audioComponent;
  }

  /**
   * Stores the Observable reference only; this setter does not subscribe to it.
   */
  public static void injectAudioOutputChangedEventStream(LiveBankMainActivity instance,
      Observable<AudioOutputChangedEvent> audioOutputChangedEventStream) {
    instance.audioOutputChangedEventStream = audioOutputChangedEventStream;
  }

  /**
   * Writes authenticationManager. injectMembers calls it after injectAuthorizationManager, but
   * because both are plain writes their order has no effect on the result.
   */
  public static void injectAuthenticationManager(LiveBankMainActivity instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  /**
   * Can also be called on its own to replace just the authorizationManager field of an existing
   * activity, leaving every other field as it was.
   */
  public static void injectAuthorizationManager(LiveBankMainActivity instance,
      AuthorizationManager authorizationManager) {
    instance.authorizationManager = authorizationManager;
  }

  /**
   * Takes the ChatComponent exactly as received. A later call overwrites the earlier value, since
   * nothing guards against injecting twice.
   */
  public static void injectChatComponent(LiveBankMainActivity instance,
      ChatComponent chatComponent) {
    instance.chatComponent = chatComponent;
  }

  /**
   * Accepts the ICleanupManager interface type, so any implementation can be written into the
   * field.
   */
  public static void injectCleanupManager(LiveBankMainActivity instance,
      ICleanupManager cleanupManager) {
    instance.cleanupManager = cleanupManager;
  }

  /**
   * A single reference write; the upload manager itself is not copied.
   */
  public static void injectCobrowsingFileUploadManager(LiveBankMainActivity instance,
      VccCobrowsingFileUploadManager cobrowsingFileUploadManager) {
    instance.cobrowsingFileUploadManager = cobrowsingFileUploadManager;
  }

  /**
   * Sets connectivityProvider on the activity from the ConnectivityProvider object, using the same
   * name on both sides.
   */
  public static void injectConnectivityProvider(LiveBankMainActivity instance,
      ConnectivityProvider connectivityProvider) {
    instance.connectivityProvider = connectivityProvider;
  }

  /**
   * The lowercase f in customerfileManager matches the target field name. Renaming either side
   * means renaming the other, or this line no longer compiles.
   */
  public static void injectCustomerfileManager(LiveBankMainActivity instance,
      CustomerFileManager customerfileManager) {
    instance.customerfileManager = customerfileManager;
  }

  /**
   * Same direct-write pattern, used here for the FilesManager.
   */
  public static void injectFilesManager(LiveBankMainActivity instance, FilesManager filesManager) {
    instance.filesManager = filesManager;
  }

  /**
   * Writes holdController. In injectMembers it runs after the two presentation controllers and
   * before injectUpgradeController.
   */
  public static void injectHoldController(LiveBankMainActivity instance,
      HoldController holdController) {
    instance.holdController = holdController;
  }

  /**
   * The first setter called in the third group of injectMembers; it stores the
   * InteractionStateChangedEvent stream reference.
   */
  public static void injectInteractionStateChangedEventStream(LiveBankMainActivity instance,
      Observable<InteractionStateChangedEvent> interactionStateChangedEventStream) {
    instance.interactionStateChangedEventStream = interactionStateChangedEventStream;
  }

  /**
   * Direct write of kycComponent, with no effect on any other field.
   */
  public static void injectKycComponent(LiveBankMainActivity instance, KycComponent kycComponent) {
    instance.kycComponent = kycComponent;
  }

  /**
   * Stores the NumberOfRequestsExceededEvent stream. injectMembers calls it second to last, just
   * before injectSessionObject.
   */
  public static void injectNumberOfRequestsExceededEventStream(LiveBankMainActivity instance,
      Observable<NumberOfRequestsExceededEvent> numberOfRequestsExceededEventStream) {
    instance.numberOfRequestsExceededEventStream = numberOfRequestsExceededEventStream;
  }

  /**
   * The parameter type is OLPComponent, while the field and setter spell olp in lowercase; only
   * the field name matters to the write.
   */
  public static void injectOlpComponent(LiveBankMainActivity instance, OLPComponent olpComponent) {
    instance.olpComponent = olpComponent;
  }

  /**
   * Stores the ParticipantInfoUpdatedEvent stream reference as given, without subscribing.
   */
  public static void injectParticipantInfoUpdatedEventStream(LiveBankMainActivity instance,
      Observable<ParticipantInfoUpdatedEvent> participantInfoUpdatedEventStream) {
    instance.participantInfoUpdatedEventStream = participantInfoUpdatedEventStream;
  }

  /**
   * Plain assignment of pdfHelper; nothing is called on the helper.
   */
  public static void injectPdfHelper(LiveBankMainActivity instance, PdfHelper pdfHelper) {
    instance.pdfHelper = pdfHelper;
  }

  /**
   * Stores the PhoneStateEvent stream reference, and a null value is stored as is.
   */
  public static void injectPhoneStateEventStream(LiveBankMainActivity instance,
      Observable<PhoneStateEvent> phoneStateEventStream) {
    instance.phoneStateEventStream = phoneStateEventStream;
  }

  /**
   * Writes photoTaker. injectMembers calls it right after injectCustomerfileManager.
   */
  public static void injectPhotoTaker(LiveBankMainActivity instance, PhotoTaker photoTaker) {
    instance.photoTaker = photoTaker;
  }

  /**
   * Writes presentationChatController. injectMembers calls it right after
   * injectPresentationController, though the two fields do not depend on each other.
   */
  public static void injectPresentationChatController(LiveBankMainActivity instance,
      PresentationChatController presentationChatController) {
    instance.presentationChatController = presentationChatController;
  }

  /**
   * Writes presentationController, the controller typed separately from PresentationChatController
   * above.
   */
  public static void injectPresentationController(LiveBankMainActivity instance,
      PresentationController presentationController) {
    instance.presentationController = presentationController;
  }

  /**
   * Hands the ProximityWakelockHelper over as is; this setter calls no method on it.
   */
  public static void injectProximityWakelockHelper(LiveBankMainActivity instance,
      ProximityWakelockHelper proximityWakelockHelper) {
    instance.proximityWakelockHelper = proximityWakelockHelper;
  }

  /**
   * Writes screenSharingComponent; it is the setter called just before
   * injectSelectiveRecordingComponent in injectMembers.
   */
  public static void injectScreenSharingComponent(LiveBankMainActivity instance,
      ScreenSharingComponent screenSharingComponent) {
    instance.screenSharingComponent = screenSharingComponent;
  }

  /**
   * Writes selectiveRecordingComponent. It is the last component written before the six event
   * streams in injectMembers.
   */
  public static void injectSelectiveRecordingComponent(LiveBankMainActivity instance,
      SelectiveRecordingComponent selectiveRecordingComponent) {
    instance.selectiveRecordingComponent = selectiveRecordingComponent;
  }

  /**
   * Stores the SessionExpiredEvent stream, which injectMembers writes after the
   * SessionInitializationFailedEvent stream.
   */
  public static void injectSessionExpiredEventStream(LiveBankMainActivity instance,
      Observable<SessionExpiredEvent> sessionExpiredEventStream) {
    instance.sessionExpiredEventStream = sessionExpiredEventStream;
  }

  /**
   * Stores the SessionInitializationFailedEvent stream reference without subscribing to it.
   */
  public static void injectSessionInitializationFailedEventStream(LiveBankMainActivity instance,
      Observable<SessionInitializationFailedEvent> sessionInitializationFailedEventStream) {
    instance.sessionInitializationFailedEventStream = sessionInitializationFailedEventStream;
  }

  /**
   * Writes sessionObject, the value from the final get call in injectMembers.
   */
  public static void injectSessionObject(LiveBankMainActivity instance,
      ISessionObject sessionObject) {
    instance.sessionObject = sessionObject;
  }

  /**
   * Writes transferController, called in injectMembers after injectUpgradeController and before
   * injectOlpComponent.
   */
  public static void injectTransferController(LiveBankMainActivity instance,
      TransferController transferController) {
    instance.transferController = transferController;
  }

  /**
   * Writes upgradeController; like every setter here, it returns nothing and keeps no reference of
   * its own.
   */
  public static void injectUpgradeController(LiveBankMainActivity instance,
      UpgradeController upgradeController) {
    instance.upgradeController = upgradeController;
  }

  /**
   * Writes the activity's uploadProvider field with an UploadListenerProvider. Like every setter
   * here, it performs no check before the assignment.
   */
  public static void injectUploadProvider(LiveBankMainActivity instance,
      UploadListenerProvider uploadProvider) {
    instance.uploadProvider = uploadProvider;
  }
}
