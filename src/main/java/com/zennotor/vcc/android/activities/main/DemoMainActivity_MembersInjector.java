/*
 * Fills the injectable fields of a DemoMainActivity from 61 stored providers. A caller builds the
 * injector through create, which forwards every provider unchanged to the constructor, and the
 * constructor keeps each one in a final field. Each call to injectMembers then asks every provider
 * for a value at that moment and passes it, with the activity, to a static setter on one of three
 * other injector classes: VccBaseActivity_MembersInjector first, then
 * BaseInteractionVccActivity_MembersInjector, then LiveBankMainActivity_MembersInjector. Nothing
 * is cached here, so values are shared between injections only if a provider itself returns a
 * shared object.
 */
package com.zennotor.vcc.android.activities.main;

import android.hardware.SensorManager;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.ICleanupManager;
import com.zennotor.vcc.android.activities.BaseInteractionVccActivity_MembersInjector;
import com.zennotor.vcc.android.activities.LiveBankMainActivity_MembersInjector;
import com.zennotor.vcc.android.activities.VccBaseActivity_MembersInjector;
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
 * Holds providers rather than the dependencies themselves, so nothing is resolved when the
 * injector is built; every lookup happens inside injectMembers. All fields are final and no method
 * changes them, so one instance can inject any number of activities and always reads from the same
 * providers.
 */
public final class DemoMainActivity_MembersInjector implements MembersInjector<DemoMainActivity> {
  /**
   * Fields, constructor parameters, create parameters and get() calls all follow one order. The
   * first twenty fields, down to the WebRtc object provider, feed VccBaseActivity_MembersInjector
   * setters. Keeping the four lists aligned makes a dependency that was added to one list but not
   * another easy to spot.
   */
  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * One of nine fields whose provider yields an Observable of an event type. Each type argument is
   * distinct, so the streams cannot be mixed up at compile time. The injector only passes the
   * stream object on and never subscribes to it.
   */
  private final Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider;

  private final Provider<Observable<RemoteLoggerErrorActivityEvent>> remoteLoggerErrorActivityEventStreamProvider;

  private final Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider;

  /**
   * The only provider read twice in injectMembers: once for the VccBaseActivity setter for the
   * application configuration provider, and once for the BaseInteractionVccActivity setter for the
   * client app config. The name joins the two uses. Because get() runs separately for each, the
   * two fields hold the same object only if this provider returns one shared instance.
   */
  private final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProviderAndClientAppConfigProvider;

  private final Provider<ITextResourcesProvider> textResourcesProvider;

  /**
   * Two inactivity monitors with different types, UserInactivityMonitor here and
   * UserGlobalInactivityMonitor next. Each goes to its own setter, so they are never
   * interchangeable in this class.
   */
  private final Provider<UserInactivityMonitor> userInactivityMonitorProvider;

  private final Provider<UserGlobalInactivityMonitor> globalInactivityMonitorProvider;

  private final Provider<IStyleProvider> styleProvider;

  private final Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider;

  private final Provider<ClientWindowStateController> clientWindowStateControllerProvider;

  private final Provider<SensorManager> sensorManagerProvider;

  private final Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider;

  /**
   * Its type is itself a provider class, InteractionNavigatorProvider. get() therefore returns
   * that navigator-provider object, and that object, not anything it supplies, is handed to
   * injectNavigatorProvider. The same holds for the media state, upload and connectivity fields
   * below.
   */
  private final Provider<InteractionNavigatorProvider> navigatorProvider;

  private final Provider<ApplicationNavigatorSetter> applicationNavigatorSetterProvider;

  private final Provider<ExitActionsNavigator> exitActionsNavigatorProvider;

  private final Provider<FlavorChecker> flavorCheckerProvider;

  private final Provider<VideoComponent> videoComponentProvider;

  private final Provider<WebRtcObject> webRtcObjectProvider;

  /**
   * From this field through the logging manager provider, twelve fields feed
   * BaseInteractionVccActivity_MembersInjector setters. The configuration provider declared above
   * is also used by that group.
   */
  private final Provider<InteractionComponent> interactionComponentProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<PopupRenderingComponent> popupRenderingComponentProvider;

  private final Provider<DialogsManager> dialogsManagerProvider;

  /**
   * A SessionProvider, distinct from the ISessionObject provider at the end of the list. They go
   * to setters on different injector classes, so renaming one does not touch the other.
   */
  private final Provider<SessionProvider> sessionProvider;

  private final Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider;

  private final Provider<PermissionsComponent> permissionsComponentProvider;

  private final Provider<VccMediaServicesController> mediaServicesControllerProvider;

  /**
   * Like the navigator field, a Provider wrapping a provider-typed object. get() yields the
   * IMediaStateProvider instance itself.
   */
  private final Provider<IMediaStateProvider> mediaStateProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerProvider;

