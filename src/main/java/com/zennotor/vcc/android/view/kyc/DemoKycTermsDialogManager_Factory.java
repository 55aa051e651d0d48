/*
 * Builds DemoKycTermsDialogManager objects, passing the PopupRenderingComponent from the stored
 * provider to the manager's constructor.
 */
package com.zennotor.vcc.android.view.kyc;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent;

public final class DemoKycTermsDialogManager_Factory implements Factory<DemoKycTermsDialogManager> {
  private final Provider<PopupRenderingComponent> popupRenderingComponentProvider;

  public DemoKycTermsDialogManager_Factory(
      Provider<PopupRenderingComponent> popupRenderingComponentProvider) {
    this.popupRenderingComponentProvider = popupRenderingComponentProvider;
  }

  public static DemoKycTermsDialogManager_Factory create(
      Provider<PopupRenderingComponent> popupRenderingComponentProvider) {
    return new DemoKycTermsDialogManager_Factory(popupRenderingComponentProvider);
  }

  /**
   * Returns a new manager on each call, and the provider is asked again every time, so no manager
   * is cached here.
   */
  @Override
  public DemoKycTermsDialogManager get() {
    return new DemoKycTermsDialogManager(popupRenderingComponentProvider.get());
  }
}
