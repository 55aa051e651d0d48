/*
 * Builds LiveBankChatSurveyComponent objects from six providers: a DisplaySurveyEvent stream, the
 * client application configuration, a survey operation service, the chat message list, a time
 * provider and a session provider. The constructor and create only store the providers. get()
 * resolves each one and passes the results to the component constructor in that order. Each call
 * returns a new component, and the factory keeps none of the resolved values.
 */
package com.zennotor.vcc.android.components.survey.chat;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.events.DisplaySurveyEvent;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.ISurveyOperationService;
import com.zennotor.vcc.shared.interaction.TimeProvider;

public final class LiveBankChatSurveyComponent_Factory implements Factory<LiveBankChatSurveyComponent> {
  /**
   * Supplies a reactive Observable of events rather than a single event. get() hands the
   * Observable itself to the component, and this factory never subscribes to it.
   */
  private final Provider<Observable<DisplaySurveyEvent>> displaySurveyEventStreamProvider;

  private final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  private final Provider<ISurveyOperationService> surveyOperationServiceProvider;

  private final Provider<ChatMessagesList> chatMessagesListProvider;

  /**
   * Despite its name, this field is a Provider of a TimeProvider. Calling get() on it yields the
   * TimeProvider that is passed to the component.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<SessionProvider> sessionProvider;

  public LiveBankChatSurveyComponent_Factory(
      Provider<Observable<DisplaySurveyEvent>> displaySurveyEventStreamProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ISurveyOperationService> surveyOperationServiceProvider,
      Provider<ChatMessagesList> chatMessagesListProvider, Provider<TimeProvider> timeProvider,
      Provider<SessionProvider> sessionProvider) {
    this.displaySurveyEventStreamProvider = displaySurveyEventStreamProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.surveyOperationServiceProvider = surveyOperationServiceProvider;
    this.chatMessagesListProvider = chatMessagesListProvider;
    this.timeProvider = timeProvider;
    this.sessionProvider = sessionProvider;
  }

  public static LiveBankChatSurveyComponent_Factory create(
      Provider<Observable<DisplaySurveyEvent>> displaySurveyEventStreamProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ISurveyOperationService> surveyOperationServiceProvider,
      Provider<ChatMessagesList> chatMessagesListProvider, Provider<TimeProvider> timeProvider,
      Provider<SessionProvider> sessionProvider) {
    return new LiveBankChatSurveyComponent_Factory(displaySurveyEventStreamProvider, clientApplicationConfigurationProvider, surveyOperationServiceProvider, chatMessagesListProvider, timeProvider, sessionProvider);
  }

  @Override
  public LiveBankChatSurveyComponent get() {
    // The argument order follows the LiveBankChatSurveyComponent constructor: event stream,
    // configuration, survey service, message list, time and session. The providers are called in
    // that same sequence.
    return new LiveBankChatSurveyComponent(displaySurveyEventStreamProvider.get(), clientApplicationConfigurationProvider.get(), surveyOperationServiceProvider.get(), chatMessagesListProvider.get(), timeProvider.get(), sessionProvider.get());
  }
}
