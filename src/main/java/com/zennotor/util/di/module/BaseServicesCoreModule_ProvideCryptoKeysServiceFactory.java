/*
 * Provides an ICryptoKeysService by calling BaseServicesCoreModule.provideCryptoKeysService with
 * an ion wrapper, interaction config, IRestMessageInspector and thread factory. get() obtains
 * these through stored providers, and the static proxy takes them directly. A null from the module
 * is rejected on both paths.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.ICryptoKeysService;

import strings.StringLookup;

/**
 * Every field is final and set once; the class keeps no resolved dependency or built service.
 */
public final class BaseServicesCoreModule_ProvideCryptoKeysServiceFactory implements Factory<ICryptoKeysService> {
   private final BaseServicesCoreModule module;
   private final Provider<IIonWrapper> ionWrapperProvider;
   private final Provider<InteractionConfig> interactionConfigProvider;
   private final Provider<IRestMessageInspector> restMessageInspectorProvider;
   private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

   /**
    * Only stores its arguments; a null is not caught until get() dereferences it.
    */
   public BaseServicesCoreModule_ProvideCryptoKeysServiceFactory(BaseServicesCoreModule module,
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
    * The providers are queried in field order, the module builds the service, then
    * StringLookup.get(7770) is called for the error text whether or not it is used. checkNotNull
    * throws with that text if the service is null. A failure in any provider stops the sequence
    * before the module runs.
    */
   @Override
   public ICryptoKeysService get() {
      return Preconditions.checkNotNull(this.module.provideCryptoKeysService(this.ionWrapperProvider.get(), this.interactionConfigProvider.get(), this.restMessageInspectorProvider.get(), this.safeThreadFactoryProvider.get()), StringLookup.get(7770));
   }

   /**
    * Static counterpart of the constructor; the four providers fill the wrapper, config, inspector
    * and thread factory slots in order.
    */
   public static BaseServicesCoreModule_ProvideCryptoKeysServiceFactory create(BaseServicesCoreModule module, Provider<IIonWrapper> provider, Provider<InteractionConfig> provider1, Provider<IRestMessageInspector> provider2, Provider<ISafeThreadFactory> provider3) {
      return new BaseServicesCoreModule_ProvideCryptoKeysServiceFactory(module, provider, provider1, provider2, provider3);
   }

   /**
    * Calls the module with ready values and no providers; its null check uses key 7769 rather than
    * the 7770 used by get().
    */
   public static ICryptoKeysService proxyProvideCryptoKeysService(BaseServicesCoreModule module, IIonWrapper wrapper, InteractionConfig config, IRestMessageInspector inspector, ISafeThreadFactory factory) {
      return Preconditions.checkNotNull(module.provideCryptoKeysService(wrapper, config, inspector, factory), StringLookup.get(7769));
   }
}
