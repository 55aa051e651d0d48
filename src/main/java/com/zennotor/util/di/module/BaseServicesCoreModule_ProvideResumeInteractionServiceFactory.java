/*
 * Creates an IResumeInteractionService by passing four provided dependencies to
 * BaseServicesCoreModule.provideResumeInteractionService. The factory only stores the module and
 * providers when built. Each get() resolves the providers at call time, invokes the module and
 * throws rather than return null. proxyProvideResumeInteractionService performs that same call and
 * check for dependencies the caller hands over.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IResumeInteractionService;

import strings.StringLookup;

public final class BaseServicesCoreModule_ProvideResumeInteractionServiceFactory implements Factory<IResumeInteractionService>{
  private final BaseServicesCoreModule module;

  /**
   * Resolution is deferred: providers are first queried when get() runs.
   */
  private final Provider<IIonWrapper> ionWrapperProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<IRestMessageInspector> restMessageInspectorProvider;

  private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  public BaseServicesCoreModule_ProvideResumeInteractionServiceFactory(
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
   * Keeps no earlier result; each call fetches the four dependencies in parameter order and asks
   * the module for a service again.
   */
  @Override
  public IResumeInteractionService get() {
    // A null module result causes checkNotNull to throw with the StringLookup message for this key
    // instead of passing null back.
    return Preconditions.checkNotNull(
        module.provideResumeInteractionService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), StringLookup.get(9610));
  }

  /**
   * Static wrapper around the constructor that performs no validation.
   */
  public static BaseServicesCoreModule_ProvideResumeInteractionServiceFactory create(
      BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> restMessageInspectorProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
    return new BaseServicesCoreModule_ProvideResumeInteractionServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
  }

  /**
   * Uses caller-supplied dependencies in place of providers, with a separate StringLookup key for
   * the null-check message.
   */
  public static IResumeInteractionService proxyProvideResumeInteractionService(
      BaseServicesCoreModule instance, IIonWrapper ionWrapper, InteractionConfig interactionConfig,
      IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {
    return Preconditions.checkNotNull(instance.provideResumeInteractionService(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory), StringLookup.get(9609));
  }
}
