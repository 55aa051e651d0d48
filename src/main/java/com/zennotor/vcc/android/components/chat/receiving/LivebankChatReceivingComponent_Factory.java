package com.zennotor.vcc.android.components.chat.receiving;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.ChatLinkPreviewRepository;
import com.zennotor.vcc.android.components.chat.history.ChatHistoryRepository;
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList;
import com.zennotor.vcc.android.components.chat.mappers.ChatMessageMapper;
import com.zennotor.vcc.android.components.conference.ConferenceComponent;
import com.zennotor.vcc.android.components.sound.Sound;
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyComponent;
import com.zennotor.vcc.android.helpers.LinkFinder;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.business.file.FilesManager;
import com.zennotor.vcc.shared.communication.service.ICustomerChatService;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.events.ChatMessagesEventProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;

/**
 * Builds the component that handles incoming chat traffic by pulling seventeen dependencies from
 * Providers and passing them to its constructor in one fixed order. They cover the message list
 * and mapper, file receiving and previews, surveys, message events, text resources, the
 * interaction object, the customer chat service, link previews and link finding, app
 * configuration, conferencing, file management, chat history, window state and a notification
 * sound. Nothing is resolved when the factory is built. All seventeen Providers are asked during
 * get(), and each get() returns a new component.
 */
public final class LivebankChatReceivingComponent_Factory implements Factory<LivebankChatReceivingComponent> {
  /**
   * Declared as ChatMessagesList, so the component gets whatever instance the bound Provider
   * yields. This factory does not choose an implementation, and the same holds for the mapper,
   * file receiving and preview repository Providers below.
   */
  private final Provider<ChatMessagesList> chatMessagesProvider;

  private final Provider<ChatMessageMapper> chatMessageMapperProvider;

  private final Provider<FilesReceivingComponent> filesReceivingComponentProvider;

  private final Provider<ChatPreviewFileRepository> chatPreviewFileRepositoryProvider;

  private final Provider<ChatSurveyComponent> surveyComponentProvider;

  private final Provider<ChatMessagesEventProvider> chatMessagesEventProvider;

  private final Provider<ITextResourcesProvider> textResourcesProvider;

  /**
   * Yields the IInteractionObject instance itself. The constructor receives that object, not this
   * Provider.
   */
  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<ICustomerChatService> customerChatServiceProvider;

  private final Provider<ChatLinkPreviewRepository> chatLinkPreviewRepositoryProvider;

  private final Provider<LinkFinder> linkFinderProvider;

  private final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  private final Provider<ConferenceComponent> conferenceComponentProvider;

  private final Provider<FilesManager> filesManagerProvider;

  /**
   * Yields a ChatHistoryRepository when asked. It is the fifteenth constructor argument.
   */
  private final Provider<ChatHistoryRepository> chatHistoryProvider;

  private final Provider<ClientWindowStateController> clientWindowStateControllerProvider;

  /**
   * Yields the Sound passed as the last constructor argument. Its place at the end of both the
   * field list and the argument list has to match the constructor's parameter order.
   */
  private final Provider<Sound> notificationSoundProvider;

