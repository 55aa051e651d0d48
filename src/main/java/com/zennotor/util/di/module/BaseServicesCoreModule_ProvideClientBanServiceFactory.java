/*
 * Produces an IClientBanService by passing an ion wrapper, interaction config,
 * IRestMessageInspector and thread factory to BaseServicesCoreModule.provideClientBanService.
 * get() obtains these from the providers held in fields, while proxyProvideClientBanService takes
 * them as arguments. Either route fails rather than return null.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IClientBanService;

import strings.StringLookup;

public final class BaseServicesCoreModule_ProvideClientBanServiceFactory implements Factory<IClientBanService> {
   /**
    * All five references are final and fixed at construction; the module supplies the service
    * logic and the providers supply its inputs.
    */
   private final BaseServicesCoreModule module;
   private final Provider<IIonWrapper> ionWrapperProvider;
   private final Provider<InteractionConfig> interactionConfigProvider;
   private final Provider<IRestMessageInspector> restMessageInspectorProvider;
   private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

   public BaseServicesCoreModule_ProvideClientBanServiceFactory(BaseServicesCoreModule module,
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
    * Each call asks every provider once and calls the module again, with no caching here. The text
    * from StringLookup.get(21062) is fetched after the module returns, whether or not it is
    * needed, and is used only if the result is null.
    */
   @Override
   public IClientBanService get() {
      return Preconditions.checkNotNull(this.module.provideClientBanService(this.ionWrapperProvider.get(), this.interactionConfigProvider.get(), this.restMessageInspectorProvider.get(), this.safeThreadFactoryProvider.get()), StringLookup.get(21062));
   }

   /**
    * Static counterpart of the constructor; no provider is called here.
    */
   public static BaseServicesCoreModule_ProvideClientBanServiceFactory create(BaseServicesCoreModule module, Provider<IIonWrapper> provider, Provider<InteractionConfig> provider1, Provider<IRestMessageInspector> provider2, Provider<ISafeThreadFactory> provider3) {
      return new BaseServicesCoreModule_ProvideClientBanServiceFactory(module, provider, provider1, provider2, provider3);
   }

   /**
    * Direct path that bypasses the providers; a null from the module fails the check with the text
    * from key 21061.
    */
   public static IClientBanService proxyProvideClientBanService(BaseServicesCoreModule module, IIonWrapper wrapper, InteractionConfig config, IRestMessageInspector inspector, ISafeThreadFactory factory) {
      return Preconditions.checkNotNull(module.provideClientBanService(wrapper, config, inspector, factory), StringLookup.get(21061));
   }
}
