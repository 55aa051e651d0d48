/*
 * Produces a new LiveBankAudioSink on every get() call, passing it the AudioManager obtained at
 * that moment from the single stored provider.
 */
package com.zennotor.vcc.android.components.audio.stateobservers;

import android.media.AudioManager;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;

public final class LiveBankAudioSink_Factory implements Factory<LiveBankAudioSink> {
  private final Provider<AudioManager> audioManagerProvider;

  public LiveBankAudioSink_Factory(Provider<AudioManager> audioManagerProvider) {
    this.audioManagerProvider = audioManagerProvider;
  }

  public static LiveBankAudioSink_Factory create(Provider<AudioManager> audioManagerProvider) {
    return new LiveBankAudioSink_Factory(audioManagerProvider);
  }

  @Override
  public LiveBankAudioSink get() {
    return new LiveBankAudioSink(audioManagerProvider.get());
  }
}
