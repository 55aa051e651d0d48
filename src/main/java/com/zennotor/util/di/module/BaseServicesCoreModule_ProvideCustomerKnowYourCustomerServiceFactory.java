/*
 * Creates ICustomerKnowYourCustomerService instances through
 * BaseServicesCoreModule.provideCustomerKnowYourCustomerService. The factory captures the module
 * and four providers when it is built. It resolves the providers lazily, one value each, whenever
 * get() is called. For callers that already have the ion wrapper, interaction config, REST message
 * inspector and thread factory, the static proxy method calls the module directly. Both routes
 * wrap the result in Preconditions.checkNotNull.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.ICustomerKnowYourCustomerService;

import strings.StringLookup;

public final class BaseServicesCoreModule_ProvideCustomerKnowYourCustomerServiceFactory implements Factory<ICustomerKnowYourCustomerService> {
  /**
   * Fixed at construction. Every get() on this factory delegates to this same module object.
   */
  private final BaseServicesCoreModule module;

  private final Provider<IIonWrapper> ionWrapperProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<IRestMessageInspector> restMessageInspectorProvider;

  private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  public BaseServicesCoreModule_ProvideCustomerKnowYourCustomerServiceFactory(
      BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> restMessageInspectorProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
    // Assigns only and performs no null checks. Providers are not invoked yet, so building the
    // factory costs nothing beyond storing five references.
    this.module = module;
    this.ionWrapperProvider = ionWrapperProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.restMessageInspectorProvider = restMessageInspectorProvider;
    this.safeThreadFactoryProvider = safeThreadFactoryProvider;
  }

  @Override
  public ICustomerKnowYourCustomerService get() {
    // Every call runs all four provider lookups and the module method again, because the factory
    // holds no previous result. Sharing a single service across calls is left to the module or the
    // providers. Key 18448 supplies the message for this check.
    return Preconditions.checkNotNull(module.provideCustomerKnowYourCustomerService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), StringLookup.get(18448));
  }

  public static BaseServicesCoreModule_ProvideCustomerKnowYourCustomerServiceFactory create(
      BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> restMessageInspectorProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
    // Produces the same object the constructor would, from the same five arguments.
    return new BaseServicesCoreModule_ProvideCustomerKnowYourCustomerServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
  }

  public static ICustomerKnowYourCustomerService proxyProvideCustomerKnowYourCustomerService(
      BaseServicesCoreModule module, IIonWrapper ionWrapper,
      InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector,
      ISafeThreadFactory safeThreadFactory) {
    // Bypasses the providers entirely. Key 18447 differs from the 18448 used by get().
    return Preconditions.checkNotNull(module.provideCustomerKnowYourCustomerService(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory), StringLookup.get(18447));
  }
}
