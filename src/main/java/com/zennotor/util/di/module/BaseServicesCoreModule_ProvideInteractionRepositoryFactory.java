/*
 * Provides an InteractionRepository by forwarding an InteractionService and seven shared
 * dependencies to BaseServicesCoreModule.provideInteractionRepository. Construction only captures
 * the module and the providers. Each get() asks every provider for a value and calls the static
 * provide method, which calls the module and throws if it returns null. Nothing is cached in this
 * class, so how many repositories exist depends on the module method and on how the component
 * wraps this factory.
 */
package com.zennotor.util.di.module;

import com.gartenix.gson.Gson;
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.repository.InteractionRepository;
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator;
import com.zennotor.vcc.shared.communication.service.InteractionService;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ISessionObject;

import com.gartenix.dagger.internal.DaggerGenerated;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.dagger.internal.QualifierMetadata;
import com.gartenix.dagger.internal.ScopeMetadata;

import com.gartenix.javax.inject.Provider;

/**
 * The empty ScopeMetadata declares no scope for this binding. QualifierMetadata marks
 * javax.inject.Named as a qualifier in play, so some dependency here is matched by name as well as
 * by type.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BaseServicesCoreModule_ProvideInteractionRepositoryFactory implements Factory<InteractionRepository> {
  /**
   * The module instance that performs construction; it is passed as the receiver to the static
   * provide method.
   */
  private final BaseServicesCoreModule module;

  /**
   * Supplies the InteractionService only when get() runs, keeping creation of the service out of
   * factory construction.
   */
  private final Provider<InteractionService> serviceProvider;

  private final Provider<ISessionObject> sessionObjectProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<ExecutionIdGenerator> executionIdGeneratorProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider;

  /**
   * Captures the module and eight providers and calls none of them, so the factory can be built
   * before its dependencies are ready.
   */
  public BaseServicesCoreModule_ProvideInteractionRepositoryFactory(
      BaseServicesCoreModule module, Provider<InteractionService> serviceProvider,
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

  @Override
  public InteractionRepository get() {
    // All eight providers are called exactly once per get(), in the declared argument order, and a
    // provider that throws stops the call before the module is reached.
    return provideInteractionRepository(module, serviceProvider.get(), sessionObjectProvider.get(), interactionObjectProvider.get(), interactionEventAggregatorProvider.get(), executionIdGeneratorProvider.get(), interactionConfigProvider.get(), gsonProvider.get(), sessionInactivityMonitorProvider.get());
  }

  /**
   * Equivalent to the constructor and takes the same arguments; this is the factory's construction
   * path for a component.
   */
  public static BaseServicesCoreModule_ProvideInteractionRepositoryFactory create(
      BaseServicesCoreModule module, Provider<InteractionService> serviceProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ExecutionIdGenerator> executionIdGeneratorProvider,
      Provider<InteractionConfig> interactionConfigProvider, Provider<Gson> gsonProvider,
      Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider) {
    return new BaseServicesCoreModule_ProvideInteractionRepositoryFactory(module, serviceProvider, sessionObjectProvider, interactionObjectProvider, interactionEventAggregatorProvider, executionIdGeneratorProvider, interactionConfigProvider, gsonProvider, sessionInactivityMonitorProvider);
  }

  /**
   * Serves both get() and callers that hold concrete values, so the null check applies on either
   * path.
   */
  public static InteractionRepository provideInteractionRepository(BaseServicesCoreModule instance,
      InteractionService service, ISessionObject sessionObject,
      IInteractionObject interactionObject, IInteractionEventAggregator eventAggregator,
      ExecutionIdGenerator executionIdGenerator, InteractionConfig interactionConfig, Gson gson,
      SessionInactivityMonitor sessionInactivityMonitor) {
    // checkNotNullFromProvides passes a non-null repository through and throws a
    // NullPointerException for null.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractionRepository(service, sessionObject, interactionObject, eventAggregator, executionIdGenerator, interactionConfig, gson, sessionInactivityMonitor));
  }
}
