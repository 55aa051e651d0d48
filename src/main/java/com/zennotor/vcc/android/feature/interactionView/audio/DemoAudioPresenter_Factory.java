/*
 * Builds a DemoAudioPresenter, whose only dependency is an AudioInteractor. Which concrete
 * interactor arrives depends on the provider passed in, not on this class, and each get call asks
 * the provider again and builds a new presenter.
 */
package com.zennotor.vcc.android.feature.interactionView.audio;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;

public final class DemoAudioPresenter_Factory implements Factory<DemoAudioPresenter> {
  private final Provider<AudioInteractor> interactorProvider;

  public DemoAudioPresenter_Factory(Provider<AudioInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DemoAudioPresenter get() {
    return new DemoAudioPresenter(interactorProvider.get());
  }

  public static DemoAudioPresenter_Factory create(Provider<AudioInteractor> interactorProvider) {
    return new DemoAudioPresenter_Factory(interactorProvider);
  }
}
