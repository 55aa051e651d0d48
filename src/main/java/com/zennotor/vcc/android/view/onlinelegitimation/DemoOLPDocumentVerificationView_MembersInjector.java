/*
 * Fills the style-provider and popup-rendering-component fields of a
 * DemoOLPDocumentVerificationView. create or the constructor captures two Providers. Each
 * injectMembers call then fetches one value from each Provider and stores it through the public
 * static setters. Callers may also use those setters alone to set either field.
 */
package com.zennotor.vcc.android.view.onlinelegitimation;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

public final class DemoOLPDocumentVerificationView_MembersInjector implements MembersInjector<DemoOLPDocumentVerificationView> {
  private final Provider<IStyleProvider> styleProvider;

  private final Provider<PopupRenderingComponent> popupRenderingComponentProvider;

  public DemoOLPDocumentVerificationView_MembersInjector(Provider<IStyleProvider> styleProvider,
      Provider<PopupRenderingComponent> popupRenderingComponentProvider) {
    this.styleProvider = styleProvider;
    this.popupRenderingComponentProvider = popupRenderingComponentProvider;
  }

  public static MembersInjector<DemoOLPDocumentVerificationView> create(
      Provider<IStyleProvider> styleProvider,
      Provider<PopupRenderingComponent> popupRenderingComponentProvider) {
    return new DemoOLPDocumentVerificationView_MembersInjector(styleProvider, popupRenderingComponentProvider);
  }

  @Override
  public void injectMembers(DemoOLPDocumentVerificationView instance) {
    // Style is set before the popup component. If the popup Provider's get() throws, the view is
    // left with only its style provider assigned.
    injectStyleProvider(instance, styleProvider.get());
    injectPopupRenderingComponent(instance, popupRenderingComponentProvider.get());
  }

  public static void injectStyleProvider(DemoOLPDocumentVerificationView instance,
      IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  /**
   * Replaces any earlier value without checking it. Calling this again on the same view simply
   * swaps in the new component.
   */
  public static void injectPopupRenderingComponent(DemoOLPDocumentVerificationView instance,
      PopupRenderingComponent popupRenderingComponent) {
    instance.popupRenderingComponent = popupRenderingComponent;
  }
}
