/*
 * Makes BaseCoreModule's AudioManager available as a Factory. It needs nothing but the module, so
 * get() and the static proxy differ only in where the module comes from and in the lookup key of
 * the null-check message.
 */
package com.zennotor.util.di.module;

import android.media.AudioManager;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;

import strings.StringLookup;

public final class BaseCoreModule_ProvideAudioManager$libcore_demoProdReleaseFactory implements Factory<AudioManager> {
  private final BaseCoreModule module;

  public BaseCoreModule_ProvideAudioManager$libcore_demoProdReleaseFactory(BaseCoreModule module) {
    this.module = module;
  }

  public static BaseCoreModule_ProvideAudioManager$libcore_demoProdReleaseFactory create(
      BaseCoreModule module) {
    return new BaseCoreModule_ProvideAudioManager$libcore_demoProdReleaseFactory(module);
  }

  public static AudioManager proxyProvideAudioManager$libcore_demoProdRelease(
      BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideAudioManager$libcore_demoProdRelease(), StringLookup.lookup(33454));
  }

  @Override
  public AudioManager get() {
    // Keeps no result, so every call reaches the module method again.
    return Preconditions.checkNotNull(module.provideAudioManager$libcore_demoProdRelease(), StringLookup.lookup(33455));
  }
}
