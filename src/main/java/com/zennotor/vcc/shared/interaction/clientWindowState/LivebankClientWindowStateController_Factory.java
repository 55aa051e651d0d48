/*
 * Builds LivebankClientWindowStateController objects for a dependency-injection graph. It holds
 * four providers, one for each constructor argument. Nothing is resolved until get is called, and
 * each get asks every provider again, so a controller receives whatever those providers return at
 * that moment.
 */
package com.zennotor.vcc.shared.interaction.clientWindowState;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Scheduler;
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class LivebankClientWindowStateController_Factory implements Factory<LivebankClientWindowStateController> {
  private final Provider<IClientOperationService> clientOperationServiceProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider;

  private final Provider<Scheduler> schedulerProvider;

  public LivebankClientWindowStateController_Factory(
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider,
      Provider<Scheduler> schedulerProvider) {
    this.clientOperationServiceProvider = clientOperationServiceProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.lifecycleAppStateComponentProvider = lifecycleAppStateComponentProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Static entry point that only wraps the four given providers in a new factory; none of them is
   * called here.
   */
  public static LivebankClientWindowStateController_Factory create(
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider,
      Provider<Scheduler> schedulerProvider) {
    return new LivebankClientWindowStateController_Factory(clientOperationServiceProvider, interactionObjectProvider, lifecycleAppStateComponentProvider, schedulerProvider);
  }

  @Override
  public LivebankClientWindowStateController get() {
    // Creates a new controller on every call, passing the providers' results in the constructor's
    // parameter order: client operation service, interaction object, lifecycle state component,
    // scheduler.
    return new LivebankClientWindowStateController(clientOperationServiceProvider.get(), interactionObjectProvider.get(), lifecycleAppStateComponentProvider.get(), schedulerProvider.get());
  }
}
