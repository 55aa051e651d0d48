/*
 * Builds LivebankChatSurveyPresenter instances around a ChatSurveyComponent obtained from a
 * provider on each get() call.
 */
package com.zennotor.vcc.android.components.survey.chat;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;

public final class LivebankChatSurveyPresenter_Factory implements Factory<LivebankChatSurveyPresenter> {
  /**
   * The presenter receives whatever object this provider returns for ChatSurveyComponent. The
   * factory neither chooses nor caches it.
   */
  private final Provider<ChatSurveyComponent> chatSurveyComponentProvider;

  public LivebankChatSurveyPresenter_Factory(
      Provider<ChatSurveyComponent> chatSurveyComponentProvider) {
    this.chatSurveyComponentProvider = chatSurveyComponentProvider;
  }

  public static LivebankChatSurveyPresenter_Factory create(
      Provider<ChatSurveyComponent> chatSurveyComponentProvider) {
    return new LivebankChatSurveyPresenter_Factory(chatSurveyComponentProvider);
  }

  @Override
  public LivebankChatSurveyPresenter get() {
    return new LivebankChatSurveyPresenter(chatSurveyComponentProvider.get());
  }
}
