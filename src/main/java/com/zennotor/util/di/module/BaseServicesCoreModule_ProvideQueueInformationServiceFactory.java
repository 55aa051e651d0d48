/*
 * Obtains an IQueueInformationService from BaseServicesCoreModule.provideQueueInformationService
 * using four provided dependencies. The constructor keeps the module and providers without
 * resolving them. On every get() the providers are queried, their values go to the module and a
 * null result is rejected. proxyProvideQueueInformationService performs the same call and check
 * when the caller already holds the dependencies.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IQueueInformationService;

import strings.StringLookup;

public final class BaseServicesCoreModule_ProvideQueueInformationServiceFactory implements Factory<IQueueInformationService>{
  private final BaseServicesCoreModule module;

  /**
   * Providers are consulted only in get(), so resolution happens per request and not when the
   * factory is made.
   */
  private final Provider<IIonWrapper> ionWrapperProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<IRestMessageInspector> restMessageInspectorProvider;

  private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  public BaseServicesCoreModule_ProvideQueueInformationServiceFactory(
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
   * Because nothing is cached, every call re-queries the four providers left to right and
   * re-invokes the module method.
   */
  @Override
  public IQueueInformationService get() {
    // Should the module return null, checkNotNull throws with the message StringLookup produces
    // for this key, so null is never returned.
    return Preconditions.checkNotNull(
        module.provideQueueInformationService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), StringLookup.get(28998));
  }

  /**
   * Static counterpart to the constructor; arguments pass through unchecked.
   */
  public static BaseServicesCoreModule_ProvideQueueInformationServiceFactory create(
      BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> restMessageInspectorProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
    return new BaseServicesCoreModule_ProvideQueueInformationServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
  }

  /**
   * Skips the providers; its null-check message comes from a different StringLookup key than the
   * one in get().
   */
  public static IQueueInformationService proxyProvideQueueInformationService(
      BaseServicesCoreModule instance, IIonWrapper ionWrapper, InteractionConfig interactionConfig,
      IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {
    return Preconditions.checkNotNull(instance.provideQueueInformationService(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory), StringLookup.get(28997));
  }
}
