/*
 * Assembles LivebankChatComponent from eleven providers covering the message list, history,
 * interaction object, working-hours state, two feature flags, chat service, receiving, sending,
 * conference and text resources. Construction only stores the providers. get() resolves each one
 * in declaration order and hands the values straight to the component's constructor, so no mutable
 * state is shared between calls.
 */
package com.zennotor.vcc.android.components.chat;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.history.ChatHistoryRepository;
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList;
import com.zennotor.vcc.android.components.chat.receiving.ChatReceivingComponent;
import com.zennotor.vcc.android.components.chat.sending.ChatSendingComponent;
import com.zennotor.vcc.android.components.conference.ConferenceComponent;
import com.zennotor.vcc.android.components.initializing.outofworkinghours.OutOfWorkingHoursStateProvider;
import com.zennotor.vcc.shared.communication.service.ICustomerChatService;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class LivebankChatComponent_Factory implements Factory<LivebankChatComponent> {
  private final Provider<ChatMessagesList> chatMessagesProvider;

  private final Provider<ChatHistoryRepository> chatHistoryProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider;

  /**
   * Both flag providers have type Provider<Boolean>, so the compiler cannot catch them being
   * swapped. The date-separator flag must stay the fifth argument and bzwbkFeaturesEnabledProvider
   * the sixth.
   */
  private final Provider<Boolean> dateSeparatorsEnabledProvider;

  /**
   * Resolved at each get() call, so the component sees whatever value this provider yields then,
   * not the value at factory construction.
   */
  private final Provider<Boolean> bzwbkFeaturesEnabledProvider;

  private final Provider<ICustomerChatService> customerChatServiceProvider;

  private final Provider<ChatReceivingComponent> chatReceivingComponentProvider;

  private final Provider<ChatSendingComponent> chatSendingComponentProvider;

  private final Provider<ConferenceComponent> conferenceComponentProvider;

  private final Provider<ITextResourcesProvider> textResourcesProvider;

  /**
   * Stores each provider unchanged. No provider is invoked here, so no dependency is built until
   * get().
   */
  public LivebankChatComponent_Factory(Provider<ChatMessagesList> chatMessagesProvider,
      Provider<ChatHistoryRepository> chatHistoryProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider,
      Provider<Boolean> dateSeparatorsEnabledProvider,
      Provider<Boolean> bzwbkFeaturesEnabledProvider,
      Provider<ICustomerChatService> customerChatServiceProvider,
      Provider<ChatReceivingComponent> chatReceivingComponentProvider,
      Provider<ChatSendingComponent> chatSendingComponentProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    this.chatMessagesProvider = chatMessagesProvider;
    this.chatHistoryProvider = chatHistoryProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.outOfWorkingHoursStateProvider = outOfWorkingHoursStateProvider;
    this.dateSeparatorsEnabledProvider = dateSeparatorsEnabledProvider;
    this.bzwbkFeaturesEnabledProvider = bzwbkFeaturesEnabledProvider;
    this.customerChatServiceProvider = customerChatServiceProvider;
    this.chatReceivingComponentProvider = chatReceivingComponentProvider;
    this.chatSendingComponentProvider = chatSendingComponentProvider;
    this.conferenceComponentProvider = conferenceComponentProvider;
    this.textResourcesProvider = textResourcesProvider;
  }

  /**
   * Mirrors the constructor argument for argument. Callers that pass the two Boolean providers in
   * the wrong order get no compile error and produce a component with its flags exchanged.
   */
  public static LivebankChatComponent_Factory create(
      Provider<ChatMessagesList> chatMessagesProvider,
      Provider<ChatHistoryRepository> chatHistoryProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider,
      Provider<Boolean> dateSeparatorsEnabledProvider,
      Provider<Boolean> bzwbkFeaturesEnabledProvider,
      Provider<ICustomerChatService> customerChatServiceProvider,
      Provider<ChatReceivingComponent> chatReceivingComponentProvider,
      Provider<ChatSendingComponent> chatSendingComponentProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    return new LivebankChatComponent_Factory(chatMessagesProvider, chatHistoryProvider, interactionObjectProvider, outOfWorkingHoursStateProvider, dateSeparatorsEnabledProvider, bzwbkFeaturesEnabledProvider, customerChatServiceProvider, chatReceivingComponentProvider, chatSendingComponentProvider, conferenceComponentProvider, textResourcesProvider);
  }

  @Override
  public LivebankChatComponent get() {
    // Eleven get() calls run left to right. If any provider throws, the exception propagates and
    // no component is built, though providers already called may have created their values.
    return new LivebankChatComponent(chatMessagesProvider.get(), chatHistoryProvider.get(), interactionObjectProvider.get(), outOfWorkingHoursStateProvider.get(), dateSeparatorsEnabledProvider.get(), bzwbkFeaturesEnabledProvider.get(), customerChatServiceProvider.get(), chatReceivingComponentProvider.get(), chatSendingComponentProvider.get(), conferenceComponentProvider.get(), textResourcesProvider.get());
  }
}
