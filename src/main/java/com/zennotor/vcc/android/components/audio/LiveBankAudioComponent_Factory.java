/*
 * Supplies new LiveBankAudioComponent objects wired with a media services controller, audio focus
 * and audio sink observers, and a media availability component. Each dependency is taken from its
 * provider at the moment get() runs, not when the factory is created.
 */
package com.zennotor.vcc.android.components.audio;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.components.audio.stateobservers.AudioFocus;
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent;

/**
 * Keeps providers rather than resolved values, so none of the four dependencies is built or looked
 * up until get() is called.
 */
public final class LiveBankAudioComponent_Factory implements Factory<LiveBankAudioComponent> {
  private final Provider<VccMediaServicesController> mediaServicesControllerProvider;

  private final Provider<AudioFocus> audioFocusProvider;

  private final Provider<AudioSink> audioSinkProvider;

  private final Provider<InteractionMediaAvailabilityComponent> mediaAvailabilityComponentProvider;

  public LiveBankAudioComponent_Factory(
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<AudioFocus> audioFocusProvider, Provider<AudioSink> audioSinkProvider,
      Provider<InteractionMediaAvailabilityComponent> mediaAvailabilityComponentProvider) {
    this.mediaServicesControllerProvider = mediaServicesControllerProvider;
    this.audioFocusProvider = audioFocusProvider;
    this.audioSinkProvider = audioSinkProvider;
    this.mediaAvailabilityComponentProvider = mediaAvailabilityComponentProvider;
  }

  /**
   * Static creator that delegates straight to the constructor with the same four providers in the
   * same order.
   */
  public static LiveBankAudioComponent_Factory create(
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<AudioFocus> audioFocusProvider, Provider<AudioSink> audioSinkProvider,
      Provider<InteractionMediaAvailabilityComponent> mediaAvailabilityComponentProvider) {
    return new LiveBankAudioComponent_Factory(mediaServicesControllerProvider, audioFocusProvider, audioSinkProvider, mediaAvailabilityComponentProvider);
  }

  @Override
  public LiveBankAudioComponent get() {
    // Argument order must match the LiveBankAudioComponent constructor: controller, focus, sink,
    // availability. A new component is built on every call, and an exception from any provider
    // stops construction.
    return new LiveBankAudioComponent(mediaServicesControllerProvider.get(), audioFocusProvider.get(), audioSinkProvider.get(), mediaAvailabilityComponentProvider.get());
  }
}
