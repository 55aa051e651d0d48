/*
 * Fills the injectable fields of a BaseInteractionVccActivity from a fixed set of providers. The
 * constructor, or the create factory that forwards to it, stores one provider per dependency, and
 * nothing is resolved until injectMembers runs. injectMembers then calls get() on each provider
 * and writes the result into the activity. The first twenty values go through the static injectors
 * of VccBaseActivity_MembersInjector, and the remaining twelve go through this class's own static
 * setters. One provider feeds two fields, so the activity receives thirty-two values from
 * thirty-one providers.
 */
package com.zennotor.vcc.android.activities;

import android.hardware.SensorManager;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.business.IMediaStateProvider;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi;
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
import com.zennotor.vcc.android.events.RemoteLoggerErrorActivityEvent;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorSetter;
import com.zennotor.vcc.android.helpers.FlavorChecker;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.webrtc.WebRtcObject;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;
import com.zennotor.vcc.shared.logging.ILoggingManager;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

/**
 * The only state is the thirty-one final providers, set once in the constructor, so one instance
 * can inject any number of activities in turn.
 */
public final class BaseInteractionVccActivity_MembersInjector implements MembersInjector<BaseInteractionVccActivity> {
	/**
	 * Providers are stored unresolved; a value is drawn only inside injectMembers, with one get()
	 * per field for each activity injected.
	 */
	private final Provider<IInteractionObject> interactionObjectProvider;
	private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;
	/**
	 * This provider yields an Observable stream rather than an event, so the stream object is what
	 * gets injected, not individual events.
	 */
	private final Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider;
	private final Provider<Observable<RemoteLoggerErrorActivityEvent>> remoteLoggerErrorActivityEventStreamProvider;
	private final Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider;
	/**
	 * This single provider feeds two fields. injectMembers reads it once for
	 * applicationConfigurationProvider through VccBaseActivity_MembersInjector and again for
	 * clientAppConfig. The two fields hold the same object only if this provider returns the same
	 * one on each get().
	 */
	private final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProviderAndClientAppConfigProvider;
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
	private final Provider<InteractionComponent> interactionComponentProvider;
	private final Provider<InteractionConfig> interactionConfigProvider;
	private final Provider<PopupRenderingComponent> popupRenderingComponentProvider;
	private final Provider<DialogsManager> dialogsManagerProvider;
	/**
	 * The field is a Provider of SessionProvider; injectSessionProvider stores the SessionProvider
	 * it yields, not this provider.
	 */
	private final Provider<SessionProvider> sessionProvider;
	/**
	 * As with sessionProvider, the name matches the injected type: the activity receives the
	 * ChannelsReconnectEventsProvider obtained from this Provider.
	 */
	private final Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider;
	private final Provider<PermissionsComponent> permissionsComponentProvider;
	private final Provider<VccMediaServicesController> mediaServicesControllerProvider;
	/**
	 * Yields the IMediaStateProvider written by injectMediaStateProvider; the Provider wrapper
	 * itself never reaches the activity.
	 */
	private final Provider<IMediaStateProvider> mediaStateProvider;
	private final Provider<FileDownloadManager> fileDownloadManagerProvider;
	private final Provider<ILoggingManager> loggingManagerProvider;

