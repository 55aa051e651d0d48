/*
 * Builds a LivebankUpgradeInteractor from a navigator provider and an UpgradeController provider;
 * the constructor and create() merely store them, and get() resolves both to construct a new
 * interactor each time.
 */
package com.zennotor.vcc.android.feature.interactionView.upgrade.interactor;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController;

public final class LivebankUpgradeInteractor_Factory implements Factory<LivebankUpgradeInteractor> {
  private final Provider<InteractionNavigatorProvider> navigatorProvider;

  private final Provider<UpgradeController> upgradeControllerProvider;

  public LivebankUpgradeInteractor_Factory(
      Provider<InteractionNavigatorProvider> navigatorProvider,
      Provider<UpgradeController> upgradeControllerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.upgradeControllerProvider = upgradeControllerProvider;
  }

  public static LivebankUpgradeInteractor_Factory create(
      Provider<InteractionNavigatorProvider> navigatorProvider,
      Provider<UpgradeController> upgradeControllerProvider) {
    return new LivebankUpgradeInteractor_Factory(navigatorProvider, upgradeControllerProvider);
  }

  @Override
  public LivebankUpgradeInteractor get() {
    // Arguments are evaluated left to right, so the navigator is obtained before the upgrade
    // controller; a failure in either leaves no interactor built.
    return new LivebankUpgradeInteractor(navigatorProvider.get(), upgradeControllerProvider.get());
  }
}
