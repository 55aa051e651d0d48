/*
 * Builds ICustomerSessionCallbackService objects by calling
 * BaseServicesCoreModule.provideCustomerSessionCallbackService with an ion wrapper, interaction
 * config, REST message inspector and thread factory. An instance keeps providers for those four
 * inputs and pulls from them each time get() runs. The static proxy method accepts the four inputs
 * directly instead. Both routes return the module's result only after Preconditions.checkNotNull
 * has examined it.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.ICustomerSessionCallbackService;

import strings.StringLookup;

public final class BaseServicesCoreModule_ProvideCustomerSessionCallbackServiceFactory implements Factory<ICustomerSessionCallbackService> {
  /**
   * Final reference set once. All service creation from this factory goes through this module.
   */
  private final BaseServicesCoreModule module;

  private final Provider<IIonWrapper> ionWrapperProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<IRestMessageInspector> restMessageInspectorProvider;

  private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  public BaseServicesCoreModule_ProvideCustomerSessionCallbackServiceFactory(
      BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> restMessageInspectorProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
    // References are copied in with no validation. A null provider goes unnoticed until get()
    // calls it and throws a NullPointerException.
    this.module = module;
    this.ionWrapperProvider = ionWrapperProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.restMessageInspectorProvider = restMessageInspectorProvider;
    this.safeThreadFactoryProvider = safeThreadFactoryProvider;
  }

  @Override
  public ICustomerSessionCallbackService get() {
    // Each call evaluates the four provider lookups left to right, then calls the module. No value
    // is remembered between calls, so each get() repeats the whole chain. The message key is
    // 18649.
    return Preconditions.checkNotNull(module.provideCustomerSessionCallbackService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), StringLookup.get(18649));
  }

  public static BaseServicesCoreModule_ProvideCustomerSessionCallbackServiceFactory create(
      BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> restMessageInspectorProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
    // Convenience static constructor taking exactly the constructor's arguments.
    return new BaseServicesCoreModule_ProvideCustomerSessionCallbackServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
  }

  public static ICustomerSessionCallbackService proxyProvideCustomerSessionCallbackService(
      BaseServicesCoreModule module, IIonWrapper ionWrapper,
      InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector,
      ISafeThreadFactory safeThreadFactory) {
    // Direct path with no providers involved, using message key 18648 rather than the 18649 used
    // in get().
    return Preconditions.checkNotNull(module.provideCustomerSessionCallbackService(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory), StringLookup.get(18648));
  }
}
