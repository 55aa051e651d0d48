/*
 * Builds DemoKycConfirmDataDialogManager objects by passing a PopupRenderingComponent, taken from
 * the stored provider, to the manager's constructor.
 */
package com.zennotor.vcc.android.view.kyc;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent;

public final class DemoKycConfirmDataDialogManager_Factory implements Factory<DemoKycConfirmDataDialogManager> {
  private final Provider<PopupRenderingComponent> popupRenderingComponentProvider;

  public DemoKycConfirmDataDialogManager_Factory(
      Provider<PopupRenderingComponent> popupRenderingComponentProvider) {
    this.popupRenderingComponentProvider = popupRenderingComponentProvider;
  }

  public static DemoKycConfirmDataDialogManager_Factory create(
      Provider<PopupRenderingComponent> popupRenderingComponentProvider) {
    return new DemoKycConfirmDataDialogManager_Factory(popupRenderingComponentProvider);
  }

  /**
   * Makes a new manager on every call and asks the provider again each time, so two managers share
   * a component only if the provider returns the same one.
   */
  @Override
  public DemoKycConfirmDataDialogManager get() {
    return new DemoKycConfirmDataDialogManager(popupRenderingComponentProvider.get());
  }
}
