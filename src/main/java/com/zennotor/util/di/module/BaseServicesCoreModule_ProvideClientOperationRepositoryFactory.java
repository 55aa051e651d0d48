/*
 * Assembles a ClientOperationRepository by passing a ClientOperationService to
 * BaseServicesCoreModule.provideClientOperationRepository, along with session and interaction
 * objects, an event aggregator, an execution id generator, config, Gson and an inactivity monitor.
 * Dependencies arrive as providers and are resolved lazily. The constructor only stores them, and
 * each get() reads all eight afresh before delegating to the static
 * provideClientOperationRepository. That static method calls the module and checks the result for
 * null. No instance is retained by the factory, so each request produces whatever the module
 * returns at that moment.
 */
package com.zennotor.util.di.module;

import com.gartenix.gson.Gson;
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.repository.ClientOperationRepository;
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator;
import com.zennotor.vcc.shared.communication.service.ClientOperationService;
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
public final class BaseServicesCoreModule_ProvideClientOperationRepositoryFactory implements Factory<ClientOperationRepository> {
  /**
   * Held for the factory's lifetime; every repository request is answered by this module's
   * provideClientOperationRepository.
   */
  private final BaseServicesCoreModule module;

  /**
   * The service type is the only dependency that differs from the chat and client ban repository
   * factories in this package.
   */
  private final Provider<ClientOperationService> serviceProvider;

  private final Provider<ISessionObject> sessionObjectProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<ExecutionIdGenerator> executionIdGeneratorProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider;

  /**
   * Assignments only: no provider is called and no argument is checked. Constructing the factory
   * is therefore cheap and cannot fail on a missing dependency.
   */
  public BaseServicesCoreModule_ProvideClientOperationRepositoryFactory(
      BaseServicesCoreModule module,
      Provider<ClientOperationService> serviceProvider,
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
  public ClientOperationRepository get() {
    // Resolves the service first and the inactivity monitor last, following the module method's
    // parameter order. This happens on every call, so per-call providers yield fresh objects for
    // each repository.
    return provideClientOperationRepository(module, serviceProvider.get(), sessionObjectProvider.get(), interactionObjectProvider.get(), interactionEventAggregatorProvider.get(), executionIdGeneratorProvider.get(), interactionConfigProvider.get(), gsonProvider.get(), sessionInactivityMonitorProvider.get());
  }

  /**
   * Static alternative to the constructor with identical behaviour; null providers surface only
   * later, inside get().
   */
  public static BaseServicesCoreModule_ProvideClientOperationRepositoryFactory create(
      BaseServicesCoreModule module,
      Provider<ClientOperationService> serviceProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ExecutionIdGenerator> executionIdGeneratorProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<Gson> gsonProvider,
      Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider) {
    return new BaseServicesCoreModule_ProvideClientOperationRepositoryFactory(module, serviceProvider, sessionObjectProvider, interactionObjectProvider, interactionEventAggregatorProvider, executionIdGeneratorProvider, interactionConfigProvider, gsonProvider, sessionInactivityMonitorProvider);
  }

  /**
   * Usable with concrete values instead of providers, and shares the same null check as the get()
   * path.
   */
  public static ClientOperationRepository provideClientOperationRepository(
      BaseServicesCoreModule module,
      ClientOperationService service,
      ISessionObject sessionObject,
      IInteractionObject interactionObject,
      IInteractionEventAggregator interactionEventAggregator,
      ExecutionIdGenerator executionIdGenerator,
      InteractionConfig interactionConfig,
      Gson gson,
      SessionInactivityMonitor sessionInactivityMonitor) {
    // checkNotNullFromProvides turns a null from the module into an immediate failure, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(module.provideClientOperationRepository(service, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, gson, sessionInactivityMonitor));
  }
}