  private final Provider<ILoggingManager> loggingManagerProvider;

  /**
   * From this stream provider to the last field, thirty fields feed
   * LiveBankMainActivity_MembersInjector setters.
   */
  private final Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider;

  private final Provider<ChatComponent> chatComponentProvider;

  private final Provider<FilesManager> filesManagerProvider;

  private final Provider<VccCobrowsingFileUploadManager> cobrowsingFileUploadManagerProvider;

  /**
   * The lowercase f in customerfile matches the setter name injectCustomerfileManager. A rename
   * has to change both names, or the call in injectMembers no longer compiles.
   */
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

  private final Provider<ICleanupManager> cleanupManagerProvider;

  private final Provider<AuthorizationManager> authorizationManagerProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<ProximityWakelockHelper> proximityWakelockHelperProvider;

  /**
   * Despite its short name, this field holds a Provider of UploadListenerProvider and is passed to
   * injectUploadProvider.
   */
  private final Provider<UploadListenerProvider> uploadProvider;

  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<ScreenSharingComponent> screenSharingComponentProvider;

  private final Provider<SelectiveRecordingComponent> selectiveRecordingComponentProvider;

  /**
   * The last six fields before the session object are event-stream providers. All are read back to
   * back near the end of injectMembers.
   */
  private final Provider<Observable<AudioOutputChangedEvent>> audioOutputChangedEventStreamProvider;

  private final Provider<Observable<ParticipantInfoUpdatedEvent>> participantInfoUpdatedEventStreamProvider;

  private final Provider<Observable<PhoneStateEvent>> phoneStateEventStreamProvider;

  private final Provider<Observable<SessionInitializationFailedEvent>> sessionInitializationFailedEventStreamProvider;

  private final Provider<Observable<SessionExpiredEvent>> sessionExpiredEventStreamProvider;

  private final Provider<Observable<NumberOfRequestsExceededEvent>> numberOfRequestsExceededEventStreamProvider;

  /**
   * Declared last and read last, so its value is the final one set on the activity during an
   * injection.
   */
  private final Provider<ISessionObject> sessionObjectProvider;

  /**
   * Stores each provider unchanged, with no null checks. A null argument is kept and only fails,
   * with a NullPointerException, when injectMembers calls get() on it. Every parameter has a
   * distinct Provider type argument, so two arguments passed in swapped positions fail to compile
   * rather than wiring the wrong dependency.
   */
  public DemoMainActivity_MembersInjector(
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
    // Assignments only. No provider is called here, so building the injector triggers no
    // dependency lookups and cannot fail because a dependency is unavailable.
    this.interactionObjectProvider = interactionObjectProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.applicationErrorEventStreamProvider = applicationErrorEventStreamProvider;
    this.remoteLoggerErrorActivityEventStreamProvider = remoteLoggerErrorActivityEventStreamProvider;
    this.vccStatisticsAggregatorProvider = vccStatisticsAggregatorProvider;
    // The configuration provider is stored once and later serves two setters. It is not split into
    // two fields.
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
    // SessionProvider is kept under the plain name sessionProvider. The field holding a Provider
    // of ISessionObject is the separate sessionObjectProvider.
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
    // The field is assigned from a parameter of the same short name, so the this qualifier is what
    // tells the two apart.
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
    // After this line every field is set. Since all of them are final, a different dependency
    // source requires building a new injector.
    this.sessionObjectProvider = sessionObjectProvider;
  }

  /**
   * Static factory that returns the injector typed only as the MembersInjector interface, so
   * callers depend on nothing but injectMembers. It adds no logic to the constructor: it takes the
   * same 61 arguments in the same order and likewise does no null checks.
   */
  public static MembersInjector<DemoMainActivity> create(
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
    // Builds a new instance on every call. Two calls with the same providers give two separate
    // injectors that behave identically, since neither holds state beyond its providers.
    return new DemoMainActivity_MembersInjector(
        interactionObjectProvider,
        interactionEventAggregatorProvider,
        applicationErrorEventStreamProvider,
        remoteLoggerErrorActivityEventStreamProvider,
        vccStatisticsAggregatorProvider,
        applicationConfigurationProviderAndClientAppConfigProvider,
        textResourcesProvider,
        userInactivityMonitorProvider,
        globalInactivityMonitorProvider,
        styleProvider,
        lifecycleAppStateComponentProvider,
        clientWindowStateControllerProvider,
        sensorManagerProvider,
        externalAppCommunicationApiProvider,
        navigatorProvider,
        applicationNavigatorSetterProvider,
        exitActionsNavigatorProvider,
        flavorCheckerProvider,
        videoComponentProvider,
        webRtcObjectProvider,
        interactionComponentProvider,
        interactionConfigProvider,
        popupRenderingComponentProvider,
        dialogsManagerProvider,
        sessionProvider,
        channelsReconnectEventsProvider,
        permissionsComponentProvider,
        mediaServicesControllerProvider,
        mediaStateProvider,
        fileDownloadManagerProvider,
        loggingManagerProvider,
        interactionStateChangedEventStreamProvider,
        chatComponentProvider,
        filesManagerProvider,
        cobrowsingFileUploadManagerProvider,
        customerfileManagerProvider,
        photoTakerProvider,
        pdfHelperProvider,
        audioComponentProvider,
        presentationControllerProvider,
        presentationChatControllerProvider,
        holdControllerProvider,
        upgradeControllerProvider,
        transferControllerProvider,
        olpComponentProvider,
        kycComponentProvider,
        cleanupManagerProvider,
        authorizationManagerProvider,
        authenticationManagerProvider,
        proximityWakelockHelperProvider,
        uploadProvider,
        connectivityProvider,
        screenSharingComponentProvider,
        selectiveRecordingComponentProvider,
        audioOutputChangedEventStreamProvider,
        participantInfoUpdatedEventStreamProvider,
        phoneStateEventStreamProvider,
        sessionInitializationFailedEventStreamProvider,
        sessionExpiredEventStreamProvider,
        numberOfRequestsExceededEventStreamProvider,
        sessionObjectProvider);
  }

