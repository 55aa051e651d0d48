/*
 * Supplies an IMediaService by delegating to BaseServicesCoreModule.provideMediaService. The
 * module and four providers are stored at construction without being queried. Each get() pulls
 * fresh values from the providers, passes them in and rejects a null result.
 * proxyProvideMediaService makes the same call and check on values the caller already holds.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IMediaService;

import strings.StringLookup;

public final class BaseServicesCoreModule_ProvideMediaServiceFactory implements Factory<IMediaService>{
  private final BaseServicesCoreModule module;

  /**
   * Providers are only queried inside get(), so building the factory resolves nothing.
   */
  private final Provider<IIonWrapper> ionWrapperProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<IRestMessageInspector> restMessageInspectorProvider;

  private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  public BaseServicesCoreModule_ProvideMediaServiceFactory(BaseServicesCoreModule module,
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

  /**
   * Nothing is cached here: every call queries all four providers left to right and calls the
   * module again, so repeated calls return whatever the module hands back each time.
   */
  @Override
  public IMediaService get() {
    // A null from the module makes checkNotNull throw with the message StringLookup returns for
    // this key, so callers never receive null.
    return Preconditions.checkNotNull(
        module.provideMediaService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), StringLookup.get(16123));
  }

  /**
   * Static equivalent of the constructor; no argument is checked.
   */
  public static BaseServicesCoreModule_ProvideMediaServiceFactory create(BaseServicesCoreModule module,
      Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> restMessageInspectorProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
    return new BaseServicesCoreModule_ProvideMediaServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
  }

  /**
   * Bypasses the providers entirely; the null check uses a different StringLookup key than get().
   */
  public static IMediaService proxyProvideMediaService(BaseServicesCoreModule instance,
      IIonWrapper ionWrapper, InteractionConfig interactionConfig,
      IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {
    return Preconditions.checkNotNull(instance.provideMediaService(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory), StringLookup.get(16122));
  }
}
