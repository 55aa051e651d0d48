/*
 * Supplies a CallReasonRepository on each get call by reading one value from each of eight
 * Providers and forwarding them, together with the stored BaseServicesCoreModule, to that module's
 * provideCallReasonRepository. The factory is made through the constructor or create. get passes
 * the resolved values to the static provideCallReasonRepository, which invokes the module and
 * rejects a null return.
 */
package com.zennotor.util.di.module;

import com.gartenix.gson.Gson;
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.repository.CallReasonRepository;
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator;
import com.zennotor.vcc.shared.communication.service.CallReasonService;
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
public final class BaseServicesCoreModule_ProvideCallReasonRepositoryFactory
    implements Factory<CallReasonRepository> {
  /**
   * Module instance performing the construction; reused unchanged by every get call.
   */
  private final BaseServicesCoreModule module;

  /**
   * Yields the CallReasonService given to the module as its first argument; the later providers
   * fill the later arguments in declaration order.
   */
  private final Provider<CallReasonService> serviceProvider;

  private final Provider<ISessionObject> sessionObjectProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<ExecutionIdGenerator> executionIdGeneratorProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider;

  /**
   * Only copies references into final fields and queries no provider, so no dependency is resolved
   * before get; null arguments pass through unchecked until get uses them.
   */
  public BaseServicesCoreModule_ProvideCallReasonRepositoryFactory(
      BaseServicesCoreModule module,
      Provider<CallReasonService> serviceProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ExecutionIdGenerator> executionIdGeneratorProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<Gson> gsonProvider,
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
   * The factory holds no repository between calls: each invocation resolves every provider and
   * calls the module again, so whether the same object comes back depends on those providers and
   * the module.
   */
  @Override
  public CallReasonRepository get() {
    // Because Java evaluates these arguments left to right, serviceProvider is asked first and
    // sessionInactivityMonitorProvider last; if any provider throws, the later ones and the module
    // call are skipped.
    return provideCallReasonRepository(
        module,
        serviceProvider.get(),
        sessionObjectProvider.get(),
        interactionObjectProvider.get(),
        interactionEventAggregatorProvider.get(),
        executionIdGeneratorProvider.get(),
        interactionConfigProvider.get(),
        gsonProvider.get(),
        sessionInactivityMonitorProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same nine arguments in the same order.
   */
  public static BaseServicesCoreModule_ProvideCallReasonRepositoryFactory create(
      BaseServicesCoreModule module,
      Provider<CallReasonService> serviceProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ExecutionIdGenerator> executionIdGeneratorProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<Gson> gsonProvider,
      Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider) {
    return new BaseServicesCoreModule_ProvideCallReasonRepositoryFactory(
        module,
        serviceProvider,
        sessionObjectProvider,
        interactionObjectProvider,
        interactionEventAggregatorProvider,
        executionIdGeneratorProvider,
        interactionConfigProvider,
        gsonProvider,
        sessionInactivityMonitorProvider);
  }

  /** Proxies {@link BaseServicesCoreModule#provideCallReasonRepository}. */
  public static CallReasonRepository provideCallReasonRepository(
      BaseServicesCoreModule instance,
      CallReasonService service,
      ISessionObject sessionObject,
      IInteractionObject interactionObject,
      IInteractionEventAggregator interactionEventAggregator,
      ExecutionIdGenerator executionIdGenerator,
      InteractionConfig interactionConfig,
      Gson gson,
      SessionInactivityMonitor sessionInactivityMonitor) {
    // checkNotNullFromProvides stops a null from the module's provideCallReasonRepository here, so
    // the caller of get receives either a repository or an error, never null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCallReasonRepository(
            service,
            sessionObject,
            interactionObject,
            interactionEventAggregator,
            executionIdGenerator,
            interactionConfig,
            gson,
            sessionInactivityMonitor));
  }
}
