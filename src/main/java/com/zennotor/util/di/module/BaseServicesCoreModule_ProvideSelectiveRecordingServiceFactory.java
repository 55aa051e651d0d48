/*
 * Returns an ISelectiveRecordingService built by
 * BaseServicesCoreModule.provideSelectiveRecordingService from four provided dependencies. The
 * constructor records the module and providers but queries nothing. Each get() pulls current
 * provider values, passes them to the module and refuses a null result.
 * proxyProvideSelectiveRecordingService makes that same call and check when the caller already has
 * the values.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.ISelectiveRecordingService;

import strings.StringLookup;

public final class BaseServicesCoreModule_ProvideSelectiveRecordingServiceFactory implements Factory<ISelectiveRecordingService>{
  private final BaseServicesCoreModule module;

  /**
   * Providers are resolved lazily, only inside get(), never during construction.
   */
  private final Provider<IIonWrapper> ionWrapperProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<IRestMessageInspector> restMessageInspectorProvider;

  private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  public BaseServicesCoreModule_ProvideSelectiveRecordingServiceFactory(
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
   * No result survives between calls: every invocation queries all four providers in argument
   * order and calls the module method once more.
   */
  @Override
  public ISelectiveRecordingService get() {
    // If the module yields null, checkNotNull throws with the message StringLookup gives for this
    // key, so callers never receive null.
    return Preconditions.checkNotNull(
        module.provideSelectiveRecordingService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), StringLookup.get(27590));
  }

  /**
   * Static equivalent of the constructor, storing its arguments without checks.
   */
  public static BaseServicesCoreModule_ProvideSelectiveRecordingServiceFactory create(
      BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> restMessageInspectorProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
    return new BaseServicesCoreModule_ProvideSelectiveRecordingServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
  }

  /**
   * Bypasses the providers and checks the result against a separate StringLookup key from the one
   * get() uses.
   */
  public static ISelectiveRecordingService proxyProvideSelectiveRecordingService(
      BaseServicesCoreModule instance, IIonWrapper ionWrapper, InteractionConfig interactionConfig,
      IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {
    return Preconditions.checkNotNull(instance.provideSelectiveRecordingService(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory), StringLookup.get(27589));
  }
}
