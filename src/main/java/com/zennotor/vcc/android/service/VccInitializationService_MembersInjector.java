/*
 * Injects a VccInitializationService: injectMembers calls get() on each of its three providers in
 * turn. It sets the two base-class fields through BaseVccService_MembersInjector's static setters,
 * then sets the event stream through its own setter. The providers are stored at construction and
 * resolved afresh on every injectMembers call.
 */
package com.zennotor.vcc.android.service;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent;
import com.zennotor.vcc.android.notifications.NotificationMetadataProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

public final class VccInitializationService_MembersInjector implements MembersInjector<VccInitializationService> {
  private final Provider<ITextResourcesProvider> textResourcesProvider;

  private final Provider<NotificationMetadataProvider> metadataProvider;

  private final Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider;

  public VccInitializationService_MembersInjector(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<NotificationMetadataProvider> metadataProvider,
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider) {
    this.textResourcesProvider = textResourcesProvider;
    this.metadataProvider = metadataProvider;
    this.interactionInitializedEventStreamProvider = interactionInitializedEventStreamProvider;
  }

  public static MembersInjector<VccInitializationService> create(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<NotificationMetadataProvider> metadataProvider,
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider) {
    return new VccInitializationService_MembersInjector(textResourcesProvider, metadataProvider, interactionInitializedEventStreamProvider);
  }

  @Override
  public void injectMembers(VccInitializationService instance) {
    // Reusing the base injector's setters means this class and VccService_MembersInjector write
    // the text-resources and metadata fields the same way.
    BaseVccService_MembersInjector.injectTextResourcesProvider(instance, textResourcesProvider.get());
    BaseVccService_MembersInjector.injectMetadataProvider(instance, metadataProvider.get());
    // Stores the Observable as given; assigning it subscribes to nothing, so initialization events
    // reach the service only once it subscribes.
    injectInteractionInitializedEventStream(instance, interactionInitializedEventStreamProvider.get());
  }

  /**
   * This is a plain field assignment with no null check, and it can be called alone with a stream
   * that is already built.
   */
  public static void injectInteractionInitializedEventStream(VccInitializationService instance,
      Observable<InteractionInitializedEvent> interactionInitializedEventStream) {
    instance.interactionInitializedEventStream = interactionInitializedEventStream;
  }
}
