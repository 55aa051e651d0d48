package com.zennotor.vcc.android.components.chat.sending;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList;
import com.zennotor.vcc.android.components.chat.mappers.ChatMessageMapper;
import com.zennotor.vcc.android.components.initializing.InitializingComponent;
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyComponent;
import com.zennotor.vcc.android.feature.connectivity.ConnectivityProvider;
import com.zennotor.vcc.business.customerfile.CustomerFileManager;
import com.zennotor.vcc.shared.communication.service.IChatService;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.events.ChatMessagesEventProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.TimeProvider;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;

/**
 * Builds the component that handles outgoing chat messages in two steps. First, thirteen
 * dependencies go through the constructor. Then the avatar provider is written onto the finished
 * object through the members injector's static setter. The thirteen cover message events, the
 * message list and mapper, file sending, the chat service, text resources, customer files, the
 * interaction object, initialization, surveys, time, connectivity and the interaction event
 * aggregator. Providers stay untouched until get(). The static newLivebankChatSendingComponent
 * builds the object from plain values and skips the field step.
 */
public final class LivebankChatSendingComponent_Factory implements Factory<LivebankChatSendingComponent> {
  private final Provider<ChatMessagesEventProvider> chatMessagesEventProvider;

  private final Provider<ChatMessagesList> chatMessagesProvider;

  private final Provider<ChatMessageMapper> chatMessageMapperProvider;

  private final Provider<FilesSendingComponent> filesSendingComponentProvider;

  private final Provider<IChatService> chatServiceProvider;

  private final Provider<ITextResourcesProvider> textResourcesProvider;

  private final Provider<CustomerFileManager> customerFileManagerProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<InitializingComponent> initializingComponentProvider;

  private final Provider<ChatSurveyComponent> chatSurveyComponentProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * Kept apart from the thirteen constructor Providers because its value is assigned to a field
   * after construction rather than passed to the constructor.
   */
  private final Provider<AvatarProvider> avatarProvider;

  /**
   * Stores all fourteen Providers without calling any of them.
   */
  public LivebankChatSendingComponent_Factory(
      Provider<ChatMessagesEventProvider> chatMessagesEventProvider,
      Provider<ChatMessagesList> chatMessagesProvider,
      Provider<ChatMessageMapper> chatMessageMapperProvider,
      Provider<FilesSendingComponent> filesSendingComponentProvider,
      Provider<IChatService> chatServiceProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<CustomerFileManager> customerFileManagerProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<InitializingComponent> initializingComponentProvider,
      Provider<ChatSurveyComponent> chatSurveyComponentProvider,
      Provider<TimeProvider> timeProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<AvatarProvider> avatarProvider) {
    this.chatMessagesEventProvider = chatMessagesEventProvider;
    this.chatMessagesProvider = chatMessagesProvider;
    this.chatMessageMapperProvider = chatMessageMapperProvider;
    this.filesSendingComponentProvider = filesSendingComponentProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.customerFileManagerProvider = customerFileManagerProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.initializingComponentProvider = initializingComponentProvider;
    this.chatSurveyComponentProvider = chatSurveyComponentProvider;
    this.timeProvider = timeProvider;
    this.connectivityProvider = connectivityProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.avatarProvider = avatarProvider;
  }

  @Override
  public LivebankChatSendingComponent get() {
    // The thirteen constructor dependencies are requested left to right in parameter order, and
    // the component is built before the avatar Provider is asked. So the constructor, and anything
    // it starts, runs while the avatar field has not yet been injected.
    LivebankChatSendingComponent instance = newLivebankChatSendingComponent(chatMessagesEventProvider.get(), chatMessagesProvider.get(), chatMessageMapperProvider.get(), filesSendingComponentProvider.get(), chatServiceProvider.get(), textResourcesProvider.get(), customerFileManagerProvider.get(), interactionObjectProvider.get(), initializingComponentProvider.get(), chatSurveyComponentProvider.get(), timeProvider.get(), connectivityProvider.get(), interactionEventAggregatorProvider.get());
    // Runs after construction and before returning, so every object from get() has its avatar
    // field filled. An object built only through newLivebankChatSendingComponent does not.
    LivebankChatSendingComponent_MembersInjector.injectAvatarProvider(instance, avatarProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor, taking the same fourteen Providers in the same order. The
   * avatar Provider comes last even though its value is applied after the object exists.
   */
  public static LivebankChatSendingComponent_Factory create(
      Provider<ChatMessagesEventProvider> chatMessagesEventProvider,
      Provider<ChatMessagesList> chatMessagesProvider,
      Provider<ChatMessageMapper> chatMessageMapperProvider,
      Provider<FilesSendingComponent> filesSendingComponentProvider,
      Provider<IChatService> chatServiceProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<CustomerFileManager> customerFileManagerProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<InitializingComponent> initializingComponentProvider,
      Provider<ChatSurveyComponent> chatSurveyComponentProvider,
      Provider<TimeProvider> timeProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<AvatarProvider> avatarProvider) {
    return new LivebankChatSendingComponent_Factory(chatMessagesEventProvider, chatMessagesProvider, chatMessageMapperProvider, filesSendingComponentProvider, chatServiceProvider, textResourcesProvider, customerFileManagerProvider, interactionObjectProvider, initializingComponentProvider, chatSurveyComponentProvider, timeProvider, connectivityProvider, interactionEventAggregatorProvider, avatarProvider);
  }

  /**
   * Builds the component from already resolved values without touching any Provider, and leaves
   * the avatar field unset. The parameter named interactionObjectProvider carries an
   * IInteractionObject instance, not a Provider. To complete such an object, a caller would set
   * the field separately, for example with
   * LivebankChatSendingComponent_MembersInjector.injectAvatarProvider.
   */
  public static LivebankChatSendingComponent newLivebankChatSendingComponent(
      ChatMessagesEventProvider chatMessagesEventProvider, ChatMessagesList chatMessages,
      ChatMessageMapper chatMessageMapper, FilesSendingComponent filesSendingComponent,
      IChatService chatService, ITextResourcesProvider textResourcesProvider,
      CustomerFileManager customerFileManager, IInteractionObject interactionObjectProvider,
      InitializingComponent initializingComponent, ChatSurveyComponent chatSurveyComponent,
      TimeProvider timeProvider, ConnectivityProvider connectivityProvider,
      IInteractionEventAggregator interactionEventAggregator) {
    return new LivebankChatSendingComponent(chatMessagesEventProvider, chatMessages, chatMessageMapper, filesSendingComponent, chatService, textResourcesProvider, customerFileManager, interactionObjectProvider, initializingComponent, chatSurveyComponent, timeProvider, connectivityProvider, interactionEventAggregator);
  }
}
