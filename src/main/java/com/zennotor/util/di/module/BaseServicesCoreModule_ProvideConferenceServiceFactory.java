/*
 * Yields an IConferenceService by delegating to BaseServicesCoreModule.provideConferenceService
 * with four inputs. get() fetches the inputs from providers captured at construction, and
 * proxyProvideConferenceService takes them as plain arguments. Neither path returns null.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IConferenceService;

import strings.StringLookup;

/**
 * Stateless apart from its final fields; the module, not this class, decides which service object
 * comes back.
 */
public final class BaseServicesCoreModule_ProvideConferenceServiceFactory implements Factory<IConferenceService> {
   private final BaseServicesCoreModule module;
   private final Provider<IIonWrapper> ionWrapperProvider;
   private final Provider<InteractionConfig> interactionConfigProvider;
   private final Provider<IRestMessageInspector> restMessageInspectorProvider;
   private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

   /**
    * Nothing is resolved or validated at construction.
    */
   public BaseServicesCoreModule_ProvideConferenceServiceFactory(BaseServicesCoreModule module,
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
    * Because Java evaluates arguments left to right, the ion wrapper provider is called first, the
    * thread factory provider last, and then the module. StringLookup.get(15084) follows
    * unconditionally, and checkNotNull uses it only when the module returned null. Every call
    * repeats the whole sequence.
    */
   @Override
   public IConferenceService get() {
      return Preconditions.checkNotNull(this.module.provideConferenceService(this.ionWrapperProvider.get(), this.interactionConfigProvider.get(), this.restMessageInspectorProvider.get(), this.safeThreadFactoryProvider.get()), StringLookup.get(15084));
   }

   /**
    * Static creation route; provider through provider3 map to the wrapper, config, inspector and
    * thread factory respectively.
    */
   public static BaseServicesCoreModule_ProvideConferenceServiceFactory create(BaseServicesCoreModule module, Provider<IIonWrapper> provider, Provider<InteractionConfig> provider1, Provider<IRestMessageInspector> provider2, Provider<ISafeThreadFactory> provider3) {
      return new BaseServicesCoreModule_ProvideConferenceServiceFactory(module, provider, provider1, provider2, provider3);
   }

   /**
    * For callers that already hold the dependencies. No provider is touched, and a null result
    * fails with the message at key 15083.
    */
   public static IConferenceService proxyProvideConferenceService(BaseServicesCoreModule module, IIonWrapper wrapper, InteractionConfig config, IRestMessageInspector inspector, ISafeThreadFactory factory) {
      return Preconditions.checkNotNull(module.provideConferenceService(wrapper, config, inspector, factory), StringLookup.get(15083));
   }
}
