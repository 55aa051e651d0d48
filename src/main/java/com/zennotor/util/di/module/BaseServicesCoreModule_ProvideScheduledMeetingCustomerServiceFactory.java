/*
 * Provides an IScheduledMeetingCustomerService by calling
 * BaseServicesCoreModule.provideScheduledMeetingCustomerService with values from four providers.
 * Construction just keeps the module and providers. Every get() resolves them at that moment,
 * passes the values to the module and throws on a null result.
 * proxyProvideScheduledMeetingCustomerService carries out the same call and null check for a
 * caller holding the dependencies already.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IScheduledMeetingCustomerService;

import strings.StringLookup;

public final class BaseServicesCoreModule_ProvideScheduledMeetingCustomerServiceFactory implements Factory<IScheduledMeetingCustomerService>{
  private final BaseServicesCoreModule module;

  /**
   * No provider is queried until get(), so making the factory has no resolution cost.
   */
  private final Provider<IIonWrapper> ionWrapperProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<IRestMessageInspector> restMessageInspectorProvider;

  private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  public BaseServicesCoreModule_ProvideScheduledMeetingCustomerServiceFactory(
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
   * With no cached instance, each call resolves the four providers left to right and runs the
   * module method anew, returning whatever it produces that time.
   */
  @Override
  public IScheduledMeetingCustomerService get() {
    // checkNotNull hands back a non-null service as is; for null it throws with the message
    // StringLookup returns for this key.
    return Preconditions.checkNotNull(
        module.provideScheduledMeetingCustomerService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), StringLookup.get(24082));
  }

  /**
   * Static alternative to the constructor; it checks none of its arguments.
   */
  public static BaseServicesCoreModule_ProvideScheduledMeetingCustomerServiceFactory create(
      BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRestMessageInspector> restMessageInspectorProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
    return new BaseServicesCoreModule_ProvideScheduledMeetingCustomerServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
  }

  /**
   * Takes resolved dependencies instead of providers, and its null check uses a StringLookup key
   * different from get()'s.
   */
  public static IScheduledMeetingCustomerService proxyProvideScheduledMeetingCustomerService(
      BaseServicesCoreModule instance, IIonWrapper ionWrapper, InteractionConfig interactionConfig,
      IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {
    return Preconditions.checkNotNull(instance.provideScheduledMeetingCustomerService(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory), StringLookup.get(24081));
  }
}
