/*
 * Builds an IOnlineLegitimationService through
 * BaseServicesCoreModule.provideOnlineLegitimationService, feeding it values drawn from four
 * providers. The constructor and create only store references. Resolution happens on each get(),
 * which passes the provider values to the module and throws instead of returning null.
 * proxyProvideOnlineLegitimationService repeats that call and check for dependencies the caller
 * supplies directly.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IOnlineLegitimationService;

import strings.StringLookup;

public final class BaseServicesCoreModule_ProvideOnlineLegitimationServiceFactory implements Factory<IOnlineLegitimationService>{
  private final BaseServicesCoreModule module;

  /**
   * Providers stay untouched until get(), so dependency resolution is deferred to each request.
   */
  private final Provider<IIonWrapper> ionWrapperProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<IRestMessageInspector> restMessageInspectorProvider;

  private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  public BaseServicesCoreModule_ProvideOnlineLegitimationServiceFactory(
      BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider,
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
   * No instance is kept between calls: the four providers are queried left to right and the module
   * method runs again every time this is invoked.
   */
  @Override
  public IOnlineLegitimationService get() {
    // When the module returns null, checkNotNull throws using the message StringLookup returns for
    // this key rather than handing null onward.
    return Preconditions.checkNotNull(
        module.provideOnlineLegitimationService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), StringLookup.get(5746));
  }

  /**
   * Static factory mirroring the constructor; it validates none of its arguments.
   */
  public static BaseServicesCoreModule_ProvideOnlineLegitimationServiceFactory create(
      BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> restMessageInspectorProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
    return new BaseServicesCoreModule_ProvideOnlineLegitimationServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
  }

  /**
   * Works without providers, and its null check draws its message from a different StringLookup
   * key than get() uses.
   */
  public static IOnlineLegitimationService proxyProvideOnlineLegitimationService(
      BaseServicesCoreModule instance, IIonWrapper ionWrapper, InteractionConfig interactionConfig,
      IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {
    return Preconditions.checkNotNull(instance.provideOnlineLegitimationService(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory), StringLookup.get(5745));
  }
}
