/*
 * Builds an IHtmlSdkCallbackService through BaseServicesCoreModule.provideHtmlSdkCallbackService,
 * passing it an ion wrapper, the interaction config, a REST message inspector and a safe thread
 * factory. The instance path resolves these from providers on each get(), and the static proxy
 * takes them ready-made. On both paths a null return from the module becomes a
 * NullPointerException.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IHtmlSdkCallbackService;

import strings.StringLookup;

public final class BaseServicesCoreModule_ProvideHtmlSdkCallbackServiceFactory implements Factory<IHtmlSdkCallbackService> {
  /**
   * The module's provide method builds the service, and this factory adds only provider lookup and
   * the null check.
   */
  private final BaseServicesCoreModule module;

  private final Provider<IIonWrapper> ionWrapperProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<IRestMessageInspector> restMessageInspectorProvider;

  private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  /**
   * Providers are kept unresolved, so dependency lookup happens on each get() call rather than
   * once at construction.
   */
  public BaseServicesCoreModule_ProvideHtmlSdkCallbackServiceFactory(BaseServicesCoreModule module,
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
   * Equivalent to the constructor, and returns a new factory each time it is called.
   */
  public static BaseServicesCoreModule_ProvideHtmlSdkCallbackServiceFactory create(
      BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> restMessageInspectorProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
    return new BaseServicesCoreModule_ProvideHtmlSdkCallbackServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
  }

  public static IHtmlSdkCallbackService proxyProvideHtmlSdkCallbackService(
      BaseServicesCoreModule instance, IIonWrapper ionWrapper, InteractionConfig interactionConfig,
      IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {
    return Preconditions.checkNotNull(instance.provideHtmlSdkCallbackService(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory), StringLookup.lookup(36625));
  }

  /**
   * Each call queries all four providers again and invokes the module method again. Repeated calls
   * therefore yield whatever the module returns each time, not a cached service.
   */
  @Override
  public IHtmlSdkCallbackService get() {
    return Preconditions.checkNotNull(module.provideHtmlSdkCallbackService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), StringLookup.lookup(36626));
  }
}
