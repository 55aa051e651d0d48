/*
 * Supplies an InteractionOperationsRepository to the injection graph by delegating to
 * BaseServicesCoreModule.provideInteractionOperationsRepository. The constructor or create only
 * records the module and eight providers. Each get() then resolves every provider and forwards the
 * values, in a fixed order, through the static provide method. That method rejects a null result
 * from the module, so consumers never receive a missing repository from this binding. No
 * repository is kept between calls; repeated calls each go back to the module.
 */
package com.zennotor.util.di.module;

import com.gartenix.gson.Gson;
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.repository.InteractionOperationsRepository;
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator;
import com.zennotor.vcc.shared.communication.service.InteractionOperationsService;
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
 * No scope name is declared here, and the javax.inject.Named qualifier is listed as used by this
 * binding. The component is responsible for passing the providers registered under the matching
 * names.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BaseServicesCoreModule_ProvideInteractionOperationsRepositoryFactory implements Factory<InteractionOperationsRepository> {
  /**
   * Receiver for the provides call; the factory never changes or replaces it.
   */
  private final BaseServicesCoreModule module;

  /**
   * Lazy source of the InteractionOperationsService handed to the module as its first dependency
   * argument.
   */
  private final Provider<InteractionOperationsService> serviceProvider;

  private final Provider<ISessionObject> sessionObjectProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<ExecutionIdGenerator> executionIdGeneratorProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider;

  /**
   * Stores the references without calling any provider, so a dependency that is never needed is
   * not created by construction alone.
   */
  public BaseServicesCoreModule_ProvideInteractionOperationsRepositoryFactory(
      BaseServicesCoreModule module, Provider<InteractionOperationsService> serviceProvider,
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
  public InteractionOperationsRepository get() {
    // Resolves all eight providers on every call before delegating, so a failure in any provider
    // aborts the call before the module runs. Values are passed in the order the static method
    // declares them.
    return provideInteractionOperationsRepository(module, serviceProvider.get(), sessionObjectProvider.get(), interactionObjectProvider.get(), interactionEventAggregatorProvider.get(), executionIdGeneratorProvider.get(), interactionConfigProvider.get(), gsonProvider.get(), sessionInactivityMonitorProvider.get());
  }

  /**
   * Same as calling the constructor; the component uses this form to build the factory.
   */
  public static BaseServicesCoreModule_ProvideInteractionOperationsRepositoryFactory create(
      BaseServicesCoreModule module, Provider<InteractionOperationsService> serviceProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ExecutionIdGenerator> executionIdGeneratorProvider,
      Provider<InteractionConfig> interactionConfigProvider, Provider<Gson> gsonProvider,
      Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider) {
    return new BaseServicesCoreModule_ProvideInteractionOperationsRepositoryFactory(module, serviceProvider, sessionObjectProvider, interactionObjectProvider, interactionEventAggregatorProvider, executionIdGeneratorProvider, interactionConfigProvider, gsonProvider, sessionInactivityMonitorProvider);
  }

  /**
   * Usable directly with already resolved values; it wraps the module's method with a null check
   * and nothing else.
   */
  public static InteractionOperationsRepository provideInteractionOperationsRepository(
      BaseServicesCoreModule instance, InteractionOperationsService service,
      ISessionObject sessionObject, IInteractionObject interactionObject,
      IInteractionEventAggregator eventAggregator, ExecutionIdGenerator executionIdGenerator,
      InteractionConfig interactionConfig, Gson gson,
      SessionInactivityMonitor sessionInactivityMonitor) {
    // A null return from the module triggers a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractionOperationsRepository(service, sessionObject, interactionObject, eventAggregator, executionIdGenerator, interactionConfig, gson, sessionInactivityMonitor));
  }
}
