/*
 * Builds a TermsRepository on request by gathering nine inputs and handing them to
 * BaseServicesCoreModule.provideTermsRepository. The constructor or create stores the module and
 * eight Providers, and get() pulls one value from each Provider and passes them, with the module,
 * to the static provideTermsRepository. That helper calls the module and checks that the result is
 * not null. Nothing is cached in this class, so every get() repeats the Provider lookups and the
 * module call.
 */
package com.zennotor.util.di.module;

import com.gartenix.gson.Gson;
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.repository.TermsRepository;
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator;
import com.zennotor.vcc.shared.communication.service.TermsService;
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
 * The empty ScopeMetadata gives this binding no scope, and QualifierMetadata lists
 * javax.inject.Named as a qualifier tied to it.
 */
@ScopeMetadata
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class BaseServicesCoreModule_ProvideTermsRepositoryFactory implements Factory<TermsRepository> {
  // Module instance whose provideTermsRepository method builds the repository; it is passed
  // unchanged to the static helper.
  private final BaseServicesCoreModule module;

  // Source of the TermsService the repository wraps. This is the only input type that differs from
  // the time-synchronization and client-session factories beside it, which take the other seven
  // Providers unchanged.
  private final Provider<TermsService> serviceProvider;

  private final Provider<ISessionObject> sessionObjectProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<ExecutionIdGenerator> executionIdGeneratorProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider;

  // Only stores references and calls no Provider, so dependencies are resolved when get() is
  // called rather than when the factory is built.
  public BaseServicesCoreModule_ProvideTermsRepositoryFactory(BaseServicesCoreModule module,
      Provider<TermsService> serviceProvider, Provider<ISessionObject> sessionObjectProvider,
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
  public TermsRepository get() {
    // Each Provider is queried on every call, in the same order as the module method's parameters.
    // If one throws, the exception escapes before the module method runs.
    return provideTermsRepository(module, serviceProvider.get(), sessionObjectProvider.get(), interactionObjectProvider.get(), interactionEventAggregatorProvider.get(), executionIdGeneratorProvider.get(), interactionConfigProvider.get(), gsonProvider.get(), sessionInactivityMonitorProvider.get());
  }

  // Static alternative to the constructor that forwards its nine arguments in the same order.
  public static BaseServicesCoreModule_ProvideTermsRepositoryFactory create(BaseServicesCoreModule module,
      Provider<TermsService> serviceProvider, Provider<ISessionObject> sessionObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ExecutionIdGenerator> executionIdGeneratorProvider,
      Provider<InteractionConfig> interactionConfigProvider, Provider<Gson> gsonProvider,
      Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider) {
    return new BaseServicesCoreModule_ProvideTermsRepositoryFactory(module, serviceProvider, sessionObjectProvider, interactionObjectProvider, interactionEventAggregatorProvider, executionIdGeneratorProvider, interactionConfigProvider, gsonProvider, sessionInactivityMonitorProvider);
  }

  // Can be called on its own with values already resolved, so code that holds the inputs can build
  // a TermsRepository without a Factory or any Providers.
  public static TermsRepository provideTermsRepository(BaseServicesCoreModule instance,
      TermsService service, ISessionObject sessionObject, IInteractionObject interactionObject,
      IInteractionEventAggregator eventAggregator, ExecutionIdGenerator generator,
      InteractionConfig interactionConfig, Gson gson,
      SessionInactivityMonitor sessionInactivityMonitor) {
    // checkNotNullFromProvides keeps a null returned by the module method from reaching callers,
    // so get() never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideTermsRepository(service, sessionObject, interactionObject, eventAggregator, generator, interactionConfig, gson, sessionInactivityMonitor));
  }
}
