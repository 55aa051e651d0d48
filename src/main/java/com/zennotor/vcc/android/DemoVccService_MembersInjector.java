/*
 * Sets the thirteen injected fields of a DemoVccService from thirteen providers. injectMembers
 * first fills the fields handled by BaseVccService_MembersInjector (two) and
 * VccService_MembersInjector (seven), then the four written by this class's own static helpers.
 * Every provider is asked once per injectMembers call, in field order, and each value is written
 * into the instance with no null check. create is a static equivalent of the constructor and takes
 * the providers in the same order.
 */
package com.zennotor.vcc.android;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.components.interaction.InteractionComponent;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorSetter;
import com.zennotor.vcc.android.notifications.NotificationMetadataProvider;
import com.zennotor.vcc.android.service.BaseVccService_MembersInjector;
import com.zennotor.vcc.android.service.VccService_MembersInjector;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.InteractionObjectState;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;

public final class DemoVccService_MembersInjector implements MembersInjector<DemoVccService> {
  /**
   * The providers from here through clientWindowStateControllerProvider feed the base-service
   * injectors; the last four feed this class's own helpers.
   */
  private final Provider<ITextResourcesProvider> textResourcesProvider;

  private final Provider<NotificationMetadataProvider> metadataProvider;

  private final Provider<ICleanupManager> cleanupManagerProvider;

  private final Provider<InteractionComponent> interactionComponentProvider;

  private final Provider<ExitActionsNavigator> exitActionsNavigatorProvider;

  private final Provider<UserInactivityMonitor> userInactivityMonitorProvider;

  private final Provider<SessionProvider> sessionProvider;

  /**
   * Supplies the Observable of InteractionObjectState itself, not a single state value, so the
   * service receives the stream object.
   */
  private final Provider<Observable<InteractionObjectState>> interactionClosingEventProvider;

  private final Provider<ClientWindowStateController> clientWindowStateControllerProvider;

  private final Provider<ChatComponent> chatComponentProvider;

  /**
   * Resolved once per injection like the others; this class does not cache the interaction object.
   */
  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<ApplicationNavigatorSetter> applicationNavigatorSetterProvider;

  /**
   * Feeds injectClientConfigurationProvider and is the last provider in every parameter list of
   * this class.
   */
  private final Provider<IClientApplicationConfigurationProvider> clientConfigurationProvider;

  /**
   * Each argument has a distinct type, so reordering them at a call site fails to compile instead
   * of mis-wiring a field.
   */
  public DemoVccService_MembersInjector(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<NotificationMetadataProvider> metadataProvider,
      Provider<ICleanupManager> cleanupManagerProvider,
      Provider<InteractionComponent> interactionComponentProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<UserInactivityMonitor> userInactivityMonitorProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<Observable<InteractionObjectState>> interactionClosingEventProvider,
      Provider<ClientWindowStateController> clientWindowStateControllerProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ApplicationNavigatorSetter> applicationNavigatorSetterProvider,
      Provider<IClientApplicationConfigurationProvider> clientConfigurationProvider) {
    this.textResourcesProvider = textResourcesProvider;
    this.metadataProvider = metadataProvider;
    this.cleanupManagerProvider = cleanupManagerProvider;
    this.interactionComponentProvider = interactionComponentProvider;
    this.exitActionsNavigatorProvider = exitActionsNavigatorProvider;
    this.userInactivityMonitorProvider = userInactivityMonitorProvider;
    this.sessionProvider = sessionProvider;
    this.interactionClosingEventProvider = interactionClosingEventProvider;
    this.clientWindowStateControllerProvider = clientWindowStateControllerProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.applicationNavigatorSetterProvider = applicationNavigatorSetterProvider;
    this.clientConfigurationProvider = clientConfigurationProvider;
  }

  /**
   * Each call resolves all thirteen providers again, so two injected services may get different or
   * shared objects, depending on each provider's binding.
   */
  @Override
  public void injectMembers(DemoVccService instance) {
    // Reusing the base injectors' static helpers means any change to how those fields are assigned
    // also applies here.
    BaseVccService_MembersInjector.injectTextResourcesProvider(instance, textResourcesProvider.get());
    BaseVccService_MembersInjector.injectMetadataProvider(instance, metadataProvider.get());
    VccService_MembersInjector.injectCleanupManager(instance, cleanupManagerProvider.get());
    VccService_MembersInjector.injectInteractionComponent(instance, interactionComponentProvider.get());
    VccService_MembersInjector.injectExitActionsNavigator(instance, exitActionsNavigatorProvider.get());
    VccService_MembersInjector.injectUserInactivityMonitor(instance, userInactivityMonitorProvider.get());
    VccService_MembersInjector.injectSessionProvider(instance, sessionProvider.get());
    VccService_MembersInjector.injectInteractionClosingEvent(instance, interactionClosingEventProvider.get());
    VccService_MembersInjector.injectClientWindowStateController(instance, clientWindowStateControllerProvider.get());
    // The remaining four fields go through this class's helpers, after all base-service fields are
    // already set.
    injectChatComponent(instance, chatComponentProvider.get());
    injectInteractionObject(instance, interactionObjectProvider.get());
    injectApplicationNavigatorSetter(instance, applicationNavigatorSetterProvider.get());
    injectClientConfigurationProvider(instance, clientConfigurationProvider.get());
  }

  /**
   * Same parameter order as the constructor, which this simply calls.
   */
  public static MembersInjector<DemoVccService> create(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<NotificationMetadataProvider> metadataProvider,
      Provider<ICleanupManager> cleanupManagerProvider,
      Provider<InteractionComponent> interactionComponentProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<UserInactivityMonitor> userInactivityMonitorProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<Observable<InteractionObjectState>> interactionClosingEventProvider,
      Provider<ClientWindowStateController> clientWindowStateControllerProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ApplicationNavigatorSetter> applicationNavigatorSetterProvider,
      Provider<IClientApplicationConfigurationProvider> clientConfigurationProvider) {
    return new DemoVccService_MembersInjector(textResourcesProvider, metadataProvider, cleanupManagerProvider, interactionComponentProvider, exitActionsNavigatorProvider, userInactivityMonitorProvider, sessionProvider, interactionClosingEventProvider, clientWindowStateControllerProvider, chatComponentProvider, interactionObjectProvider, applicationNavigatorSetterProvider, clientConfigurationProvider);
  }

  /**
   * Writes the field directly. It is public and static so callers can set this one field without
   * building an injector from all thirteen providers.
   */
  public static void injectChatComponent(DemoVccService instance, ChatComponent chatComponent) {
    instance.chatComponent = chatComponent;
  }

  /**
   * Assigns only interactionObject; a null argument is stored as is.
   */
  public static void injectInteractionObject(DemoVccService instance,
      IInteractionObject interactionObject) {
    instance.interactionObject = interactionObject;
  }

  /**
   * Stores the setter object itself; nothing is called on it here.
   */
  public static void injectApplicationNavigatorSetter(DemoVccService instance,
      ApplicationNavigatorSetter applicationNavigatorSetter) {
    instance.applicationNavigatorSetter = applicationNavigatorSetter;
  }

  /**
   * This is the last field set by injectMembers, so by this point every other injected field
   * already holds its value.
   */
  public static void injectClientConfigurationProvider(DemoVccService instance,
      IClientApplicationConfigurationProvider clientConfigurationProvider) {
    instance.clientConfigurationProvider = clientConfigurationProvider;
  }
}
