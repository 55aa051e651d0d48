/*
 * Produces an IHyperLinkWithImageOperationService for injection by calling
 * BaseServicesCoreModule.provideHyperLinkWithImageOperationService. The module and four dependency
 * providers are fixed at construction. get() resolves the providers and calls the module, while
 * the static proxy skips the providers and takes resolved values. Each route passes the result
 * through Preconditions.checkNotNull, so no null service is returned.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IHyperLinkWithImageOperationService;

import strings.StringLookup;

public final class BaseServicesCoreModule_ProvideHyperLinkWithImageOperationServiceFactory implements Factory<IHyperLinkWithImageOperationService> {
  private final BaseServicesCoreModule module;

  private final Provider<IIonWrapper> ionWrapperProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<IRestMessageInspector> restMessageInspectorProvider;

  /**
   * This is the last of the four providers and is resolved last in get(), after the ion wrapper,
   * config and inspector.
   */
  private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  public BaseServicesCoreModule_ProvideHyperLinkWithImageOperationServiceFactory(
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
   * Factory method with the same arguments as the constructor, and it validates none of them.
   */
  public static BaseServicesCoreModule_ProvideHyperLinkWithImageOperationServiceFactory create(
      BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> restMessageInspectorProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
    return new BaseServicesCoreModule_ProvideHyperLinkWithImageOperationServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
  }

  /**
   * For callers that already hold the four dependencies, the module method runs once with them. A
   * null result throws NullPointerException with a lookup message different from the one in get().
   */
  public static IHyperLinkWithImageOperationService proxyProvideHyperLinkWithImageOperationService(
      BaseServicesCoreModule instance, IIonWrapper ionWrapper, InteractionConfig interactionConfig,
      IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {
    return Preconditions.checkNotNull(instance.provideHyperLinkWithImageOperationService(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory), StringLookup.lookup(32232));
  }

  /**
   * Provider values are fetched again on every call, so each call passes whatever the providers
   * return at that moment.
   */
  @Override
  public IHyperLinkWithImageOperationService get() {
    return Preconditions.checkNotNull(module.provideHyperLinkWithImageOperationService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), StringLookup.lookup(32233));
  }
}
