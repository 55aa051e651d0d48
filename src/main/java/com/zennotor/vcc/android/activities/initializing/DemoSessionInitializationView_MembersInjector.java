/*
 * Fills the single style field of a DemoSessionInitializationView. The constructor keeps the
 * provider, and each injectMembers call fetches a new value from it and assigns it through the
 * static injectStyleProvider.
 */
package com.zennotor.vcc.android.activities.initializing;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

@SuppressWarnings("all")
public final class DemoSessionInitializationView_MembersInjector implements MembersInjector<DemoSessionInitializationView> {
  private final Provider<IStyleProvider> styleProvider;

  public DemoSessionInitializationView_MembersInjector(Provider<IStyleProvider> styleProvider) {
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<DemoSessionInitializationView> create(
      Provider<IStyleProvider> styleProvider) {
    return new DemoSessionInitializationView_MembersInjector(styleProvider);
  }

  @Override
  public void injectMembers(DemoSessionInitializationView instance) {
    injectStyleProvider(instance, styleProvider.get());
  }

  /**
   * Public and static, so a style can be assigned without going through a provider; it replaces
   * whatever style the view already holds.
   */
  public static void injectStyleProvider(DemoSessionInitializationView instance,
      IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }
}
