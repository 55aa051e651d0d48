/*
 * Fills the injected fields of an ErrorActivity through the MembersInjector contract. Twenty
 * providers are captured once at construction. Each injectMembers call pulls one value from every
 * provider and hands it to the matching static setter on VccBaseActivity_MembersInjector. No
 * setter of ErrorActivity's own is called, so every value it receives goes into a member set
 * through the base-activity injector. The providers are final, so an injector never changes after
 * creation and can fill any number of activity instances.
 */
package com.zennotor.vcc.android.activities;

import android.hardware.SensorManager;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi;
import com.zennotor.vcc.android.components.inactivity.UserGlobalInactivityMonitor;
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor;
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

/**
 * Holds only providers, never resolved values, so each injection asks every provider again instead
 * of reusing what an earlier injection received.
 */
public final class ErrorActivity_MembersInjector implements MembersInjector<ErrorActivity> {
  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * Supplies the stream object itself, an Observable of ApplicationErrorEvent, not a single event;
   * the injector hands the stream over and never subscribes to it.
   */
  private final Provider<Observable<ApplicationErrorEvent>>
      applicationErrorEventStreamProvider;

  /**
   * Like the error stream above, this yields an Observable that is passed on unsubscribed; events
   * flow only once the activity subscribes.
   */
  private final Provider<Observable<RemoteLoggerErrorActivityEvent>>
      remoteLoggerErrorActivityEventStreamProvider;

  private final Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider;

  private final Provider<IClientApplicationConfigurationProvider>
      applicationConfigurationProvider;

  private final Provider<ITextResourcesProvider> textResourcesProvider;

  private final Provider<UserInactivityMonitor> userInactivityMonitorProvider;

  private final Provider<UserGlobalInactivityMonitor> globalInactivityMonitorProvider;

  private final Provider<IStyleProvider> styleProvider;

  private final Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider;

  private final Provider<ClientWindowStateController> clientWindowStateControllerProvider;

  /**
   * SensorManager is an Android framework type, so this provider hands over a platform service
   * rather than one of the app's own components.
   */
  private final Provider<SensorManager> sensorManagerProvider;

  private final Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider;

  private final Provider<InteractionNavigatorProvider> navigatorProvider;

  private final Provider<ApplicationNavigatorSetter> applicationNavigatorSetterProvider;

  private final Provider<ExitActionsNavigator> exitActionsNavigatorProvider;

  private final Provider<FlavorChecker> flavorCheckerProvider;

  private final Provider<VideoComponent> videoComponentProvider;

  private final Provider<WebRtcObject> webRtcObjectProvider;

  /**
   * Stores each provider without calling it, so building the injector resolves nothing and cannot
   * fail on a missing dependency; that only surfaces when injectMembers runs. Every parameter has
   * a distinct Provider type, so swapping two arguments is a compile error rather than a silent
   * mix-up.
   */
  public ErrorActivity_MembersInjector(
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
      Provider<WebRtcObject> webRtcObjectProvider) {
    this.interactionObjectProvider = interactionObjectProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.applicationErrorEventStreamProvider = applicationErrorEventStreamProvider;
    this.remoteLoggerErrorActivityEventStreamProvider = remoteLoggerErrorActivityEventStreamProvider;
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
  }

  /**
   * Static factory with the same parameters as the constructor, returning the interface type so
   * callers depend only on MembersInjector; it forwards all twenty providers positionally in
   * declaration order.
   */
  public static MembersInjector<ErrorActivity> create(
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
      Provider<WebRtcObject> webRtcObjectProvider) {
    return new ErrorActivity_MembersInjector(
        interactionObjectProvider, interactionEventAggregatorProvider, applicationErrorEventStreamProvider, remoteLoggerErrorActivityEventStreamProvider, vccStatisticsAggregatorProvider, applicationConfigurationProvider, textResourcesProvider, userInactivityMonitorProvider, globalInactivityMonitorProvider, styleProvider, lifecycleAppStateComponentProvider, clientWindowStateControllerProvider, sensorManagerProvider, externalAppCommunicationApiProvider, navigatorProvider, applicationNavigatorSetterProvider, exitActionsNavigatorProvider, flavorCheckerProvider, videoComponentProvider, webRtcObjectProvider);
  }

  /**
   * Call once per activity instance to be filled. Each line calls get() at that moment, so whether
   * two activities share an object or get separate ones is decided by how that provider was bound,
   * not here. Values are assigned in field-declaration order; an exception from any get() stops
   * the sequence and leaves every later member unset.
   */
  @Override
  public void injectMembers(ErrorActivity instance) {
    // Every setter here belongs to VccBaseActivity_MembersInjector, the same set the
    // LiveBankSummaryActivity injector uses, so these members are the base activity's rather than
    // ErrorActivity's own.
    VccBaseActivity_MembersInjector.injectInteractionObject(instance, interactionObjectProvider.get());
    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(instance, interactionEventAggregatorProvider.get());
    // The Observable is passed as is; no subscription or event delivery happens during injection.
    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(instance, applicationErrorEventStreamProvider.get());
    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(instance, remoteLoggerErrorActivityEventStreamProvider.get());
    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(instance, vccStatisticsAggregatorProvider.get());
    VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(instance, applicationConfigurationProvider.get());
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
    // Last assignment: unlike the LiveBankSummaryActivity injector, nothing activity-specific is
    // appended after the base-activity values.
    VccBaseActivity_MembersInjector.injectWebRtcObject(instance, webRtcObjectProvider.get());
  }
}
