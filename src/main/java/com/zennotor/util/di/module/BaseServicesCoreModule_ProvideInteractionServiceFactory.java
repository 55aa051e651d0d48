/*
 * Delivers an IInteractionService by calling BaseServicesCoreModule.provideInteractionService with
 * an ion wrapper, the interaction config, a REST message inspector and a safe thread factory.
 * get() obtains these from providers held since construction, and the static proxy accepts them
 * directly. Either way, the module's result must be non-null or a NullPointerException is thrown.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IInteractionService;

import strings.StringLookup;

public final class BaseServicesCoreModule_ProvideInteractionServiceFactory implements Factory<IInteractionService> {
  /**
   * All construction logic lives in this module's provide method, and the factory keeps nothing
   * that it returns.
   */
  private final BaseServicesCoreModule module;

  private final Provider<IIonWrapper> ionWrapperProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<IRestMessageInspector> restMessageInspectorProvider;

  private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  /**
   * Nothing is resolved here, and each provider is read once per get() call.
   */
  public BaseServicesCoreModule_ProvideInteractionServiceFactory(BaseServicesCoreModule module,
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

  public static BaseServicesCoreModule_ProvideInteractionServiceFactory create(
      BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> restMessageInspectorProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
    return new BaseServicesCoreModule_ProvideInteractionServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
  }

  /**
   * Makes the same null-checked module call as get(), without the provider lookup and with its own
   * lookup message.
   */
  public static IInteractionService proxyProvideInteractionService(BaseServicesCoreModule instance,
      IIonWrapper ionWrapper, InteractionConfig interactionConfig,
      IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {
    return Preconditions.checkNotNull(instance.provideInteractionService(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory), StringLookup.lookup(24527));
  }

  /**
   * Java evaluates arguments before the call, so all four providers are resolved in declaration
   * order before provideInteractionService runs.
   */
  @Override
  public IInteractionService get() {
    return Preconditions.checkNotNull(module.provideInteractionService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), StringLookup.lookup(24528));
  }
}
