/*
 * Assembles LivebankInitializingComponent from eleven stored providers. These cover the flow
 * controller, state providers, error and media availability components, the interaction object,
 * the reconnect events holder and four event streams. The constructor and create() only store the
 * providers. Each get() call then asks every provider once, in field order, and passes the results
 * positionally to the component's constructor. Resolution is deferred to get(), so the factory can
 * exist before any of its dependencies are built.
 */
package com.zennotor.vcc.android.components.initializing;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.components.initializing.error.InitializingErrorComponent;
import com.zennotor.vcc.android.components.initializing.flowcontrol.InitializingFlowController;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent;
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider;
import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent;
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent;
import com.zennotor.vcc.android.events.interaction.initialization.CustomerPartyInitializedEvent;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class LivebankInitializingComponent_Factory implements Factory<LivebankInitializingComponent> {
  /**
   * Supplies the InitializingFlowController passed as the component's first constructor argument.
   */
  private final Provider<InitializingFlowController> initializationFlowControllerProvider;

  private final Provider<InitializationStateProvider> initializationStateProvider;

  /**
   * Supplies the InteractionStateProvider object itself. This is distinct from
   * initializationStateProvider, which yields an InitializationStateProvider.
   */
  private final Provider<InteractionStateProvider> interactionStateProvider;

  private final Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider;

  private final Provider<Observable<CustomerPartyInitializedEvent>> customerPartyInitializedEventStreamProvider;

  /**
   * Unlike the four event-stream fields, this provides a ChannelsReconnectEventsProvider object
   * rather than an Observable.
   */
  private final Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider;

  private final Provider<Observable<NotifyRoutingResultEvent>> notifyRoutingResultEventStreamProvider;

  /**
   * Has the same Observable<InteractionInitializedEvent> type that
   * LivebankConferenceComponent_Factory requests. Whether both receive the same stream depends on
   * the provider each is given.
   */
  private final Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider;

  private final Provider<InteractionMediaAvailabilityComponent> interactionMediaAvailabilityComponentProvider;

  private final Provider<InitializingErrorComponent> initializingErrorComponentProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  /**
   * The four Observable parameters differ in their event type, and every other parameter also has
   * a distinct type. Reordering arguments therefore breaks compilation instead of silently
   * swapping dependencies.
   */
  public LivebankInitializingComponent_Factory(
      Provider<InitializingFlowController> initializationFlowControllerProvider,
      Provider<InitializationStateProvider> initializationStateProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider,
      Provider<Observable<CustomerPartyInitializedEvent>> customerPartyInitializedEventStreamProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<Observable<NotifyRoutingResultEvent>> notifyRoutingResultEventStreamProvider,
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider,
      Provider<InteractionMediaAvailabilityComponent> interactionMediaAvailabilityComponentProvider,
      Provider<InitializingErrorComponent> initializingErrorComponentProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    this.initializationFlowControllerProvider = initializationFlowControllerProvider;
    this.initializationStateProvider = initializationStateProvider;
    this.interactionStateProvider = interactionStateProvider;
    this.interactionClosingEventStreamProvider = interactionClosingEventStreamProvider;
    this.customerPartyInitializedEventStreamProvider = customerPartyInitializedEventStreamProvider;
    this.channelsReconnectEventsProvider = channelsReconnectEventsProvider;
    this.notifyRoutingResultEventStreamProvider = notifyRoutingResultEventStreamProvider;
    this.interactionInitializedEventStreamProvider = interactionInitializedEventStreamProvider;
    this.interactionMediaAvailabilityComponentProvider = interactionMediaAvailabilityComponentProvider;
    this.initializingErrorComponentProvider = initializingErrorComponentProvider;
    this.interactionObjectProvider = interactionObjectProvider;
  }

  @Override
  public LivebankInitializingComponent get() {
    // Eleven provider calls run left to right. A provider that throws aborts construction, and the
    // later providers are never called. Each call to this method produces a new
    // LivebankInitializingComponent.
    return new LivebankInitializingComponent(initializationFlowControllerProvider.get(), initializationStateProvider.get(), interactionStateProvider.get(), interactionClosingEventStreamProvider.get(), customerPartyInitializedEventStreamProvider.get(), channelsReconnectEventsProvider.get(), notifyRoutingResultEventStreamProvider.get(), interactionInitializedEventStreamProvider.get(), interactionMediaAvailabilityComponentProvider.get(), initializingErrorComponentProvider.get(), interactionObjectProvider.get());
  }

  public static LivebankInitializingComponent_Factory create(
      Provider<InitializingFlowController> initializationFlowControllerProvider,
      Provider<InitializationStateProvider> initializationStateProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider,
      Provider<Observable<CustomerPartyInitializedEvent>> customerPartyInitializedEventStreamProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<Observable<NotifyRoutingResultEvent>> notifyRoutingResultEventStreamProvider,
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider,
      Provider<InteractionMediaAvailabilityComponent> interactionMediaAvailabilityComponentProvider,
      Provider<InitializingErrorComponent> initializingErrorComponentProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    // Equivalent to calling the constructor with the eleven providers in the same order.
    return new LivebankInitializingComponent_Factory(initializationFlowControllerProvider, initializationStateProvider, interactionStateProvider, interactionClosingEventStreamProvider, customerPartyInitializedEventStreamProvider, channelsReconnectEventsProvider, notifyRoutingResultEventStreamProvider, interactionInitializedEventStreamProvider, interactionMediaAvailabilityComponentProvider, initializingErrorComponentProvider, interactionObjectProvider);
  }
}
