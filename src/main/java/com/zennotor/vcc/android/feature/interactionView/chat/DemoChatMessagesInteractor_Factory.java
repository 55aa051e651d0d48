/*
 * Creates DemoChatMessagesInteractor objects in two stages: a constructor call fed by thirteen
 * providers, then a field assignment of the style provider through
 * DemoChatMessagesInteractor_MembersInjector. The constructor or create captures all fourteen
 * providers and holds them unchanged until get(), so no dependency is resolved before then. The
 * static newDemoChatMessagesInteractor performs only the first stage, for callers that already
 * hold plain values, and leaves the second stage to them.
 */
package com.zennotor.vcc.android.feature.interactionView.chat;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor;
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionCallbackComponent;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.components.initializing.outofworkinghours.OutOfWorkingHoursStateProvider;
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider;
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyComponent;
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent;
import com.zennotor.vcc.android.feature.screensharing.ScreenSharingComponent;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.InteractionObjectState;

/**
 * Holds one final provider per dependency. The style provider is stored alongside the constructor
 * dependencies but is used differently, after construction.
 */
public final class DemoChatMessagesInteractor_Factory implements Factory<DemoChatMessagesInteractor> {
  private final Provider<ITextResourcesProvider> textResourcesProvider;

  private final Provider<ChatComponent> chatComponentProvider;

  private final Provider<ChatSurveyComponent> chatSurveyComponentProvider;

  private final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<SessionProvider> sessionProvider;

  private final Provider<UserInactivityMonitor> userInactivityMonitorProvider;

  private final Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider;

  /**
   * Two of the dependencies are Observable streams, one of interaction object states here and one
   * of closing events below. Each provider hands over the stream object itself, not individual
   * values from it.
   */
  private final Provider<Observable<InteractionObjectState>> interactionStateStreamProvider;

  private final Provider<InitializationStateProvider> initializationStateProvider;

  private final Provider<ScreenSharingComponent> screenSharingComponentProvider;

  private final Provider<SessionCallbackComponent> sessionCallbackComponentProvider;

  private final Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider;

  /**
   * Never passed to the interactor's constructor. get() feeds it through the members injector once
   * the instance exists.
   */
  private final Provider<IStyleProvider> styleProvider;

  /**
   * Stores all fourteen providers without calling or checking them, so a null provider only shows
   * up as a NullPointerException when get() reaches it.
   */
  public DemoChatMessagesInteractor_Factory(Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<ChatSurveyComponent> chatSurveyComponentProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<UserInactivityMonitor> userInactivityMonitorProvider,
      Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider,
      Provider<Observable<InteractionObjectState>> interactionStateStreamProvider,
      Provider<InitializationStateProvider> initializationStateProvider,
      Provider<ScreenSharingComponent> screenSharingComponentProvider,
      Provider<SessionCallbackComponent> sessionCallbackComponentProvider,
      Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider,
      Provider<IStyleProvider> styleProvider) {
    this.textResourcesProvider = textResourcesProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.chatSurveyComponentProvider = chatSurveyComponentProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.sessionProvider = sessionProvider;
    this.userInactivityMonitorProvider = userInactivityMonitorProvider;
    this.outOfWorkingHoursStateProvider = outOfWorkingHoursStateProvider;
    this.interactionStateStreamProvider = interactionStateStreamProvider;
    this.initializationStateProvider = initializationStateProvider;
    this.screenSharingComponentProvider = screenSharingComponentProvider;
    this.sessionCallbackComponentProvider = sessionCallbackComponentProvider;
    this.interactionClosingEventStreamProvider = interactionClosingEventStreamProvider;
    this.styleProvider = styleProvider;
  }

  /**
   * Mirrors the constructor argument for argument. Keep both orders aligned, because the arguments
   * are forwarded by position.
   */
  public static DemoChatMessagesInteractor_Factory create(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<ChatSurveyComponent> chatSurveyComponentProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<UserInactivityMonitor> userInactivityMonitorProvider,
      Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider,
      Provider<Observable<InteractionObjectState>> interactionStateStreamProvider,
      Provider<InitializationStateProvider> initializationStateProvider,
      Provider<ScreenSharingComponent> screenSharingComponentProvider,
      Provider<SessionCallbackComponent> sessionCallbackComponentProvider,
      Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider,
      Provider<IStyleProvider> styleProvider) {
    return new DemoChatMessagesInteractor_Factory(textResourcesProvider, chatComponentProvider, chatSurveyComponentProvider, applicationConfigurationProvider, interactionObjectProvider, sessionProvider, userInactivityMonitorProvider, outOfWorkingHoursStateProvider, interactionStateStreamProvider, initializationStateProvider, screenSharingComponentProvider, sessionCallbackComponentProvider, interactionClosingEventStreamProvider, styleProvider);
  }

  /**
   * Builds an interactor from already resolved values and takes no style provider, so the
   * styleProvider field of the returned instance is left as the constructor set it. A caller that
   * needs styling must follow up with
   * DemoChatMessagesInteractor_MembersInjector.injectStyleProvider.
   */
  public static DemoChatMessagesInteractor newDemoChatMessagesInteractor(
      ITextResourcesProvider textResourcesProvider, ChatComponent chatComponent,
      ChatSurveyComponent chatSurveyComponent,
      IClientApplicationConfigurationProvider applicationConfigurationProvider,
      IInteractionObject interactionObject, SessionProvider sessionProvider,
      UserInactivityMonitor userInactivityMonitor,
      OutOfWorkingHoursStateProvider outOfWorkingHoursStateProvider,
      Observable<InteractionObjectState> interactionStateStream,
      InitializationStateProvider initializationStateProvider,
      ScreenSharingComponent screenSharingComponent,
      SessionCallbackComponent sessionCallbackComponent,
      Observable<InteractionClosingEvent> interactionClosingEventStream) {
    return new DemoChatMessagesInteractor(textResourcesProvider, chatComponent, chatSurveyComponent, applicationConfigurationProvider, interactionObject, sessionProvider, userInactivityMonitor, outOfWorkingHoursStateProvider, interactionStateStream, initializationStateProvider, screenSharingComponent, sessionCallbackComponent, interactionClosingEventStream);
  }

  @Override
  public DemoChatMessagesInteractor get() {
    // Resolves the thirteen constructor providers left to right and builds the instance. The style
    // provider has not been asked for yet, so if anything fails here it is never requested.
    DemoChatMessagesInteractor instance = new DemoChatMessagesInteractor(textResourcesProvider.get(), chatComponentProvider.get(), chatSurveyComponentProvider.get(), applicationConfigurationProvider.get(), interactionObjectProvider.get(), sessionProvider.get(), userInactivityMonitorProvider.get(), outOfWorkingHoursStateProvider.get(), interactionStateStreamProvider.get(), initializationStateProvider.get(), screenSharingComponentProvider.get(), sessionCallbackComponentProvider.get(), interactionClosingEventStreamProvider.get());
    // The style provider is assigned only after the constructor returns. Any code running inside
    // the constructor that reads styleProvider therefore sees the field before injection.
    DemoChatMessagesInteractor_MembersInjector.injectStyleProvider(instance, styleProvider.get());
    // The instance is returned only after both stages have run, so callers of get() receive it
    // with the injection step already applied.
    return instance;
  }
}