	/**
	 * Parameters arrive in the same order as the fields and as create's arguments, and create
	 * passes them positionally. Nothing is checked here, so a null provider only shows up as a
	 * NullPointerException when injectMembers calls get() on it.
	 */
	public BaseInteractionVccActivity_MembersInjector(Provider<IInteractionObject> interactionObjectProvider, Provider<IInteractionEventAggregator> interactionEventAggregatorProvider, Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider, Provider<Observable<RemoteLoggerErrorActivityEvent>> remoteLoggerErrorActivityEventStreamProvider, Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider, Provider<IClientApplicationConfigurationProvider> applicationConfigurationProviderAndClientAppConfigProvider, Provider<ITextResourcesProvider> textResourcesProvider, Provider<UserInactivityMonitor> userInactivityMonitorProvider, Provider<UserGlobalInactivityMonitor> globalInactivityMonitorProvider, Provider<IStyleProvider> styleProvider, Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider, Provider<ClientWindowStateController> clientWindowStateControllerProvider, Provider<SensorManager> sensorManagerProvider, Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider, Provider<InteractionNavigatorProvider> navigatorProvider, Provider<ApplicationNavigatorSetter> applicationNavigatorSetterProvider, Provider<ExitActionsNavigator> exitActionsNavigatorProvider, Provider<FlavorChecker> flavorCheckerProvider, Provider<VideoComponent> videoComponentProvider, Provider<WebRtcObject> webRtcObjectProvider, Provider<InteractionComponent> interactionComponentProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<PopupRenderingComponent> popupRenderingComponentProvider, Provider<DialogsManager> dialogsManagerProvider, Provider<SessionProvider> sessionProvider, Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider, Provider<PermissionsComponent> permissionsComponentProvider, Provider<VccMediaServicesController> mediaServicesControllerProvider, Provider<IMediaStateProvider> mediaStateProvider, Provider<FileDownloadManager> fileDownloadManagerProvider, Provider<ILoggingManager> loggingManagerProvider) {

		// Each assignment keeps the provider reference as given without calling it, so building
		// the injector does no dependency work.
		this.interactionObjectProvider = interactionObjectProvider;
		this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
		this.applicationErrorEventStreamProvider = applicationErrorEventStreamProvider;
		this.remoteLoggerErrorActivityEventStreamProvider = remoteLoggerErrorActivityEventStreamProvider;
		this.vccStatisticsAggregatorProvider = vccStatisticsAggregatorProvider;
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
	}

	/**
	 * Static factory that returns the injector through the MembersInjector interface. It adds no
	 * logic and passes every argument in the same position to the constructor.
	 */
	public static MembersInjector<BaseInteractionVccActivity> create(Provider<IInteractionObject> interactionObjectProvider, Provider<IInteractionEventAggregator> interactionEventAggregatorProvider, Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider, Provider<Observable<RemoteLoggerErrorActivityEvent>> remoteLoggerErrorActivityEventStreamProvider, Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider, Provider<IClientApplicationConfigurationProvider> applicationConfigurationProviderAndClientAppConfigProvider, Provider<ITextResourcesProvider> textResourcesProvider, Provider<UserInactivityMonitor> userInactivityMonitorProvider, Provider<UserGlobalInactivityMonitor> globalInactivityMonitorProvider, Provider<IStyleProvider> styleProvider, Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider, Provider<ClientWindowStateController> clientWindowStateControllerProvider, Provider<SensorManager> sensorManagerProvider, Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider, Provider<InteractionNavigatorProvider> navigatorProvider, Provider<ApplicationNavigatorSetter> applicationNavigatorSetterProvider, Provider<ExitActionsNavigator> exitActionsNavigatorProvider, Provider<FlavorChecker> flavorCheckerProvider, Provider<VideoComponent> videoComponentProvider, Provider<WebRtcObject> webRtcObjectProvider, Provider<InteractionComponent> interactionComponentProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<PopupRenderingComponent> popupRenderingComponentProvider, Provider<DialogsManager> dialogsManagerProvider, Provider<SessionProvider> sessionProvider, Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider, Provider<PermissionsComponent> permissionsComponentProvider, Provider<VccMediaServicesController> mediaServicesControllerProvider, Provider<IMediaStateProvider> mediaStateProvider, Provider<FileDownloadManager> fileDownloadManagerProvider, Provider<ILoggingManager> loggingManagerProvider) {
		// The argument order must stay identical to the constructor's parameter list, because each
		// provider is matched only by position.
		return new BaseInteractionVccActivity_MembersInjector(interactionObjectProvider, interactionEventAggregatorProvider, applicationErrorEventStreamProvider, remoteLoggerErrorActivityEventStreamProvider, vccStatisticsAggregatorProvider, applicationConfigurationProviderAndClientAppConfigProvider, textResourcesProvider, userInactivityMonitorProvider, globalInactivityMonitorProvider, styleProvider, lifecycleAppStateComponentProvider, clientWindowStateControllerProvider, sensorManagerProvider, externalAppCommunicationApiProvider, navigatorProvider, applicationNavigatorSetterProvider, exitActionsNavigatorProvider, flavorCheckerProvider, videoComponentProvider, webRtcObjectProvider, interactionComponentProvider, interactionConfigProvider, popupRenderingComponentProvider, dialogsManagerProvider, sessionProvider, channelsReconnectEventsProvider, permissionsComponentProvider, mediaServicesControllerProvider, mediaStateProvider, fileDownloadManagerProvider, loggingManagerProvider);
	}

