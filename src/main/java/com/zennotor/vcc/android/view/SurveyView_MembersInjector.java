/*
 * Dagger members injector that fills a SurveyView's style and text-resources fields from two
 * Providers. injectMembers calls get on each provider per injection, style first and then text,
 * and passes the results to the static helpers. Those helpers can also be called on their own to
 * set a single field.
 */
package com.zennotor.vcc.android.view;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

public final class SurveyView_MembersInjector implements MembersInjector<SurveyView> {
  private final Provider<IStyleProvider> styleProvider;

  private final Provider<ITextResourcesProvider> textResourcesProvider;

  public SurveyView_MembersInjector(
      Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    this.styleProvider = styleProvider;
    this.textResourcesProvider = textResourcesProvider;
  }

  public static MembersInjector<SurveyView> create(
      Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    return new SurveyView_MembersInjector(styleProvider, textResourcesProvider);
  }

  @Override
  public void injectMembers(SurveyView instance) {
    // The fields are assigned one after the other; if the second get throws, the style field is
    // already set.
    injectStyleProvider(instance, styleProvider.get());
    injectTextResourcesProvider(instance, textResourcesProvider.get());
  }

  public static void injectStyleProvider(
      SurveyView instance, IStyleProvider styleProvider) {
    // A direct field write; the field must not be private for this to compile.
    instance.styleProvider = styleProvider;
  }

  public static void injectTextResourcesProvider(
      SurveyView instance, ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }
}
