/*
 * Supplies LivebankAudioPresenter instances, each built around whatever AudioInteractor the stored
 * provider returns at the moment get() is called.
 */
package com.zennotor.vcc.android.feature.interactionView.audio.presenter;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.feature.interactionView.audio.AudioInteractor;

public final class LivebankAudioPresenter_Factory implements Factory<LivebankAudioPresenter> {
  private final Provider<AudioInteractor> interactorProvider;

  public LivebankAudioPresenter_Factory(Provider<AudioInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static LivebankAudioPresenter_Factory create(Provider<AudioInteractor> interactorProvider) {
    return new LivebankAudioPresenter_Factory(interactorProvider);
  }

  @Override
  public LivebankAudioPresenter get() {
    // Depends on the AudioInteractor type rather than a concrete interactor, so the provider
    // decides which implementation the presenter receives.
    return new LivebankAudioPresenter(interactorProvider.get());
  }
}
