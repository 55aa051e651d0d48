/*
 * Supplies ICustomerAvatarsService instances by forwarding four dependencies to
 * BaseServicesCoreModule.provideCustomerAvatarsService. The constructor or create keeps the module
 * and four providers. Each get() then draws one value from every provider and calls the module.
 * The static proxy method makes the same module call with values the caller already holds. Both
 * paths pass the module's result through Preconditions.checkNotNull.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.ICustomerAvatarsService;

import strings.StringLookup;

public final class BaseServicesCoreModule_ProvideCustomerAvatarsServiceFactory implements Factory<ICustomerAvatarsService> {
  private final BaseServicesCoreModule module;

  private final Provider<IIonWrapper> ionWrapperProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<IRestMessageInspector> restMessageInspectorProvider;

  private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  public BaseServicesCoreModule_ProvideCustomerAvatarsServiceFactory(BaseServicesCoreModule module,
      Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> restMessageInspectorProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
    // Fields are assigned once and never changed. No argument is checked here, so a null provider
    // only shows up as a NullPointerException when get() dereferences it.
    this.module = module;
    this.ionWrapperProvider = ionWrapperProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.restMessageInspectorProvider = restMessageInspectorProvider;
    this.safeThreadFactoryProvider = safeThreadFactoryProvider;
  }

  @Override
  public ICustomerAvatarsService get() {
    // Nothing is cached: every call queries all four providers again, left to right as Java
    // evaluates arguments, and invokes the module again. The message key is 11245, one above the
    // 11244 used by the proxy method.
    return Preconditions.checkNotNull(module.provideCustomerAvatarsService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), StringLookup.get(11245));
  }

  public static BaseServicesCoreModule_ProvideCustomerAvatarsServiceFactory create(BaseServicesCoreModule module,
      Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> restMessageInspectorProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
    return new BaseServicesCoreModule_ProvideCustomerAvatarsServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
  }

  public static ICustomerAvatarsService proxyProvideCustomerAvatarsService(BaseServicesCoreModule module,
      IIonWrapper ionWrapper, InteractionConfig interactionConfig,
      IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {
    // Touches no provider and needs no factory object, so callers that already hold the four
    // values skip the indirection.
    return Preconditions.checkNotNull(module.provideCustomerAvatarsService(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory), StringLookup.get(11244));
  }
}
