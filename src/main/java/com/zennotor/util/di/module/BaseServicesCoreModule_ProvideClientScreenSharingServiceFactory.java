/*
 * Creates an IClientScreenSharingService through
 * BaseServicesCoreModule.provideClientScreenSharingService, feeding it an ion wrapper, interaction
 * config, IRestMessageInspector and thread factory. get() resolves these through the four stored
 * providers each time it runs, and the static proxy accepts them ready-made. Both paths end in a
 * null check on the module's result.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IClientScreenSharingService;

import strings.StringLookup;

/**
 * Has no state besides the five final references, so repeated get() calls share nothing beyond
 * them.
 */
public final class BaseServicesCoreModule_ProvideClientScreenSharingServiceFactory implements Factory<IClientScreenSharingService> {
   private final BaseServicesCoreModule module;
   private final Provider<IIonWrapper> ionWrapperProvider;
   private final Provider<InteractionConfig> interactionConfigProvider;
   private final Provider<IRestMessageInspector> restMessageInspectorProvider;
   private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

   /**
    * Assignment only; a null passed here is accepted and shows up later as a NullPointerException
    * in get().
    */
   public BaseServicesCoreModule_ProvideClientScreenSharingServiceFactory(BaseServicesCoreModule module,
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
    * Each call runs four provider lookups, then the module call, then StringLookup.get(26087) for
    * the error text. The lookup happens even when the service is non-null, and checkNotNull throws
    * only for a null service.
    */
   @Override
   public IClientScreenSharingService get() {
      return Preconditions.checkNotNull(this.module.provideClientScreenSharingService(this.ionWrapperProvider.get(), this.interactionConfigProvider.get(), this.restMessageInspectorProvider.get(), this.safeThreadFactoryProvider.get()), StringLookup.get(26087));
   }

   /**
    * Static route to the constructor, keeping the wrapper, config, inspector and thread factory
    * order.
    */
   public static BaseServicesCoreModule_ProvideClientScreenSharingServiceFactory create(BaseServicesCoreModule module, Provider<IIonWrapper> provider, Provider<InteractionConfig> provider1, Provider<IRestMessageInspector> provider2, Provider<ISafeThreadFactory> provider3) {
      return new BaseServicesCoreModule_ProvideClientScreenSharingServiceFactory(module, provider, provider1, provider2, provider3);
   }

   /**
    * Does the same build without providers; its null check takes its message from key 26086.
    */
   public static IClientScreenSharingService proxyProvideClientScreenSharingService(BaseServicesCoreModule module, IIonWrapper wrapper, InteractionConfig config, IRestMessageInspector inspector, ISafeThreadFactory factory) {
      return Preconditions.checkNotNull(module.provideClientScreenSharingService(wrapper, config, inspector, factory), StringLookup.get(26086));
   }
}
