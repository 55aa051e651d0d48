/*
 * Yields an IParticipantsInfoService by forwarding four dependencies to
 * BaseServicesCoreModule.provideParticipantsInfoService. Creating the factory only saves the
 * module and the providers. Each get() asks the providers for current values, calls the module and
 * throws if the result is null. proxyProvideParticipantsInfoService runs the same call and null
 * check for values the caller passes in.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IParticipantsInfoService;

import strings.StringLookup;

public final class BaseServicesCoreModule_ProvideParticipantsInfoServiceFactory implements Factory<IParticipantsInfoService>{
  private final BaseServicesCoreModule module;

  /**
   * None of the providers is queried before get(), so constructing the factory triggers no
   * resolution.
   */
  private final Provider<IIonWrapper> ionWrapperProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<IRestMessageInspector> restMessageInspectorProvider;

  private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  public BaseServicesCoreModule_ProvideParticipantsInfoServiceFactory(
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
   * The factory stores no result, so each invocation resolves all four providers in argument order
   * and asks the module for a service again.
   */
  @Override
  public IParticipantsInfoService get() {
    // checkNotNull returns the module's value unchanged unless it is null, in which case it throws
    // with the StringLookup message for this key.
    return Preconditions.checkNotNull(
        module.provideParticipantsInfoService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), StringLookup.get(37560));
  }

  /**
   * Plain static shortcut to the constructor, with no argument checks.
   */
  public static BaseServicesCoreModule_ProvideParticipantsInfoServiceFactory create(
      BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> restMessageInspectorProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
    return new BaseServicesCoreModule_ProvideParticipantsInfoServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
  }

  /**
   * Accepts resolved dependencies directly and uses its own StringLookup key, distinct from
   * get()'s, for the null-check message.
   */
  public static IParticipantsInfoService proxyProvideParticipantsInfoService(
      BaseServicesCoreModule instance, IIonWrapper ionWrapper, InteractionConfig interactionConfig,
      IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {
    return Preconditions.checkNotNull(instance.provideParticipantsInfoService(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory), StringLookup.get(37559));
  }
}
