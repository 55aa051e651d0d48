/*
 * Builds a DemoVideoPresenter around a VideoInteractor, getting the interactor from the stored
 * provider only when get() is called.
 */
package com.zennotor.vcc.android.feature.interactionView.video;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.feature.interactionView.video.interactor.VideoInteractor;

public final class DemoVideoPresenter_Factory implements Factory<DemoVideoPresenter> {
  private final Provider<VideoInteractor> interactorProvider;

  public DemoVideoPresenter_Factory(Provider<VideoInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static DemoVideoPresenter_Factory create(Provider<VideoInteractor> interactorProvider) {
    return new DemoVideoPresenter_Factory(interactorProvider);
  }

  @Override
  public DemoVideoPresenter get() {
    // Every call yields a new presenter; whether its interactor is new or shared depends on the
    // provider, not on this factory.
    return new DemoVideoPresenter(interactorProvider.get());
  }
}
