/*
 * Supplies IFileStreamUploadService instances via
 * BaseServicesCoreModule.provideFileStreamUploadService. It keeps the module and four providers
 * (ion wrapper, interaction config, REST message inspector, thread factory), and get() resolves
 * each provider once per call before invoking the module. The static proxy method performs the
 * same module call with values the caller passes in. Both routes run the module's result through
 * Preconditions.checkNotNull.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IFileStreamUploadService;

import strings.StringLookup;

public final class BaseServicesCoreModule_ProvideFileStreamUploadServiceFactory implements Factory<IFileStreamUploadService> {
  /**
   * The module that actually constructs the upload service. It is final, so one factory is bound
   * to one module.
   */
  private final BaseServicesCoreModule module;

  private final Provider<IIonWrapper> ionWrapperProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<IRestMessageInspector> restMessageInspectorProvider;

  private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  public BaseServicesCoreModule_ProvideFileStreamUploadServiceFactory(
      BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> restMessageInspectorProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
    // Pure assignment. Providers are neither checked nor called, so a null one only fails later
    // inside get().
    this.module = module;
    this.ionWrapperProvider = ionWrapperProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.restMessageInspectorProvider = restMessageInspectorProvider;
    this.safeThreadFactoryProvider = safeThreadFactoryProvider;
  }

  @Override
  public IFileStreamUploadService get() {
    // Nothing is stored between calls: all four providers are queried again and the module is
    // called again each time. Whether the same service object comes back depends on them, not on
    // this factory. Key 3687 is used for the message.
    return Preconditions.checkNotNull(module.provideFileStreamUploadService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), StringLookup.get(3687));
  }

  public static BaseServicesCoreModule_ProvideFileStreamUploadServiceFactory create(
      BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> restMessageInspectorProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
    // Same result as the constructor with the same arguments.
    return new BaseServicesCoreModule_ProvideFileStreamUploadServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
  }

  public static IFileStreamUploadService proxyProvideFileStreamUploadService(
      BaseServicesCoreModule module, IIonWrapper ionWrapper,
      InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector,
      ISafeThreadFactory safeThreadFactory) {
    // Needs no factory instance and calls no provider. Key 3686 is one below the key used in
    // get().
    return Preconditions.checkNotNull(module.provideFileStreamUploadService(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory), StringLookup.get(3686));
  }
}
