/*
 * Creates a BrandingRepository whenever get is called, by drawing one value from each of eight
 * Providers and passing them with the stored BaseServicesCoreModule to its
 * provideBrandingRepository method. Instances come from the constructor or from create. get hands
 * the resolved values to the static provideBrandingRepository, which calls the module and fails on
 * a null result instead of returning it.
 */
package com.zennotor.util.di.module;

import com.gartenix.gson.Gson;
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.repository.BrandingRepository;
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator;
import com.zennotor.vcc.shared.communication.service.BrandingService;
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
public final class BaseServicesCoreModule_ProvideBrandingRepositoryFactory
    implements Factory<BrandingRepository> {
  /**
   * Module that builds the BrandingRepository; the same instance serves every get call.
   */
  private final BaseServicesCoreModule module;

  /**
   * Source of the BrandingService passed first to the module; the remaining providers supply the
   * later arguments in field order.
   */
  private final Provider<BrandingService> serviceProvider;

  private final Provider<ISessionObject> sessionObjectProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<ExecutionIdGenerator> executionIdGeneratorProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider;

  /**
   * Keeps the module and providers as passed and calls none of them, so resolution is deferred to
   * get; null arguments are not detected until then.
   */
  public BaseServicesCoreModule_ProvideBrandingRepositoryFactory(
      BaseServicesCoreModule module,
      Provider<BrandingService> serviceProvider,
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
   * Nothing is cached in this class: each call queries all providers and invokes the module method
   * afresh, so instance reuse is decided by the providers and the module.
   */
  @Override
  public BrandingRepository get() {
    // Left-to-right argument evaluation means the service provider is resolved first and the
    // inactivity monitor provider last; a failure in any one skips the remaining providers and the
    // module call.
    return provideBrandingRepository(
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
   * Static equivalent of the constructor, accepting the same nine arguments in the same order.
   */
  public static BaseServicesCoreModule_ProvideBrandingRepositoryFactory create(
      BaseServicesCoreModule module,
      Provider<BrandingService> serviceProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ExecutionIdGenerator> executionIdGeneratorProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<Gson> gsonProvider,
      Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider) {
    return new BaseServicesCoreModule_ProvideBrandingRepositoryFactory(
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

  /** Proxies {@link BaseServicesCoreModule#provideBrandingRepository}. */
  public static BrandingRepository provideBrandingRepository(
      BaseServicesCoreModule instance,
      BrandingService service,
      ISessionObject sessionObject,
      IInteractionObject interactionObject,
      IInteractionEventAggregator interactionEventAggregator,
      ExecutionIdGenerator executionIdGenerator,
      InteractionConfig interactionConfig,
      Gson gson,
      SessionInactivityMonitor sessionInactivityMonitor) {
    // Wrapping the module call in checkNotNullFromProvides turns a null from
    // provideBrandingRepository into an error here, so no null repository reaches the caller of
    // get.
    return Preconditions.checkNotNullFromProvides(
        instance.provideBrandingRepository(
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
