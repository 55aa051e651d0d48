/*
 * Builds a ClientScreenSharingRepository on demand by collecting eight dependencies from injected
 * providers and passing them, together with a BaseServicesCoreModule, to that module's
 * provideClientScreenSharingRepository method. The constructor and create only store the module
 * and the providers, so no dependency is fetched until get() runs. Each get() call pulls one value
 * from every provider and routes them through the static provideClientScreenSharingRepository,
 * which calls the module and null-checks its result. Apart from these final references the factory
 * holds no state, so it keeps no built repository between calls.
 */
package com.zennotor.util.di.module;

import com.gartenix.gson.Gson;
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.repository.ClientScreenSharingRepository;
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator;
import com.zennotor.vcc.shared.communication.service.ClientScreenSharingService;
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
 * Implements Factory so the injection framework can request the repository through get(). The
 * empty ScopeMetadata records no scope for this binding, and QualifierMetadata lists
 * javax.inject.Named as a qualifier tied to it.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class BaseServicesCoreModule_ProvideClientScreenSharingRepositoryFactory implements Factory<ClientScreenSharingRepository> {
  /**
   * Receiver of the provide call rather than a provider, so the same module object does the
   * construction on every get() call.
   */
  private final BaseServicesCoreModule module;

  /**
   * Supplies the ClientScreenSharingService. Like the seven providers below it, it is asked once
   * per get() call, so whether separate calls share instances depends on how each provider is
   * bound.
   */
  private final Provider<ClientScreenSharingService> serviceProvider;

  private final Provider<ISessionObject> sessionObjectProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<ExecutionIdGenerator> executionIdGeneratorProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider;

  /**
   * Only stores references and checks nothing. A null provider or module shows up as a
   * NullPointerException the first time get() dereferences it.
   */
  public BaseServicesCoreModule_ProvideClientScreenSharingRepositoryFactory(
      BaseServicesCoreModule module, Provider<ClientScreenSharingService> serviceProvider,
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
  public ClientScreenSharingRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order,
    // from the service to the inactivity monitor. If one throws, the later providers and the
    // module are never reached.
    return provideClientScreenSharingRepository(module, serviceProvider.get(), sessionObjectProvider.get(), interactionObjectProvider.get(), interactionEventAggregatorProvider.get(), executionIdGeneratorProvider.get(), interactionConfigProvider.get(), gsonProvider.get(), sessionInactivityMonitorProvider.get());
  }

  /**
   * Static alternative to the constructor that forwards the same nine arguments in the same order
   * and adds no checks of its own.
   */
  public static BaseServicesCoreModule_ProvideClientScreenSharingRepositoryFactory create(
      BaseServicesCoreModule module, Provider<ClientScreenSharingService> serviceProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ExecutionIdGenerator> executionIdGeneratorProvider,
      Provider<InteractionConfig> interactionConfigProvider, Provider<Gson> gsonProvider,
      Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider) {
    return new BaseServicesCoreModule_ProvideClientScreenSharingRepositoryFactory(module, serviceProvider, sessionObjectProvider, interactionObjectProvider, interactionEventAggregatorProvider, executionIdGeneratorProvider, interactionConfigProvider, gsonProvider, sessionInactivityMonitorProvider);
  }

  /**
   * Works on values that are already resolved, so it can build the repository without any
   * providers; get() delegates here once it has resolved them.
   */
  public static ClientScreenSharingRepository provideClientScreenSharingRepository(
      BaseServicesCoreModule instance, ClientScreenSharingService service,
      ISessionObject sessionObject, IInteractionObject interactionObject,
      IInteractionEventAggregator interactionEventAggregator,
      ExecutionIdGenerator executionIdGenerator, InteractionConfig interactionConfig, Gson gson,
      SessionInactivityMonitor sessionInactivityMonitor) {
    // The module's return value goes through Preconditions.checkNotNullFromProvides, so a null
    // repository from the module fails here instead of reaching whatever requested it.
    return Preconditions.checkNotNullFromProvides(instance.provideClientScreenSharingRepository(service, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, gson, sessionInactivityMonitor));
  }
}
