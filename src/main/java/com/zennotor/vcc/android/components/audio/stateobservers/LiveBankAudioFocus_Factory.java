/*
 * Creates LiveBankAudioFocus objects from an Android AudioManager and the current interaction
 * object, both read from their providers on each get() call.
 */
package com.zennotor.vcc.android.components.audio.stateobservers;

import android.media.AudioManager;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class LiveBankAudioFocus_Factory implements Factory<LiveBankAudioFocus> {
  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  public LiveBankAudioFocus_Factory(Provider<AudioManager> audioManagerProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    this.audioManagerProvider = audioManagerProvider;
    this.interactionObjectProvider = interactionObjectProvider;
  }

  public static LiveBankAudioFocus_Factory create(Provider<AudioManager> audioManagerProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    return new LiveBankAudioFocus_Factory(audioManagerProvider, interactionObjectProvider);
  }

  @Override
  public LiveBankAudioFocus get() {
    // Each call constructs a separate LiveBankAudioFocus. The AudioManager is passed first,
    // matching the constructor's parameter order.
    return new LiveBankAudioFocus(audioManagerProvider.get(), interactionObjectProvider.get());
  }
}
