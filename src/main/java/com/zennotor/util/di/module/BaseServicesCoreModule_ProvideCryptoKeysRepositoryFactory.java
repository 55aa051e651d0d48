/*
 * Produces CryptoKeysRepository objects by fetching a CryptoKeysService and seven further
 * dependencies from providers and passing them to
 * BaseServicesCoreModule.provideCryptoKeysRepository. The constructor and create perform no work
 * beyond keeping references to the module and the providers. Each get() call resolves every
 * provider once, in a fixed order, then calls the static provideCryptoKeysRepository, which asks
 * the module for the repository and null-checks it. Because the factory keeps no result, each
 * get() call runs the module method again.
 */
package com.zennotor.util.di.module;

import com.gartenix.gson.Gson;
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.repository.CryptoKeysRepository;
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator;
import com.zennotor.vcc.shared.communication.service.CryptoKeysService;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ISessionObject;

import com.gartenix.dagger.internal.DaggerGenerated;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.dagger.internal.QualifierMetadata;
import com.gartenix.dagger.internal.ScopeMetadata;

import com.gartenix.javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class BaseServicesCoreModule_ProvideCryptoKeysRepositoryFactory implements Factory<CryptoKeysRepository> {
  /**
   * Used as the receiver for the provide call, and shared by every get() call on this factory.
   */
  private final BaseServicesCoreModule module;

  /**
   * Source of the CryptoKeysService, the one input whose type differs from the other
   * BaseServicesCoreModule factories.
   */
  private final Provider<CryptoKeysService> serviceProvider;

  private final Provider<ISessionObject> sessionObjectProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<ExecutionIdGenerator> executionIdGeneratorProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Resolved last in get(), only after all seven earlier providers have returned.
   */
  private final Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider;

  /**
   * Keeps the arguments as given; null is not rejected until get() dereferences the field.
   */
  public BaseServicesCoreModule_ProvideCryptoKeysRepositoryFactory(BaseServicesCoreModule module,
      Provider<CryptoKeysService> serviceProvider,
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
  public CryptoKeysRepository get() {
    // Left-to-right argument evaluation fixes the order in which providers run, from
    // serviceProvider to sessionInactivityMonitorProvider; a provider that throws prevents all
    // later ones and the module call.
    return provideCryptoKeysRepository(module, serviceProvider.get(), sessionObjectProvider.get(), interactionObjectProvider.get(), interactionEventAggregatorProvider.get(), executionIdGeneratorProvider.get(), interactionConfigProvider.get(), gsonProvider.get(), sessionInactivityMonitorProvider.get());
  }

  /**
   * Same arguments and order as the constructor, to which it forwards directly without extra
   * checks.
   */
  public static BaseServicesCoreModule_ProvideCryptoKeysRepositoryFactory create(
      BaseServicesCoreModule module, Provider<CryptoKeysService> serviceProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ExecutionIdGenerator> executionIdGeneratorProvider,
      Provider<InteractionConfig> interactionConfigProvider, Provider<Gson> gsonProvider,
      Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider) {
    return new BaseServicesCoreModule_ProvideCryptoKeysRepositoryFactory(module, serviceProvider, sessionObjectProvider, interactionObjectProvider, interactionEventAggregatorProvider, executionIdGeneratorProvider, interactionConfigProvider, gsonProvider, sessionInactivityMonitorProvider);
  }

  /**
   * Static counterpart of get() for values that are already resolved; the module instance must be
   * supplied because no field is available here.
   */
  public static CryptoKeysRepository provideCryptoKeysRepository(BaseServicesCoreModule instance,
      CryptoKeysService service, ISessionObject sessionObject,
      IInteractionObject interactionObject,
      IInteractionEventAggregator interactionEventAggregator,
      ExecutionIdGenerator executionIdGenerator, InteractionConfig interactionConfig, Gson gson,
      SessionInactivityMonitor sessionInactivityMonitor) {
    // A null returned by the module is rejected by Preconditions.checkNotNullFromProvides at this
    // point instead of being passed on to the requester.
    return Preconditions.checkNotNullFromProvides(instance.provideCryptoKeysRepository(service, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, gson, sessionInactivityMonitor));
  }
}
