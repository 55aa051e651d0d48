/*
 * Sets the styleProvider field of an already built DemoNewPopupRenderingComponent. injectMembers
 * resolves the IStyleProvider provider and hands the result to the static setter.
 */
package com.zennotor.vcc.android.components.popup;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

public final class DemoNewPopupRenderingComponent_MembersInjector implements MembersInjector<DemoNewPopupRenderingComponent> {
  private final Provider<IStyleProvider> styleProvider;

  public DemoNewPopupRenderingComponent_MembersInjector(Provider<IStyleProvider> styleProvider) {
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<DemoNewPopupRenderingComponent> create(
      Provider<IStyleProvider> styleProvider) {
    return new DemoNewPopupRenderingComponent_MembersInjector(styleProvider);
  }

  @Override
  public void injectMembers(DemoNewPopupRenderingComponent instance) {
    // The provider is called on every injection. Injecting the same component twice overwrites its
    // field with whatever the provider returns the second time.
    injectStyleProvider(instance, styleProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package.
   */
  public static void injectStyleProvider(DemoNewPopupRenderingComponent instance,
      IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }
}
