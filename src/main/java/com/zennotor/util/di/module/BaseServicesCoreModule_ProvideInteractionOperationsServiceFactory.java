/*
 * Adapts BaseServicesCoreModule.provideInteractionOperationsService to the Factory interface so an
 * IInteractionOperationsService can be supplied on demand. Construction captures the module and
 * the providers. get() resolves the ion wrapper, interaction config, REST message inspector and
 * safe thread factory in that order and calls the module with them. A static proxy offers the same
 * call with pre-resolved arguments, and both reject null results.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService;

import strings.StringLookup;

public final class BaseServicesCoreModule_ProvideInteractionOperationsServiceFactory implements Factory<IInteractionOperationsService> {
  /**
   * The factory has no state beyond this module and the four providers, so it holds no per-call
   * data and each get() is independent.
   */
  private final BaseServicesCoreModule module;

  private final Provider<IIonWrapper> ionWrapperProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<IRestMessageInspector> restMessageInspectorProvider;

  private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  /**
   * Assigns the fields without null checks, so a missing provider is only noticed when get()
   * dereferences it.
   */
  public BaseServicesCoreModule_ProvideInteractionOperationsServiceFactory(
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

  public static BaseServicesCoreModule_ProvideInteractionOperationsServiceFactory create(
      BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> restMessageInspectorProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
    return new BaseServicesCoreModule_ProvideInteractionOperationsServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
  }

  /**
   * Static counterpart of get() for callers holding resolved dependencies, and it needs the module
   * instance passed explicitly.
   */
  public static IInteractionOperationsService proxyProvideInteractionOperationsService(
      BaseServicesCoreModule instance, IIonWrapper ionWrapper, InteractionConfig interactionConfig,
      IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {
    return Preconditions.checkNotNull(instance.provideInteractionOperationsService(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory), StringLookup.lookup(29713));
  }

  /**
   * A null from the module raises NullPointerException here with a looked-up message, so consumers
   * receive only a non-null service.
   */
  @Override
  public IInteractionOperationsService get() {
    return Preconditions.checkNotNull(module.provideInteractionOperationsService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), StringLookup.lookup(29714));
  }
}
