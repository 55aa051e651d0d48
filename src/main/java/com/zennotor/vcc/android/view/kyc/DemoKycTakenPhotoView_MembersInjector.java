/*
 * Gives a DemoKycTakenPhotoView its single style provider dependency, resolving the stored
 * Provider in injectMembers and assigning the result through a static setter.
 */
package com.zennotor.vcc.android.view.kyc;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

public final class DemoKycTakenPhotoView_MembersInjector implements MembersInjector<DemoKycTakenPhotoView> {
  private final Provider<IStyleProvider> styleProvider;

  public DemoKycTakenPhotoView_MembersInjector(Provider<IStyleProvider> styleProvider) {
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<DemoKycTakenPhotoView> create(
      Provider<IStyleProvider> styleProvider) {
    return new DemoKycTakenPhotoView_MembersInjector(styleProvider);
  }

  /**
   * Calls get() again on every injection, so the view receives whatever the provider returns at
   * that moment.
   */
  @Override
  public void injectMembers(DemoKycTakenPhotoView instance) {
    injectStyleProvider(instance, styleProvider.get());
  }

  public static void injectStyleProvider(DemoKycTakenPhotoView instance,
      IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }
}
