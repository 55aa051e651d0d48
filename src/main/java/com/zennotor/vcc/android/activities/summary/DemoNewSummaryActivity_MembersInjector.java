/*
 * Fills every injectable field of a DemoNewSummaryActivity from twenty-three providers captured at
 * creation. Nothing is fetched at construction. injectMembers calls get() on each provider in turn
 * and passes the result to a static setter. The first twenty values go through
 * VccBaseActivity_MembersInjector and the cleanup manager through
 * LiveBankSummaryActivity_MembersInjector. Only the session provider and chat component use this
 * class's own setters. The provider fields are final and never reassigned, so one injector can
 * fill any number of activity instances.
 */
package com.zennotor.vcc.android.activities.summary;

import android.hardware.SensorManager;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.ICleanupManager;
import com.zennotor.vcc.android.activities.LiveBankSummaryActivity_MembersInjector;
import com.zennotor.vcc.android.activities.VccBaseActivity_MembersInjector;
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.inactivity.UserGlobalInactivityMonitor;
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.android.events.ApplicationErrorEvent;
import com.zennotor.vcc.android.events.RemoteLoggerErrorActivityEvent;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorSetter;
import com.zennotor.vcc.android.helpers.FlavorChecker;
import com.zennotor.vcc.android.webrtc.WebRtcObject;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

