/*
 * Builds KnowYourCustomerRepository instances for the injection graph. The factory keeps the
 * module plus one Provider for each of the nine dependencies, including two separate service
 * types: KnowYourCustomerService and CustomerKnowYourCustomerService. On get() it draws a value
 * from each provider and passes them all to the module's provideKnowYourCustomerRepository. The
 * static helper of the same name performs that delegation for callers holding plain values and
 * rejects a null result. No repository is stored, so each get() produces whatever the module
 * returns at that moment.
 */
package com.zennotor.util.di.module;

import com.gartenix.gson.Gson;
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.repository.KnowYourCustomerRepository;
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator;
import com.zennotor.vcc.shared.communication.service.CustomerKnowYourCustomerService;
import com.zennotor.vcc.shared.communication.service.KnowYourCustomerService;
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
 * The empty ScopeMetadata records no scope, so this class does not reuse a repository across get()
 * calls.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BaseServicesCoreModule_ProvideKnowYourCustomerRepositoryFactory implements Factory<KnowYourCustomerRepository> {
  /**
   * Module instance that does the construction; every get() passes it as the receiver.
   */
  private final BaseServicesCoreModule module;

  /**
   * Holds the provider for KnowYourCustomerService, the first argument to the module method. It is
   * kept apart from customerServiceProvider because the two provide different types and fill
   * different parameter slots.
   */
  private final Provider<KnowYourCustomerService> serviceProvider;

  /**
   * Supplies the second argument, placed right after the general service; swapping the two does
   * not compile because their types differ.
   */
  private final Provider<CustomerKnowYourCustomerService> customerServiceProvider;

  private final Provider<ISessionObject> sessionObjectProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<ExecutionIdGenerator> executionIdGeneratorProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider;

  public BaseServicesCoreModule_ProvideKnowYourCustomerRepositoryFactory(
      BaseServicesCoreModule module, Provider<KnowYourCustomerService> serviceProvider,
      Provider<CustomerKnowYourCustomerService> customerServiceProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ExecutionIdGenerator> executionIdGeneratorProvider,
      Provider<InteractionConfig> interactionConfigProvider, Provider<Gson> gsonProvider,
      Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.customerServiceProvider = customerServiceProvider;
    this.sessionObjectProvider = sessionObjectProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.executionIdGeneratorProvider = executionIdGeneratorProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.gsonProvider = gsonProvider;
    this.sessionInactivityMonitorProvider = sessionInactivityMonitorProvider;
  }

  @Override
  public KnowYourCustomerRepository get() {
    // Arguments are evaluated left to right, so providers are asked in order from the service to
    // the inactivity monitor. A provider that throws stops the call before the later providers or
    // the module are reached. Each call resolves all ten dependencies anew.
    return provideKnowYourCustomerRepository(module, serviceProvider.get(), customerServiceProvider.get(), sessionObjectProvider.get(), interactionObjectProvider.get(), interactionEventAggregatorProvider.get(), executionIdGeneratorProvider.get(), interactionConfigProvider.get(), gsonProvider.get(), sessionInactivityMonitorProvider.get());
  }

  /**
   * Mirrors the constructor argument for argument and validates nothing, so a null provider is
   * only detected when get() dereferences it.
   */
  public static BaseServicesCoreModule_ProvideKnowYourCustomerRepositoryFactory create(
      BaseServicesCoreModule module, Provider<KnowYourCustomerService> serviceProvider,
      Provider<CustomerKnowYourCustomerService> customerServiceProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ExecutionIdGenerator> executionIdGeneratorProvider,
      Provider<InteractionConfig> interactionConfigProvider, Provider<Gson> gsonProvider,
      Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider) {
    return new BaseServicesCoreModule_ProvideKnowYourCustomerRepositoryFactory(module, serviceProvider, customerServiceProvider, sessionObjectProvider, interactionObjectProvider, interactionEventAggregatorProvider, executionIdGeneratorProvider, interactionConfigProvider, gsonProvider, sessionInactivityMonitorProvider);
  }

  /**
   * Usable without a factory instance when the dependencies are already at hand.
   */
  public static KnowYourCustomerRepository provideKnowYourCustomerRepository(
      BaseServicesCoreModule instance, KnowYourCustomerService service,
      CustomerKnowYourCustomerService customerService, ISessionObject sessionObject,
      IInteractionObject interactionObject,
      IInteractionEventAggregator interactionEventAggregator,
      ExecutionIdGenerator executionIdGenerator, InteractionConfig interactionConfig, Gson gson,
      SessionInactivityMonitor sessionInactivityMonitor) {
    // checkNotNullFromProvides turns a null from the module into an exception at this point, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideKnowYourCustomerRepository(service, customerService, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, gson, sessionInactivityMonitor));
  }
}
