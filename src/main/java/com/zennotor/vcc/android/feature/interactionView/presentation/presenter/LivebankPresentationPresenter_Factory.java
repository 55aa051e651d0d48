/*
 * Builds a LivebankPresentationPresenter on demand from a single PresentationInteractor provider,
 * which is stored but not asked for an interactor until get() runs.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation.presenter;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.feature.interactionView.presentation.interactor.PresentationInteractor;

public final class LivebankPresentationPresenter_Factory implements Factory<LivebankPresentationPresenter> {
  private final Provider<PresentationInteractor> interactorProvider;

  public LivebankPresentationPresenter_Factory(Provider<PresentationInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static LivebankPresentationPresenter_Factory create(
      Provider<PresentationInteractor> interactorProvider) {
    return new LivebankPresentationPresenter_Factory(interactorProvider);
  }

  @Override
  public LivebankPresentationPresenter get() {
    // Each call asks the provider for an interactor and wraps it in a new presenter; a null
    // provider shows up here as a NullPointerException, not when the factory is built.
    return new LivebankPresentationPresenter(interactorProvider.get());
  }
}
