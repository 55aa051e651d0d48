/*
 * Builds an IBrandingService by handing four dependencies to
 * BaseServicesCoreModule.provideBrandingService. get() draws each dependency from a stored
 * provider, while the static proxy takes values the caller already holds. Both paths refuse a null
 * result.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IBrandingService;

import strings.StringLookup;

public final class BaseServicesCoreModule_ProvideBrandingServiceFactory implements Factory<IBrandingService> {
   /**
    * Set once by the constructor and never checked, so a null module or provider only surfaces as
    * a NullPointerException when get() runs.
    */
   private final BaseServicesCoreModule module;
   private final Provider<IIonWrapper> ionWrapperProvider;
   private final Provider<InteractionConfig> interactionConfigProvider;
   private final Provider<IRestMessageInspector> restMessageInspectorProvider;
   private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

   public BaseServicesCoreModule_ProvideBrandingServiceFactory(BaseServicesCoreModule module,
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
    * Java evaluates the arguments left to right: the four providers are asked in field order, the
    * module builds the service, then StringLookup.get(26237) runs even for a non-null result. A
    * null result makes checkNotNull throw with that message. Nothing is cached, so each call
    * reaches the module again.
    */
   @Override
   public IBrandingService get() {
      return Preconditions.checkNotNull(this.module.provideBrandingService(this.ionWrapperProvider.get(), this.interactionConfigProvider.get(), this.restMessageInspectorProvider.get(), this.safeThreadFactoryProvider.get()), StringLookup.get(26237));
   }

   /**
    * provider through provider3 fill the ion wrapper, interaction config, IRestMessageInspector
    * and thread factory slots in that order.
    */
   public static BaseServicesCoreModule_ProvideBrandingServiceFactory create(BaseServicesCoreModule module, Provider<IIonWrapper> provider, Provider<InteractionConfig> provider1, Provider<IRestMessageInspector> provider2, Provider<ISafeThreadFactory> provider3) {
      return new BaseServicesCoreModule_ProvideBrandingServiceFactory(module, provider, provider1, provider2, provider3);
   }

   /**
    * Skips the providers for callers that already hold the dependencies. Its null check uses key
    * 26236, not the 26237 used by get().
    */
   public static IBrandingService proxyProvideBrandingService(BaseServicesCoreModule module, IIonWrapper wrapper, InteractionConfig config, IRestMessageInspector inspector, ISafeThreadFactory factory) {
      return Preconditions.checkNotNull(module.provideBrandingService(wrapper, config, inspector, factory), StringLookup.get(26236));
   }
}
