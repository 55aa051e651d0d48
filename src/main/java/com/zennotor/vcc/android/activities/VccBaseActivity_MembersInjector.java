/*
 * Fills the dependency fields of a VccBaseActivity from twenty providers held by this injector.
 * The providers are handed in once, through the constructor or the static create factory, and kept
 * in final fields without being resolved. Each injectMembers call asks every provider for a value
 * with get() and writes it into the matching activity field through a public static inject method,
 * one field per method. Those static methods can also be called on their own to set a single
 * field. The injector caches nothing, so the activity ends up with exactly what each provider
 * returns at the moment of injection.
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
 * Implements the MembersInjector contract for VccBaseActivity. An instance keeps no per-activity
 * state, only final provider references, so one injector can be applied to many activities, and
 * each call reads fresh values from the providers.
 */
public final class VccBaseActivity_MembersInjector implements MembersInjector<VccBaseActivity> {
  /**
   * Each provider field is set once by the constructor and never reassigned. The injector reads
   * these fields only inside injectMembers, with exactly one get() per field per call.
   */
  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * This field and the next both hold providers of Observable streams, but their event type
   * parameters differ. The compiler therefore rejects swapping them in the constructor or create
   * call, even though the arguments are positional.
   */
  private final Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider;

  private final Provider<Observable<RemoteLoggerErrorActivityEvent>> remoteLoggerErrorActivityEventStreamProvider;

  private final Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider;

  private final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  private final Provider<ITextResourcesProvider> textResourcesProvider;

  private final Provider<UserInactivityMonitor> userInactivityMonitorProvider;

  private final Provider<UserGlobalInactivityMonitor> globalInactivityMonitorProvider;

  /**
   * The name repeats a pattern used throughout: this is a Provider whose value is itself an
   * IStyleProvider, and that value, not the wrapper, is what lands in the activity's styleProvider
   * field.
   */
  private final Provider<IStyleProvider> styleProvider;

  private final Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider;

  private final Provider<ClientWindowStateController> clientWindowStateControllerProvider;

  /**
   * SensorManager is the Android platform service type. Here it arrives through a provider like
   * the application types, so the activity's field holds whatever that provider returns.
   */
  private final Provider<SensorManager> sensorManagerProvider;

  private final Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider;

  /**
   * The field is a Provider whose result is an InteractionNavigatorProvider. The result fills the
   * activity field that shares this field's name, so the two same-named things are one level
   * apart.
   */
  private final Provider<InteractionNavigatorProvider> navigatorProvider;

  private final Provider<ApplicationNavigatorSetter> applicationNavigatorSetterProvider;

  private final Provider<ExitActionsNavigator> exitActionsNavigatorProvider;

  private final Provider<FlavorChecker> flavorCheckerProvider;

  private final Provider<VideoComponent> videoComponentProvider;

  private final Provider<WebRtcObject> webRtcObjectProvider;

