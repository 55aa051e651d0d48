/*
 * Builds LivebankSummarySurveyPresenter instances by combining a ChatSurveyPresenter and a
 * SingleQuestionSurveyPresenter, each taken from its provider on every get() call.
 */
package com.zennotor.vcc.android.components.survey;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyPresenter;
import com.zennotor.vcc.android.components.survey.ending.SingleQuestionSurveyPresenter;

public final class LivebankSummarySurveyPresenter_Factory implements Factory<LivebankSummarySurveyPresenter> {
  private final Provider<ChatSurveyPresenter> chatSurveyPresenterProvider;
  /**
   * Holds a provider for the SingleQuestionSurveyPresenter, which is passed as the second
   * constructor argument, after the chat presenter.
   */
  private final Provider<SingleQuestionSurveyPresenter> endingSurveyPresenterProvider;

  public LivebankSummarySurveyPresenter_Factory(
      Provider<ChatSurveyPresenter> chatSurveyPresenterProvider,
      Provider<SingleQuestionSurveyPresenter> endingSurveyPresenterProvider) {
    this.chatSurveyPresenterProvider = chatSurveyPresenterProvider;
    this.endingSurveyPresenterProvider = endingSurveyPresenterProvider;
  }

  public static LivebankSummarySurveyPresenter_Factory create(
      Provider<ChatSurveyPresenter> chatSurveyPresenterProvider,
      Provider<SingleQuestionSurveyPresenter> endingSurveyPresenterProvider) {
    return new LivebankSummarySurveyPresenter_Factory(chatSurveyPresenterProvider, endingSurveyPresenterProvider);
  }

  @Override
  public LivebankSummarySurveyPresenter get() {
    // Both presenters are requested from their providers for each new summary presenter. This
    // factory caches neither, so any sharing between summary presenters comes only from what the
    // providers return.
    return new LivebankSummarySurveyPresenter(chatSurveyPresenterProvider.get(), endingSurveyPresenterProvider.get());
  }
}
