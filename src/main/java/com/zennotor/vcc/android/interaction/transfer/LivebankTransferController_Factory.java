/*
 * Dependency-injection factory for LivebankTransferController. It holds ten Providers, covering
 * the operations service, media services controller, three event streams, interaction object,
 * state and type providers, media availability component and navigator getter. Each get() resolves
 * every Provider in declaration order and passes the results to the controller constructor. The
 * factory resolves nothing at construction and caches no controller, so each get() builds a new
 * controller from whatever the providers return at that moment.
 */
package com.zennotor.vcc.android.interaction.transfer;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent;
import com.zennotor.vcc.android.events.transfer.InteractionBeginTransferEvent;
import com.zennotor.vcc.android.events.transfer.InteractionTransferRequestedEvent;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider;
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class LivebankTransferController_Factory implements Factory<LivebankTransferController> {
  /**
   * Supplies the service that the controller receives as its IInteractionOperationsService.
   */
  private final Provider<IInteractionOperationsService> interactionOperationsServiceProvider;

  private final Provider<VccMediaServicesController> mediaServicesControllerProvider;

  /**
   * Three separate event-stream providers follow: transfer requested, begin transfer and
   * interaction initialized. Each is resolved independently per get(), so the controller receives
   * three distinct Observables.
   */
  private final Provider<Observable<InteractionTransferRequestedEvent>> interactionTransferRequestedEventStreamProvider;

  private final Provider<Observable<InteractionBeginTransferEvent>> interactionBeginTransferEventStreamProvider;

  private final Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider;

  /**
   * Supplies the interaction object. Its lifetime across controllers depends on this Provider's
   * scoping, not on this factory.
   */
  private final Provider<IInteractionObject> interactionObjectProvider;

  /**
   * Despite its name, this field is a Provider of an InteractionStateProvider; get() unwraps it
   * once to pass the state provider itself.
   */
  private final Provider<InteractionStateProvider> interactionStateProvider;

  /**
   * Likewise a Provider of an InteractionTypeProvider. With
   * LivebankInteractionTypeProvider_Factory behind it, each unwrap creates a new type provider.
   */
  private final Provider<InteractionTypeProvider> interactionTypeProvider;

  private final Provider<InteractionMediaAvailabilityComponent> mediaAvailabilityComponentProvider;

  /**
   * Yields an ApplicationNavigatorGetter, which is passed to the controller unchanged.
   */
  private final Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider;

  public LivebankTransferController_Factory(
      Provider<IInteractionOperationsService> interactionOperationsServiceProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<Observable<InteractionTransferRequestedEvent>> interactionTransferRequestedEventStreamProvider,
      Provider<Observable<InteractionBeginTransferEvent>> interactionBeginTransferEventStreamProvider,
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider,
      Provider<InteractionMediaAvailabilityComponent> mediaAvailabilityComponentProvider,
      Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider) {
    // The constructor only stores references, so building the factory has no side effects on any
    // dependency.
    this.interactionOperationsServiceProvider = interactionOperationsServiceProvider;
    this.mediaServicesControllerProvider = mediaServicesControllerProvider;
    this.interactionTransferRequestedEventStreamProvider = interactionTransferRequestedEventStreamProvider;
    this.interactionBeginTransferEventStreamProvider = interactionBeginTransferEventStreamProvider;
    this.interactionInitializedEventStreamProvider = interactionInitializedEventStreamProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.interactionStateProvider = interactionStateProvider;
    this.interactionTypeProvider = interactionTypeProvider;
    this.mediaAvailabilityComponentProvider = mediaAvailabilityComponentProvider;
    this.applicationNavigatorGetterProvider = applicationNavigatorGetterProvider;
  }

  public static LivebankTransferController_Factory create(
      Provider<IInteractionOperationsService> interactionOperationsServiceProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<Observable<InteractionTransferRequestedEvent>> interactionTransferRequestedEventStreamProvider,
      Provider<Observable<InteractionBeginTransferEvent>> interactionBeginTransferEventStreamProvider,
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider,
      Provider<InteractionMediaAvailabilityComponent> mediaAvailabilityComponentProvider,
      Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider) {
    // Static entry point mirroring the constructor's ten-parameter order exactly.
    return new LivebankTransferController_Factory(interactionOperationsServiceProvider, mediaServicesControllerProvider, interactionTransferRequestedEventStreamProvider, interactionBeginTransferEventStreamProvider, interactionInitializedEventStreamProvider, interactionObjectProvider, interactionStateProvider, interactionTypeProvider, mediaAvailabilityComponentProvider, applicationNavigatorGetterProvider);
  }

  @Override
  public LivebankTransferController get() {
    // Argument order must match the controller constructor parameter by parameter. The three
    // Observable arguments differ only in event type, so any reordering there must be checked
    // against the constructor's generics. Each provider's get() runs once per call, in the order
    // written.
    return new LivebankTransferController(interactionOperationsServiceProvider.get(), mediaServicesControllerProvider.get(), interactionTransferRequestedEventStreamProvider.get(), interactionBeginTransferEventStreamProvider.get(), interactionInitializedEventStreamProvider.get(), interactionObjectProvider.get(), interactionStateProvider.get(), interactionTypeProvider.get(), mediaAvailabilityComponentProvider.get(), applicationNavigatorGetterProvider.get());
  }
}
