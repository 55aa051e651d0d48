/*
 * Creates ConfigurationRepository instances by resolving a ConfigurationService and seven shared
 * collaborators from providers and handing them to
 * BaseServicesCoreModule.provideConfigurationRepository. Setup through the constructor or create
 * just records the module and the providers; resolution happens lazily inside get(). Every get()
 * call resolves all eight providers afresh and then goes through the static
 * provideConfigurationRepository, which invokes the module and null-checks its return. Nothing is
 * cached here, so repeated get() calls repeat the whole sequence.
 */
package com.zennotor.util.di.module;

import com.gartenix.gson.Gson;
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.repository.ConfigurationRepository;
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator;
import com.zennotor.vcc.shared.communication.service.ConfigurationService;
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
public final class BaseServicesCoreModule_ProvideConfigurationRepositoryFactory implements Factory<ConfigurationRepository> {
  /**
   * Fixed for the factory's lifetime. Every repository built here comes from this one module
   * object.
   */
  private final BaseServicesCoreModule module;

  /**
   * The one provider specific to this binding; the seven that follow have the same types as those
   * in the other BaseServicesCoreModule factories.
   */
  private final Provider<ConfigurationService> serviceProvider;

  private final Provider<ISessionObject> sessionObjectProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<ExecutionIdGenerator> executionIdGeneratorProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider;

  /**
   * Plain assignment with no validation, so a null argument passes silently until get() uses it.
   */
  public BaseServicesCoreModule_ProvideConfigurationRepositoryFactory(BaseServicesCoreModule module,
      Provider<ConfigurationService> serviceProvider,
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
  public ConfigurationRepository get() {
    // Arguments are evaluated left to right, so serviceProvider is resolved first and
    // sessionInactivityMonitorProvider last. An exception from any provider aborts the call before
    // the module's method runs.
    return provideConfigurationRepository(module, serviceProvider.get(), sessionObjectProvider.get(), interactionObjectProvider.get(), interactionEventAggregatorProvider.get(), executionIdGeneratorProvider.get(), interactionConfigProvider.get(), gsonProvider.get(), sessionInactivityMonitorProvider.get());
  }

  /**
   * Forwards unchanged to the constructor and exists so callers can obtain the factory through a
   * static method.
   */
  public static BaseServicesCoreModule_ProvideConfigurationRepositoryFactory create(
      BaseServicesCoreModule module, Provider<ConfigurationService> serviceProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ExecutionIdGenerator> executionIdGeneratorProvider,
      Provider<InteractionConfig> interactionConfigProvider, Provider<Gson> gsonProvider,
      Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider) {
    return new BaseServicesCoreModule_ProvideConfigurationRepositoryFactory(module, serviceProvider, sessionObjectProvider, interactionObjectProvider, interactionEventAggregatorProvider, executionIdGeneratorProvider, interactionConfigProvider, gsonProvider, sessionInactivityMonitorProvider);
  }

  /**
   * Takes concrete dependencies instead of providers, so it is also callable directly; the module
   * instance is passed explicitly because the method is static.
   */
  public static ConfigurationRepository provideConfigurationRepository(BaseServicesCoreModule instance,
      ConfigurationService service, ISessionObject sessionObject,
      IInteractionObject interactionObject,
      IInteractionEventAggregator interactionEventAggregator,
      ExecutionIdGenerator executionIdGenerator, InteractionConfig interactionConfig, Gson gson,
      SessionInactivityMonitor sessionInactivityMonitor) {
    // The null check on the module's result makes a null repository fail at this call rather than
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationRepository(service, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, gson, sessionInactivityMonitor));
  }
}
