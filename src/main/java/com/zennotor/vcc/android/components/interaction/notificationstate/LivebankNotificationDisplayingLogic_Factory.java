/*
 * Produces LivebankNotificationDisplayingLogic objects from four providers: application
 * configuration, interaction state, interaction type and session. The constructor and create only
 * keep the providers. Each get call resolves all four in a fixed order and passes them to a new
 * LivebankNotificationDisplayingLogic. As a result, each built object sees whatever the providers
 * return at the moment of that call.
 */
package com.zennotor.vcc.android.components.interaction.notificationstate;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;

public final class LivebankNotificationDisplayingLogic_Factory implements Factory<LivebankNotificationDisplayingLogic> {
  private final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  private final Provider<InteractionStateProvider> interactionStateProvider;

  private final Provider<InteractionTypeProvider> interactionTypeProvider;

  /**
   * The SessionProvider comes from the initializing session-flow package, while the state and type
   * providers come from interaction object control. All three are resolved only when get is
   * called.
   */
  private final Provider<SessionProvider> sessionProvider;

  public LivebankNotificationDisplayingLogic_Factory(
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider,
      Provider<SessionProvider> sessionProvider) {
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.interactionStateProvider = interactionStateProvider;
    this.interactionTypeProvider = interactionTypeProvider;
    this.sessionProvider = sessionProvider;
  }

  public static LivebankNotificationDisplayingLogic_Factory create(
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider,
      Provider<SessionProvider> sessionProvider) {
    return new LivebankNotificationDisplayingLogic_Factory(applicationConfigurationProvider, interactionStateProvider, interactionTypeProvider, sessionProvider);
  }

  @Override
  public LivebankNotificationDisplayingLogic get() {
    // Java evaluates the arguments left to right, so the configuration provider is asked first and
    // the session provider last. Each call creates a separate instance.
    return new LivebankNotificationDisplayingLogic(applicationConfigurationProvider.get(), interactionStateProvider.get(), interactionTypeProvider.get(), sessionProvider.get());
  }
}
