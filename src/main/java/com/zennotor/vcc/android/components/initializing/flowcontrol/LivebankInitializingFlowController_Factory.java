/*
 * Creates LivebankInitializingFlowController objects from fifteen dependencies covering
 * initialization state, session and interaction initializers, networking calls, error handling,
 * navigation, chat history, a multisession flag, external app communication and the event
 * aggregator. The factory is built once, through the constructor or create(), and keeps the
 * providers in final fields. Control reaches the dependencies only when get() is called. Each
 * get() resolves every provider in declared order and hands the values positionally to a brand-new
 * controller. The factory holds no other state, so any sharing between controllers comes from the
 * providers' own behaviour.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi;
import com.zennotor.vcc.android.components.chat.history.ChatHistoryRepository;
import com.zennotor.vcc.android.components.initializing.error.InitializingErrorComponent;
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.InteractionInitializer;
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionInitializer;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionFlowProvider;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider;
import com.zennotor.vcc.android.components.interaction.networking.InteractionCallsProvider;
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class LivebankInitializingFlowController_Factory implements Factory<LivebankInitializingFlowController> {
  private final Provider<InitializationStateProvider> initializationStateProvider;

  private final Provider<SessionInitializer> sessionInitializerProvider;

  private final Provider<InteractionInitializer> interactionInitializerProvider;

  private final Provider<InteractionCallsProvider> interactionCallsProvider;

  /**
   * Declared with the InitializingErrorComponent type rather than the Livebank class that
   * LivebankInitializingErrorComponent_Factory builds, so this factory does not depend on which
   * implementation its provider yields.
   */
  private final Provider<InitializingErrorComponent> initializingErrorComponentProvider;

  private final Provider<InteractionTypeProvider> interactionTypeProvider;

  private final Provider<UserInteractorProvider> userInteractorProvider;

  private final Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider;

  /**
   * The field holds a provider of SessionProvider, so sessionProvider.get() returns a
   * SessionProvider object and not a session.
   */
  private final Provider<SessionProvider> sessionProvider;

  private final Provider<ChatHistoryRepository> chatHistoryRepoProvider;

  /**
   * Boxed Boolean provider that is read anew on every get(), so each controller receives whatever
   * the provider returns at the moment that controller is constructed.
   */
  private final Provider<Boolean> isMultisessionCheckedInChatProvider;

  private final Provider<SessionFlowProvider> sessionFlowProvider;

  private final Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * Stores the fifteen providers without calling any of them, so the cost and any failure of
   * resolving dependencies are deferred until get().
   */
  public LivebankInitializingFlowController_Factory(
      Provider<InitializationStateProvider> initializationStateProvider,
      Provider<SessionInitializer> sessionInitializerProvider,
      Provider<InteractionInitializer> interactionInitializerProvider,
      Provider<InteractionCallsProvider> interactionCallsProvider,
      Provider<InitializingErrorComponent> initializingErrorComponentProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<ChatHistoryRepository> chatHistoryRepoProvider,
      Provider<Boolean> isMultisessionCheckedInChatProvider,
      Provider<SessionFlowProvider> sessionFlowProvider,
      Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider) {
    // Assignment order here has no effect on behaviour; what must match the controller constructor
    // is the argument order in get().
    this.initializationStateProvider = initializationStateProvider;
    this.sessionInitializerProvider = sessionInitializerProvider;
    this.interactionInitializerProvider = interactionInitializerProvider;
    this.interactionCallsProvider = interactionCallsProvider;
    this.initializingErrorComponentProvider = initializingErrorComponentProvider;
    this.interactionTypeProvider = interactionTypeProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.applicationNavigatorGetterProvider = applicationNavigatorGetterProvider;
    this.sessionProvider = sessionProvider;
    this.chatHistoryRepoProvider = chatHistoryRepoProvider;
    this.isMultisessionCheckedInChatProvider = isMultisessionCheckedInChatProvider;
    this.sessionFlowProvider = sessionFlowProvider;
    this.externalAppCommunicationApiProvider = externalAppCommunicationApiProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and only forwards them. Every
   * parameter has a distinct Provider type, so passing two of them in the wrong order fails to
   * compile instead of mis-wiring silently.
   */
  public static LivebankInitializingFlowController_Factory create(
      Provider<InitializationStateProvider> initializationStateProvider,
      Provider<SessionInitializer> sessionInitializerProvider,
      Provider<InteractionInitializer> interactionInitializerProvider,
      Provider<InteractionCallsProvider> interactionCallsProvider,
      Provider<InitializingErrorComponent> initializingErrorComponentProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<ChatHistoryRepository> chatHistoryRepoProvider,
      Provider<Boolean> isMultisessionCheckedInChatProvider,
      Provider<SessionFlowProvider> sessionFlowProvider,
      Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider) {
    return new LivebankInitializingFlowController_Factory(initializationStateProvider, sessionInitializerProvider, interactionInitializerProvider, interactionCallsProvider, initializingErrorComponentProvider, interactionTypeProvider, userInteractorProvider, applicationNavigatorGetterProvider, sessionProvider, chatHistoryRepoProvider, isMultisessionCheckedInChatProvider, sessionFlowProvider, externalAppCommunicationApiProvider, interactionObjectProvider, interactionEventAggregatorProvider);
  }

  @Override
  public LivebankInitializingFlowController get() {
    // Fifteen provider calls run left to right, from initialization state first to the event
    // aggregator last. If any of them throws, the later providers are never asked and no
    // controller is produced, although earlier providers may already have created their objects.
    // Every successful call builds a new controller.
    return new LivebankInitializingFlowController(initializationStateProvider.get(), sessionInitializerProvider.get(), interactionInitializerProvider.get(), interactionCallsProvider.get(), initializingErrorComponentProvider.get(), interactionTypeProvider.get(), userInteractorProvider.get(), applicationNavigatorGetterProvider.get(), sessionProvider.get(), chatHistoryRepoProvider.get(), isMultisessionCheckedInChatProvider.get(), sessionFlowProvider.get(), externalAppCommunicationApiProvider.get(), interactionObjectProvider.get(), interactionEventAggregatorProvider.get());
  }
}
