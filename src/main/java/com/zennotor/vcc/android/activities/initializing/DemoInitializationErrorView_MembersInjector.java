/*
 * Fills the style and text-resource fields of an already built DemoInitializationErrorView. The
 * constructor and create only store the two providers. injectMembers later asks each provider for
 * a value and passes it to the matching static setter, style first, then text resources.
 */
package com.zennotor.vcc.android.activities.initializing;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

@SuppressWarnings("all")
public final class DemoInitializationErrorView_MembersInjector implements MembersInjector<DemoInitializationErrorView> {
  private final Provider<IStyleProvider> styleProvider;

  private final Provider<ITextResourcesProvider> textResourcesProvider;

  public DemoInitializationErrorView_MembersInjector(Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    this.styleProvider = styleProvider;
    this.textResourcesProvider = textResourcesProvider;
  }

  public static MembersInjector<DemoInitializationErrorView> create(
      Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    return new DemoInitializationErrorView_MembersInjector(styleProvider, textResourcesProvider);
  }

  @Override
  public void injectMembers(DemoInitializationErrorView instance) {
    // get() runs on every injectMembers call, not once when the injector is built, so each
    // injection receives whatever the provider supplies at that moment.
    injectStyleProvider(instance, styleProvider.get());
    injectTextResourcesProvider(instance, textResourcesProvider.get());
  }

  /**
   * Assigns the view's field directly, so that field must be visible from this package; any style
   * the view already holds is overwritten.
   */
  public static void injectStyleProvider(DemoInitializationErrorView instance,
      IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectTextResourcesProvider(DemoInitializationErrorView instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }
}
