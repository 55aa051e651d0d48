/*
 * Supplies InteractionSummaryRepository instances through the Factory interface. The object holds
 * the module and one Provider per dependency, and each get() pulls one value from every provider
 * and hands them to the module's provideInteractionSummaryRepository. The constructor and the
 * static create build the same factory. The static provideInteractionSummaryRepository lets a
 * caller that already holds the values skip the providers. Nothing is cached here, so every get()
 * asks the module again and fails if the module returns null.
 */
package com.zennotor.util.di.module;

import com.gartenix.gson.Gson;
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.repository.InteractionSummaryRepository;
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator;
import com.zennotor.vcc.shared.communication.service.InteractionSummaryService;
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
 * The empty ScopeMetadata records no scope for this binding, which fits get() keeping no instance
 * between calls.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BaseServicesCoreModule_ProvideInteractionSummaryRepositoryFactory implements Factory<InteractionSummaryRepository> {
  /**
   * Receiver for provideInteractionSummaryRepository; the module, not this class, decides how the
   * repository is built.
   */
  private final BaseServicesCoreModule module;

  /**
   * The providers themselves are stored, not their values, so each dependency is resolved again on
   * every get() rather than once when the factory is built.
   */
  private final Provider<InteractionSummaryService> serviceProvider;

  private final Provider<ISessionObject> sessionObjectProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<ExecutionIdGenerator> executionIdGeneratorProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider;

  public BaseServicesCoreModule_ProvideInteractionSummaryRepositoryFactory(
      BaseServicesCoreModule module, Provider<InteractionSummaryService> serviceProvider,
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
  public InteractionSummaryRepository get() {
    // Java evaluates arguments left to right, so the providers are queried from the service to the
    // inactivity monitor in that order; if one throws, the later providers and the module method
    // are not reached.
    return provideInteractionSummaryRepository(module, serviceProvider.get(), sessionObjectProvider.get(), interactionObjectProvider.get(), interactionEventAggregatorProvider.get(), executionIdGeneratorProvider.get(), interactionConfigProvider.get(), gsonProvider.get(), sessionInactivityMonitorProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor and checks none of them, so a
   * null provider only shows up as a failure when get() calls it.
   */
  public static BaseServicesCoreModule_ProvideInteractionSummaryRepositoryFactory create(
      BaseServicesCoreModule module, Provider<InteractionSummaryService> serviceProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ExecutionIdGenerator> executionIdGeneratorProvider,
      Provider<InteractionConfig> interactionConfigProvider, Provider<Gson> gsonProvider,
      Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider) {
    return new BaseServicesCoreModule_ProvideInteractionSummaryRepositoryFactory(module, serviceProvider, sessionObjectProvider, interactionObjectProvider, interactionEventAggregatorProvider, executionIdGeneratorProvider, interactionConfigProvider, gsonProvider, sessionInactivityMonitorProvider);
  }

  public static InteractionSummaryRepository provideInteractionSummaryRepository(
      BaseServicesCoreModule instance, InteractionSummaryService service,
      ISessionObject sessionObject, IInteractionObject interactionObject,
      IInteractionEventAggregator interactionEventAggregator,
      ExecutionIdGenerator executionIdGenerator, InteractionConfig interactionConfig, Gson gson,
      SessionInactivityMonitor sessionInactivityMonitor) {
    // checkNotNullFromProvides raises an exception here if the module returns null, so a caller of
    // get() never receives a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractionSummaryRepository(service, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, gson, sessionInactivityMonitor));
  }
}