  /**
   * Sets the activity's injected fields in one pass of 62 calls, one per provider plus a second
   * read of the configuration provider. Each line calls get() before the setter, so if a provider
   * throws, injection stops there and the fields for later lines keep their previous values.
   * Calling the method again on the same activity runs every setter again with freshly obtained
   * values.
   */
  @Override
  public void injectMembers(DemoMainActivity instance) {
    // The first twenty calls go through VccBaseActivity_MembersInjector and use the providers
    // declared first, from the interaction object through the WebRtc object.
    VccBaseActivity_MembersInjector.injectInteractionObject(instance, interactionObjectProvider.get());
    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(instance, interactionEventAggregatorProvider.get());
    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(instance, applicationErrorEventStreamProvider.get());
    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(instance, remoteLoggerErrorActivityEventStreamProvider.get());
    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(instance, vccStatisticsAggregatorProvider.get());
    // First of two reads of the configuration provider. Its result is not kept for the second read
    // further down.
    VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(instance, applicationConfigurationProviderAndClientAppConfigProvider.get());
    VccBaseActivity_MembersInjector.injectTextResourcesProvider(instance, textResourcesProvider.get());
    VccBaseActivity_MembersInjector.injectUserInactivityMonitor(instance, userInactivityMonitorProvider.get());
    VccBaseActivity_MembersInjector.injectGlobalInactivityMonitor(instance, globalInactivityMonitorProvider.get());
    VccBaseActivity_MembersInjector.injectStyleProvider(instance, styleProvider.get());
    VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(instance, lifecycleAppStateComponentProvider.get());
    VccBaseActivity_MembersInjector.injectClientWindowStateController(instance, clientWindowStateControllerProvider.get());
    // The SensorManager is obtained from its provider at injection time, not when the activity
    // later uses it.
    VccBaseActivity_MembersInjector.injectSensorManager(instance, sensorManagerProvider.get());
    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(instance, externalAppCommunicationApiProvider.get());
    VccBaseActivity_MembersInjector.injectNavigatorProvider(instance, navigatorProvider.get());
    VccBaseActivity_MembersInjector.injectApplicationNavigatorSetter(instance, applicationNavigatorSetterProvider.get());
    VccBaseActivity_MembersInjector.injectExitActionsNavigator(instance, exitActionsNavigatorProvider.get());
    VccBaseActivity_MembersInjector.injectFlavorChecker(instance, flavorCheckerProvider.get());
    VccBaseActivity_MembersInjector.injectVideoComponent(instance, videoComponentProvider.get());
    // Last VccBaseActivity setter. The interaction component call that follows starts the
    // BaseInteractionVccActivity group.
    VccBaseActivity_MembersInjector.injectWebRtcObject(instance, webRtcObjectProvider.get());
    // Twelve calls through BaseInteractionVccActivity_MembersInjector follow, ending with the
    // logging manager.
    BaseInteractionVccActivity_MembersInjector.injectInteractionComponent(instance, interactionComponentProvider.get());
    // Second get() on the configuration provider. If that provider builds a new object per call,
    // this field and the one set earlier through VccBaseActivity_MembersInjector hold different
    // instances.
    BaseInteractionVccActivity_MembersInjector.injectClientAppConfig(instance, applicationConfigurationProviderAndClientAppConfigProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectInteractionConfig(instance, interactionConfigProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectPopupRenderingComponent(instance, popupRenderingComponentProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectDialogsManager(instance, dialogsManagerProvider.get());
    // Passes the SessionProvider object, the value get() returns from the sessionProvider field.
    BaseInteractionVccActivity_MembersInjector.injectSessionProvider(instance, sessionProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectChannelsReconnectEventsProvider(instance, channelsReconnectEventsProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectPermissionsComponent(instance, permissionsComponentProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectMediaServicesController(instance, mediaServicesControllerProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectMediaStateProvider(instance, mediaStateProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectFileDownloadManager(instance, fileDownloadManagerProvider.get());
    // Ends the BaseInteractionVccActivity group. Every call after it uses
    // LiveBankMainActivity_MembersInjector.
    BaseInteractionVccActivity_MembersInjector.injectLoggingManager(instance, loggingManagerProvider.get());
    // The remaining thirty calls, from the interaction state stream to the session object, each
    // read a provider that no earlier line has used.
    LiveBankMainActivity_MembersInjector.injectInteractionStateChangedEventStream(instance, interactionStateChangedEventStreamProvider.get());
    LiveBankMainActivity_MembersInjector.injectChatComponent(instance, chatComponentProvider.get());
    LiveBankMainActivity_MembersInjector.injectFilesManager(instance, filesManagerProvider.get());
    LiveBankMainActivity_MembersInjector.injectCobrowsingFileUploadManager(instance, cobrowsingFileUploadManagerProvider.get());
    // The setter name keeps the same lowercase f as the field, so the two must be renamed
    // together.
    LiveBankMainActivity_MembersInjector.injectCustomerfileManager(instance, customerfileManagerProvider.get());
    LiveBankMainActivity_MembersInjector.injectPhotoTaker(instance, photoTakerProvider.get());
    LiveBankMainActivity_MembersInjector.injectPdfHelper(instance, pdfHelperProvider.get());
    LiveBankMainActivity_MembersInjector.injectAudioComponent(instance, audioComponentProvider.get());
    LiveBankMainActivity_MembersInjector.injectPresentationController(instance, presentationControllerProvider.get());
    LiveBankMainActivity_MembersInjector.injectPresentationChatController(instance, presentationChatControllerProvider.get());
    LiveBankMainActivity_MembersInjector.injectHoldController(instance, holdControllerProvider.get());
    LiveBankMainActivity_MembersInjector.injectUpgradeController(instance, upgradeControllerProvider.get());
    LiveBankMainActivity_MembersInjector.injectTransferController(instance, transferControllerProvider.get());
    LiveBankMainActivity_MembersInjector.injectOlpComponent(instance, olpComponentProvider.get());
    LiveBankMainActivity_MembersInjector.injectKycComponent(instance, kycComponentProvider.get());
    LiveBankMainActivity_MembersInjector.injectCleanupManager(instance, cleanupManagerProvider.get());
    LiveBankMainActivity_MembersInjector.injectAuthorizationManager(instance, authorizationManagerProvider.get());
    LiveBankMainActivity_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
    LiveBankMainActivity_MembersInjector.injectProximityWakelockHelper(instance, proximityWakelockHelperProvider.get());
    // Passes the UploadListenerProvider object that get() returns, not an upload listener taken
    // from it.
    LiveBankMainActivity_MembersInjector.injectUploadProvider(instance, uploadProvider.get());
    LiveBankMainActivity_MembersInjector.injectConnectivityProvider(instance, connectivityProvider.get());
    LiveBankMainActivity_MembersInjector.injectScreenSharingComponent(instance, screenSharingComponentProvider.get());
    LiveBankMainActivity_MembersInjector.injectSelectiveRecordingComponent(instance, selectiveRecordingComponentProvider.get());
    // From here on, six event streams are handed over as Observable objects. This method itself
    // does not subscribe to them, so any subscription and its disposal belong to code that reads
    // these fields later.
    LiveBankMainActivity_MembersInjector.injectAudioOutputChangedEventStream(instance, audioOutputChangedEventStreamProvider.get());
    LiveBankMainActivity_MembersInjector.injectParticipantInfoUpdatedEventStream(instance, participantInfoUpdatedEventStreamProvider.get());
    LiveBankMainActivity_MembersInjector.injectPhoneStateEventStream(instance, phoneStateEventStreamProvider.get());
    LiveBankMainActivity_MembersInjector.injectSessionInitializationFailedEventStream(instance, sessionInitializationFailedEventStreamProvider.get());
    LiveBankMainActivity_MembersInjector.injectSessionExpiredEventStream(instance, sessionExpiredEventStreamProvider.get());
    LiveBankMainActivity_MembersInjector.injectNumberOfRequestsExceededEventStream(instance, numberOfRequestsExceededEventStreamProvider.get());
    // Last injection. Once it returns, each setter called above has received a value from its
    // provider for this instance.
    LiveBankMainActivity_MembersInjector.injectSessionObject(instance, sessionObjectProvider.get());
  }
}
