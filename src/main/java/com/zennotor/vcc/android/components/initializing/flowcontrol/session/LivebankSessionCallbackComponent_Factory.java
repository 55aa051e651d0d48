/*
 * Builds LivebankSessionCallbackComponent objects for the injection graph. The four providers are
 * captured once at construction, and each get() call asks every one of them for a value and passes
 * the results to the component's constructor. The factory keeps no built component of its own.
 * Whether callers share one component or each get a fresh one depends only on the providers and
 * the enclosing graph.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.session;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.ICustomerSessionCallbackService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ISessionObject;

public final class LivebankSessionCallbackComponent_Factory implements Factory<LivebankSessionCallbackComponent> {
   private final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

   private final Provider<ICustomerSessionCallbackService> customerSessionCallbackServiceProvider;

   private final Provider<ISessionObject> sessionObjectProvider;

   private final Provider<IInteractionObject> interactionObjectProvider;

   /**
    * Stores the providers without calling them, so no dependency is resolved until get() runs.
    */
   public LivebankSessionCallbackComponent_Factory(Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider, Provider<ICustomerSessionCallbackService> customerSessionCallbackServiceProvider, Provider<ISessionObject> sessionObjectProvider, Provider<IInteractionObject> interactionObjectProvider) {
      this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
      this.customerSessionCallbackServiceProvider = customerSessionCallbackServiceProvider;
      this.sessionObjectProvider = sessionObjectProvider;
      this.interactionObjectProvider = interactionObjectProvider;
   }

   @Override
   public LivebankSessionCallbackComponent get() {
      return new LivebankSessionCallbackComponent(
          clientApplicationConfigurationProvider.get(), customerSessionCallbackServiceProvider.get(), sessionObjectProvider.get(), interactionObjectProvider.get());  }

   /**
    * Static entry point equivalent to the constructor. Graph wiring can obtain the factory from
    * the same provider list without calling new.
    */
   public static LivebankSessionCallbackComponent_Factory create(Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider, Provider<ICustomerSessionCallbackService> customerSessionCallbackServiceProvider, Provider<ISessionObject> sessionObjectProvider, Provider<IInteractionObject> interactionObjectProvider) {  
      return new LivebankSessionCallbackComponent_Factory(clientApplicationConfigurationProvider, customerSessionCallbackServiceProvider, sessionObjectProvider, interactionObjectProvider);
   }
}
