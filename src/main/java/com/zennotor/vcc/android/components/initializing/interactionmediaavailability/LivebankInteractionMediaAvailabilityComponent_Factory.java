/*
 * Assembles a LivebankInteractionMediaAvailabilityComponent from five event streams, each reached
 * through its own Provider of an Observable. The constructor and create only store the Providers.
 * get resolves all five and hands the resulting Observables to the component's constructor in a
 * fixed order. Nothing is cached, so each get call builds a new component from whatever the
 * Providers return at that time.
 */
package com.zennotor.vcc.android.components.initializing.interactionmediaavailability;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.av.MediaAvailabilityEvent;
import com.zennotor.vcc.android.events.presentation.PresentationEvent;
import com.zennotor.vcc.android.events.transfer.InteractionTransferRequestedEvent;
import com.zennotor.vcc.android.events.webrtc.RoomActivePartiesCollectionChangedEvent;

public final class LivebankInteractionMediaAvailabilityComponent_Factory implements Factory<LivebankInteractionMediaAvailabilityComponent> {
  /**
   * This field and the next both carry Observable<MediaAvailabilityEvent>, so they share a type
   * and only their position tells the host-named stream from the guest-named one; swapping them in
   * the constructor, create or get would compile without error.
   */
  private final Provider<Observable<MediaAvailabilityEvent>> incomingMediaAvailabilityAgentHostStreamProvider;

  private final Provider<Observable<MediaAvailabilityEvent>> incomingMediaAvailabilityAgentGuestStreamProvider;

  private final Provider<Observable<RoomActivePartiesCollectionChangedEvent>> roomActivePartiesCollectionChangedEventStreamProvider;

  private final Provider<Observable<PresentationEvent>> presentationEventStreamProvider;

  private final Provider<Observable<InteractionTransferRequestedEvent>> interactionTransferRequestedEventStreamProvider;

  public LivebankInteractionMediaAvailabilityComponent_Factory(
      Provider<Observable<MediaAvailabilityEvent>> incomingMediaAvailabilityAgentHostStreamProvider,
      Provider<Observable<MediaAvailabilityEvent>> incomingMediaAvailabilityAgentGuestStreamProvider,
      Provider<Observable<RoomActivePartiesCollectionChangedEvent>> roomActivePartiesCollectionChangedEventStreamProvider,
      Provider<Observable<PresentationEvent>> presentationEventStreamProvider,
      Provider<Observable<InteractionTransferRequestedEvent>> interactionTransferRequestedEventStreamProvider) {
    this.incomingMediaAvailabilityAgentHostStreamProvider = incomingMediaAvailabilityAgentHostStreamProvider;
    this.incomingMediaAvailabilityAgentGuestStreamProvider = incomingMediaAvailabilityAgentGuestStreamProvider;
    this.roomActivePartiesCollectionChangedEventStreamProvider = roomActivePartiesCollectionChangedEventStreamProvider;
    this.presentationEventStreamProvider = presentationEventStreamProvider;
    this.interactionTransferRequestedEventStreamProvider = interactionTransferRequestedEventStreamProvider;
  }

  @Override
  public LivebankInteractionMediaAvailabilityComponent get() {
    // Java evaluates arguments left to right, so the Providers are queried in field order: host,
    // guest, active parties, presentation, transfer. This order must match the component
    // constructor's parameter list, and a Provider that throws stops construction before the later
    // ones run.
    return new LivebankInteractionMediaAvailabilityComponent(incomingMediaAvailabilityAgentHostStreamProvider.get(), incomingMediaAvailabilityAgentGuestStreamProvider.get(), roomActivePartiesCollectionChangedEventStreamProvider.get(), presentationEventStreamProvider.get(), interactionTransferRequestedEventStreamProvider.get());
  }

  public static LivebankInteractionMediaAvailabilityComponent_Factory create(
      Provider<Observable<MediaAvailabilityEvent>> incomingMediaAvailabilityAgentHostStreamProvider,
      Provider<Observable<MediaAvailabilityEvent>> incomingMediaAvailabilityAgentGuestStreamProvider,
      Provider<Observable<RoomActivePartiesCollectionChangedEvent>> roomActivePartiesCollectionChangedEventStreamProvider,
      Provider<Observable<PresentationEvent>> presentationEventStreamProvider,
      Provider<Observable<InteractionTransferRequestedEvent>> interactionTransferRequestedEventStreamProvider) {
    // Passes the five Providers straight through in the constructor's order, so the same-typed
    // host/guest pair must keep its order here as well.
    return new LivebankInteractionMediaAvailabilityComponent_Factory(incomingMediaAvailabilityAgentHostStreamProvider, incomingMediaAvailabilityAgentGuestStreamProvider, roomActivePartiesCollectionChangedEventStreamProvider, presentationEventStreamProvider, interactionTransferRequestedEventStreamProvider);
  }
}