	/**
	 * Each public static setter assigns one value straight into a field of the given activity,
	 * with no null or state check. A caller holding a value can set a field without any provider.
	 * The target fields must be visible from this package for these assignments to compile.
	 */
	public static void injectChannelsReconnectEventsProvider(BaseInteractionVccActivity instance, ChannelsReconnectEventsProvider channelsReconnectEventsProvider) {
		instance.channelsReconnectEventsProvider = channelsReconnectEventsProvider;
	}

	/**
	 * Writes clientAppConfig. injectMembers fills it from the same provider it uses for
	 * applicationConfigurationProvider.
	 */
	public static void injectClientAppConfig(BaseInteractionVccActivity instance, IClientApplicationConfigurationProvider clientAppConfig) {
		instance.clientAppConfig = clientAppConfig;
	}

	public static void injectDialogsManager(BaseInteractionVccActivity instance, DialogsManager dialogsManager) {
		instance.dialogsManager = dialogsManager;
	}

	public static void injectFileDownloadManager(BaseInteractionVccActivity instance, FileDownloadManager fileDownloadManager) {
		instance.fileDownloadManager = fileDownloadManager;
	}

	public static void injectInteractionComponent(BaseInteractionVccActivity instance, InteractionComponent interactionComponent) {
		instance.interactionComponent = interactionComponent;
	}

	public static void injectInteractionConfig(BaseInteractionVccActivity instance, InteractionConfig interactionConfig) {
		instance.interactionConfig = interactionConfig;
	}

	public static void injectLoggingManager(BaseInteractionVccActivity instance, ILoggingManager loggingManager) {
		instance.loggingManager = loggingManager;
	}

	public static void injectMediaServicesController(BaseInteractionVccActivity instance, VccMediaServicesController mediaServicesController) {
		instance.mediaServicesController = mediaServicesController;
	}

	public static void injectMediaStateProvider(BaseInteractionVccActivity instance, IMediaStateProvider mediaStateProvider) {
		instance.mediaStateProvider = mediaStateProvider;
	}

	public static void injectPermissionsComponent(BaseInteractionVccActivity instance, PermissionsComponent permissionsComponent) {
		instance.permissionsComponent = permissionsComponent;
	}

	public static void injectPopupRenderingComponent(BaseInteractionVccActivity instance, PopupRenderingComponent popupRenderingComponent) {
		instance.popupRenderingComponent = popupRenderingComponent;
	}

	/**
	 * The parameter is the resolved SessionProvider, and it is assigned as-is to the activity's
	 * sessionProvider field.
	 */
	public static void injectSessionProvider(BaseInteractionVccActivity instance, SessionProvider sessionProvider) {
		instance.sessionProvider = sessionProvider;
	}

