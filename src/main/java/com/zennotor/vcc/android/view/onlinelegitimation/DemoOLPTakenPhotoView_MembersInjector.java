/*
 * Fills the style-provider field of a DemoOLPTakenPhotoView, using a Provider captured at
 * construction. injectMembers takes one value from it and stores it through the static setter.
 */
package com.zennotor.vcc.android.view.onlinelegitimation;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

public final class DemoOLPTakenPhotoView_MembersInjector implements MembersInjector<DemoOLPTakenPhotoView> {
  private final Provider<IStyleProvider> styleProvider;

  public DemoOLPTakenPhotoView_MembersInjector(Provider<IStyleProvider> styleProvider) {
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<DemoOLPTakenPhotoView> create(Provider<IStyleProvider> styleProvider) {
    return new DemoOLPTakenPhotoView_MembersInjector(styleProvider);
  }

  @Override
  public void injectMembers(DemoOLPTakenPhotoView instance) {
    injectStyleProvider(instance, styleProvider.get());
  }

  /**
   * Assigns the field directly, so the view's field must stay visible to this package for the code
   * to compile.
   */
  public static void injectStyleProvider(DemoOLPTakenPhotoView instance,
      IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }
}
