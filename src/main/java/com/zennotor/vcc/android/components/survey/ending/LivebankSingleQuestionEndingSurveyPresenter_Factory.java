/*
 * Produces LivebankSingleQuestionEndingSurveyPresenter objects from one SurveyManagementComponent
 * provider, which is stored at construction and queried once per get() call; create only wraps the
 * constructor.
 */
package com.zennotor.vcc.android.components.survey.ending;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;

public final class LivebankSingleQuestionEndingSurveyPresenter_Factory implements Factory<LivebankSingleQuestionEndingSurveyPresenter> {
  private final Provider<SurveyManagementComponent> surveyManagementComponentProvider;

  public LivebankSingleQuestionEndingSurveyPresenter_Factory(
      Provider<SurveyManagementComponent> surveyManagementComponentProvider) {
    this.surveyManagementComponentProvider = surveyManagementComponentProvider;
  }

  /**
   * Every call builds a new presenter around the provider's current result; nothing is cached in
   * this factory.
   */
  @Override
  public LivebankSingleQuestionEndingSurveyPresenter get() {
    return new LivebankSingleQuestionEndingSurveyPresenter(surveyManagementComponentProvider.get());
  }

  public static LivebankSingleQuestionEndingSurveyPresenter_Factory create(Provider<SurveyManagementComponent> surveyManagementComponentProvider) {
    return new LivebankSingleQuestionEndingSurveyPresenter_Factory(surveyManagementComponentProvider);
  }
}
