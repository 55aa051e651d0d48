/*
 * Assembles LivebankSessionProvider objects from configuration, the session and interaction
 * objects, an interaction-type provider, the client-window state controller and an Observable of
 * InteractionStateChangedEvent. get() resolves each provider once and passes the results to the
 * constructor in declaration order. Each call produces a new LivebankSessionProvider. This factory
 * only fetches the event Observable and never subscribes to it.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ISessionObject;
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;

public final class LivebankSessionProvider_Factory implements Factory<LivebankSessionProvider> {
   private final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

   private final Provider<ISessionObject> sessionObjectProvider;

   private final Provider<InteractionTypeProvider> interactionTypeProvider;

   private final Provider<ClientWindowStateController> clientWindowStateControllerProvider;

   /**
    * Supplies the Observable stream itself rather than individual events. Whether successive get()
    * calls return the same stream or a new one depends on that binding.
    */
   private final Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider;

   private final Provider<IInteractionObject> interactionObjectProvider;

   /**
    * Stores all six providers unresolved, in the same order the session provider's constructor
    * expects its arguments.
    */
   public LivebankSessionProvider_Factory(Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider, Provider<ISessionObject> sessionObjectProvider, Provider<InteractionTypeProvider> interactionTypeProvider, Provider<ClientWindowStateController> clientWindowStateControllerProvider, Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider, Provider<IInteractionObject> interactionObjectProvider) {
      this.applicationConfigurationProvider = applicationConfigurationProvider;
      this.sessionObjectProvider = sessionObjectProvider;
      this.interactionTypeProvider = interactionTypeProvider;
      this.clientWindowStateControllerProvider = clientWindowStateControllerProvider;
      this.interactionStateChangedEventStreamProvider = interactionStateChangedEventStreamProvider;
      this.interactionObjectProvider = interactionObjectProvider;
   }

   @Override
   public LivebankSessionProvider get() {
      return new LivebankSessionProvider(
          applicationConfigurationProvider.get(), sessionObjectProvider.get(), interactionTypeProvider.get(), clientWindowStateControllerProvider.get(), interactionStateChangedEventStreamProvider.get(), interactionObjectProvider.get());  }

   /**
    * Static counterpart of the constructor; keep its parameter order identical to the
    * constructor's when adding or removing a dependency.
    */
   public static LivebankSessionProvider_Factory create(Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider, Provider<ISessionObject> sessionObjectProvider, Provider<InteractionTypeProvider> interactionTypeProvider, Provider<ClientWindowStateController> clientWindowStateControllerProvider, Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider, Provider<IInteractionObject> interactionObjectProvider) {  
      return new LivebankSessionProvider_Factory(applicationConfigurationProvider, sessionObjectProvider, interactionTypeProvider, clientWindowStateControllerProvider, interactionStateChangedEventStreamProvider, interactionObjectProvider);
   }
}
