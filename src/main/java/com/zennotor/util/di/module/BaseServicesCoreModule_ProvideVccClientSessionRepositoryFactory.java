/*
 * Supplies a VccClientSessionRepository by collecting a VccClientSessionService and seven
 * collaborators and passing them to BaseServicesCoreModule.provideVccClientSessionRepository.
 * Construction, directly or through create, only records the module and the eight Providers. Each
 * get() asks every Provider for a value, then calls the static provideVccClientSessionRepository,
 * which invokes the module and checks that it did not return null. With no caching here, whether
 * callers share one repository depends entirely on what the module method returns.
 */
package com.zennotor.util.di.module;

import com.gartenix.gson.Gson;
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.repository.VccClientSessionRepository;
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator;
import com.zennotor.vcc.shared.communication.service.VccClientSessionService;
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
 * ScopeMetadata carries no scope for this binding, while QualifierMetadata names
 * javax.inject.Named as a qualifier associated with it.
 */
@ScopeMetadata
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class BaseServicesCoreModule_ProvideVccClientSessionRepositoryFactory implements Factory<VccClientSessionRepository> {
  // Module whose provideVccClientSessionRepository method creates the repository from the resolved
  // inputs.
  private final BaseServicesCoreModule module;

  // Provides the VccClientSessionService, the one input whose type sets this factory apart from
  // the terms and time-synchronization factories that share the other seven inputs.
  private final Provider<VccClientSessionService> serviceProvider;

  private final Provider<ISessionObject> sessionObjectProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<ExecutionIdGenerator> executionIdGeneratorProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider;

  // Assignment only: Providers are kept as given and none is resolved until get() needs a
  // repository.
  public BaseServicesCoreModule_ProvideVccClientSessionRepositoryFactory(
      BaseServicesCoreModule module, Provider<VccClientSessionService> serviceProvider,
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
  public VccClientSessionRepository get() {
    // Every call resolves all eight Providers afresh, in the order of the module method's
    // parameters, before one module call. An exception from any Provider aborts the call before
    // the module is reached.
    return provideVccClientSessionRepository(module, serviceProvider.get(), sessionObjectProvider.get(), interactionObjectProvider.get(), interactionEventAggregatorProvider.get(), executionIdGeneratorProvider.get(), interactionConfigProvider.get(), gsonProvider.get(), sessionInactivityMonitorProvider.get());
  }

  // Static factory method that builds the same object as the constructor from the same nine
  // arguments in the same order.
  public static BaseServicesCoreModule_ProvideVccClientSessionRepositoryFactory create(
      BaseServicesCoreModule module, Provider<VccClientSessionService> serviceProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ExecutionIdGenerator> executionIdGeneratorProvider,
      Provider<InteractionConfig> interactionConfigProvider, Provider<Gson> gsonProvider,
      Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider) {
    return new BaseServicesCoreModule_ProvideVccClientSessionRepositoryFactory(module, serviceProvider, sessionObjectProvider, interactionObjectProvider, interactionEventAggregatorProvider, executionIdGeneratorProvider, interactionConfigProvider, gsonProvider, sessionInactivityMonitorProvider);
  }

  // Usable without Provider wiring: a caller with concrete values gets the same module call and
  // null check that get() goes through.
  public static VccClientSessionRepository provideVccClientSessionRepository(
      BaseServicesCoreModule instance, VccClientSessionService service,
      ISessionObject sessionObject, IInteractionObject interactionObject,
      IInteractionEventAggregator eventAggregator, ExecutionIdGenerator generator,
      InteractionConfig interactionConfig, Gson gson,
      SessionInactivityMonitor sessionInactivityMonitor) {
    // Any null the module returns is stopped by checkNotNullFromProvides, so callers of get()
    // receive either a repository or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideVccClientSessionRepository(service, sessionObject, interactionObject, eventAggregator, generator, interactionConfig, gson, sessionInactivityMonitor));
  }
}
