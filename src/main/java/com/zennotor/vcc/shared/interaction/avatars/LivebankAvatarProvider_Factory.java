/*
 * Builds LivebankAvatarProvider instances from eight injected providers. Four of them supply event
 * streams, for routing results, interaction-state changes, interaction-type changes and
 * participant-info updates. The others supply the interaction object, interaction config,
 * conference component and avatar service proxy. The constructor and the static create only store
 * the providers, and nothing is resolved until get(). get() queries each provider and passes the
 * results to the LivebankAvatarProvider constructor in its parameter order.
 */
package com.zennotor.vcc.shared.interaction.avatars;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.components.conference.ConferenceComponent;
import com.zennotor.vcc.android.events.ParticipantInfoUpdatedEvent;
import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent;
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypeEvent;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent;

/**
 * Every provider field is final and assigned once in the constructor, so a factory always draws
 * from the same eight sources.
 */
public final class LivebankAvatarProvider_Factory implements Factory<LivebankAvatarProvider> {
  private final Provider<Observable<NotifyRoutingResultEvent>> notifyRoutingResultEventStreamProvider;

  private final Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider;

  private final Provider<Observable<ChangeInteractionTypeEvent>> changeInteractionTypeEventStreamProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<ConferenceComponent> conferenceComponentProvider;

  private final Provider<Observable<ParticipantInfoUpdatedEvent>> participantInfoUpdatedEventStreamProvider;

  private final Provider<AvatarServiceProxy> avatarServiceProxyProvider;

  /**
   * Stores the providers without calling get() on any of them, so creating the factory resolves no
   * dependency.
   */
  public LivebankAvatarProvider_Factory(
      Provider<Observable<NotifyRoutingResultEvent>> notifyRoutingResultEventStreamProvider,
      Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider,
      Provider<Observable<ChangeInteractionTypeEvent>> changeInteractionTypeEventStreamProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<Observable<ParticipantInfoUpdatedEvent>> participantInfoUpdatedEventStreamProvider,
      Provider<AvatarServiceProxy> avatarServiceProxyProvider) {
    this.notifyRoutingResultEventStreamProvider = notifyRoutingResultEventStreamProvider;
    this.interactionStateChangedEventStreamProvider = interactionStateChangedEventStreamProvider;
    this.changeInteractionTypeEventStreamProvider = changeInteractionTypeEventStreamProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.conferenceComponentProvider = conferenceComponentProvider;
    this.participantInfoUpdatedEventStreamProvider = participantInfoUpdatedEventStreamProvider;
    this.avatarServiceProxyProvider = avatarServiceProxyProvider;
  }

  /**
   * Calls get() on all eight providers on every invocation, so whether the dependencies are shared
   * or fresh depends on those providers, not on this factory. If any provider throws, no
   * LivebankAvatarProvider is built. The argument order must follow the LivebankAvatarProvider
   * constructor.
   */
  @Override
  public LivebankAvatarProvider get() {
    return new LivebankAvatarProvider(
        notifyRoutingResultEventStreamProvider.get(),
        interactionStateChangedEventStreamProvider.get(),
        changeInteractionTypeEventStreamProvider.get(),
        interactionObjectProvider.get(),
        interactionConfigProvider.get(),
        conferenceComponentProvider.get(),
        participantInfoUpdatedEventStreamProvider.get(),
        avatarServiceProxyProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eight providers in the same order.
   */
  public static LivebankAvatarProvider_Factory create(
      Provider<Observable<NotifyRoutingResultEvent>> notifyRoutingResultEventStreamProvider,
      Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider,
      Provider<Observable<ChangeInteractionTypeEvent>> changeInteractionTypeEventStreamProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<Observable<ParticipantInfoUpdatedEvent>> participantInfoUpdatedEventStreamProvider,
      Provider<AvatarServiceProxy> avatarServiceProxyProvider) {
    return new LivebankAvatarProvider_Factory(
        notifyRoutingResultEventStreamProvider,
        interactionStateChangedEventStreamProvider,
        changeInteractionTypeEventStreamProvider,
        interactionObjectProvider,
        interactionConfigProvider,
        conferenceComponentProvider,
        participantInfoUpdatedEventStreamProvider,
        avatarServiceProxyProvider);
  }
}