	/**
	 * Fills every injectable field of instance in a fixed order. If a provider's get() throws, the
	 * fields assigned before it stay set and the ones after it are never written. Calling this
	 * again on the same activity draws new values from the providers and overwrites the earlier
	 * ones.
	 */
	@Override
	public void injectMembers(BaseInteractionVccActivity instance) {
		// The values handled by VccBaseActivity_MembersInjector are written first. They are all in
		// place before any of this class's own twelve setters run.
		VccBaseActivity_MembersInjector.injectInteractionObject(instance, interactionObjectProvider.get());
		VccBaseActivity_MembersInjector.injectInteractionEventAggregator(instance, interactionEventAggregatorProvider.get());
		VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(instance, applicationErrorEventStreamProvider.get());
		VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(instance, remoteLoggerErrorActivityEventStreamProvider.get());
		VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(instance, vccStatisticsAggregatorProvider.get());
		// First of two reads of the shared configuration provider; the second supplies
		// clientAppConfig further down.
		VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(instance, applicationConfigurationProviderAndClientAppConfigProvider.get());
		VccBaseActivity_MembersInjector.injectTextResourcesProvider(instance, textResourcesProvider.get());
		VccBaseActivity_MembersInjector.injectUserInactivityMonitor(instance, userInactivityMonitorProvider.get());
		VccBaseActivity_MembersInjector.injectGlobalInactivityMonitor(instance, globalInactivityMonitorProvider.get());
		VccBaseActivity_MembersInjector.injectStyleProvider(instance, styleProvider.get());
		VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(instance, lifecycleAppStateComponentProvider.get());
		VccBaseActivity_MembersInjector.injectClientWindowStateController(instance, clientWindowStateControllerProvider.get());
		// The SensorManager arrives like any other dependency, and how it is obtained is left
		// entirely to the provider.
		VccBaseActivity_MembersInjector.injectSensorManager(instance, sensorManagerProvider.get());
		VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(instance, externalAppCommunicationApiProvider.get());
		VccBaseActivity_MembersInjector.injectNavigatorProvider(instance, navigatorProvider.get());
		VccBaseActivity_MembersInjector.injectApplicationNavigatorSetter(instance, applicationNavigatorSetterProvider.get());
		VccBaseActivity_MembersInjector.injectExitActionsNavigator(instance, exitActionsNavigatorProvider.get());
		VccBaseActivity_MembersInjector.injectFlavorChecker(instance, flavorCheckerProvider.get());
		VccBaseActivity_MembersInjector.injectVideoComponent(instance, videoComponentProvider.get());
		// Last of the twenty values routed through VccBaseActivity_MembersInjector; from here on,
		// only this class's static setters are used.
		VccBaseActivity_MembersInjector.injectWebRtcObject(instance, webRtcObjectProvider.get());
		// Each remaining step is a plain field assignment. Their relative order matters only if a
		// provider's get() has side effects that another provider relies on.
		injectInteractionComponent(instance, interactionComponentProvider.get());
		// Second get() on the provider already used for applicationConfigurationProvider. A
		// provider that builds a new object per call gives the two fields different instances,
		// while a caching provider gives both the same one.
		injectClientAppConfig(instance, applicationConfigurationProviderAndClientAppConfigProvider.get());
		injectInteractionConfig(instance, interactionConfigProvider.get());
		injectPopupRenderingComponent(instance, popupRenderingComponentProvider.get());
		injectDialogsManager(instance, dialogsManagerProvider.get());
		// Writes the resolved SessionProvider, obtained from the Provider held in the
		// sessionProvider field, into the activity's own sessionProvider field.
		injectSessionProvider(instance, sessionProvider.get());
		injectChannelsReconnectEventsProvider(instance, channelsReconnectEventsProvider.get());
		injectPermissionsComponent(instance, permissionsComponentProvider.get());
		injectMediaServicesController(instance, mediaServicesControllerProvider.get());
		injectMediaStateProvider(instance, mediaStateProvider.get());
		injectFileDownloadManager(instance, fileDownloadManagerProvider.get());
		// Final assignment; once it returns, all thirty-two values have been written and no
		// provider is consulted again until the next injectMembers call.
		injectLoggingManager(instance, loggingManagerProvider.get());
	}
}
