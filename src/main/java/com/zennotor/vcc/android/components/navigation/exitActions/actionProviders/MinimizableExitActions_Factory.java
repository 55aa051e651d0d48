/*
 * Builds MinimizableExitActions objects from seven providers. The constructor and the static
 * create method only store the providers, and nothing is resolved until get() runs. Each get()
 * call asks every provider for one value and passes the results to the MinimizableExitActions
 * constructor in a fixed order. Nothing is cached, so each call returns a new instance built from
 * whatever the providers return at that moment.
 */
package com.zennotor.vcc.android.components.navigation.exitActions.actionProviders;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionTerminator;
import com.zennotor.vcc.android.components.interaction.closing.InteractionTerminator;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter;
import com.zennotor.vcc.android.interaction.mediacontrol.InteractionMediaTerminator;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class MinimizableExitActions_Factory implements Factory<MinimizableExitActions> {
  /**
   * Each field holds a provider, not a resolved dependency. get() calls each one once for every
   * MinimizableExitActions it builds.
   */
  private final Provider<InteractionNavigatorProvider> navigatorProvider;
  private final Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider;
  private final Provider<InteractionTerminator> interactionTerminatorProvider;
  private final Provider<InteractionMediaTerminator> interactionMediaTerminatorProvider;
  private final Provider<IInteractionObject> interactionObjectProvider;
  private final Provider<SessionTerminator> sessionTerminatorProvider;
  private final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  /**
   * Stores the seven providers exactly as given, without calling them or checking them for null. A
   * null provider only fails later, when get() dereferences it.
   */
  public MinimizableExitActions_Factory(Provider<InteractionNavigatorProvider> navigatorProvider,
      Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider,
      Provider<InteractionTerminator> interactionTerminatorProvider,
      Provider<InteractionMediaTerminator> interactionMediaTerminatorProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<SessionTerminator> sessionTerminatorProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider) {
    this.navigatorProvider = navigatorProvider;
    this.applicationNavigatorGetterProvider = applicationNavigatorGetterProvider;
    this.interactionTerminatorProvider = interactionTerminatorProvider;
    this.interactionMediaTerminatorProvider = interactionMediaTerminatorProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.sessionTerminatorProvider = sessionTerminatorProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
  }

  /**
   * Static equivalent of the constructor. It returns a factory that wraps the same seven providers
   * and performs no lookup itself.
   */
  public static MinimizableExitActions_Factory create(
      Provider<InteractionNavigatorProvider> navigatorProvider,
      Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider,
      Provider<InteractionTerminator> interactionTerminatorProvider,
      Provider<InteractionMediaTerminator> interactionMediaTerminatorProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<SessionTerminator> sessionTerminatorProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider) {
    return new MinimizableExitActions_Factory(navigatorProvider, applicationNavigatorGetterProvider, interactionTerminatorProvider, interactionMediaTerminatorProvider, interactionObjectProvider, sessionTerminatorProvider, applicationConfigurationProvider);
  }

  @Override
  public MinimizableExitActions get() {
    // The providers are called left to right, from the navigator to the application configuration,
    // so a failure in an earlier provider stops the later ones from being called. The argument
    // order must match the positional parameters of the MinimizableExitActions constructor.
    return new MinimizableExitActions(navigatorProvider.get(), applicationNavigatorGetterProvider.get(), interactionTerminatorProvider.get(), interactionMediaTerminatorProvider.get(), interactionObjectProvider.get(), sessionTerminatorProvider.get(), applicationConfigurationProvider.get());
  }
}
