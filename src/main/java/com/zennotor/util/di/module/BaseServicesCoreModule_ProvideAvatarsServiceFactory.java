/*
 * Adapts BaseServicesCoreModule.provideAvatarsService into a Factory<IAvatarsService> for the
 * injection framework. The constructor, or the static create, captures the module and four
 * dependency providers. Each get() resolves those providers, asks the module for a proxy and fails
 * if it receives null. proxyProvideAvatarsService performs the same call for a caller that
 * supplies the four values itself.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IAvatarsService;

import strings.StringLookup;

public final class BaseServicesCoreModule_ProvideAvatarsServiceFactory
        implements Factory<IAvatarsService> {
  /**
   * Needed because provideAvatarsService is not static. Whatever module instance is stored here
   * decides which IAvatarsService implementation get() produces.
   */
  private final BaseServicesCoreModule module;
  /**
   * Providers rather than plain values, so every get() asks each binding afresh instead of reusing
   * what was resolved at construction.
   */
  private final Provider<IIonWrapper> ionWrapperProvider;
  private final Provider<InteractionConfig> interactionConfigProvider;
  private final Provider<IRestMessageInspector> restMessageInspectorProvider;
  private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  public BaseServicesCoreModule_ProvideAvatarsServiceFactory(
      BaseServicesCoreModule module,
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

  @Override
  public IAvatarsService get() {
    // Evaluates the four providers left to right before calling the module. A null result makes
    // Preconditions.checkNotNull throw with the StringLookup.get(31751) message; otherwise the new
    // proxy is returned.
    return Preconditions.checkNotNull(module.provideAvatarsService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), StringLookup.get(31751));
  }

  /**
   * Only stores its arguments by way of the constructor. No provider is touched and no proxy
   * exists until get() is called.
   */
  public static BaseServicesCoreModule_ProvideAvatarsServiceFactory create(
      BaseServicesCoreModule module,
      Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> restMessageInspectorProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
    return new BaseServicesCoreModule_ProvideAvatarsServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
  }

  public static IAvatarsService proxyProvideAvatarsService(BaseServicesCoreModule instance,
      IIonWrapper ionWrapper, InteractionConfig interactionConfig,
      IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory) {
    // Takes ready values instead of providers. Its null check uses message key 31750, one below
    // the key used in get().
    return Preconditions.checkNotNull(instance.provideAvatarsService(ionWrapper, interactionConfig, inspector, safeThreadFactory), StringLookup.get(31750));
  }
}
