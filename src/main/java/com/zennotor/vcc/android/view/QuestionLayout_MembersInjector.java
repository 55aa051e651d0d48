/*
 * Sets the style and text-resource dependencies on a QuestionLayout that already exists. The
 * create factory wraps two providers, and injectMembers then takes one value from each provider
 * per call and writes it into the matching field of the given layout, styles first and text
 * resources second.
 */
package com.zennotor.vcc.android.view;

import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.dagger.internal.DaggerGenerated;
import com.gartenix.dagger.internal.InjectedFieldSignature;
import com.gartenix.dagger.internal.QualifierMetadata;

import com.gartenix.javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class QuestionLayout_MembersInjector implements MembersInjector<QuestionLayout> {
  /**
   * Queried on every injectMembers call, so whether layouts share one style instance depends on
   * how this provider is scoped.
   */
  private final Provider<IStyleProvider> styleProvider;

  private final Provider<ITextResourcesProvider> textResourcesProvider;

  public QuestionLayout_MembersInjector(Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    this.styleProvider = styleProvider;
    this.textResourcesProvider = textResourcesProvider;
  }

  public static MembersInjector<QuestionLayout> create(Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    return new QuestionLayout_MembersInjector(styleProvider, textResourcesProvider);
  }

  @Override
  public void injectMembers(QuestionLayout instance) {
    // If this get() throws, the text-resources field is left unset, because the second assignment
    // never runs.
    injectStyleProvider(instance, styleProvider.get());
    injectTextResourcesProvider(instance, textResourcesProvider.get());
  }

  @InjectedFieldSignature("com.zennotor.vcc.android.view.QuestionLayout.styleProvider")
  public static void injectStyleProvider(QuestionLayout instance, IStyleProvider styleProvider) {
    // Writes the field directly, so the field must be visible from this package; the static helper
    // also lets callers set one field without a provider.
    instance.styleProvider = styleProvider;
  }

  @InjectedFieldSignature("com.zennotor.vcc.android.view.QuestionLayout.textResourcesProvider")
  public static void injectTextResourcesProvider(QuestionLayout instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }
}
