/*
 * Furnishes an ILogService by handing four dependencies to
 * BaseServicesCoreModule.provideLogService. The factory instance gets them from providers on every
 * get(), and the static proxy takes them as arguments. In both cases a null result is rejected
 * with a NullPointerException whose message comes from StringLookup.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.ILogService;

import strings.StringLookup;

public final class BaseServicesCoreModule_ProvideLogServiceFactory implements Factory<ILogService> {
  /**
   * This module builds the log service, and every get() delegates to it with newly fetched
   * provider values.
   */
  private final BaseServicesCoreModule module;

  private final Provider<IIonWrapper> ionWrapperProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<IRestMessageInspector> restMessageInspectorProvider;

  private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  /**
   * Captures providers rather than values, so what the log service receives is decided when get()
   * runs.
   */
  public BaseServicesCoreModule_ProvideLogServiceFactory(BaseServicesCoreModule module,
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
   * Static alternative to the constructor with identical parameters and no checks.
   */
  public static BaseServicesCoreModule_ProvideLogServiceFactory create(
      BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> restMessageInspectorProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
    return new BaseServicesCoreModule_ProvideLogServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
  }

  /**
   * Makes the same module call and null check as get(), for callers that already hold the
   * dependencies instead of providers.
   */
  public static ILogService proxyProvideLogService(BaseServicesCoreModule instance,
      IIonWrapper ionWrapper, InteractionConfig interactionConfig,
      IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {
    return Preconditions.checkNotNull(instance.provideLogService(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory), StringLookup.lookup(23368));
  }

  /**
   * If any provider throws, provideLogService is never reached. If it returns null, the check
   * throws instead of handing null to the caller.
   */
  @Override
  public ILogService get() {
    return Preconditions.checkNotNull(module.provideLogService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), StringLookup.lookup(23369));
  }
}
