/*
 * Builds a LivebankUpgradePresenter around an UpgradeInteractor; the implementation used is
 * whatever the supplied provider yields.
 */
package com.zennotor.vcc.android.feature.interactionView.upgrade.presenter;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.feature.interactionView.upgrade.interactor.UpgradeInteractor;

public final class LivebankUpgradePresenter_Factory implements Factory<LivebankUpgradePresenter> {
  private final Provider<UpgradeInteractor> interactorProvider;

  public LivebankUpgradePresenter_Factory(Provider<UpgradeInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static LivebankUpgradePresenter_Factory create(
      Provider<UpgradeInteractor> interactorProvider) {
    return new LivebankUpgradePresenter_Factory(interactorProvider);
  }

  @Override
  public LivebankUpgradePresenter get() {
    // A new presenter per call, each given whatever interactor the provider returns at that
    // moment, which may be the same object across calls if the provider reuses it.
    return new LivebankUpgradePresenter(interactorProvider.get());
  }
}
