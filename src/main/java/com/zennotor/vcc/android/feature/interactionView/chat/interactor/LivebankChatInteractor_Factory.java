/*
 * Builds LivebankChatInteractor objects from fifteen stored providers. The constructor and the
 * static create method only capture one provider per dependency and call none of them. Resolution
 * happens in get(), which asks each provider for its object and passes the results, positionally,
 * to the sixteen-parameter interactor constructor. The factory keeps no built interactor between
 * calls, so every get() constructs a new one and queries the providers again.
 */
package com.zennotor.vcc.android.feature.interactionView.chat.interactor;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi;
import com.zennotor.vcc.android.components.conference.ConferenceComponent;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyComponent;
import com.zennotor.vcc.android.feature.interactionView.UploadListenerProvider;
import com.zennotor.vcc.android.feature.interactionView.chat.sendIcon.SendMessageEnabler;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.shared.business.disclaimer.DisclaimerManager;
import com.zennotor.vcc.shared.business.file.FilesManager;
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;

public final class LivebankChatInteractor_Factory implements Factory<LivebankChatInteractor> {
  /**
   * Each field holds a provider rather than a resolved object, so whether a dependency is shared
   * or rebuilt across get() calls is decided by that provider, not by this factory.
   */
  private final Provider<InteractionNavigatorProvider> navigatorProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerProvider;

  private final Provider<FilesManager> filesManagerProvider;

  private final Provider<UploadListenerProvider> uploadProvider;

  private final Provider<ChatMessagesInteractor> chatMessagesInteractorProvider;

  private final Provider<ConferenceComponent> conferenceComponentProvider;

  private final Provider<SessionProvider> sessionProvider;

  private final Provider<AvatarProvider> avatarProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<ITextResourcesProvider> textResourcesProvider;

  private final Provider<ChatSurveyComponent> chatSurveyComponentProvider;

  private final Provider<ExitActionsNavigator> exitActionsNavigatorProvider;

  private final Provider<SendMessageEnabler> sendMessageEnablerProvider;

  private final Provider<DisclaimerManager> disclaimerManagerProvider;

  private final Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider;

  /**
   * Stores the providers without invoking them, so a dependency that cannot be built yet does not
   * fail here. There is no null check: a null provider is accepted now and only throws a
   * NullPointerException when get() dereferences it.
   */
  public LivebankChatInteractor_Factory(Provider<InteractionNavigatorProvider> navigatorProvider, Provider<FileDownloadManager> fileDownloadManagerProvider, Provider<FilesManager> filesManagerProvider, Provider<UploadListenerProvider> uploadProvider, Provider<ChatMessagesInteractor> chatMessagesInteractorProvider, Provider<ConferenceComponent> conferenceComponentProvider, Provider<SessionProvider> sessionProvider, Provider<AvatarProvider> avatarProvider, Provider<IInteractionObject> interactionObjectProvider, Provider<ITextResourcesProvider> textResourcesProvider, Provider<ChatSurveyComponent> chatSurveyComponentProvider, Provider<ExitActionsNavigator> exitActionsNavigatorProvider, Provider<SendMessageEnabler> sendMessageEnablerProvider, Provider<DisclaimerManager> disclaimerManagerProvider, Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider) {
    this.navigatorProvider = navigatorProvider;
    this.fileDownloadManagerProvider = fileDownloadManagerProvider;
    this.filesManagerProvider = filesManagerProvider;
    this.uploadProvider = uploadProvider;
    this.chatMessagesInteractorProvider = chatMessagesInteractorProvider;
    this.conferenceComponentProvider = conferenceComponentProvider;
    this.sessionProvider = sessionProvider;
    this.avatarProvider = avatarProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.chatSurveyComponentProvider = chatSurveyComponentProvider;
    this.exitActionsNavigatorProvider = exitActionsNavigatorProvider;
    this.sendMessageEnablerProvider = sendMessageEnablerProvider;
    this.disclaimerManagerProvider = disclaimerManagerProvider;
    this.externalAppCommunicationApiProvider = externalAppCommunicationApiProvider;
  }

  /**
   * Static equivalent of the constructor that adds no validation. Each parameter has a distinct
   * type argument, so passing two providers in swapped positions is rejected at compile time
   * rather than producing a miswired interactor.
   */
  public static LivebankChatInteractor_Factory create(
      Provider<InteractionNavigatorProvider> navigatorProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<UploadListenerProvider> uploadProvider,
      Provider<ChatMessagesInteractor> chatMessagesInteractorProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<AvatarProvider> avatarProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ChatSurveyComponent> chatSurveyComponentProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<SendMessageEnabler> sendMessageEnablerProvider,
      Provider<DisclaimerManager> disclaimerManagerProvider,
      Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider) {
    return new LivebankChatInteractor_Factory(navigatorProvider, fileDownloadManagerProvider, filesManagerProvider, uploadProvider, chatMessagesInteractorProvider, conferenceComponentProvider, sessionProvider, avatarProvider, interactionObjectProvider, textResourcesProvider, chatSurveyComponentProvider, exitActionsNavigatorProvider, sendMessageEnablerProvider, disclaimerManagerProvider, externalAppCommunicationApiProvider);
  }

  /**
   * Java evaluates arguments left to right, so providers are queried in the listed order, and
   * fileDownloadManagerProvider is asked twice: at the second and the thirteenth positions. The
   * thirteenth slot sits between exitActionsNavigatorProvider and sendMessageEnablerProvider.
   * Adding or reordering a dependency must therefore keep every position aligned with the
   * interactor constructor. Any exception thrown by a provider propagates out of get(), and no
   * interactor is returned.
   */
  @Override
  public LivebankChatInteractor get() {
    // The same download manager provider supplies both download manager parameters.
    return new LivebankChatInteractor(navigatorProvider.get(), fileDownloadManagerProvider.get(), filesManagerProvider.get(), uploadProvider.get(), chatMessagesInteractorProvider.get(), conferenceComponentProvider.get(), sessionProvider.get(), avatarProvider.get(), interactionObjectProvider.get(), textResourcesProvider.get(), chatSurveyComponentProvider.get(), exitActionsNavigatorProvider.get(), fileDownloadManagerProvider.get(), sendMessageEnablerProvider.get(), disclaimerManagerProvider.get(), externalAppCommunicationApiProvider.get());
  }
}
