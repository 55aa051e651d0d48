/*
 * Fills a DemoSurveyView with an AllQuestionsSurveyPresenter, a text resources provider, a style
 * provider and an InteractionConfig. The presenter is set through
 * BaseSurveyView_MembersInjector.injectPresenter, so that assignment depends on that class. The
 * other three fields are set by static setters declared here. All four providers are read only
 * inside injectMembers, once per call.
 */
package com.zennotor.vcc.android.view.summary;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.activities.summary.BaseSurveyView_MembersInjector;
import com.zennotor.vcc.android.components.survey.ending.AllQuestionsSurveyPresenter;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

public final class DemoSurveyView_MembersInjector implements MembersInjector<DemoSurveyView> {
  private final Provider<AllQuestionsSurveyPresenter> presenterProvider;

  private final Provider<ITextResourcesProvider> textResourcesProvider;

  private final Provider<IStyleProvider> styleProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  public DemoSurveyView_MembersInjector(Provider<AllQuestionsSurveyPresenter> presenterProvider,
      Provider<ITextResourcesProvider> textResourcesProvider, Provider<IStyleProvider> styleProvider,
      Provider<InteractionConfig> interactionConfigProvider) {
    this.presenterProvider = presenterProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.styleProvider = styleProvider;
    this.interactionConfigProvider = interactionConfigProvider;
  }

  public static MembersInjector<DemoSurveyView> create(Provider<AllQuestionsSurveyPresenter> presenterProvider,
      Provider<ITextResourcesProvider> textResourcesProvider, Provider<IStyleProvider> styleProvider,
      Provider<InteractionConfig> interactionConfigProvider) {
    return new DemoSurveyView_MembersInjector(presenterProvider, textResourcesProvider, styleProvider, interactionConfigProvider);
  }

	@Override
  public void injectMembers(DemoSurveyView instance) {
    // The presenter is injected before this class's own three fields. DemoSurveyView must be
    // accepted by BaseSurveyView_MembersInjector.injectPresenter for this call to compile.
    BaseSurveyView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    // Interaction config comes last, so a throwing get() on any earlier provider leaves it unset.
    injectInteractionConfig(instance, interactionConfigProvider.get());
  }

  /**
   * The setters below each assign one field with no check, so a null value is stored as is.
   */
  public static void injectTextResourcesProvider(DemoSurveyView instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  public static void injectStyleProvider(DemoSurveyView instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectInteractionConfig(DemoSurveyView instance,
      InteractionConfig interactionConfig) {
    instance.interactionConfig = interactionConfig;
  }
}
