/*
 * Builds a LivebankAppLaunchFlow on demand from three providers that are captured once at
 * construction and kept in final fields. Each get() call asks every provider for a value, in
 * parameter order, and passes the results straight to a new LivebankAppLaunchFlow, so every call
 * yields a separate instance.
 */
package com.zennotor.vcc.android.components.initializing.applaunchflow;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider;

public final class LivebankAppLaunchFlow_Factory implements Factory<LivebankAppLaunchFlow> {
  private final Provider<InitializationStateProvider> initializationStateProvider;

  private final Provider<SessionProvider> sessionProvider;

  private final Provider<InteractionStateProvider> interactionStateProvider;

  public LivebankAppLaunchFlow_Factory(
      Provider<InitializationStateProvider> initializationStateProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<InteractionStateProvider> interactionStateProvider) {
    this.initializationStateProvider = initializationStateProvider;
    this.sessionProvider = sessionProvider;
    this.interactionStateProvider = interactionStateProvider;
  }

  /**
   * Static counterpart of the constructor that only forwards the providers, so two create() calls
   * give two independent factories.
   */
  public static LivebankAppLaunchFlow_Factory create(
      Provider<InitializationStateProvider> initializationStateProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<InteractionStateProvider> interactionStateProvider) {
    return new LivebankAppLaunchFlow_Factory(initializationStateProvider, sessionProvider, interactionStateProvider);
  }

  @Override
  public LivebankAppLaunchFlow get() {
    // Java evaluates these arguments left to right, so if one provider throws, the later providers
    // are not asked and no launch flow is built.
    return new LivebankAppLaunchFlow(initializationStateProvider.get(), sessionProvider.get(), interactionStateProvider.get());
  }
}
