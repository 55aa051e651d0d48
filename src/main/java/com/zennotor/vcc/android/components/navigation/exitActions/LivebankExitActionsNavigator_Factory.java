/*
 * Builds LivebankExitActionsNavigator objects from seven providers. These cover application
 * configuration, the interaction navigator, the session, exit actions, interaction state, the
 * interaction object and communication with external apps. The constructor and the static create
 * method only store the providers. No dependency is looked up until get runs. Each get call
 * resolves all seven providers once and hands the results to a new navigator. Whether the built
 * navigators share any collaborator is decided by the providers, because this factory holds only
 * provider references.
 */
package com.zennotor.vcc.android.components.navigation.exitActions;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.interaction.InteractionObject;

public final class LivebankExitActionsNavigator_Factory implements Factory<LivebankExitActionsNavigator> {
  private final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  private final Provider<InteractionNavigatorProvider> navigatorProvider;

  private final Provider<SessionProvider> sessionProvider;

  /**
   * ExitActionsProvider lives in this same package, which is why it needs no import.
   */
  private final Provider<ExitActionsProvider> exitActionsProvider;

  private final Provider<InteractionStateProvider> interactionStateProvider;

  /**
   * This field is typed as the concrete InteractionObject class, unlike the IInteractionObject
   * interface used by other factories in this code. The provider behind it must supply that
   * concrete type.
   */
  private final Provider<InteractionObject> interactionObjectProvider;

  private final Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider;

  public LivebankExitActionsNavigator_Factory(
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<InteractionNavigatorProvider> navigatorProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<ExitActionsProvider> exitActionsProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InteractionObject> interactionObjectProvider,
      Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider) {
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.navigatorProvider = navigatorProvider;
    this.sessionProvider = sessionProvider;
    this.exitActionsProvider = exitActionsProvider;
    this.interactionStateProvider = interactionStateProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.externalAppCommunicationApiProvider = externalAppCommunicationApiProvider;
  }

  /**
   * Static entry point equivalent to the constructor. It creates a new factory on each call with
   * the same seven providers in the same order.
   */
  public static LivebankExitActionsNavigator_Factory create(
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<InteractionNavigatorProvider> navigatorProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<ExitActionsProvider> exitActionsProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InteractionObject> interactionObjectProvider,
      Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider) {
    return new LivebankExitActionsNavigator_Factory(applicationConfigurationProvider, navigatorProvider, sessionProvider, exitActionsProvider, interactionStateProvider, interactionObjectProvider, externalAppCommunicationApiProvider);
  }

  @Override
  public LivebankExitActionsNavigator get() {
    // Arguments are evaluated left to right, so the providers are asked in this exact order on
    // every call. Each call returns a distinct LivebankExitActionsNavigator.
    return new LivebankExitActionsNavigator(applicationConfigurationProvider.get(), navigatorProvider.get(), sessionProvider.get(), exitActionsProvider.get(), interactionStateProvider.get(), interactionObjectProvider.get(), externalAppCommunicationApiProvider.get());
  }
}
