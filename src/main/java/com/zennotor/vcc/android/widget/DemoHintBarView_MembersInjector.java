/*
 * Sets the style provider on an existing DemoHintBarView, pulling the value from the injected
 * Provider each time injectMembers is called.
 */
package com.zennotor.vcc.android.widget;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

public final class DemoHintBarView_MembersInjector implements MembersInjector<DemoHintBarView> {
  private final Provider<IStyleProvider> styleProvider;

  public DemoHintBarView_MembersInjector(Provider<IStyleProvider> styleProvider) {
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<DemoHintBarView> create(
      Provider<IStyleProvider> styleProvider) {
    return new DemoHintBarView_MembersInjector(styleProvider);
  }

  @Override
  public void injectMembers(DemoHintBarView instance) {
    injectStyleProvider(instance, styleProvider.get());
  }

  /**
   * Usable without an injector instance; it overwrites the view's styleProvider field with the
   * given reference, null included.
   */
  public static void injectStyleProvider(DemoHintBarView instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }
}
