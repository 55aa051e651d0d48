/*
 * Delivers an IClientOperationService by calling
 * BaseServicesCoreModule.provideClientOperationService with four dependencies. Instances built by
 * create() resolve those dependencies through providers at each get(), while the static proxy
 * method accepts resolved values instead. Neither path ever returns a null service.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;

import strings.StringLookup;

public final class BaseServicesCoreModule_ProvideClientOperationServiceFactory implements Factory<IClientOperationService> {
   /**
    * The module constructs the service, and these fields only route its inputs. Nothing is
    * validated, so a null provider fails only at get().
    */
   private final BaseServicesCoreModule module;
   private final Provider<IIonWrapper> ionWrapperProvider;
   private final Provider<InteractionConfig> interactionConfigProvider;
   private final Provider<IRestMessageInspector> restMessageInspectorProvider;
   private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

   /**
    * Stores the references without calling any provider.
    */
   public BaseServicesCoreModule_ProvideClientOperationServiceFactory(BaseServicesCoreModule module,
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
    * The providers are called left to right (wrapper, config, inspector, thread factory) before
    * the module runs. StringLookup.get(21993) is evaluated next regardless of the outcome, and
    * checkNotNull throws with its text when the module gives null. An exception from any provider
    * or from the module passes straight out.
    */
   @Override
   public IClientOperationService get() {
      return Preconditions.checkNotNull(this.module.provideClientOperationService(this.ionWrapperProvider.get(), this.interactionConfigProvider.get(), this.restMessageInspectorProvider.get(), this.safeThreadFactoryProvider.get()), StringLookup.get(21993));
   }

   /**
    * Mirrors the constructor one to one: provider is the wrapper source, provider1 the config,
    * provider2 the inspector and provider3 the thread factory.
    */
   public static BaseServicesCoreModule_ProvideClientOperationServiceFactory create(BaseServicesCoreModule module, Provider<IIonWrapper> provider, Provider<InteractionConfig> provider1, Provider<IRestMessageInspector> provider2, Provider<ISafeThreadFactory> provider3) {
      return new BaseServicesCoreModule_ProvideClientOperationServiceFactory(module, provider, provider1, provider2, provider3);
   }

   /**
    * Uses the given dependencies directly, so no provider is consulted; the null message comes
    * from key 21992.
    */
   public static IClientOperationService proxyProvideClientOperationService(BaseServicesCoreModule module, IIonWrapper wrapper, InteractionConfig config, IRestMessageInspector inspector, ISafeThreadFactory factory) {
      return Preconditions.checkNotNull(module.provideClientOperationService(wrapper, config, inspector, factory), StringLookup.get(21992));
   }
}