  /**
   * Stores the twenty providers in parameter order without calling get() on any of them, so
   * building the injector creates or looks up no dependency. Null arguments are not rejected here.
   * One would only fail with a NullPointerException later, when injectMembers calls get() on it.
   */
  public VccBaseActivity_MembersInjector(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider,
      Provider<Observable<RemoteLoggerErrorActivityEvent>> remoteLoggerErrorActivityEventStreamProvider,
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
   * Static factory that forwards its arguments unchanged and in the same positional order to the
   * constructor, returning the result typed as MembersInjector. Adding or removing a dependency
   * means changing the field list, the constructor, this method and injectMembers together,
   * keeping the same order in each.
   */
  public static MembersInjector<VccBaseActivity> create(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider,
      Provider<Observable<RemoteLoggerErrorActivityEvent>> remoteLoggerErrorActivityEventStreamProvider,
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
    return new VccBaseActivity_MembersInjector(interactionObjectProvider, interactionEventAggregatorProvider, applicationErrorEventStreamProvider, remoteLoggerErrorActivityEventStreamProvider, vccStatisticsAggregatorProvider, applicationConfigurationProvider, textResourcesProvider, userInactivityMonitorProvider, globalInactivityMonitorProvider, styleProvider, lifecycleAppStateComponentProvider, clientWindowStateControllerProvider, sensorManagerProvider, externalAppCommunicationApiProvider, navigatorProvider, applicationNavigatorSetterProvider, exitActionsNavigatorProvider, flavorCheckerProvider, videoComponentProvider, webRtcObjectProvider);
  }

  /**
   * Resolves each provider once and assigns its value, in the fixed order of the fields. No
   * assignment reads another field, so the order only matters for side effects inside the
   * providers' get() calls. If a get() throws, the fields assigned before it keep their new values
   * and later ones keep whatever they held, leaving the activity partly injected. Calling this
   * again on the same activity overwrites every field with fresh provider results.
   */
  @Override
  public void injectMembers(VccBaseActivity instance) {
    // A null instance fails here with a NullPointerException on the first field write, but only
    // after interactionObjectProvider.get() has already run, because arguments are evaluated
    // before the call.
    injectInteractionObject(instance, interactionObjectProvider.get());
    injectInteractionEventAggregator(instance, interactionEventAggregatorProvider.get());
    injectApplicationErrorEventStream(instance, applicationErrorEventStreamProvider.get());
    injectRemoteLoggerErrorActivityEventStream(instance, remoteLoggerErrorActivityEventStreamProvider.get());
    injectVccStatisticsAggregator(instance, vccStatisticsAggregatorProvider.get());
    injectApplicationConfigurationProvider(instance, applicationConfigurationProvider.get());
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectUserInactivityMonitor(instance, userInactivityMonitorProvider.get());
    injectGlobalInactivityMonitor(instance, globalInactivityMonitorProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectLifecycleAppStateComponent(instance, lifecycleAppStateComponentProvider.get());
    injectClientWindowStateController(instance, clientWindowStateControllerProvider.get());
    // For example, sensorManager is the thirteenth value requested. If this get() throws, the
    // twelve fields above are already set and the seven below are left untouched.
    injectSensorManager(instance, sensorManagerProvider.get());
    injectExternalAppCommunicationApi(instance, externalAppCommunicationApiProvider.get());
    injectNavigatorProvider(instance, navigatorProvider.get());
    injectApplicationNavigatorSetter(instance, applicationNavigatorSetterProvider.get());
    injectExitActionsNavigator(instance, exitActionsNavigatorProvider.get());
    injectFlavorChecker(instance, flavorCheckerProvider.get());
    injectVideoComponent(instance, videoComponentProvider.get());
    injectWebRtcObject(instance, webRtcObjectProvider.get());
  }

  /**
   * Writes the value straight into the activity's field, so that field must be visible from this
   * package. The value is not checked, so passing null simply clears the field.
   */
  public static void injectInteractionObject(VccBaseActivity instance,
      IInteractionObject interactionObject) {
    instance.interactionObject = interactionObject;
  }

  public static void injectInteractionEventAggregator(VccBaseActivity instance,
      IInteractionEventAggregator interactionEventAggregator) {
    instance.interactionEventAggregator = interactionEventAggregator;
  }

  /**
   * Stores the stream reference as given. Nothing here subscribes to it or changes it, so
   * injection by itself does not start any event delivery.
   */
  public static void injectApplicationErrorEventStream(VccBaseActivity instance,
      Observable<ApplicationErrorEvent> applicationErrorEventStream) {
    instance.applicationErrorEventStream = applicationErrorEventStream;
  }

  public static void injectRemoteLoggerErrorActivityEventStream(VccBaseActivity instance,
      Observable<RemoteLoggerErrorActivityEvent> remoteLoggerErrorActivityEventStream) {
    instance.remoteLoggerErrorActivityEventStream = remoteLoggerErrorActivityEventStream;
  }

  public static void injectVccStatisticsAggregator(VccBaseActivity instance,
      IVccStatisticsAggregator vccStatisticsAggregator) {
    instance.vccStatisticsAggregator = vccStatisticsAggregator;
  }

  /**
   * The parameter shares its name with this injector's provider field, but it is the resolved
   * configuration provider value, not the Provider wrapper.
   */
  public static void injectApplicationConfigurationProvider(VccBaseActivity instance,
      IClientApplicationConfigurationProvider applicationConfigurationProvider) {
    instance.applicationConfigurationProvider = applicationConfigurationProvider;
  }

  public static void injectTextResourcesProvider(VccBaseActivity instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  public static void injectUserInactivityMonitor(VccBaseActivity instance,
      UserInactivityMonitor userInactivityMonitor) {
    instance.userInactivityMonitor = userInactivityMonitor;
  }

  public static void injectGlobalInactivityMonitor(VccBaseActivity instance,
      UserGlobalInactivityMonitor globalInactivityMonitor) {
    instance.globalInactivityMonitor = globalInactivityMonitor;
  }

  /**
   * Follows the same single-assignment pattern as the methods above. Like each of them, it can be
   * called alone to replace one dependency without touching the other nineteen fields.
   */
  public static void injectStyleProvider(VccBaseActivity instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectLifecycleAppStateComponent(VccBaseActivity instance,
      LifecycleAppStateComponent lifecycleAppStateComponent) {
    instance.lifecycleAppStateComponent = lifecycleAppStateComponent;
  }

  public static void injectClientWindowStateController(VccBaseActivity instance,
      ClientWindowStateController clientWindowStateController) {
    instance.clientWindowStateController = clientWindowStateController;
  }

  /**
   * Any SensorManager is accepted, including null, because the value is assigned without
   * inspection.
   */
  public static void injectSensorManager(VccBaseActivity instance, SensorManager sensorManager) {
    instance.sensorManager = sensorManager;
  }

  public static void injectExternalAppCommunicationApi(VccBaseActivity instance,
      ExternalAppCommunicationApi externalAppCommunicationApi) {
    instance.externalAppCommunicationApi = externalAppCommunicationApi;
  }

  /**
   * Assigns the resolved InteractionNavigatorProvider value, not the Provider wrapper held in this
   * injector's field of the same name.
   */
  public static void injectNavigatorProvider(VccBaseActivity instance,
      InteractionNavigatorProvider navigatorProvider) {
    instance.navigatorProvider = navigatorProvider;
  }

  public static void injectApplicationNavigatorSetter(VccBaseActivity instance,
      ApplicationNavigatorSetter applicationNavigatorSetter) {
    instance.applicationNavigatorSetter = applicationNavigatorSetter;
  }

  public static void injectExitActionsNavigator(VccBaseActivity instance,
      ExitActionsNavigator exitActionsNavigator) {
    instance.exitActionsNavigator = exitActionsNavigator;
  }

  public static void injectFlavorChecker(VccBaseActivity instance, FlavorChecker flavorChecker) {
    instance.flavorChecker = flavorChecker;
  }

  public static void injectVideoComponent(VccBaseActivity instance,
      VideoComponent videoComponent) {
    instance.videoComponent = videoComponent;
  }

  /**
   * This is the last of the inject methods, and its field is the last one set by injectMembers. A
   * new activity dependency needs its own method like this one, plus a matching field, constructor
   * parameter, create parameter and injectMembers line.
   */
  public static void injectWebRtcObject(VccBaseActivity instance, WebRtcObject webRtcObject) {
    instance.webRtcObject = webRtcObject;
  }
}
