/*
 * Fills the text-resource and style fields of a DemoTechnicalVerificationView. The constructor
 * stores both providers. injectMembers fetches from each provider on every call and assigns the
 * values through the static setters, text resources before style, which is the reverse of the
 * error view's injector.
 */
package com.zennotor.vcc.android.activities.initializing;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

@SuppressWarnings("all")
public final class DemoTechnicalVerificationView_MembersInjector implements MembersInjector<DemoTechnicalVerificationView> {
  private final Provider<ITextResourcesProvider> textResourcesProvider;

  private final Provider<IStyleProvider> styleProvider;

  public DemoTechnicalVerificationView_MembersInjector(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IStyleProvider> styleProvider) {
    this.textResourcesProvider = textResourcesProvider;
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<DemoTechnicalVerificationView> create(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IStyleProvider> styleProvider) {
    return new DemoTechnicalVerificationView_MembersInjector(textResourcesProvider, styleProvider);
  }

  @Override
  public void injectMembers(DemoTechnicalVerificationView instance) {
    // If a provider's get() throws, fields assigned earlier in this method stay set and the later
    // field is left untouched.
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectStyleProvider(instance, styleProvider.get());
  }

  /**
   * Can also be called on its own to replace the view's text resources without going through the
   * providers.
   */
  public static void injectTextResourcesProvider(DemoTechnicalVerificationView instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  public static void injectStyleProvider(DemoTechnicalVerificationView instance,
      IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }
}
