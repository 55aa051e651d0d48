/*
 * Produces a TimeSynchronizationRepository whenever get() is called, by resolving a
 * TimeSynchronizationService and seven shared collaborators and giving them to
 * BaseServicesCoreModule.provideTimeSynchronizationRepository. The module and all Providers are
 * fixed at construction, through the constructor or the static create. get() resolves each
 * Provider and then delegates to the static provideTimeSynchronizationRepository, which calls the
 * module and checks that its result is not null. The class keeps no result between calls, so
 * repeated get() calls resolve every input again and call the module again.
 */
package com.zennotor.util.di.module;

import com.gartenix.gson.Gson;
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.repository.TimeSynchronizationRepository;
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator;
import com.zennotor.vcc.shared.communication.service.TimeSynchronizationService;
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
 * The empty ScopeMetadata leaves this binding unscoped, and QualifierMetadata records
 * javax.inject.Named as a qualifier that belongs to it.
 */
@ScopeMetadata
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class BaseServicesCoreModule_ProvideTimeSynchronizationRepositoryFactory implements Factory<TimeSynchronizationRepository> {
  // Holds the module whose provideTimeSynchronizationRepository method actually constructs the
  // result; the factory itself builds nothing.
  private final BaseServicesCoreModule module;

  // Supplies the TimeSynchronizationService. The remaining seven Providers have the same types as
  // in the terms and client-session factories here, so a change to the shared inputs has to be
  // made in all three.
  private final Provider<TimeSynchronizationService> serviceProvider;

  private final Provider<ISessionObject> sessionObjectProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<ExecutionIdGenerator> executionIdGeneratorProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider;

  // Keeps the Provider references without calling them. A Provider that cannot yet supply its
  // value therefore only fails later, when get() runs.
  public BaseServicesCoreModule_ProvideTimeSynchronizationRepositoryFactory(
      BaseServicesCoreModule module, Provider<TimeSynchronizationService> serviceProvider,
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
  public TimeSynchronizationRepository get() {
    // Resolution follows the module method's parameter order. The service comes first and the
    // inactivity monitor last, and each Provider.get() runs fresh on every call.
    return provideTimeSynchronizationRepository(module, serviceProvider.get(), sessionObjectProvider.get(), interactionObjectProvider.get(), interactionEventAggregatorProvider.get(), executionIdGeneratorProvider.get(), interactionConfigProvider.get(), gsonProvider.get(), sessionInactivityMonitorProvider.get());
  }

  // Equivalent to the constructor; it passes the module and eight Providers through in the same
  // positions.
  public static BaseServicesCoreModule_ProvideTimeSynchronizationRepositoryFactory create(
      BaseServicesCoreModule module, Provider<TimeSynchronizationService> serviceProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ExecutionIdGenerator> executionIdGeneratorProvider,
      Provider<InteractionConfig> interactionConfigProvider, Provider<Gson> gsonProvider,
      Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider) {
    return new BaseServicesCoreModule_ProvideTimeSynchronizationRepositoryFactory(module, serviceProvider, sessionObjectProvider, interactionObjectProvider, interactionEventAggregatorProvider, executionIdGeneratorProvider, interactionConfigProvider, gsonProvider, sessionInactivityMonitorProvider);
  }

  // Lets a caller that already has concrete values skip Providers entirely; get() also relies on
  // it, so both routes share one null check.
  public static TimeSynchronizationRepository provideTimeSynchronizationRepository(
      BaseServicesCoreModule instance, TimeSynchronizationService service,
      ISessionObject sessionObject, IInteractionObject interactionObject,
      IInteractionEventAggregator eventAggregator, ExecutionIdGenerator generator,
      InteractionConfig interactionConfig, Gson gson,
      SessionInactivityMonitor sessionInactivityMonitor) {
    // The module's return value is passed through checkNotNullFromProvides before it leaves this
    // class. A null from the module therefore fails here instead of surfacing later in the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeSynchronizationRepository(service, sessionObject, interactionObject, eventAggregator, generator, interactionConfig, gson, sessionInactivityMonitor));
  }
}
