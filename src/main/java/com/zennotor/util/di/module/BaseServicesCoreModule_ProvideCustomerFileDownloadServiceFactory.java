/*
 * Hands out ICustomerFileDownloadService objects built by
 * BaseServicesCoreModule.provideCustomerFileDownloadService. A factory instance stores the module
 * plus providers for the ion wrapper, interaction config, REST message inspector and thread
 * factory, then resolves all four on every get(). proxyProvideCustomerFileDownloadService performs
 * the same module call with plain values and needs no instance. Both routes check the module's
 * result with Preconditions.checkNotNull.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.ICustomerFileDownloadService;

import strings.StringLookup;

public final class BaseServicesCoreModule_ProvideCustomerFileDownloadServiceFactory implements Factory<ICustomerFileDownloadService> {
  /**
   * This is the module whose provideCustomerFileDownloadService builds every service this factory
   * returns. It is final, so it cannot be swapped after construction.
   */
  private final BaseServicesCoreModule module;

  private final Provider<IIonWrapper> ionWrapperProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<IRestMessageInspector> restMessageInspectorProvider;

  private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  public BaseServicesCoreModule_ProvideCustomerFileDownloadServiceFactory(
      BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> restMessageInspectorProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
    // Nothing is validated. A null module or provider is accepted here and only fails when get()
    // first dereferences it.
    this.module = module;
    this.ionWrapperProvider = ionWrapperProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.restMessageInspectorProvider = restMessageInspectorProvider;
    this.safeThreadFactoryProvider = safeThreadFactoryProvider;
  }

  @Override
  public ICustomerFileDownloadService get() {
    // The providers are asked in the order ion wrapper, interaction config, inspector, thread
    // factory, once each per call, with no caching. Key 11665 picks the checkNotNull message,
    // while the static proxy uses 11664.
    return Preconditions.checkNotNull(module.provideCustomerFileDownloadService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), StringLookup.get(11665));
  }

  public static BaseServicesCoreModule_ProvideCustomerFileDownloadServiceFactory create(
      BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> restMessageInspectorProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
    // Static entry point that is identical to invoking the constructor.
    return new BaseServicesCoreModule_ProvideCustomerFileDownloadServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
  }

  public static ICustomerFileDownloadService proxyProvideCustomerFileDownloadService(
      BaseServicesCoreModule module, IIonWrapper ionWrapper,
      InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector,
      ISafeThreadFactory safeThreadFactory) {
    // Callers here pass resolved values, so no provider is consulted and each argument reaches the
    // module exactly as given.
    return Preconditions.checkNotNull(module.provideCustomerFileDownloadService(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory), StringLookup.get(11664));
  }
}
