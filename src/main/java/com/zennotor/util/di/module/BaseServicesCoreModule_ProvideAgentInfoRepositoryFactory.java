/*
 * Builds an AgentInfoRepository on demand by taking one value from each of eight Providers and
 * passing them, with the stored BaseServicesCoreModule, to that module's
 * provideAgentInfoRepository method. Callers obtain the factory through the constructor or create,
 * then call get whenever a repository is wanted. get resolves the providers and delegates to the
 * static provideAgentInfoRepository, which calls the module and rejects a null result.
 */
package com.zennotor.util.di.module;

import com.gartenix.gson.Gson;
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.repository.AgentInfoRepository;
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator;
import com.zennotor.vcc.shared.communication.service.AgentInfoService;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ISessionObject;

import com.gartenix.dagger.internal.DaggerGenerated;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.dagger.internal.QualifierMetadata;
import com.gartenix.dagger.internal.ScopeMetadata;

import com.gartenix.javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class BaseServicesCoreModule_ProvideAgentInfoRepositoryFactory implements Factory<AgentInfoRepository> {
  /**
   * Module whose provideAgentInfoRepository does the real construction; it is reused on every get
   * call.
   */
  private final BaseServicesCoreModule module;

  /**
   * Supplies the first module argument; the providers below feed the later arguments in the order
   * they are declared here.
   */
  private final Provider<AgentInfoService> serviceProvider;

  private final Provider<ISessionObject> sessionObjectProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<ExecutionIdGenerator> executionIdGeneratorProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider;

  /**
   * Only stores references and calls no provider, so no dependency is resolved until get runs;
   * nothing here checks for null, so a null provider fails only when get uses it.
   */
  public BaseServicesCoreModule_ProvideAgentInfoRepositoryFactory(
      BaseServicesCoreModule module, Provider<AgentInfoService> serviceProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ExecutionIdGenerator> executionIdGeneratorProvider,
      Provider<InteractionConfig> interactionConfigProvider, Provider<Gson> gsonProvider,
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

  /**
   * The class caches nothing, so each call queries every provider and the module method again;
   * whether repeated calls yield the same repository depends entirely on those providers and the
   * module.
   */
  @Override
  public AgentInfoRepository get() {
    // Java evaluates arguments left to right, so the service provider is queried first and the
    // inactivity monitor provider last; if one throws, the later ones are never called and no
    // repository is built.
    return provideAgentInfoRepository(
        module,
        serviceProvider.get(),
        sessionObjectProvider.get(),
        interactionObjectProvider.get(),
        interactionEventAggregatorProvider.get(),
        executionIdGeneratorProvider.get(),
        interactionConfigProvider.get(),
        gsonProvider.get(),
        sessionInactivityMonitorProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same nine arguments in the same order.
   */
  public static BaseServicesCoreModule_ProvideAgentInfoRepositoryFactory create(
      BaseServicesCoreModule module,
      Provider<AgentInfoService> serviceProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ExecutionIdGenerator> executionIdGeneratorProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<Gson> gsonProvider,
      Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider) {
    return new BaseServicesCoreModule_ProvideAgentInfoRepositoryFactory(
        module,
        serviceProvider,
        sessionObjectProvider,
        interactionObjectProvider,
        interactionEventAggregatorProvider,
        executionIdGeneratorProvider,
        interactionConfigProvider,
        gsonProvider,
        sessionInactivityMonitorProvider);
  }

  /** Proxies {@link BaseServicesCoreModule#provideAgentInfoRepository}. */
  public static AgentInfoRepository provideAgentInfoRepository(
      BaseServicesCoreModule instance,
      AgentInfoService service,
      ISessionObject sessionObject,
      IInteractionObject interactionObject,
      IInteractionEventAggregator interactionEventAggregator,
      ExecutionIdGenerator executionIdGenerator,
      InteractionConfig interactionConfig,
      Gson gson,
      SessionInactivityMonitor sessionInactivityMonitor) {
    // A null returned by the module's provideAgentInfoRepository is caught here by
    // checkNotNullFromProvides, so it never reaches the caller of get as a repository.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAgentInfoRepository(
            service,
            sessionObject,
            interactionObject,
            interactionEventAggregator,
            executionIdGenerator,
            interactionConfig,
            gson,
            sessionInactivityMonitor));
  }
}
