/*
 * Creates CustomerFileDownloadRepository instances by forwarding eight dependencies to
 * BaseServicesCoreModule.provideCustomerFileDownloadRepository. A Provider for each dependency is
 * captured at construction, and the module is captured alongside them. Every get() resolves all
 * eight providers in declaration order and calls the static provideCustomerFileDownloadRepository.
 * That method invokes the module and rejects a null return. Because nothing is stored between
 * calls, how often the repository is rebuilt depends entirely on who calls get().
 */
package com.zennotor.util.di.module;

import com.gartenix.gson.Gson;
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.repository.CustomerFileDownloadRepository;
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator;
import com.zennotor.vcc.shared.communication.service.CustomerFileDownloadService;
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
 * The Named qualifier is recorded as applying to inputs of this binding, and the empty scope
 * metadata means the factory itself imposes no reuse of the built repository.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class BaseServicesCoreModule_ProvideCustomerFileDownloadRepositoryFactory implements Factory<CustomerFileDownloadRepository> {
  /**
   * Module instance that owns the construction logic; shared by all get() calls on this factory.
   */
  private final BaseServicesCoreModule module;

  /**
   * Supplies the CustomerFileDownloadService for each build; resolved only when get() runs, not
   * when the factory is made.
   */
  private final Provider<CustomerFileDownloadService> serviceProvider;

  private final Provider<ISessionObject> sessionObjectProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<ExecutionIdGenerator> executionIdGeneratorProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Last input fetched by get(), so it is resolved only after the other seven providers have
   * returned successfully.
   */
  private final Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider;

  /**
   * Pure assignment of the module and eight providers; no dependency is created and no argument is
   * validated at this point.
   */
  public BaseServicesCoreModule_ProvideCustomerFileDownloadRepositoryFactory(
      BaseServicesCoreModule module, Provider<CustomerFileDownloadService> serviceProvider,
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
   * If any provider.get() throws, the providers after it in the argument list are not called and
   * no repository is built, because Java evaluates the arguments left to right before the call.
   */
  @Override
  public CustomerFileDownloadRepository get() {
    return provideCustomerFileDownloadRepository(module, serviceProvider.get(), sessionObjectProvider.get(), interactionObjectProvider.get(), interactionEventAggregatorProvider.get(), executionIdGeneratorProvider.get(), interactionConfigProvider.get(), gsonProvider.get(), sessionInactivityMonitorProvider.get());
  }

  /**
   * Convenience factory method mirroring the constructor; holds no extra state or caching.
   */
  public static BaseServicesCoreModule_ProvideCustomerFileDownloadRepositoryFactory create(
      BaseServicesCoreModule module, Provider<CustomerFileDownloadService> serviceProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ExecutionIdGenerator> executionIdGeneratorProvider,
      Provider<InteractionConfig> interactionConfigProvider, Provider<Gson> gsonProvider,
      Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider) {
    return new BaseServicesCoreModule_ProvideCustomerFileDownloadRepositoryFactory(module, serviceProvider, sessionObjectProvider, interactionObjectProvider, interactionEventAggregatorProvider, executionIdGeneratorProvider, interactionConfigProvider, gsonProvider, sessionInactivityMonitorProvider);
  }

  /**
   * Shared build path: get() calls this with freshly resolved values, and other code may call it
   * directly with instances it already has.
   */
  public static CustomerFileDownloadRepository provideCustomerFileDownloadRepository(
      BaseServicesCoreModule instance, CustomerFileDownloadService service,
      ISessionObject sessionObject, IInteractionObject interactionObject,
      IInteractionEventAggregator interactionEventAggregator,
      ExecutionIdGenerator executionIdGenerator, InteractionConfig interactionConfig,
      Gson gson, SessionInactivityMonitor sessionInactivityMonitor) {
    // Guards against the module method returning null, failing at this point so the missing
    // repository is reported where it is provided rather than where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerFileDownloadRepository(service, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, gson, sessionInactivityMonitor));
  }
}
