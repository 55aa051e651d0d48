/*
 * Builds a LivebankConferenceComponent on demand from four stored providers, one for each
 * constructor argument. The constructor only keeps the providers, so creating the factory builds
 * no dependencies. Each get() call asks every provider for a value and passes the four results, in
 * order, to the component's constructor.
 */
package com.zennotor.vcc.android.components.conference;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent;
import com.zennotor.vcc.android.events.webrtc.RoomActivePartiesCollectionChangedEvent;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.IParticipantsInfoService;

public final class LivebankConferenceComponent_Factory implements Factory<LivebankConferenceComponent> {
  /**
   * Holds the provider of the interaction-initialized event stream. The factory passes the
   * Observable object along and never subscribes to it.
   */
  private final Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider;

  private final Provider<Observable<RoomActivePartiesCollectionChangedEvent>> roomActivePartiesEventStreamProvider;

  private final Provider<IClientApplicationConfigurationProvider> appSettingsProvider;

  private final Provider<IParticipantsInfoService> participantInfoServiceProvider;

  /**
   * Only assigns fields. A null provider is accepted here, but get() then throws
   * NullPointerException when it dereferences that provider.
   */
  public LivebankConferenceComponent_Factory(
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider,
      Provider<Observable<RoomActivePartiesCollectionChangedEvent>> roomActivePartiesEventStreamProvider,
      Provider<IClientApplicationConfigurationProvider> appSettingsProvider,
      Provider<IParticipantsInfoService> participantInfoServiceProvider) {
    this.interactionInitializedEventStreamProvider = interactionInitializedEventStreamProvider;
    this.roomActivePartiesEventStreamProvider = roomActivePartiesEventStreamProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.participantInfoServiceProvider = participantInfoServiceProvider;
  }

  @Override
  public LivebankConferenceComponent get() {
    // Java evaluates arguments left to right, so the providers are queried in field order. Whether
    // two get() calls receive shared or fresh dependencies depends on each provider.
    return new LivebankConferenceComponent(interactionInitializedEventStreamProvider.get(), roomActivePartiesEventStreamProvider.get(), appSettingsProvider.get(), participantInfoServiceProvider.get());
  }

  public static LivebankConferenceComponent_Factory create(
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider,
      Provider<Observable<RoomActivePartiesCollectionChangedEvent>> roomActivePartiesEventStreamProvider,
      Provider<IClientApplicationConfigurationProvider> appSettingsProvider,
      Provider<IParticipantsInfoService> participantInfoServiceProvider) {
    // Does the same as calling the constructor directly, with the arguments in the same order.
    return new LivebankConferenceComponent_Factory(interactionInitializedEventStreamProvider, roomActivePartiesEventStreamProvider, appSettingsProvider, participantInfoServiceProvider);
  }
}
