/*
 * Fills the presenter field of a BaseKycView under Dagger's members-injection contract. The
 * injector holds one KycPresenter provider. Each injectMembers call asks that provider for a value
 * and passes it to the static injectPresenter.
 */
package com.zennotor.vcc.android.activities.kyc;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.feature.kyc.KycPresenter;

public final class BaseKycView_MembersInjector implements MembersInjector<BaseKycView> {
  private final Provider<KycPresenter> presenterProvider;

  public BaseKycView_MembersInjector(Provider<KycPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BaseKycView> create(Provider<KycPresenter> presenterProvider) {
    return new BaseKycView_MembersInjector(presenterProvider);
  }

  /**
   * Writes the field directly, so the field must be reachable from this package; it can also be
   * called on its own to set a presenter without a provider.
   */
  public static void injectPresenter(BaseKycView instance, KycPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(BaseKycView instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
