/*
 * Supplies LivebankSessionTerminator objects by resolving six providers and passing the results
 * straight to the terminator's constructor. The six are the client session service, session
 * object, initialization state, chat message list, survey management and a sound. The providers
 * are captured at construction and only called inside get(). Each call to get() therefore resolves
 * all six anew and returns a new terminator.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.session;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList;
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider;
import com.zennotor.vcc.android.components.sound.Sound;
import com.zennotor.vcc.android.components.survey.ending.SurveyManagementComponent;
import com.zennotor.vcc.shared.communication.service.IVccClientSessionService;
import com.zennotor.vcc.shared.interaction.SessionObject;

public final class LivebankSessionTerminator_Factory implements Factory<LivebankSessionTerminator> {
   private final Provider<IVccClientSessionService> clientSessionServiceProvider;

   /**
    * Requests the concrete SessionObject class, whereas the other factories in this package ask
    * for the ISessionObject interface. This factory therefore depends on a binding of the concrete
    * type, not the interface.
    */
   private final Provider<SessionObject> sessionObjectProvider;

   private final Provider<InitializationStateProvider> initializationStateProvider;

   private final Provider<ChatMessagesList> chatMessagesListProvider;

   private final Provider<SurveyManagementComponent> surveyManagementComponentProvider;

   /**
    * Declared as a plain Sound; only the field name marks it as a notification sound. The graph's
    * binding for Sound decides which instance the terminator receives.
    */
   private final Provider<Sound> notificationSoundProvider;

   /**
    * Stores the six providers unresolved; the parameter order mirrors the terminator constructor's
    * argument order used in get().
    */
   public LivebankSessionTerminator_Factory(Provider<IVccClientSessionService> clientSessionServiceProvider, Provider<SessionObject> sessionObjectProvider, Provider<InitializationStateProvider> initializationStateProvider, Provider<ChatMessagesList> chatMessagesListProvider, Provider<SurveyManagementComponent> surveyManagementComponentProvider, Provider<Sound> notificationSoundProvider) {
      this.clientSessionServiceProvider = clientSessionServiceProvider;
      this.sessionObjectProvider = sessionObjectProvider;
      this.initializationStateProvider = initializationStateProvider;
      this.chatMessagesListProvider = chatMessagesListProvider;
      this.surveyManagementComponentProvider = surveyManagementComponentProvider;
      this.notificationSoundProvider = notificationSoundProvider;
   }

   @Override
   public LivebankSessionTerminator get() {
      return new LivebankSessionTerminator(
          clientSessionServiceProvider.get(), sessionObjectProvider.get(), initializationStateProvider.get(), chatMessagesListProvider.get(), surveyManagementComponentProvider.get(), notificationSoundProvider.get());  }

   /**
    * Static factory method with the same six providers as the constructor, so wiring code can
    * create the factory in one call.
    */
   public static LivebankSessionTerminator_Factory create(Provider<IVccClientSessionService> clientSessionServiceProvider, Provider<SessionObject> sessionObjectProvider, Provider<InitializationStateProvider> initializationStateProvider, Provider<ChatMessagesList> chatMessagesListProvider, Provider<SurveyManagementComponent> surveyManagementComponentProvider, Provider<Sound> notificationSoundProvider) {  
      return new LivebankSessionTerminator_Factory(clientSessionServiceProvider, sessionObjectProvider, initializationStateProvider, chatMessagesListProvider, surveyManagementComponentProvider, notificationSoundProvider);
   }
}
