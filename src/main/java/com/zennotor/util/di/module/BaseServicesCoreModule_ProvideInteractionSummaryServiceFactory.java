/*
 * Obtains an IInteractionSummaryService from
 * BaseServicesCoreModule.provideInteractionSummaryService and exposes it through the Factory
 * interface. On each get(), dependencies flow from four providers, captured at construction, into
 * the module method. The static proxy runs the same method with values the caller supplies. A null
 * from the module never escapes, because Preconditions.checkNotNull turns it into a
 * NullPointerException.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IInteractionSummaryService;

import strings.StringLookup;

public final class BaseServicesCoreModule_ProvideInteractionSummaryServiceFactory implements Factory<IInteractionSummaryService> {
  private final BaseServicesCoreModule module;

  /**
   * The ion wrapper provider is queried first in get(), so an exception here stops the other three
   * providers from being consulted.
   */
  private final Provider<IIonWrapper> ionWrapperProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<IRestMessageInspector> restMessageInspectorProvider;

  private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  /**
   * Keeps the module and the providers as final fields, so a factory's wiring cannot change after
   * it is built.
   */
  public BaseServicesCoreModule_ProvideInteractionSummaryServiceFactory(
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
   * Static shortcut that does nothing beyond calling the constructor.
   */
  public static BaseServicesCoreModule_ProvideInteractionSummaryServiceFactory create(
      BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> restMessageInspectorProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
    return new BaseServicesCoreModule_ProvideInteractionSummaryServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
  }

  /**
   * Takes already-resolved dependencies. The module instance must be non-null, or the call throws
   * before any check runs.
   */
  public static IInteractionSummaryService proxyProvideInteractionSummaryService(
      BaseServicesCoreModule instance, IIonWrapper ionWrapper, InteractionConfig interactionConfig,
      IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {
    return Preconditions.checkNotNull(instance.provideInteractionSummaryService(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory), StringLookup.lookup(31817));
  }

  /**
   * Calls the module again on every invocation, and the error message is looked up on each call
   * whatever the outcome.
   */
  @Override
  public IInteractionSummaryService get() {
    return Preconditions.checkNotNull(module.provideInteractionSummaryService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), StringLookup.lookup(31818));
  }
}
