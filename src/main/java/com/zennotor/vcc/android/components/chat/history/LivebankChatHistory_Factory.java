/*
 * Provides LivebankChatHistory instances built from thirteen dependencies: chat and customer chat
 * services, the message list, a message mapper, the file manager, preview file and link preview
 * repositories, a link finder, application configuration, a date-separator flag, a time provider,
 * an avatar provider and a session provider. The factory only keeps the providers. Each get()
 * resolves all thirteen in declaration order and passes them positionally to the
 * LivebankChatHistory constructor, producing a new object per call.
 */
package com.zennotor.vcc.android.components.chat.history;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.ChatLinkPreviewRepository;
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList;
import com.zennotor.vcc.android.components.chat.mappers.ChatMessageMapper;
import com.zennotor.vcc.android.components.chat.receiving.ChatPreviewFileRepository;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.helpers.LinkFinder;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.business.file.FilesManager;
import com.zennotor.vcc.shared.communication.service.IChatService;
import com.zennotor.vcc.shared.communication.service.ICustomerChatService;
import com.zennotor.vcc.shared.interaction.ITimeProvider;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;

public final class LivebankChatHistory_Factory implements Factory<LivebankChatHistory> {
  private final Provider<IChatService> chatServiceProvider;

  private final Provider<ChatMessagesList> chatMessagesProvider;

  private final Provider<ChatMessageMapper> chatMessageMapperProvider;

  private final Provider<FilesManager> filesManagerProvider;

  private final Provider<ChatPreviewFileRepository> chatPreviewFileRepositoryProvider;

  private final Provider<ChatLinkPreviewRepository> linkPreviewRepositoryProvider;

  private final Provider<LinkFinder> linkFinderProvider;

  private final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  private final Provider<ICustomerChatService> customerChatServicesProvider;

  /**
   * The only Boolean dependency here. It is the tenth constructor argument, between the customer
   * chat service and the time provider.
   */
  private final Provider<Boolean> dateSeparatorsEnabledProvider;

  /**
   * Named without the Provider suffix of its neighbours, yet still a Provider whose get() yields
   * the ITimeProvider passed to the history.
   */
  private final Provider<ITimeProvider> timeProvider;

  private final Provider<AvatarProvider> avatarProvider;

  private final Provider<SessionProvider> sessionProvider;

  /**
   * Assigns the thirteen providers one to one. Nothing is resolved or validated, so a null
   * provider fails only later, inside get().
   */
  public LivebankChatHistory_Factory(Provider<IChatService> chatServiceProvider,
      Provider<ChatMessagesList> chatMessagesProvider,
      Provider<ChatMessageMapper> chatMessageMapperProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<ChatPreviewFileRepository> chatPreviewFileRepositoryProvider,
      Provider<ChatLinkPreviewRepository> linkPreviewRepositoryProvider,
      Provider<LinkFinder> linkFinderProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ICustomerChatService> customerChatServicesProvider,
      Provider<Boolean> dateSeparatorsEnabledProvider, Provider<ITimeProvider> timeProvider,
      Provider<AvatarProvider> avatarProvider, Provider<SessionProvider> sessionProvider) {
    this.chatServiceProvider = chatServiceProvider;
    this.chatMessagesProvider = chatMessagesProvider;
    this.chatMessageMapperProvider = chatMessageMapperProvider;
    this.filesManagerProvider = filesManagerProvider;
    this.chatPreviewFileRepositoryProvider = chatPreviewFileRepositoryProvider;
    this.linkPreviewRepositoryProvider = linkPreviewRepositoryProvider;
    this.linkFinderProvider = linkFinderProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.customerChatServicesProvider = customerChatServicesProvider;
    this.dateSeparatorsEnabledProvider = dateSeparatorsEnabledProvider;
    this.timeProvider = timeProvider;
    this.avatarProvider = avatarProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Static creator with the same thirteen parameters in the same order as the constructor, to
   * which it delegates directly.
   */
  public static LivebankChatHistory_Factory create(Provider<IChatService> chatServiceProvider,
      Provider<ChatMessagesList> chatMessagesProvider,
      Provider<ChatMessageMapper> chatMessageMapperProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<ChatPreviewFileRepository> chatPreviewFileRepositoryProvider,
      Provider<ChatLinkPreviewRepository> linkPreviewRepositoryProvider,
      Provider<LinkFinder> linkFinderProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ICustomerChatService> customerChatServicesProvider,
      Provider<Boolean> dateSeparatorsEnabledProvider, Provider<ITimeProvider> timeProvider,
      Provider<AvatarProvider> avatarProvider, Provider<SessionProvider> sessionProvider) {
    return new LivebankChatHistory_Factory(chatServiceProvider, chatMessagesProvider, chatMessageMapperProvider, filesManagerProvider, chatPreviewFileRepositoryProvider, linkPreviewRepositoryProvider, linkFinderProvider, clientApplicationConfigurationProvider, customerChatServicesProvider, dateSeparatorsEnabledProvider, timeProvider, avatarProvider, sessionProvider);
  }

  @Override
  public LivebankChatHistory get() {
    // Each call resolves all thirteen providers left to right and builds a new
    // LivebankChatHistory. A provider that throws aborts construction and the exception reaches
    // the caller. Because the two chat service types differ, the compiler catches them being
    // swapped here, but not reorderings among same-typed providers.
    return new LivebankChatHistory(chatServiceProvider.get(), chatMessagesProvider.get(), chatMessageMapperProvider.get(), filesManagerProvider.get(), chatPreviewFileRepositoryProvider.get(), linkPreviewRepositoryProvider.get(), linkFinderProvider.get(), clientApplicationConfigurationProvider.get(), customerChatServicesProvider.get(), dateSeparatorsEnabledProvider.get(), timeProvider.get(), avatarProvider.get(), sessionProvider.get());
  }
}
