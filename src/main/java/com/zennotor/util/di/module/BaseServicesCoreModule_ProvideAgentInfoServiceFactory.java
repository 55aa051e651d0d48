/*
 * Adapts BaseServicesCoreModule.provideAgentInfoService into a Factory<IAgentInfoService>. It
 * holds the module plus one Provider per dependency. Each get() pulls values from those providers,
 * calls the module method and rejects a null result. The static create builds such a factory,
 * while proxyProvideAgentInfoService calls the module with values the caller already has.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IAgentInfoService;

import strings.StringLookup;

public final class BaseServicesCoreModule_ProvideAgentInfoServiceFactory
        implements Factory<IAgentInfoService> {
  /**
   * The module reference is needed because provideAgentInfoService is an instance method. A module
   * subclass passed in here changes what get() returns.
   */
  private final BaseServicesCoreModule module;
  /**
   * Stored as providers rather than resolved values, so each dependency is looked up again on
   * every get() and follows its own binding's scoping.
   */
  private final Provider<IIonWrapper> ionWrapperProvider;
  private final Provider<InteractionConfig> interactionConfigProvider;
  private final Provider<IRestMessageInspector> restMessageInspectorProvider;
  private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  public BaseServicesCoreModule_ProvideAgentInfoServiceFactory(
      BaseServicesCoreModule module,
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

  @Override
  public IAgentInfoService get() {
    // Calls each provider's get() in parameter order, then invokes the module.
    // Preconditions.checkNotNull throws with the message from StringLookup.get(1728) if the module
    // returns null; otherwise it returns the proxy unchanged.
    return Preconditions.checkNotNull(module.provideAgentInfoService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), StringLookup.get(1728));
  }

  /**
   * Static equivalent of the constructor. It stores the same five references without calling any
   * provider, so nothing is built until get().
   */
  public static BaseServicesCoreModule_ProvideAgentInfoServiceFactory create(
      BaseServicesCoreModule module,
      Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> restMessageInspectorProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
    return new BaseServicesCoreModule_ProvideAgentInfoServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
  }

  public static IAgentInfoService proxyProvideAgentInfoService(BaseServicesCoreModule instance,
      IIonWrapper ionWrapper, InteractionConfig interactionConfig,
      IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory) {
    // Bypasses the providers and uses the caller's arguments directly. Its null check reads
    // message key 1727, not the 1728 used by get().
    return Preconditions.checkNotNull(instance.provideAgentInfoService(ionWrapper, interactionConfig, inspector, safeThreadFactory), StringLookup.get(1727));
  }
}