public final class DemoNewSummaryActivity_MembersInjector
    implements MembersInjector<DemoNewSummaryActivity> {
  /**
   * The providers from here through webRtcObjectProvider feed the fields set through
   * VccBaseActivity_MembersInjector, and their declaration order matches the order of calls in
   * injectMembers.
   */
  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * The provider returns a whole Observable of ApplicationErrorEvent. Which stream the activity
   * gets, and whether activities share it, is decided by the provider, not by this class.
   */
  private final Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider;

  private final Provider<Observable<RemoteLoggerErrorActivityEvent>>
      remoteLoggerErrorActivityEventStreamProvider;

  private final Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider;

  private final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  private final Provider<ITextResourcesProvider> textResourcesProvider;

  private final Provider<UserInactivityMonitor> userInactivityMonitorProvider;

  private final Provider<UserGlobalInactivityMonitor> globalInactivityMonitorProvider;

  private final Provider<IStyleProvider> styleProvider;

  private final Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider;

  private final Provider<ClientWindowStateController> clientWindowStateControllerProvider;

  private final Provider<SensorManager> sensorManagerProvider;

  private final Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider;

  private final Provider<InteractionNavigatorProvider> navigatorProvider;

  private final Provider<ApplicationNavigatorSetter> applicationNavigatorSetterProvider;

  private final Provider<ExitActionsNavigator> exitActionsNavigatorProvider;

  private final Provider<FlavorChecker> flavorCheckerProvider;

  private final Provider<VideoComponent> videoComponentProvider;

  private final Provider<WebRtcObject> webRtcObjectProvider;

  /**
   * This is the only provider routed through LiveBankSummaryActivity_MembersInjector rather than
   * the base-activity injector.
   */
  private final Provider<ICleanupManager> cleanupManagerProvider;

  /**
   * Together with chatComponentProvider, it is one of only two providers whose values are written
   * by a setter declared in this class.
   */
  private final Provider<SessionProvider> sessionProvider;

  private final Provider<ChatComponent> chatComponentProvider;

  /**
   * Stores the providers without calling them or checking for null. A null provider only shows up
   * as a NullPointerException when injectMembers calls get() on it. Every parameter has a distinct
   * Provider type, so a call site with arguments in the wrong order fails to compile rather than
   * silently mixing up dependencies.
   */
  public DemoNewSummaryActivity_MembersInjector(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider,
      Provider<Observable<RemoteLoggerErrorActivityEvent>>
          remoteLoggerErrorActivityEventStreamProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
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
      Provider<ICleanupManager> cleanupManagerProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<ChatComponent> chatComponentProvider) {
    // Each assignment copies only the reference and no provider is invoked, so building the
    // injector creates none of the activity's dependencies.
    this.interactionObjectProvider = interactionObjectProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.applicationErrorEventStreamProvider = applicationErrorEventStreamProvider;
    this.remoteLoggerErrorActivityEventStreamProvider =
        remoteLoggerErrorActivityEventStreamProvider;
    this.vccStatisticsAggregatorProvider = vccStatisticsAggregatorProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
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
    this.cleanupManagerProvider = cleanupManagerProvider;
    this.sessionProvider = sessionProvider;
    this.chatComponentProvider = chatComponentProvider;
  }

  /**
   * Static factory that returns the injector typed as MembersInjector<DemoNewSummaryActivity>,
   * which keeps the concrete class out of callers' signatures. It passes all twenty-three
   * providers to the constructor unchanged and in the same order.
   */
  public static MembersInjector<DemoNewSummaryActivity> create(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider,
      Provider<Observable<RemoteLoggerErrorActivityEvent>>
          remoteLoggerErrorActivityEventStreamProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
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
      Provider<ICleanupManager> cleanupManagerProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<ChatComponent> chatComponentProvider) {
    // This argument order must stay aligned with the constructor's parameter list. Adding a
    // dependency means extending the field list, the constructor, this call and injectMembers
    // together.
    return new DemoNewSummaryActivity_MembersInjector(
        interactionObjectProvider,
        interactionEventAggregatorProvider,
        applicationErrorEventStreamProvider,
        remoteLoggerErrorActivityEventStreamProvider,
        vccStatisticsAggregatorProvider,
        applicationConfigurationProvider,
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
        cleanupManagerProvider,
        sessionProvider,
        chatComponentProvider);
  }

  /**
   * Writes straight to the activity's chatComponent field, so that field cannot be private.
   * Because the method is public and static, it can also be called without an injector instance to
   * set the field to a chosen value.
   */
  public static void injectChatComponent(
      DemoNewSummaryActivity instance, ChatComponent chatComponent) {
    instance.chatComponent = chatComponent;
  }

  /**
   * Follows the same direct-assignment pattern as injectChatComponent, so calling it again
   * overwrites the session provider set earlier.
   */
  public static void injectSessionProvider(
      DemoNewSummaryActivity instance, SessionProvider sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }

  /**
   * Makes twenty-three get() calls per activity, one per provider, so injecting two activities
   * calls every provider twice. Whether both activities receive the same objects depends on the
   * providers, not on this class.
   */
  @Override
  public void injectMembers(DemoNewSummaryActivity instance) {
    // Base-activity fields are filled first, then the cleanup manager, then this class's own two
    // fields. If any provider throws, injection stops at that point and the fields later in the
    // sequence keep their previous values.
    VccBaseActivity_MembersInjector.injectInteractionObject(
        instance, interactionObjectProvider.get());
    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(
        instance, interactionEventAggregatorProvider.get());
    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(
        instance, applicationErrorEventStreamProvider.get());
    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(
        instance, remoteLoggerErrorActivityEventStreamProvider.get());
    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(
        instance, vccStatisticsAggregatorProvider.get());
    VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(
        instance, applicationConfigurationProvider.get());
    VccBaseActivity_MembersInjector.injectTextResourcesProvider(
        instance, textResourcesProvider.get());
    VccBaseActivity_MembersInjector.injectUserInactivityMonitor(
        instance, userInactivityMonitorProvider.get());
    VccBaseActivity_MembersInjector.injectGlobalInactivityMonitor(
        instance, globalInactivityMonitorProvider.get());
    VccBaseActivity_MembersInjector.injectStyleProvider(instance, styleProvider.get());
    VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(
        instance, lifecycleAppStateComponentProvider.get());
    VccBaseActivity_MembersInjector.injectClientWindowStateController(
        instance, clientWindowStateControllerProvider.get());
    VccBaseActivity_MembersInjector.injectSensorManager(instance, sensorManagerProvider.get());
    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(
        instance, externalAppCommunicationApiProvider.get());
    // navigatorProvider yields an InteractionNavigatorProvider object, and that object itself is
    // what gets injected into the activity; nothing is obtained from it here.
    VccBaseActivity_MembersInjector.injectNavigatorProvider(instance, navigatorProvider.get());
    VccBaseActivity_MembersInjector.injectApplicationNavigatorSetter(
        instance, applicationNavigatorSetterProvider.get());
    VccBaseActivity_MembersInjector.injectExitActionsNavigator(
        instance, exitActionsNavigatorProvider.get());
    VccBaseActivity_MembersInjector.injectFlavorChecker(instance, flavorCheckerProvider.get());
    VccBaseActivity_MembersInjector.injectVideoComponent(instance, videoComponentProvider.get());
    VccBaseActivity_MembersInjector.injectWebRtcObject(instance, webRtcObjectProvider.get());
    // The cleanup manager is set through LiveBankSummaryActivity_MembersInjector's static setter
    // because this class declares no setter of its own for that field.
    LiveBankSummaryActivity_MembersInjector.injectCleanupManager(
        instance, cleanupManagerProvider.get());
    // Only these last two fields use setters declared in this class. They run after all the other
    // injectors' setters, so they are the last values written to the activity.
    injectSessionProvider(instance, sessionProvider.get());
    injectChatComponent(instance, chatComponentProvider.get());
  }
}
