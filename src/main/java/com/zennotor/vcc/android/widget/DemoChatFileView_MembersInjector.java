/*
 * Fills the style and text-resource fields of an existing DemoChatFileView from two injected
 * providers. injectMembers resolves both providers and delegates to the static setters, which can
 * also be called directly with explicit values.
 */
package com.zennotor.vcc.android.widget;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

public final class DemoChatFileView_MembersInjector implements MembersInjector<DemoChatFileView> {
  private final Provider<IStyleProvider> styleProvider;

  private final Provider<ITextResourcesProvider> textResourcesProvider;

  public DemoChatFileView_MembersInjector(Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    this.styleProvider = styleProvider;
    this.textResourcesProvider = textResourcesProvider;
  }

  public static MembersInjector<DemoChatFileView> create(
      Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    return new DemoChatFileView_MembersInjector(styleProvider, textResourcesProvider);
  }

  @Override
  public void injectMembers(DemoChatFileView instance) {
    // Style is assigned before text resources; each call resolves the providers again, so
    // injecting the same view twice replaces the references set earlier.
    injectStyleProvider(instance, styleProvider.get());
    injectTextResourcesProvider(instance, textResourcesProvider.get());
  }

  /**
   * Writes the field directly, so the target field must stay accessible from this package; a null
   * argument is stored as is.
   */
  public static void injectStyleProvider(DemoChatFileView instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectTextResourcesProvider(DemoChatFileView instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }
}
