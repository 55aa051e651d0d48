/*
 * Produces an IMobileSdkSessionService by handing four provided dependencies to
 * BaseServicesCoreModule.provideMobileSdkSessionService. Construction only records the module and
 * providers. Every get() resolves the providers at that moment, calls the module and refuses a
 * null result. proxyProvideMobileSdkSessionService performs the identical call and check for a
 * caller that already has the four values.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IMobileSdkSessionService;

import strings.StringLookup;

public final class BaseServicesCoreModule_ProvideMobileSdkSessionServiceFactory implements Factory<IMobileSdkSessionService>{
  private final BaseServicesCoreModule module;

  /**
   * Like the other providers, this one is not asked for a value until get() runs.
   */
  private final Provider<IIonWrapper> ionWrapperProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<IRestMessageInspector> restMessageInspectorProvider;

  private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  public BaseServicesCoreModule_ProvideMobileSdkSessionServiceFactory(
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
   * Each call resolves ionWrapper, interactionConfig, restMessageInspector and safeThreadFactory
   * in that order, then invokes the module anew, because this factory keeps no previous result.
   */
  @Override
  public IMobileSdkSessionService get() {
    // checkNotNull passes a non-null service through unchanged; a null makes it throw with the
    // message StringLookup yields for this key.
    return Preconditions.checkNotNull(
        module.provideMobileSdkSessionService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), StringLookup.get(4486));
  }

  /**
   * Same as calling the constructor; the arguments are stored as given, with no null checks.
   */
  public static BaseServicesCoreModule_ProvideMobileSdkSessionServiceFactory create(
      BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> restMessageInspectorProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
    return new BaseServicesCoreModule_ProvideMobileSdkSessionServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
  }

  /**
   * Takes already-resolved dependencies instead of providers and checks the result against a
   * separate StringLookup key.
   */
  public static IMobileSdkSessionService proxyProvideMobileSdkSessionService(
      BaseServicesCoreModule instance, IIonWrapper ionWrapper, InteractionConfig interactionConfig,
      IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {
    return Preconditions.checkNotNull(instance.provideMobileSdkSessionService(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory), StringLookup.get(4485));
  }
}
