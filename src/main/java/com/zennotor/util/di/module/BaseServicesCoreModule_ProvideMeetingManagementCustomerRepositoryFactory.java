/*
 * Supplies a MeetingManagementCustomerRepository on demand from a module plus eight providers: one
 * for the MeetingManagementCustomerService and seven for session, interaction, event, id, config,
 * JSON and inactivity collaborators. Building is deferred until get, which reads every provider
 * once per call and forwards the values to the module's provideMeetingManagementCustomerRepository
 * through the static method of the same name. No instance is remembered between calls, so two
 * calls of get make two module calls. The service dependency has the same type that
 * BaseServicesCoreModule_ProvideMeetingManagementCustomerServiceFactory returns.
 */
package com.zennotor.util.di.module;

import com.gartenix.gson.Gson;
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.repository.MeetingManagementCustomerRepository;
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator;
import com.zennotor.vcc.shared.communication.service.MeetingManagementCustomerService;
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
 * No scope annotation value is given, so the binding is unscoped; the Named qualifier is recorded
 * as used.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class BaseServicesCoreModule_ProvideMeetingManagementCustomerRepositoryFactory implements Factory<MeetingManagementCustomerRepository> {
  /**
   * Target of every provide call; a null here only fails later, when get or the static method
   * calls into it.
   */
  private final BaseServicesCoreModule module;

  /**
   * Yields the MeetingManagementCustomerService handed to the module as its first argument.
   */
  private final Provider<MeetingManagementCustomerService> serviceProvider;

  private final Provider<ISessionObject> sessionObjectProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<ExecutionIdGenerator> executionIdGeneratorProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider;

  public BaseServicesCoreModule_ProvideMeetingManagementCustomerRepositoryFactory(
      BaseServicesCoreModule module,
      Provider<MeetingManagementCustomerService> serviceProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ExecutionIdGenerator> executionIdGeneratorProvider,
      Provider<InteractionConfig> interactionConfigProvider, Provider<Gson> gsonProvider,
      Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider) {
    // Assignments are plain stores with no null checks and no provider calls, so a null provider
    // is noticed only when get reaches it.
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
  public MeetingManagementCustomerRepository get() {
    // Providers are read in parameter order, service first and inactivity monitor last; an
    // exception from any one of them stops the remaining reads and the module call.
    return provideMeetingManagementCustomerRepository(module, serviceProvider.get(), sessionObjectProvider.get(), interactionObjectProvider.get(), interactionEventAggregatorProvider.get(), executionIdGeneratorProvider.get(), interactionConfigProvider.get(), gsonProvider.get(), sessionInactivityMonitorProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same nine arguments.
   */
  public static BaseServicesCoreModule_ProvideMeetingManagementCustomerRepositoryFactory create(
      BaseServicesCoreModule module,
      Provider<MeetingManagementCustomerService> serviceProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ExecutionIdGenerator> executionIdGeneratorProvider,
      Provider<InteractionConfig> interactionConfigProvider, Provider<Gson> gsonProvider,
      Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider) {
    return new BaseServicesCoreModule_ProvideMeetingManagementCustomerRepositoryFactory(module, serviceProvider, sessionObjectProvider, interactionObjectProvider, interactionEventAggregatorProvider, executionIdGeneratorProvider, interactionConfigProvider, gsonProvider, sessionInactivityMonitorProvider);
  }

  /**
   * Usable without a factory instance when all eight dependencies are already built.
   */
  public static MeetingManagementCustomerRepository provideMeetingManagementCustomerRepository(
      BaseServicesCoreModule module, MeetingManagementCustomerService service,
      ISessionObject sessionObject, IInteractionObject interactionObject,
      IInteractionEventAggregator aggregator, ExecutionIdGenerator executionIdGenerator,
      InteractionConfig interactionConfig, Gson gson,
      SessionInactivityMonitor sessionInactivityMonitor) {
    // The module's result goes through checkNotNullFromProvides, which throws NullPointerException
    // on null and otherwise returns it unchanged.
    return Preconditions.checkNotNullFromProvides(module.provideMeetingManagementCustomerRepository(service, sessionObject, interactionObject, aggregator, executionIdGenerator, interactionConfig, gson, sessionInactivityMonitor));
  }
}
