/*
 * Supplies an existing DemoExtraActionsDialog with its PopupRenderingComponent, resolved from the
 * stored provider when injectMembers runs rather than when the injector is created.
 */
package com.zennotor.vcc.android.widget;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent;

public final class DemoExtraActionsDialog_MembersInjector implements MembersInjector<DemoExtraActionsDialog> {
  private final Provider<PopupRenderingComponent> popupRenderingComponentProvider;

  public DemoExtraActionsDialog_MembersInjector(
      Provider<PopupRenderingComponent> popupRenderingComponentProvider) {
    this.popupRenderingComponentProvider = popupRenderingComponentProvider;
  }

  public static MembersInjector<DemoExtraActionsDialog> create(
      Provider<PopupRenderingComponent> popupRenderingComponentProvider) {
    return new DemoExtraActionsDialog_MembersInjector(popupRenderingComponentProvider);
  }

  @Override
  public void injectMembers(DemoExtraActionsDialog instance) {
    // With a single dependency, every call fetches a component from the provider and hands it to
    // the static setter below.
    injectPopupRenderingComponent(instance, popupRenderingComponentProvider.get());
  }

  /**
   * Writes the dialog's package-visible field directly, replacing any component previously
   * assigned.
   */
  public static void injectPopupRenderingComponent(DemoExtraActionsDialog instance,
      PopupRenderingComponent popupRenderingComponent) {
    instance.popupRenderingComponent = popupRenderingComponent;
  }
}
