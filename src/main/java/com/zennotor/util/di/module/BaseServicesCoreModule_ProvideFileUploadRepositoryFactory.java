/*
 * Produces a FileUploadRepository on demand. The module and eight dependency Providers are
 * captured at construction, and each get pulls one value from every provider. Those values and the
 * module go to the static provideFileUploadRepository, which delegates to the module's
 * provideFileUploadRepository and rejects a null result. No repository is cached here, so repeated
 * gets repeat the whole call chain.
 */
package com.zennotor.util.di.module;

import com.gartenix.gson.Gson;
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.repository.FileUploadRepository;
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator;
import com.zennotor.vcc.shared.communication.service.FileUploadService;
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
 * The binding is unscoped, as the empty ScopeMetadata shows; any reuse of repositories would have
 * to come from the surrounding component, not from this class.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BaseServicesCoreModule_ProvideFileUploadRepositoryFactory implements Factory<FileUploadRepository> {
  /**
   * Target of the delegation in provideFileUploadRepository; it is held by reference and shared by
   * every get.
   */
  private final BaseServicesCoreModule module;

  /**
   * Source of the upload service; it is asked on each get, so its own scoping decides whether the
   * same service is reused.
   */
  private final Provider<FileUploadService> serviceProvider;

  private final Provider<ISessionObject> sessionObjectProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<ExecutionIdGenerator> executionIdGeneratorProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider;

  /**
   * The providers are resolved left to right in argument order. An exception from any of them
   * propagates out of get before the module method runs.
   */
  @Override
  public FileUploadRepository get() {
    return provideFileUploadRepository(module, serviceProvider.get(), sessionObjectProvider.get(), interactionObjectProvider.get(), interactionEventAggregatorProvider.get(), executionIdGeneratorProvider.get(), interactionConfigProvider.get(), gsonProvider.get(), sessionInactivityMonitorProvider.get());
  }

  /**
   * Only assigns fields and does no checks or lookups, so construction cannot fail on an unready
   * dependency.
   */
  public BaseServicesCoreModule_ProvideFileUploadRepositoryFactory(BaseServicesCoreModule module,
      Provider<FileUploadService> serviceProvider, Provider<ISessionObject> sessionObjectProvider,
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
   * Equivalent to calling the constructor with the same arguments in the same order; each call
   * yields a distinct factory.
   */
  public static BaseServicesCoreModule_ProvideFileUploadRepositoryFactory create(
      BaseServicesCoreModule module, Provider<FileUploadService> serviceProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ExecutionIdGenerator> executionIdGeneratorProvider,
      Provider<InteractionConfig> interactionConfigProvider, Provider<Gson> gsonProvider,
      Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider) {
    return new BaseServicesCoreModule_ProvideFileUploadRepositoryFactory(module, serviceProvider, sessionObjectProvider, interactionObjectProvider, interactionEventAggregatorProvider, executionIdGeneratorProvider, interactionConfigProvider, gsonProvider, sessionInactivityMonitorProvider);
  }

  /**
   * Usable without a factory when the dependencies are already at hand; get funnels through here
   * too, so both paths get the same null check.
   */
  public static FileUploadRepository provideFileUploadRepository(BaseServicesCoreModule instance,
      FileUploadService service, ISessionObject sessionObject,
      IInteractionObject interactionObject,
      IInteractionEventAggregator interactionEventAggregator,
      ExecutionIdGenerator executionIdGenerator, InteractionConfig interactionConfig,
      Gson gson, SessionInactivityMonitor sessionInactivityMonitor) {
    // A null returned by the module aborts here with an exception instead of being handed to the
    // requester.
    return Preconditions.checkNotNullFromProvides(instance.provideFileUploadRepository(service, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, gson, sessionInactivityMonitor));
  }
}
