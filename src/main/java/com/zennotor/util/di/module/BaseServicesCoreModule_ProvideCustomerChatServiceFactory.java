/*
 * Produces ICustomerChatService objects by delegating to
 * BaseServicesCoreModule.provideCustomerChatService with an IIonWrapper, an InteractionConfig, an
 * IRestMessageInspector and an ISafeThreadFactory. An instance holds one provider per dependency
 * and resolves them only when get() runs. The static proxy method skips providers and takes values
 * that are already resolved. Either way, the module's return value goes through
 * Preconditions.checkNotNull before it reaches the caller.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.ICustomerChatService;

import strings.StringLookup;

public final class BaseServicesCoreModule_ProvideCustomerChatServiceFactory implements Factory<ICustomerChatService> {
  private final BaseServicesCoreModule module;

  private final Provider<IIonWrapper> ionWrapperProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<IRestMessageInspector> restMessageInspectorProvider;

  private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  public BaseServicesCoreModule_ProvideCustomerChatServiceFactory(BaseServicesCoreModule module,
      Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> restMessageInspectorProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
    // Only stores the references. Resolution is deferred, so no provider is asked for a value
    // while the factory is being built.
    this.module = module;
    this.ionWrapperProvider = ionWrapperProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.restMessageInspectorProvider = restMessageInspectorProvider;
    this.safeThreadFactoryProvider = safeThreadFactoryProvider;
  }

  @Override
  public ICustomerChatService get() {
    // Each call resolves the four providers in argument order and calls the module anew. The
    // factory keeps no result, so repeated calls can yield distinct services unless the module or
    // the providers reuse one. Key 13889 selects the message for this path.
    return Preconditions.checkNotNull(module.provideCustomerChatService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), StringLookup.get(13889));
  }

  public static BaseServicesCoreModule_ProvideCustomerChatServiceFactory create(BaseServicesCoreModule module,
      Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> restMessageInspectorProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
    // Equivalent to calling the constructor with the same five arguments.
    return new BaseServicesCoreModule_ProvideCustomerChatServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
  }

  public static ICustomerChatService proxyProvideCustomerChatService(BaseServicesCoreModule module,
      IIonWrapper ionWrapper, InteractionConfig interactionConfig,
      IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {
    // Uses lookup key 13888, a different key from the one get() passes.
    return Preconditions.checkNotNull(module.provideCustomerChatService(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory), StringLookup.get(13888));
  }
}
