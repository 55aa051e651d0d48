/*
 * Supplies a MediaRepository on request by taking one value from each of eight providers and
 * passing them, with the module, to the module's provideMediaRepository method. The constructor
 * and create only store references, so nothing is built until get is called. Each call of get asks
 * every provider again and calls the module again, and nothing is cached here. The static
 * provideMediaRepository holds the real call and its null check, so code that already has the
 * eight values can use it directly.
 */
package com.zennotor.util.di.module;

import com.gartenix.gson.Gson;
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.repository.MediaRepository;
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator;
import com.zennotor.vcc.shared.communication.service.MediaService;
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
 * The empty scope metadata leaves this binding unscoped, and the qualifier metadata records that
 * the Named qualifier takes part in it.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class BaseServicesCoreModule_ProvideMediaRepositoryFactory implements Factory<MediaRepository> {
  /**
   * Does the actual construction through provideMediaRepository; it must be non-null, because both
   * get and the static method call a method on it.
   */
  private final BaseServicesCoreModule module;

  /**
   * Providers are kept instead of their values, so every get here triggers a fresh get on each
   * provider; whether that returns a new or a shared object is up to the provider.
   */
  private final Provider<MediaService> serviceProvider;

  private final Provider<ISessionObject> sessionObjectProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<ExecutionIdGenerator> executionIdGeneratorProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider;

  public BaseServicesCoreModule_ProvideMediaRepositoryFactory(BaseServicesCoreModule module,
      Provider<MediaService> serviceProvider, Provider<ISessionObject> sessionObjectProvider,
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
  public MediaRepository get() {
    // Arguments are evaluated left to right, so the service provider is asked first and the
    // inactivity monitor provider last; if one throws, the later providers are skipped and the
    // module is never called.
    return provideMediaRepository(module, serviceProvider.get(), sessionObjectProvider.get(), interactionObjectProvider.get(), interactionEventAggregatorProvider.get(), executionIdGeneratorProvider.get(), interactionConfigProvider.get(), gsonProvider.get(), sessionInactivityMonitorProvider.get());
  }

  /**
   * Static counterpart to the constructor, returning a new factory over the same module and
   * providers without checking any of them.
   */
  public static BaseServicesCoreModule_ProvideMediaRepositoryFactory create(BaseServicesCoreModule module,
      Provider<MediaService> serviceProvider, Provider<ISessionObject> sessionObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ExecutionIdGenerator> executionIdGeneratorProvider,
      Provider<InteractionConfig> interactionConfigProvider, Provider<Gson> gsonProvider,
      Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider) {
    return new BaseServicesCoreModule_ProvideMediaRepositoryFactory(module, serviceProvider, sessionObjectProvider, interactionObjectProvider, interactionEventAggregatorProvider, executionIdGeneratorProvider, interactionConfigProvider, gsonProvider, sessionInactivityMonitorProvider);
  }

  public static MediaRepository provideMediaRepository(BaseServicesCoreModule module,
      MediaService service, ISessionObject sessionObject, IInteractionObject interactionObject,
      IInteractionEventAggregator aggregator, ExecutionIdGenerator executionIdGenerator,
      InteractionConfig interactionConfig, Gson gson, SessionInactivityMonitor sessionInactivityMonitor) {
    // If the module method returns null, this check throws a NullPointerException, so get never
    // hands out null.
    return Preconditions.checkNotNullFromProvides(module.provideMediaRepository(service, sessionObject, interactionObject, aggregator, executionIdGenerator, interactionConfig, gson, sessionInactivityMonitor));
  }
}
