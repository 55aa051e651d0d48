/*
 * Builds a CustomerSessionCallbackRepository for the injection graph. It takes eight dependencies
 * from their Providers and hands them, with the module instance, to
 * BaseServicesCoreModule.provideCustomerSessionCallbackRepository. Calling create only stores the
 * module and providers, and nothing is resolved until get runs. Each get resolves every provider
 * afresh and routes the values through the static provideCustomerSessionCallbackRepository, which
 * null-checks the module's result.
 */
package com.zennotor.util.di.module;

import com.gartenix.gson.Gson;
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.repository.CustomerSessionCallbackRepository;
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator;
import com.zennotor.vcc.shared.communication.service.CustomerSessionCallbackService;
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
 * The empty ScopeMetadata marks the binding as unscoped, so this factory keeps no instance between
 * calls. The Named entry records that qualifier annotation for the module binding.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BaseServicesCoreModule_ProvideCustomerSessionCallbackRepositoryFactory implements Factory<CustomerSessionCallbackRepository> {
  /**
   * Module whose instance method does the actual construction; the factory only calls it and never
   * reads its state.
   */
  private final BaseServicesCoreModule module;

  /**
   * Supplies the callback service; like every provider here it is queried on each get, not when
   * the factory is built.
   */
  private final Provider<CustomerSessionCallbackService> serviceProvider;

  private final Provider<ISessionObject> sessionObjectProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<ExecutionIdGenerator> executionIdGeneratorProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider;

  /**
   * Java evaluates arguments left to right, so the providers are resolved in parameter order, from
   * the service to the inactivity monitor. If one throws, the later providers are never called and
   * no repository is built.
   */
  @Override
  public CustomerSessionCallbackRepository get() {
    return provideCustomerSessionCallbackRepository(module, serviceProvider.get(), sessionObjectProvider.get(), interactionObjectProvider.get(), interactionEventAggregatorProvider.get(), executionIdGeneratorProvider.get(), interactionConfigProvider.get(), gsonProvider.get(), sessionInactivityMonitorProvider.get());
  }

  /**
   * Stores references only, so a provider whose target is not ready yet can be passed in safely
   * until get is first called.
   */
  public BaseServicesCoreModule_ProvideCustomerSessionCallbackRepositoryFactory(BaseServicesCoreModule module, Provider<CustomerSessionCallbackService> serviceProvider,
      Provider<ISessionObject> sessionObjectProvider, Provider<IInteractionObject> interactionObjectProvider,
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
   * Static counterpart of the constructor with identical arguments; it returns a new factory on
   * every call.
   */
  public static BaseServicesCoreModule_ProvideCustomerSessionCallbackRepositoryFactory create(
      BaseServicesCoreModule module, Provider<CustomerSessionCallbackService> serviceProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ExecutionIdGenerator> executionIdGeneratorProvider,
      Provider<InteractionConfig> interactionConfigProvider, Provider<Gson> gsonProvider,
      Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider) {
    return new BaseServicesCoreModule_ProvideCustomerSessionCallbackRepositoryFactory(module, serviceProvider, sessionObjectProvider, interactionObjectProvider, interactionEventAggregatorProvider, executionIdGeneratorProvider, interactionConfigProvider, gsonProvider, sessionInactivityMonitorProvider);
  }

  /**
   * Callers that already hold resolved values can call this directly; get uses it with freshly
   * provided ones.
   */
  public static CustomerSessionCallbackRepository provideCustomerSessionCallbackRepository(
      BaseServicesCoreModule instance, CustomerSessionCallbackService service,
      ISessionObject sessionObject, IInteractionObject interactionObject,
      IInteractionEventAggregator interactionEventAggregator,
      ExecutionIdGenerator executionIdGenerator, InteractionConfig interactionConfig,
      Gson gson, SessionInactivityMonitor sessionInactivityMonitor) {
    // If the module method returns null, the failure happens here as an exception rather than at
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerSessionCallbackRepository(service, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, gson, sessionInactivityMonitor));
  }
}
