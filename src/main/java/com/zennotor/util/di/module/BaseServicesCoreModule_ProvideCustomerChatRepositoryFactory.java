/*
 * Produces a CustomerChatRepository whenever get() is called, delegating the actual construction
 * to BaseServicesCoreModule.provideCustomerChatRepository. The instance keeps the module plus a
 * Provider for each of the eight inputs: the chat service, session and interaction objects, event
 * aggregator, execution id generator, config, Gson and inactivity monitor. On get() the providers
 * are drained into the static helper, which forwards to the module and null-checks what comes
 * back. No instance is kept between calls.
 */
package com.zennotor.util.di.module;

import com.gartenix.gson.Gson;
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.repository.CustomerChatRepository;
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator;
import com.zennotor.vcc.shared.communication.service.CustomerChatService;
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
 * The Named entry is the qualifier recorded for this binding's inputs. The scope entry carries no
 * scope, consistent with get() building afresh each time instead of memoising.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class BaseServicesCoreModule_ProvideCustomerChatRepositoryFactory implements Factory<CustomerChatRepository> {
  /**
   * Target of every construction call; the factory adds no logic of its own beyond fetching
   * arguments.
   */
  private final BaseServicesCoreModule module;

  /**
   * Source of the CustomerChatService passed to the module; fetched lazily inside get(), so a
   * failure to create the service shows up only when a repository is requested.
   */
  private final Provider<CustomerChatService> serviceProvider;

  private final Provider<ISessionObject> sessionObjectProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<ExecutionIdGenerator> executionIdGeneratorProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider;

  /**
   * Stores all nine references without calling any of them, so a cycle or expensive dependency is
   * not triggered merely by creating the factory.
   */
  public BaseServicesCoreModule_ProvideCustomerChatRepositoryFactory(
      BaseServicesCoreModule module, Provider<CustomerChatService> serviceProvider,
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

  /**
   * Each call fetches fresh values from all eight providers in parameter order, from service
   * through sessionInactivityMonitor. Two calls therefore yield two module invocations, whose
   * results differ or match according to each provider's own binding.
   */
  @Override
  public CustomerChatRepository get() {
    return provideCustomerChatRepository(module, serviceProvider.get(), sessionObjectProvider.get(), interactionObjectProvider.get(), interactionEventAggregatorProvider.get(), executionIdGeneratorProvider.get(), interactionConfigProvider.get(), gsonProvider.get(), sessionInactivityMonitorProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; the arguments are
   * forwarded unchanged.
   */
  public static BaseServicesCoreModule_ProvideCustomerChatRepositoryFactory create(
      BaseServicesCoreModule module, Provider<CustomerChatService> serviceProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ExecutionIdGenerator> executionIdGeneratorProvider,
      Provider<InteractionConfig> interactionConfigProvider, Provider<Gson> gsonProvider,
      Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider) {
    return new BaseServicesCoreModule_ProvideCustomerChatRepositoryFactory(module, serviceProvider, sessionObjectProvider, interactionObjectProvider, interactionEventAggregatorProvider, executionIdGeneratorProvider, interactionConfigProvider, gsonProvider, sessionInactivityMonitorProvider);
  }

  /**
   * Public so code holding concrete dependencies can reuse the same null-checked path that get()
   * uses, without building Provider wrappers.
   */
  public static CustomerChatRepository provideCustomerChatRepository(
      BaseServicesCoreModule instance, CustomerChatService service,
      ISessionObject sessionObject, IInteractionObject interactionObject,
      IInteractionEventAggregator interactionEventAggregator,
      ExecutionIdGenerator executionIdGenerator, InteractionConfig interactionConfig,
      Gson gson, SessionInactivityMonitor sessionInactivityMonitor) {
    // If the module method returns null the check fails immediately; otherwise the same repository
    // object is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerChatRepository(service, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, gson, sessionInactivityMonitor));
  }
}
