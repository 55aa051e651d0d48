/*
 * Creates LivebankVideoPresenter objects from a single VideoInteractor provider. The provider is
 * read only when get() runs, so each call builds a new presenter around whatever that provider
 * then returns.
 */
package com.zennotor.vcc.android.feature.interactionView.video.presenter;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.feature.interactionView.video.interactor.VideoInteractor;

public final class LivebankVideoPresenter_Factory implements Factory<LivebankVideoPresenter> {
  /**
   * Declared as VideoInteractor rather than LivebankVideoInteractor, so the presenter gets
   * whatever object this provider yields for that type.
   */
  private final Provider<VideoInteractor> interactorProvider;

  public LivebankVideoPresenter_Factory(Provider<VideoInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LivebankVideoPresenter get() {
    return new LivebankVideoPresenter(interactorProvider.get());
  }

  public static LivebankVideoPresenter_Factory create(
      Provider<VideoInteractor> interactorProvider) {
    return new LivebankVideoPresenter_Factory(interactorProvider);
  }
}