  /**
   * Only stores the seventeen Providers and calls none of them, so a dependency that cannot be
   * supplied only shows up when get() runs. Arguments arrive in the same order that get() later
   * uses for the constructor.
   */
  public LivebankChatReceivingComponent_Factory(
      Provider<ChatMessagesList> chatMessagesProvider,
      Provider<ChatMessageMapper> chatMessageMapperProvider,
      Provider<FilesReceivingComponent> filesReceivingComponentProvider,
      Provider<ChatPreviewFileRepository> chatPreviewFileRepositoryProvider,
      Provider<ChatSurveyComponent> surveyComponentProvider,
      Provider<ChatMessagesEventProvider> chatMessagesEventProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ICustomerChatService> customerChatServiceProvider,
      Provider<ChatLinkPreviewRepository> chatLinkPreviewRepositoryProvider,
      Provider<LinkFinder> linkFinderProvider, Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<ChatHistoryRepository> chatHistoryProvider,
      Provider<ClientWindowStateController> clientWindowStateControllerProvider,
      Provider<Sound> notificationSoundProvider) {
    this.chatMessagesProvider = chatMessagesProvider;
    this.chatMessageMapperProvider = chatMessageMapperProvider;
    this.filesReceivingComponentProvider = filesReceivingComponentProvider;
    this.chatPreviewFileRepositoryProvider = chatPreviewFileRepositoryProvider;
    this.surveyComponentProvider = surveyComponentProvider;
    this.chatMessagesEventProvider = chatMessagesEventProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.customerChatServiceProvider = customerChatServiceProvider;
    this.chatLinkPreviewRepositoryProvider = chatLinkPreviewRepositoryProvider;
    this.linkFinderProvider = linkFinderProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.conferenceComponentProvider = conferenceComponentProvider;
    this.filesManagerProvider = filesManagerProvider;
    this.chatHistoryProvider = chatHistoryProvider;
    this.clientWindowStateControllerProvider = clientWindowStateControllerProvider;
    this.notificationSoundProvider = notificationSoundProvider;
  }

  @Override
  public LivebankChatReceivingComponent get() {
    // Each Provider is asked once per call, left to right in field order, and every result goes by
    // position into the constructor. Any change to the constructor's parameter order therefore
    // needs the same change here. If one Provider throws, the ones after it are never asked and no
    // component is returned. Whether two components share a dependency, such as the chat service
    // or the message list, depends on the Provider's binding, because this factory keeps no
    // instances of its own.
    return new LivebankChatReceivingComponent(chatMessagesProvider.get(), chatMessageMapperProvider.get(), filesReceivingComponentProvider.get(), chatPreviewFileRepositoryProvider.get(), surveyComponentProvider.get(), chatMessagesEventProvider.get(), textResourcesProvider.get(), interactionObjectProvider.get(), customerChatServiceProvider.get(), chatLinkPreviewRepositoryProvider.get(), linkFinderProvider.get(), clientApplicationConfigurationProvider.get(), conferenceComponentProvider.get(), filesManagerProvider.get(), chatHistoryProvider.get(), clientWindowStateControllerProvider.get(), notificationSoundProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor with the same seventeen Providers in the
   * same order. Like the constructor, it stores them and resolves nothing, so it is cheap to call
   * before any dependency is available.
   */
  public static LivebankChatReceivingComponent_Factory create(
      Provider<ChatMessagesList> chatMessagesProvider,
      Provider<ChatMessageMapper> chatMessageMapperProvider,
      Provider<FilesReceivingComponent> filesReceivingComponentProvider,
      Provider<ChatPreviewFileRepository> chatPreviewFileRepositoryProvider,
      Provider<ChatSurveyComponent> surveyComponentProvider,
      Provider<ChatMessagesEventProvider> chatMessagesEventProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ICustomerChatService> customerChatServiceProvider,
      Provider<ChatLinkPreviewRepository> chatLinkPreviewRepositoryProvider,
      Provider<LinkFinder> linkFinderProvider, Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<ChatHistoryRepository> chatHistoryProvider,
      Provider<ClientWindowStateController> clientWindowStateControllerProvider,
      Provider<Sound> notificationSoundProvider) {
    return new LivebankChatReceivingComponent_Factory(chatMessagesProvider, chatMessageMapperProvider, filesReceivingComponentProvider, chatPreviewFileRepositoryProvider, surveyComponentProvider, chatMessagesEventProvider, textResourcesProvider, interactionObjectProvider, customerChatServiceProvider, chatLinkPreviewRepositoryProvider, linkFinderProvider, clientApplicationConfigurationProvider, conferenceComponentProvider, filesManagerProvider, chatHistoryProvider, clientWindowStateControllerProvider, notificationSoundProvider);
  }
}
