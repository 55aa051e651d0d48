/*
 * Builds LivebankChatMessagesInteractor objects from nine providers, covering text resources,
 * chat, survey, configuration, interaction, session, inactivity, working-hours state and session
 * callbacks. Construction and create() only store the providers. get() resolves each provider
 * exactly once per call, in constructor-parameter order, and hands the results to a new
 * interactor. Because the factory keeps nothing besides the providers, repeated get() calls build
 * distinct interactors. Any sharing of the underlying dependencies depends on what each provider
 * returns.
 */
package com.zennotor.vcc.android.feature.interactionView.chat.interactor;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor;
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionCallbackComponent;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.components.initializing.outofworkinghours.OutOfWorkingHoursStateProvider;
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyComponent;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class LivebankChatMessagesInteractor_Factory implements Factory<LivebankChatMessagesInteractor> {
  /**
   * Each of the nine fields is final and set once in the constructor, so a factory instance stays
   * bound to the same providers for its whole life.
   */
  private final Provider<ITextResourcesProvider> textResourcesProvider;

  private final Provider<ChatComponent> chatComponentProvider;

  private final Provider<ChatSurveyComponent> chatSurveyComponentProvider;

  private final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<SessionProvider> sessionProvider;

  private final Provider<UserInactivityMonitor> userInactivityMonitorProvider;

  private final Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider;

  private final Provider<SessionCallbackComponent> sessionCallbackComponentProvider;

  /**
   * Only assigns the providers and never calls them, which lets the factory exist before any
   * dependency can be built. Nulls are not checked; a null provider surfaces as a
   * NullPointerException on the first get().
   */
  public LivebankChatMessagesInteractor_Factory(Provider<ITextResourcesProvider> textResourcesProvider, Provider<ChatComponent> chatComponentProvider, Provider<ChatSurveyComponent> chatSurveyComponentProvider, Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider, Provider<IInteractionObject> interactionObjectProvider, Provider<SessionProvider> sessionProvider, Provider<UserInactivityMonitor> userInactivityMonitorProvider, Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider, Provider<SessionCallbackComponent> sessionCallbackComponentProvider) {
    this.textResourcesProvider = textResourcesProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.chatSurveyComponentProvider = chatSurveyComponentProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.sessionProvider = sessionProvider;
    this.userInactivityMonitorProvider = userInactivityMonitorProvider;
    this.outOfWorkingHoursStateProvider = outOfWorkingHoursStateProvider;
    this.sessionCallbackComponentProvider = sessionCallbackComponentProvider;
  }

  /**
   * Static equivalent of the constructor. Its parameter list matches the constructor's order one
   * to one, and each parameter has its own type argument, so a misordered call fails to compile
   * instead of miswiring the interactor.
   */
  public static LivebankChatMessagesInteractor_Factory create(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<ChatSurveyComponent> chatSurveyComponentProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<UserInactivityMonitor> userInactivityMonitorProvider,
      Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider,
      Provider<SessionCallbackComponent> sessionCallbackComponentProvider) {
    return new LivebankChatMessagesInteractor_Factory(textResourcesProvider, chatComponentProvider, chatSurveyComponentProvider, applicationConfigurationProvider, interactionObjectProvider, sessionProvider, userInactivityMonitorProvider, outOfWorkingHoursStateProvider, sessionCallbackComponentProvider);
  }

  /**
   * Calls get() on every provider exactly once, left to right, and passes the values straight to
   * the interactor constructor in the same positions. The order of the argument list must match
   * the constructor's parameter order. If any provider throws, evaluation stops at that argument,
   * the remaining providers are not queried, and no interactor is created.
   */
  @Override
  public LivebankChatMessagesInteractor get() {
    return new LivebankChatMessagesInteractor(textResourcesProvider.get(), chatComponentProvider.get(), chatSurveyComponentProvider.get(), applicationConfigurationProvider.get(), interactionObjectProvider.get(), sessionProvider.get(), userInactivityMonitorProvider.get(), outOfWorkingHoursStateProvider.get(), sessionCallbackComponentProvider.get());
  }
}
