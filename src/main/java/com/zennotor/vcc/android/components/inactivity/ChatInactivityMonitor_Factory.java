/*
 * Produces ChatInactivityMonitor instances from ten stored providers. The providers cover the
 * interaction object and its state stream, configuration, chat, client operation, chat service,
 * timing, session, app lifecycle and screen-sharing dependencies. Construction only stores the
 * providers, and nothing is resolved until get() runs. Each get() call asks all ten providers in
 * turn and passes their results positionally to the monitor's constructor. Dependencies are
 * therefore resolved afresh per call, as far as each provider allows.
 */
package com.zennotor.vcc.android.components.inactivity;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent;
import com.zennotor.vcc.android.feature.screensharing.ScreenSharingComponent;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.IChatService;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ITimeProvider;
import com.zennotor.vcc.shared.interaction.InteractionObjectState;

public final class ChatInactivityMonitor_Factory implements Factory<ChatInactivityMonitor> {
  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  private final Provider<ChatComponent> chatComponentProvider;

  private final Provider<IClientOperationService> clientOperationServiceProvider;

  /**
   * Provides the Observable of interaction object states. It is handed to the monitor
   * unsubscribed.
   */
  private final Provider<Observable<InteractionObjectState>> interactionStateStreamProvider;

  /**
   * This is a Provider<ITimeProvider>, so get() on it yields the ITimeProvider instance rather
   * than a time value.
   */
  private final Provider<ITimeProvider> timeProvider;

  /**
   * Like timeProvider, this is a provider of a SessionProvider. One get() call returns the
   * SessionProvider object.
   */
  private final Provider<SessionProvider> sessionProvider;

  private final Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider;

  private final Provider<IChatService> chatServiceProvider;

  private final Provider<ScreenSharingComponent> screenSharingComponentProvider;

  /**
   * Every parameter has a distinct Provider type argument, so passing two of them in the wrong
   * order fails to compile rather than miswiring the monitor.
   */
  public ChatInactivityMonitor_Factory(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<Observable<InteractionObjectState>> interactionStateStreamProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider,
      Provider<IChatService> chatServiceProvider,
      Provider<ScreenSharingComponent> screenSharingComponentProvider) {
    this.interactionObjectProvider = interactionObjectProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.clientOperationServiceProvider = clientOperationServiceProvider;
    this.interactionStateStreamProvider = interactionStateStreamProvider;
    this.timeProvider = timeProvider;
    this.sessionProvider = sessionProvider;
    this.lifecycleAppStateComponentProvider = lifecycleAppStateComponentProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.screenSharingComponentProvider = screenSharingComponentProvider;
  }

  @Override
  public ChatInactivityMonitor get() {
    // The providers are called left to right in the order of the fields. If one of them throws, no
    // monitor is built and the providers after it are not called.
    return new ChatInactivityMonitor(interactionObjectProvider.get(), clientApplicationConfigurationProvider.get(), chatComponentProvider.get(), clientOperationServiceProvider.get(), interactionStateStreamProvider.get(), timeProvider.get(), sessionProvider.get(), lifecycleAppStateComponentProvider.get(), chatServiceProvider.get(), screenSharingComponentProvider.get());
  }

  public static ChatInactivityMonitor_Factory create(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<Observable<InteractionObjectState>> interactionStateStreamProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider,
      Provider<IChatService> chatServiceProvider,
      Provider<ScreenSharingComponent> screenSharingComponentProvider) {
    // Equivalent to the constructor, with the same ten providers in the same order.
    return new ChatInactivityMonitor_Factory(interactionObjectProvider, clientApplicationConfigurationProvider, chatComponentProvider, clientOperationServiceProvider, interactionStateStreamProvider, timeProvider, sessionProvider, lifecycleAppStateComponentProvider, chatServiceProvider, screenSharingComponentProvider);
  }
}
