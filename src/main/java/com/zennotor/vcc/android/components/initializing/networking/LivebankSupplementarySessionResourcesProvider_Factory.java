/*
 * Produces LivebankSupplementarySessionResourcesProvider objects by resolving four Providers, for
 * out-of-working-hours state, chat history, the session object and the chat survey component, and
 * passing their values to its constructor. Construction only records the Providers. All lookups
 * happen inside get, once per call, so each call yields a new instance.
 */
package com.zennotor.vcc.android.components.initializing.networking;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.history.ChatHistoryRepository;
import com.zennotor.vcc.android.components.initializing.outofworkinghours.OutOfWorkingHoursStateProvider;
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyComponent;
import com.zennotor.vcc.shared.interaction.ISessionObject;

public final class LivebankSupplementarySessionResourcesProvider_Factory implements Factory<LivebankSupplementarySessionResourcesProvider> {
  private final Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider;

  /**
   * Named chatHistoryProvider but typed as a Provider of ChatHistoryRepository; the field order
   * here is the order in which get resolves and passes the values.
   */
  private final Provider<ChatHistoryRepository> chatHistoryProvider;

  private final Provider<ISessionObject> sessionObjectProvider;

  private final Provider<ChatSurveyComponent> chatSurveyComponentProvider;

  public LivebankSupplementarySessionResourcesProvider_Factory(
      Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider,
      Provider<ChatHistoryRepository> chatHistoryProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<ChatSurveyComponent> chatSurveyComponentProvider) {
    this.outOfWorkingHoursStateProvider = outOfWorkingHoursStateProvider;
    this.chatHistoryProvider = chatHistoryProvider;
    this.sessionObjectProvider = sessionObjectProvider;
    this.chatSurveyComponentProvider = chatSurveyComponentProvider;
  }

  @Override
  public LivebankSupplementarySessionResourcesProvider get() {
    // Arguments are evaluated left to right, so the out-of-working-hours state is obtained first
    // and the survey component last; an exception from any Provider aborts the build before the
    // rest are fetched.
    return new LivebankSupplementarySessionResourcesProvider(outOfWorkingHoursStateProvider.get(), chatHistoryProvider.get(), sessionObjectProvider.get(), chatSurveyComponentProvider.get());
  }

  public static LivebankSupplementarySessionResourcesProvider_Factory create(
      Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider,
      Provider<ChatHistoryRepository> chatHistoryProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<ChatSurveyComponent> chatSurveyComponentProvider) {
    return new LivebankSupplementarySessionResourcesProvider_Factory(outOfWorkingHoursStateProvider, chatHistoryProvider, sessionObjectProvider, chatSurveyComponentProvider);
  }
}
