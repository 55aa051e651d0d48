/*
 * Supplies an OnlineLegitimationRepository through the module's
 * provideOnlineLegitimationRepository, fed with an OnlineLegitimationService and seven shared
 * collaborators: session object, interaction object, event aggregator, execution id generator,
 * interaction config, Gson and session inactivity monitor. The constructor and create capture the
 * module and providers without using them. Each get reads all eight providers in order and
 * delegates to the static method, which calls the module and checks the result for null. Because
 * no result is stored, repeated get calls produce repeated module calls.
 */
package com.zennotor.util.di.module;

import com.gartenix.gson.Gson;
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.repository.OnlineLegitimationRepository;
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator;
import com.zennotor.vcc.shared.communication.service.OnlineLegitimationService;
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
 * Unscoped binding, since the scope metadata is empty; the Named qualifier is listed as involved.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class BaseServicesCoreModule_ProvideOnlineLegitimationRepositoryFactory implements Factory<OnlineLegitimationRepository> {
  /**
   * Used on every get; passing null here leads to a NullPointerException at the first get.
   */
  private final BaseServicesCoreModule module;

  /**
   * The only provider whose type differs from the other repository factories with this same set of
   * eight dependencies.
   */
  private final Provider<OnlineLegitimationService> serviceProvider;

  private final Provider<ISessionObject> sessionObjectProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<ExecutionIdGenerator> executionIdGeneratorProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider;

  public BaseServicesCoreModule_ProvideOnlineLegitimationRepositoryFactory(
      BaseServicesCoreModule module, Provider<OnlineLegitimationService> serviceProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ExecutionIdGenerator> executionIdGeneratorProvider,
      Provider<InteractionConfig> interactionConfigProvider, Provider<Gson> gsonProvider,
      Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider) {
    // Stores references only, so a missing dependency is detected lazily at get, not at
    // construction.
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
  public OnlineLegitimationRepository get() {
    // Reads the service provider first and the inactivity monitor provider last; if the Gson
    // provider throws, for example, the inactivity monitor is never asked and the module is not
    // called.
    return provideOnlineLegitimationRepository(module, serviceProvider.get(), sessionObjectProvider.get(), interactionObjectProvider.get(), interactionEventAggregatorProvider.get(), executionIdGeneratorProvider.get(), interactionConfigProvider.get(), gsonProvider.get(), sessionInactivityMonitorProvider.get());
  }

  /**
   * Static alternative to the constructor that builds a factory over the same nine arguments.
   */
  public static BaseServicesCoreModule_ProvideOnlineLegitimationRepositoryFactory create(
      BaseServicesCoreModule module, Provider<OnlineLegitimationService> serviceProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ExecutionIdGenerator> executionIdGeneratorProvider,
      Provider<InteractionConfig> interactionConfigProvider, Provider<Gson> gsonProvider,
      Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider) {
    return new BaseServicesCoreModule_ProvideOnlineLegitimationRepositoryFactory(module, serviceProvider, sessionObjectProvider, interactionObjectProvider, interactionEventAggregatorProvider, executionIdGeneratorProvider, interactionConfigProvider, gsonProvider, sessionInactivityMonitorProvider);
  }

  /**
   * Callable directly when the eight dependencies are already at hand.
   */
  public static OnlineLegitimationRepository provideOnlineLegitimationRepository(
      BaseServicesCoreModule module, OnlineLegitimationService service,
      ISessionObject sessionObject, IInteractionObject interactionObject,
      IInteractionEventAggregator aggregator, ExecutionIdGenerator executionIdGenerator,
      InteractionConfig interactionConfig, Gson gson,
      SessionInactivityMonitor sessionInactivityMonitor) {
    // checkNotNullFromProvides returns the module's result unchanged unless it is null, in which
    // case it throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideOnlineLegitimationRepository(service, sessionObject, interactionObject, aggregator, executionIdGenerator, interactionConfig, gson, sessionInactivityMonitor));
  }
}
