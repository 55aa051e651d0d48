/*
 * Produces a ClientBanRepository by handing a ClientBanService to
 * BaseServicesCoreModule.provideClientBanRepository. The same session, interaction, event,
 * execution id, config, Gson and inactivity dependencies go with it. The factory's state is just
 * the module and eight providers, fixed at construction. get() resolves all of them on each call
 * and routes through the static provideClientBanRepository, where the module's result is checked
 * for null. No result is kept between calls, so repeated get() calls reach the module each time.
 * Any reuse of a repository instance must come from the module or an outer wrapper.
 */
package com.zennotor.util.di.module;

import com.gartenix.gson.Gson;
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.repository.ClientBanRepository;
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator;
import com.zennotor.vcc.shared.communication.service.ClientBanService;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ISessionObject;

import com.gartenix.dagger.internal.DaggerGenerated;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.dagger.internal.QualifierMetadata;
import com.gartenix.dagger.internal.ScopeMetadata;

import com.gartenix.javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BaseServicesCoreModule_ProvideClientBanRepositoryFactory implements Factory<ClientBanRepository> {
  /**
   * Owner of provideClientBanRepository; every get() call goes through this same module instance.
   */
  private final BaseServicesCoreModule module;

  /**
   * This provider's type is what sets the binding apart from the chat and client operation
   * repository factories, which take the same seven remaining dependencies.
   */
  private final Provider<ClientBanService> serviceProvider;

  private final Provider<ISessionObject> sessionObjectProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<ExecutionIdGenerator> executionIdGeneratorProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider;

  /**
   * Stores references only. A null argument is not detected until get() calls into that provider.
   */
  public BaseServicesCoreModule_ProvideClientBanRepositoryFactory(
      BaseServicesCoreModule module,
      Provider<ClientBanService> serviceProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ExecutionIdGenerator> executionIdGeneratorProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<Gson> gsonProvider,
      Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.sessionObjectProvider = sessionObjectProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.executionIdGeneratorProvider = executionIdGeneratorProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.gsonProvider = gsonProvider;
    this.sessionInactivityMonitorProvider = sessionInactivityMonitorProvider;
  }

  @Override
  public ClientBanRepository get() {
    // All eight providers are asked for a value on every call, in the module method's parameter
    // order, before the module is invoked.
    return provideClientBanRepository(module, serviceProvider.get(), sessionObjectProvider.get(), interactionObjectProvider.get(), interactionEventAggregatorProvider.get(), executionIdGeneratorProvider.get(), interactionConfigProvider.get(), gsonProvider.get(), sessionInactivityMonitorProvider.get());
  }

  /**
   * Same as calling the constructor, with no validation or caching added.
   */
  public static BaseServicesCoreModule_ProvideClientBanRepositoryFactory create(
      BaseServicesCoreModule module,
      Provider<ClientBanService> serviceProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ExecutionIdGenerator> executionIdGeneratorProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<Gson> gsonProvider,
      Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider) {
    return new BaseServicesCoreModule_ProvideClientBanRepositoryFactory(module, serviceProvider, sessionObjectProvider, interactionObjectProvider, interactionEventAggregatorProvider, executionIdGeneratorProvider, interactionConfigProvider, gsonProvider, sessionInactivityMonitorProvider);
  }

  /**
   * Accepts resolved values directly, so a caller holding instances can obtain a null-checked
   * repository without any providers.
   */
  public static ClientBanRepository provideClientBanRepository(
      BaseServicesCoreModule module,
      ClientBanService service,
      ISessionObject sessionObject,
      IInteractionObject interactionObject,
      IInteractionEventAggregator interactionEventAggregator,
      ExecutionIdGenerator executionIdGenerator,
      InteractionConfig interactionConfig,
      Gson gson,
      SessionInactivityMonitor sessionInactivityMonitor) {
    // checkNotNullFromProvides makes a null from the module method fail at this call, before the
    // repository is returned.
    return Preconditions.checkNotNullFromProvides(module.provideClientBanRepository(service, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, gson, sessionInactivityMonitor));
  }
}
