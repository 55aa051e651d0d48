/*
 * Builds LivebankHoldController instances by holding seven providers, one per controller
 * constructor argument, and calling them only inside get(). Building the factory, through the
 * constructor or create(), just stores the providers, so no dependency is produced until the first
 * get(). Each get() call asks every provider for a value and hands the seven results to a
 * brand-new controller. Whether those values are shared instances or fresh ones depends on how
 * each provider is bound. The factory itself keeps no controller and holds no state besides the
 * providers.
 */
package com.zennotor.vcc.android.interaction.hold;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider;
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService;
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;

public final class LivebankHoldController_Factory implements Factory<LivebankHoldController> {
  /**
   * Supplies the Observable of initialization events. Only the Observable object is fetched at
   * get() time; nothing here subscribes to it.
   */
  private final Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider;

  private final Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider;

  private final Provider<VccMediaServicesController> mediaServicesControllerProvider;

  private final Provider<IInteractionOperationsService> interactionOperationsServiceProvider;

  private final Provider<ClientWindowStateController> clientWindowStateControllerProvider;

  private final Provider<InteractionStateProvider> interactionStateProvider;

  private final Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider;

  /**
   * Stores the providers without calling or null-checking them. A null provider surfaces as a
   * NullPointerException only when get() dereferences it, not here.
   */
  public LivebankHoldController_Factory(
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider,
      Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<IInteractionOperationsService> interactionOperationsServiceProvider,
      Provider<ClientWindowStateController> clientWindowStateControllerProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider) {
    this.interactionInitializedEventStreamProvider = interactionInitializedEventStreamProvider;
    this.interactionHoldEventsProvider = interactionHoldEventsProvider;
    this.mediaServicesControllerProvider = mediaServicesControllerProvider;
    this.interactionOperationsServiceProvider = interactionOperationsServiceProvider;
    this.clientWindowStateControllerProvider = clientWindowStateControllerProvider;
    this.interactionStateProvider = interactionStateProvider;
    this.applicationNavigatorGetterProvider = applicationNavigatorGetterProvider;
  }

  /**
   * Static shortcut taking the same parameters in the same order as the constructor. Returns a new
   * factory on every call.
   */
  public static LivebankHoldController_Factory create(
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider,
      Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<IInteractionOperationsService> interactionOperationsServiceProvider,
      Provider<ClientWindowStateController> clientWindowStateControllerProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider) {
    return new LivebankHoldController_Factory(interactionInitializedEventStreamProvider, interactionHoldEventsProvider, mediaServicesControllerProvider, interactionOperationsServiceProvider, clientWindowStateControllerProvider, interactionStateProvider, applicationNavigatorGetterProvider);
  }

  @Override
  public LivebankHoldController get() {
    // Arguments are passed by position in the order the controller's constructor declares. All
    // seven types differ, so a reordering here fails to compile instead of silently miswiring.
    // Providers are invoked left to right, so any side effect of one provider happens before the
    // next is asked.
    return new LivebankHoldController(
        interactionInitializedEventStreamProvider.get(), 
        interactionHoldEventsProvider.get(), 
        mediaServicesControllerProvider.get(), 
        interactionOperationsServiceProvider.get(), 
        clientWindowStateControllerProvider.get(), 
        interactionStateProvider.get(), 
        applicationNavigatorGetterProvider.get());
  }
}
