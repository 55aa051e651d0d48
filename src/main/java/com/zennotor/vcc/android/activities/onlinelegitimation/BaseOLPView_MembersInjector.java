/*
 * Sets the presenter field of a BaseOLPView for Dagger members injection. One OLPPresenter
 * provider is kept from construction. Each injectMembers call takes a value from it and assigns it
 * through injectPresenter, which can also be called directly.
 */
package com.zennotor.vcc.android.activities.onlinelegitimation;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.OLPPresenter;

public final class BaseOLPView_MembersInjector implements MembersInjector<BaseOLPView> {
  private final Provider<OLPPresenter> presenterProvider;

  public BaseOLPView_MembersInjector(Provider<OLPPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BaseOLPView> create(Provider<OLPPresenter> presenterProvider) {
    return new BaseOLPView_MembersInjector(presenterProvider);
  }

  /**
   * Assigns the field directly, so the field must be visible from this package.
   */
  public static void injectPresenter(BaseOLPView instance, OLPPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(BaseOLPView instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
