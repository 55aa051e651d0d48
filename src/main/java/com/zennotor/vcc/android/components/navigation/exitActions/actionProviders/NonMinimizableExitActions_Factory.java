/*
 * Builds NonMinimizableExitActions objects from four providers: the interaction navigator, the
 * application navigator getter, the interaction terminator and the session terminator. Unlike the
 * minimizable factory, it takes no media terminator, interaction object or application
 * configuration. Each get() call resolves all four providers and returns a new instance, and
 * nothing is cached.
 */
package com.zennotor.vcc.android.components.navigation.exitActions.actionProviders;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionTerminator;
import com.zennotor.vcc.android.components.interaction.closing.InteractionTerminator;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter;

public final class NonMinimizableExitActions_Factory implements Factory<NonMinimizableExitActions> {
  private final Provider<InteractionNavigatorProvider> interactionNavigatorProvider;
  private final Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider;
  private final Provider<InteractionTerminator> interactionTerminatorProvider;
  private final Provider<SessionTerminator> sessionTerminatorProvider;

  /**
   * Only stores the providers. No provider is called here, so building the factory never resolves
   * a dependency.
   */
  public NonMinimizableExitActions_Factory(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider,
      Provider<InteractionTerminator> interactionTerminatorProvider,
      Provider<SessionTerminator> sessionTerminatorProvider) {
    this.interactionNavigatorProvider = interactionNavigatorProvider;
    this.applicationNavigatorGetterProvider = applicationNavigatorGetterProvider;
    this.interactionTerminatorProvider = interactionTerminatorProvider;
    this.sessionTerminatorProvider = sessionTerminatorProvider;
  }

  public static NonMinimizableExitActions_Factory create(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider,
      Provider<InteractionTerminator> interactionTerminatorProvider,
      Provider<SessionTerminator> sessionTerminatorProvider) {
    return new NonMinimizableExitActions_Factory(interactionNavigatorProvider, applicationNavigatorGetterProvider, interactionTerminatorProvider, sessionTerminatorProvider);
  }

  @Override
  public NonMinimizableExitActions get() {
    // Resolves the providers in parameter order, from the interaction navigator to the session
    // terminator. It passes the results positionally to the NonMinimizableExitActions constructor,
    // so any reordering here must follow that constructor's signature.
    return new NonMinimizableExitActions(interactionNavigatorProvider.get(), applicationNavigatorGetterProvider.get(), interactionTerminatorProvider.get(), sessionTerminatorProvider.get());
  }
}
