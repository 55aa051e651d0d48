/*
 * Supplies an IConfigurationService by passing four collaborators to
 * BaseServicesCoreModule.provideConfigurationService. The instance method get() resolves the
 * collaborators from providers, while the static proxy expects them already resolved. Either way,
 * a null service from the module causes a failure instead of being returned.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IConfigurationService;

import strings.StringLookup;

/**
 * Keeps only the module and providers, so no service instance survives between get() calls;
 * whether callers share one configuration service is up to the module.
 */
public final class BaseServicesCoreModule_ProvideConfigurationServiceFactory implements Factory<IConfigurationService> {
   private final BaseServicesCoreModule module;
   private final Provider<IIonWrapper> ionWrapperProvider;
   private final Provider<InteractionConfig> interactionConfigProvider;
   private final Provider<IRestMessageInspector> restMessageInspectorProvider;
   private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

   /**
    * Plain field assignment, with no calls to the providers and no null checks.
    */
   public BaseServicesCoreModule_ProvideConfigurationServiceFactory(BaseServicesCoreModule module,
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
    * On each call the ion wrapper, interaction config, message inspector and thread factory are
    * fetched, and provideConfigurationService builds from them. StringLookup.get(12686) then
    * supplies the text checkNotNull would throw with; this lookup happens even when the service is
    * non-null.
    */
   @Override
   public IConfigurationService get() {
      return Preconditions.checkNotNull(this.module.provideConfigurationService(this.ionWrapperProvider.get(), this.interactionConfigProvider.get(), this.restMessageInspectorProvider.get(), this.safeThreadFactoryProvider.get()), StringLookup.get(12686));
   }

   /**
    * Static factory that matches the constructor argument for argument.
    */
   public static BaseServicesCoreModule_ProvideConfigurationServiceFactory create(BaseServicesCoreModule module, Provider<IIonWrapper> provider, Provider<InteractionConfig> provider1, Provider<IRestMessageInspector> provider2, Provider<ISafeThreadFactory> provider3) {
      return new BaseServicesCoreModule_ProvideConfigurationServiceFactory(module, provider, provider1, provider2, provider3);
   }

   /**
    * Builds from the caller's values with no provider lookups; key 12685 supplies its null-failure
    * message, separate from the key used by get().
    */
   public static IConfigurationService proxyProvideConfigurationService(BaseServicesCoreModule module, IIonWrapper wrapper, InteractionConfig config, IRestMessageInspector inspector, ISafeThreadFactory factory) {
      return Preconditions.checkNotNull(module.provideConfigurationService(wrapper, config, inspector, factory), StringLookup.get(12685));
   }
}
