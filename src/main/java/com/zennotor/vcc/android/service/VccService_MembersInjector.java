/*
 * Injects every dependency field of a VccService from nine providers supplied at construction.
 * injectMembers calls each provider once per call and passes the value to a static setter: first
 * the two base-class fields via BaseVccService_MembersInjector, then the seven VccService fields
 * in their declaration order. The static setters assign fields directly, so each can also be
 * called alone with a ready value. Nothing is cached between calls, so injecting two instances
 * calls every provider's get() twice.
 */
package com.zennotor.vcc.android.service;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.ICleanupManager;
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.components.interaction.InteractionComponent;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.notifications.NotificationMetadataProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.InteractionObjectState;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;

public final class VccService_MembersInjector implements MembersInjector<VccService> {
  private final Provider<ITextResourcesProvider> textResourcesProvider;

  private final Provider<NotificationMetadataProvider> metadataProvider;

  private final Provider<ICleanupManager> cleanupManagerProvider;

  private final Provider<InteractionComponent> interactionComponentProvider;

  private final Provider<ExitActionsNavigator> exitActionsNavigatorProvider;

  private final Provider<UserInactivityMonitor> userInactivityMonitorProvider;

  /**
   * Named like the SessionProvider type it supplies, but this field is the Provider wrapper around
   * it. The value from get() is what lands in the service's sessionProvider field.
   */
  private final Provider<SessionProvider> sessionProvider;

  private final Provider<Observable<InteractionObjectState>> interactionClosingEventProvider;

  private final Provider<ClientWindowStateController> clientWindowStateControllerProvider;

  /**
   * Only stores the providers and calls none of them, so constructing the injector resolves no
   * dependency.
   */
  public VccService_MembersInjector(Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<NotificationMetadataProvider> metadataProvider,
      Provider<ICleanupManager> cleanupManagerProvider,
      Provider<InteractionComponent> interactionComponentProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<UserInactivityMonitor> userInactivityMonitorProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<Observable<InteractionObjectState>> interactionClosingEventProvider,
      Provider<ClientWindowStateController> clientWindowStateControllerProvider) {
    this.textResourcesProvider = textResourcesProvider;
    this.metadataProvider = metadataProvider;
    this.cleanupManagerProvider = cleanupManagerProvider;
    this.interactionComponentProvider = interactionComponentProvider;
    this.exitActionsNavigatorProvider = exitActionsNavigatorProvider;
    this.userInactivityMonitorProvider = userInactivityMonitorProvider;
    this.sessionProvider = sessionProvider;
    this.interactionClosingEventProvider = interactionClosingEventProvider;
    this.clientWindowStateControllerProvider = clientWindowStateControllerProvider;
  }

  /**
   * Argument order matches the constructor. Every parameter has a distinct Provider type, so
   * passing two in swapped positions fails to compile rather than crossing fields.
   */
  public static MembersInjector<VccService> create(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<NotificationMetadataProvider> metadataProvider,
      Provider<ICleanupManager> cleanupManagerProvider,
      Provider<InteractionComponent> interactionComponentProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<UserInactivityMonitor> userInactivityMonitorProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<Observable<InteractionObjectState>> interactionClosingEventProvider,
      Provider<ClientWindowStateController> clientWindowStateControllerProvider) {
    return new VccService_MembersInjector(textResourcesProvider, metadataProvider, cleanupManagerProvider, interactionComponentProvider, exitActionsNavigatorProvider, userInactivityMonitorProvider, sessionProvider, interactionClosingEventProvider, clientWindowStateControllerProvider);
  }

  @Override
  public void injectMembers(VccService instance) {
    // Base-class fields go first through the shared static setters, the same ones
    // BaseVccService_MembersInjector and VccInitializationService_MembersInjector use, so all
    // three write those fields the same way.
    BaseVccService_MembersInjector.injectTextResourcesProvider(instance, textResourcesProvider.get());
    BaseVccService_MembersInjector.injectMetadataProvider(instance, metadataProvider.get());
    // If any get() throws, the exception leaves injectMembers at that point and the later fields
    // stay unset; for example, a failing sessionProvider leaves interactionClosingEvent and
    // clientWindowStateController untouched.
    injectCleanupManager(instance, cleanupManagerProvider.get());
    injectInteractionComponent(instance, interactionComponentProvider.get());
    injectExitActionsNavigator(instance, exitActionsNavigatorProvider.get());
    injectUserInactivityMonitor(instance, userInactivityMonitorProvider.get());
    injectSessionProvider(instance, sessionProvider.get());
    // Stores the Observable itself; assigning it subscribes to nothing, so no closing events are
    // observed until the service subscribes.
    injectInteractionClosingEvent(instance, interactionClosingEventProvider.get());
    injectClientWindowStateController(instance, clientWindowStateControllerProvider.get());
  }

  /**
   * Each static setter is a plain field assignment with no null check, so passing null leaves the
   * field null; the target field must be visible from this package.
   */
  public static void injectCleanupManager(VccService instance,
      ICleanupManager cleanupManager) {
    instance.cleanupManager = cleanupManager;
  }

  public static void injectInteractionComponent(VccService instance,
      InteractionComponent interactionComponent) {
    instance.interactionComponent = interactionComponent;
  }

  public static void injectExitActionsNavigator(VccService instance,
      ExitActionsNavigator exitActionsNavigator) {
    instance.exitActionsNavigator = exitActionsNavigator;
  }

  public static void injectUserInactivityMonitor(VccService instance,
      UserInactivityMonitor userInactivityMonitor) {
    instance.userInactivityMonitor = userInactivityMonitor;
  }

  public static void injectSessionProvider(VccService instance,
      SessionProvider sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }

  public static void injectInteractionClosingEvent(VccService instance,
      Observable<InteractionObjectState> interactionClosingEvent) {
    instance.interactionClosingEvent = interactionClosingEvent;
  }

  public static void injectClientWindowStateController(VccService instance,
      ClientWindowStateController clientWindowStateController) {
    instance.clientWindowStateController = clientWindowStateController;
  }
}
