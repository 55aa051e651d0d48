/*
 * Builds LivebankUpgradeController instances for a dependency-injection graph. It is constructed,
 * directly or through create, with one provider per controller dependency and keeps those
 * providers unchanged. Each get call asks every provider for its current value and passes the nine
 * results positionally into a fresh controller. Controllers share nothing beyond whatever the
 * providers themselves return.
 */
package com.zennotor.vcc.android.interaction.upgrade;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider;
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypeEvent;
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypePermissionRequestedEvent;
import com.zennotor.vcc.android.events.interaction.type.InteractionTypeChangedEvent;
import com.zennotor.vcc.android.events.screensharing.ClientScreenSharingEvent;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.ClientUpgradeService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

/**
 * Implementing Factory lets the injection framework call get whenever a controller is needed,
 * rather than holding one fixed instance.
 */
public final class LivebankUpgradeController_Factory implements Factory<LivebankUpgradeController> {
  /**
   * Supplies the stream of permission requests for changing the interaction type; it is read only
   * inside get, so the stream is fetched again for each controller.
   */
  private final Provider<Observable<ChangeInteractionTypePermissionRequestedEvent>> changeInteractionTypePermissionRequestedEventStreamProvider;

  private final Provider<Observable<ChangeInteractionTypeEvent>> changeInteractionTypeEventStreamProvider;

  private final Provider<InteractionTypeProvider> interactionTypeProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<Observable<InteractionTypeChangedEvent>> interactionTypeChangedEventStreamProvider;

  private final Provider<UserInteractorProvider> userInteractorProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  /**
   * Supplies the upgrade service handed to the controller; like the other providers, it is invoked
   * once per get call.
   */
  private final Provider<ClientUpgradeService> clientUpgradeServiceProvider;

  private final Provider<Observable<ClientScreenSharingEvent>> clientScreenSharingEventStreamProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs; the
   * parameter order matches the fields and create.
   */
  public LivebankUpgradeController_Factory(
      Provider<Observable<ChangeInteractionTypePermissionRequestedEvent>> changeInteractionTypePermissionRequestedEventStreamProvider, Provider<Observable<ChangeInteractionTypeEvent>> changeInteractionTypeEventStreamProvider, Provider<InteractionTypeProvider> interactionTypeProvider, Provider<IInteractionEventAggregator> interactionEventAggregatorProvider, Provider<Observable<InteractionTypeChangedEvent>> interactionTypeChangedEventStreamProvider, Provider<UserInteractorProvider> userInteractorProvider, Provider<IInteractionObject> interactionObjectProvider, Provider<ClientUpgradeService> clientUpgradeServiceProvider, Provider<Observable<ClientScreenSharingEvent>> clientScreenSharingEventStreamProvider) {
    this.changeInteractionTypePermissionRequestedEventStreamProvider = changeInteractionTypePermissionRequestedEventStreamProvider;
    this.changeInteractionTypeEventStreamProvider = changeInteractionTypeEventStreamProvider;
    this.interactionTypeProvider = interactionTypeProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.interactionTypeChangedEventStreamProvider = interactionTypeChangedEventStreamProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.clientUpgradeServiceProvider = clientUpgradeServiceProvider;
    this.clientScreenSharingEventStreamProvider = clientScreenSharingEventStreamProvider;
  }

  @Override
  public LivebankUpgradeController get() {
    // Arguments are passed positionally in the order of the controller's constructor parameters.
    // Adding or reordering a dependency needs the same change here, in create and in the
    // constructor, or the types no longer line up.
    return new LivebankUpgradeController(changeInteractionTypePermissionRequestedEventStreamProvider.get(), changeInteractionTypeEventStreamProvider.get(), interactionTypeProvider.get(), interactionEventAggregatorProvider.get(), interactionTypeChangedEventStreamProvider.get(), userInteractorProvider.get(), interactionObjectProvider.get(), clientUpgradeServiceProvider.get(), clientScreenSharingEventStreamProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it forwards the providers unchanged and
   * calls none of them.
   */
  public static LivebankUpgradeController_Factory create(
      Provider<Observable<ChangeInteractionTypePermissionRequestedEvent>> changeInteractionTypePermissionRequestedEventStreamProvider, Provider<Observable<ChangeInteractionTypeEvent>> changeInteractionTypeEventStreamProvider, Provider<InteractionTypeProvider> interactionTypeProvider, Provider<IInteractionEventAggregator> interactionEventAggregatorProvider, Provider<Observable<InteractionTypeChangedEvent>> interactionTypeChangedEventStreamProvider, Provider<UserInteractorProvider> userInteractorProvider, Provider<IInteractionObject> interactionObjectProvider, Provider<ClientUpgradeService> clientUpgradeServiceProvider, Provider<Observable<ClientScreenSharingEvent>> clientScreenSharingEventStreamProvider) {
    return new LivebankUpgradeController_Factory(changeInteractionTypePermissionRequestedEventStreamProvider, changeInteractionTypeEventStreamProvider, interactionTypeProvider, interactionEventAggregatorProvider, interactionTypeChangedEventStreamProvider, userInteractorProvider, interactionObjectProvider, clientUpgradeServiceProvider, clientScreenSharingEventStreamProvider);
  }
}
