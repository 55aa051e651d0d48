/*
 * Produces LivebankAllQuestionsEndingSurveyPresenter objects from one SurveyManagementComponent
 * provider, which is stored at construction and queried once per get() call; create is a plain
 * static wrapper around the constructor.
 */
package com.zennotor.vcc.android.components.survey.ending;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;

public final class LivebankAllQuestionsEndingSurveyPresenter_Factory implements Factory<LivebankAllQuestionsEndingSurveyPresenter> {
  private final Provider<SurveyManagementComponent> surveyManagementComponentProvider;

  public LivebankAllQuestionsEndingSurveyPresenter_Factory(
      Provider<SurveyManagementComponent> surveyManagementComponentProvider) {
    this.surveyManagementComponentProvider = surveyManagementComponentProvider;
  }

  /**
   * Each call builds a new presenter around whatever the provider returns at that moment; no
   * presenter is cached here.
   */
  @Override
  public LivebankAllQuestionsEndingSurveyPresenter get() {
    return new LivebankAllQuestionsEndingSurveyPresenter(surveyManagementComponentProvider.get());
  }

  public static LivebankAllQuestionsEndingSurveyPresenter_Factory create(Provider<SurveyManagementComponent> surveyManagementComponentProvider) {
    return new LivebankAllQuestionsEndingSurveyPresenter_Factory(surveyManagementComponentProvider);
  }
}
