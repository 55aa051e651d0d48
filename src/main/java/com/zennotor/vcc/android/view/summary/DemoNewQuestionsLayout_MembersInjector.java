/*
 * Gives a DemoNewQuestionsLayout a style provider and a text resources provider. It declares no
 * setters of its own: injectMembers passes both values to static methods of
 * SurveyView_MembersInjector. As a result, the layout must be accepted by those methods, and any
 * change to them changes what this injector does.
 */
package com.zennotor.vcc.android.view.summary;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.view.SurveyView_MembersInjector;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

public final class DemoNewQuestionsLayout_MembersInjector implements MembersInjector<DemoNewQuestionsLayout> {
  private final Provider<IStyleProvider> styleProvider;

  private final Provider<ITextResourcesProvider> textResourcesProvider;

  public DemoNewQuestionsLayout_MembersInjector(Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    this.styleProvider = styleProvider;
    this.textResourcesProvider = textResourcesProvider;
  }

  public static MembersInjector<DemoNewQuestionsLayout> create(Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    return new DemoNewQuestionsLayout_MembersInjector(styleProvider, textResourcesProvider);
  }

	@Override
  public void injectMembers(DemoNewQuestionsLayout instance) {
    // Style comes before text resources, and each get() runs again on every injection.
    SurveyView_MembersInjector.injectStyleProvider(instance, styleProvider.get());
    SurveyView_MembersInjector.injectTextResourcesProvider(instance, textResourcesProvider.get());
  }
}
