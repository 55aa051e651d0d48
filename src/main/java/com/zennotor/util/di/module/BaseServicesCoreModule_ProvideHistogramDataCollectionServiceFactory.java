/*
 * Supplies an IHistogramDataCollectionService by delegating to
 * BaseServicesCoreModule.provideHistogramDataCollectionService. get() draws one value from each of
 * the four providers and hands them to the module method, while the static proxy does the same
 * with values the caller already holds. Both paths throw NullPointerException rather than return a
 * null service.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IHistogramDataCollectionService;

import strings.StringLookup;

public final class BaseServicesCoreModule_ProvideHistogramDataCollectionServiceFactory implements Factory<IHistogramDataCollectionService> {
  /**
   * Every get() goes to this module. The factory keeps no result, so each get() runs the module
   * method again.
   */
  private final BaseServicesCoreModule module;

  private final Provider<IIonWrapper> ionWrapperProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<IRestMessageInspector> restMessageInspectorProvider;

  private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  /**
   * Only stores its arguments and queries no provider yet, so a null provider fails at get(), not
   * here.
   */
  public BaseServicesCoreModule_ProvideHistogramDataCollectionServiceFactory(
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

  public static BaseServicesCoreModule_ProvideHistogramDataCollectionServiceFactory create(
      BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> restMessageInspectorProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
    return new BaseServicesCoreModule_ProvideHistogramDataCollectionServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
  }

  /**
   * Skips the providers and applies the same non-null check as get(), with a separate lookup
   * message.
   */
  public static IHistogramDataCollectionService proxyProvideHistogramDataCollectionService(
      BaseServicesCoreModule instance, IIonWrapper ionWrapper, InteractionConfig interactionConfig,
      IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {
    return Preconditions.checkNotNull(instance.provideHistogramDataCollectionService(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory), StringLookup.lookup(23625));
  }

  /**
   * Java evaluates arguments left to right, so if one provider throws, the later providers and the
   * module method are not called. The message lookup runs on every call, even when the result is
   * non-null.
   */
  @Override
  public IHistogramDataCollectionService get() {
    return Preconditions.checkNotNull(module.provideHistogramDataCollectionService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), StringLookup.lookup(23626));
  }
}
