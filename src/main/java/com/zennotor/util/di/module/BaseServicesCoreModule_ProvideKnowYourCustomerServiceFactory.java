/*
 * Wires an IKnowYourCustomerService into the dependency graph by forwarding to
 * BaseServicesCoreModule.provideKnowYourCustomerService. Four providers, for the ion wrapper,
 * interaction config, REST message inspector and safe thread factory, are stored at construction
 * and resolved on each get(). The static proxy instead receives resolved values. Both return the
 * module's result only after confirming it is not null.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IKnowYourCustomerService;

import strings.StringLookup;

public final class BaseServicesCoreModule_ProvideKnowYourCustomerServiceFactory implements Factory<IKnowYourCustomerService> {
  /**
   * This module holds the construction logic. The factory delegates to it on each get() and keeps
   * no result.
   */
  private final BaseServicesCoreModule module;

  private final Provider<IIonWrapper> ionWrapperProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<IRestMessageInspector> restMessageInspectorProvider;

  private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  /**
   * Stores references only and calls no provider until get(), so building the factory touches none
   * of the dependencies.
   */
  public BaseServicesCoreModule_ProvideKnowYourCustomerServiceFactory(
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

  public static BaseServicesCoreModule_ProvideKnowYourCustomerServiceFactory create(
      BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> restMessageInspectorProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
    return new BaseServicesCoreModule_ProvideKnowYourCustomerServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
  }

  /**
   * Bypasses the providers entirely, and a null service from the module becomes a
   * NullPointerException with its own lookup message.
   */
  public static IKnowYourCustomerService proxyProvideKnowYourCustomerService(
      BaseServicesCoreModule instance, IIonWrapper ionWrapper, InteractionConfig interactionConfig,
      IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {
    return Preconditions.checkNotNull(instance.provideKnowYourCustomerService(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory), StringLookup.lookup(19388));
  }

  /**
   * Pulls each provider once, left to right, and then invokes the module. Repeated get() calls
   * repeat the whole sequence.
   */
  @Override
  public IKnowYourCustomerService get() {
    return Preconditions.checkNotNull(module.provideKnowYourCustomerService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), StringLookup.lookup(19389));
  }
}
