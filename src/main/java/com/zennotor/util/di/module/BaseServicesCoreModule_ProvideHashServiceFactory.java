/*
 * Provides IHashService instances by calling BaseServicesCoreModule.provideHashService with an ion
 * wrapper, interaction config, REST message inspector and thread factory. The factory stores the
 * module and one provider per dependency, and each get() resolves all four and calls the module.
 * The static proxy method does the same with values supplied by the caller. Both paths pass the
 * result through Preconditions.checkNotNull.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IHashService;

import strings.StringLookup;

public final class BaseServicesCoreModule_ProvideHashServiceFactory implements Factory<IHashService> {
  /**
   * This final module builds each hash service returned by this factory.
   */
  private final BaseServicesCoreModule module;

  private final Provider<IIonWrapper> ionWrapperProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<IRestMessageInspector> restMessageInspectorProvider;

  private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  public BaseServicesCoreModule_ProvideHashServiceFactory(BaseServicesCoreModule module,
      Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> restMessageInspectorProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
    // No null checks are done here. A missing provider only surfaces as a NullPointerException
    // inside get().
    this.module = module;
    this.ionWrapperProvider = ionWrapperProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.restMessageInspectorProvider = restMessageInspectorProvider;
    this.safeThreadFactoryProvider = safeThreadFactoryProvider;
  }

  @Override
  public IHashService get() {
    // Every call re-resolves the four providers left to right and calls provideHashService again,
    // with nothing kept between calls. The message key is 34271.
    return Preconditions.checkNotNull(module.provideHashService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), StringLookup.get(34271));
  }

  public static BaseServicesCoreModule_ProvideHashServiceFactory create(BaseServicesCoreModule module,
      Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> restMessageInspectorProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
    // Static equivalent of the constructor.
    return new BaseServicesCoreModule_ProvideHashServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
  }

  public static IHashService proxyProvideHashService(BaseServicesCoreModule module,
      IIonWrapper ionWrapper, InteractionConfig interactionConfig,
      IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {
    // Skips providers and factory state. The key 34270 is one below the key used by get().
    return Preconditions.checkNotNull(module.provideHashService(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory), StringLookup.get(34270));
  }
}
