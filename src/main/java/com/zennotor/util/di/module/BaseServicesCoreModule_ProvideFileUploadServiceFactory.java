/*
 * Creates IFileUploadService objects by delegating to
 * BaseServicesCoreModule.provideFileUploadService. A factory instance holds the module and
 * providers for the ion wrapper, interaction config, REST message inspector and thread factory,
 * and it resolves them each time get() runs. The static proxy method passes already resolved
 * values to the same module method. On both paths the returned service goes through
 * Preconditions.checkNotNull first.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IFileUploadService;

import strings.StringLookup;

public final class BaseServicesCoreModule_ProvideFileUploadServiceFactory implements Factory<IFileUploadService> {
  /**
   * Set once in the constructor. Every service this factory yields comes from this module's
   * provideFileUploadService.
   */
  private final BaseServicesCoreModule module;

  private final Provider<IIonWrapper> ionWrapperProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<IRestMessageInspector> restMessageInspectorProvider;

  private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  public BaseServicesCoreModule_ProvideFileUploadServiceFactory(BaseServicesCoreModule module,
      Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> restMessageInspectorProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
    // Stores the five arguments unchecked. Nothing is resolved until get() is called.
    this.module = module;
    this.ionWrapperProvider = ionWrapperProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.restMessageInspectorProvider = restMessageInspectorProvider;
    this.safeThreadFactoryProvider = safeThreadFactoryProvider;
  }

  @Override
  public IFileUploadService get() {
    // Arguments are resolved in declaration order, one provider call each, and the module is
    // invoked on every call because the factory caches nothing. The message key is 25300.
    return Preconditions.checkNotNull(module.provideFileUploadService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), StringLookup.get(25300));
  }

  public static BaseServicesCoreModule_ProvideFileUploadServiceFactory create(
      BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> restMessageInspectorProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
    return new BaseServicesCoreModule_ProvideFileUploadServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
  }

  public static IFileUploadService proxyProvideFileUploadService(BaseServicesCoreModule module,
      IIonWrapper ionWrapper, InteractionConfig interactionConfig,
      IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {
    // Takes the four dependencies as values rather than providers. Its message key 25299 differs
    // from the one in get().
    return Preconditions.checkNotNull(module.provideFileUploadService(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory), StringLookup.get(25299));
  }
}
