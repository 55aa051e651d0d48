/*
 * Injects the style provider into an existing DemoRmBarView, resolving the stored Provider on each
 * injectMembers call.
 */
package com.zennotor.vcc.android.widget;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

public final class DemoRmBarView_MembersInjector implements MembersInjector<DemoRmBarView> {
  private final Provider<IStyleProvider> styleProvider;

  public DemoRmBarView_MembersInjector(Provider<IStyleProvider> styleProvider) {
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<DemoRmBarView> create(Provider<IStyleProvider> styleProvider) {
    return new DemoRmBarView_MembersInjector(styleProvider);
  }

  @Override
  public void injectMembers(DemoRmBarView instance) {
    injectStyleProvider(instance, styleProvider.get());
  }

  /**
   * Plain field assignment that replaces any earlier style provider; callers can invoke it
   * directly to supply a value without going through the Provider.
   */
  public static void injectStyleProvider(DemoRmBarView instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }
}
