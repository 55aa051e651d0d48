/*
 * Fills the style-provider field of a DemoOLPCameraOverlayView from a Provider. The view is
 * created elsewhere and handed to injectMembers afterwards. The static setter also lets other code
 * assign that one field directly, without going through the Provider.
 */
package com.zennotor.vcc.android.view.onlinelegitimation;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

public final class DemoOLPCameraOverlayView_MembersInjector implements MembersInjector<DemoOLPCameraOverlayView> {
  private final Provider<IStyleProvider> styleProvider;

  public DemoOLPCameraOverlayView_MembersInjector(Provider<IStyleProvider> styleProvider) {
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<DemoOLPCameraOverlayView> create(
      Provider<IStyleProvider> styleProvider) {
    return new DemoOLPCameraOverlayView_MembersInjector(styleProvider);
  }

  @Override
  public void injectMembers(DemoOLPCameraOverlayView instance) {
    // get() is called once for each injectMembers call, so whether views share one IStyleProvider
    // depends on how that Provider is bound, not on this class.
    injectStyleProvider(instance, styleProvider.get());
  }

  public static void injectStyleProvider(DemoOLPCameraOverlayView instance,
      IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }
}
