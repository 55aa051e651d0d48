/*
 * Hands out an IChatService by forwarding four dependencies to
 * BaseServicesCoreModule.provideChatService. An instance resolves them through providers on every
 * get(), while the static proxy receives them directly. A null from the module is rejected on
 * either path.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IChatService;

import strings.StringLookup;

/**
 * Keeps providers rather than resolved values, so no dependency is fetched until get() is called.
 */
public final class BaseServicesCoreModule_ProvideChatServiceFactory implements Factory<IChatService> {
   private final BaseServicesCoreModule module;
   private final Provider<IIonWrapper> ionWrapperProvider;
   private final Provider<InteractionConfig> interactionConfigProvider;
   private final Provider<IRestMessageInspector> restMessageInspectorProvider;
   private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

   /**
    * Only stores its arguments; none of them is null-checked here.
    */
   public BaseServicesCoreModule_ProvideChatServiceFactory(BaseServicesCoreModule module,
                                                           Provider<IIonWrapper> ionWrapperProvider,
                                                           Provider<InteractionConfig> interactionConfigProvider,
                                                           Provider<IRestMessageInspector> restMessageInspectorProvider,
                                                           Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
      this.module = module;
      this.ionWrapperProvider = ionWrapperProvider;
      this.interactionConfigProvider = interactionConfigProvider;
      this.restMessageInspectorProvider = restMessageInspectorProvider;
      this.safeThreadFactoryProvider = safeThreadFactoryProvider;
   }

   /**
    * Argument evaluation fixes the order: ion wrapper, interaction config, message inspector,
    * thread factory, then provideChatService, then StringLookup.get(11422). If the module returns
    * null, checkNotNull throws using that message. A throwing provider stops the chain before the
    * module is called.
    */
   @Override
   public IChatService get() {
      return Preconditions.checkNotNull(this.module.provideChatService(this.ionWrapperProvider.get(), this.interactionConfigProvider.get(), this.restMessageInspectorProvider.get(), this.safeThreadFactoryProvider.get()), StringLookup.get(11422));
   }

   /**
    * Equivalent to the constructor; the positional providers map to the wrapper, config, inspector
    * and thread factory in that order.
    */
   public static BaseServicesCoreModule_ProvideChatServiceFactory create(BaseServicesCoreModule module, Provider<IIonWrapper> provider, Provider<InteractionConfig> provider1, Provider<IRestMessageInspector> provider2, Provider<ISafeThreadFactory> provider3) {
      return new BaseServicesCoreModule_ProvideChatServiceFactory(module, provider, provider1, provider2, provider3);
   }

   /**
    * Makes the same module call without providers, for callers that already hold the four values;
    * its null check reads key 11421.
    */
   public static IChatService proxyProvideChatService(BaseServicesCoreModule module, IIonWrapper wrapper, InteractionConfig config, IRestMessageInspector inspector, ISafeThreadFactory factory) {
      return Preconditions.checkNotNull(module.provideChatService(wrapper, config, inspector, factory), StringLookup.get(11421));
   }
}
