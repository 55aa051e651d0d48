/*
 * Builds a CustomerAvatarRepository on demand by handing eight resolved dependencies to
 * BaseServicesCoreModule.provideCustomerAvatarRepository. The constructor or create stores the
 * module and one Provider per dependency. Each get() pulls a value from every Provider and passes
 * the values, with the module, to the static helper. That helper calls the module method and
 * checks that the result is not null. Nothing is cached, so each get() returns whatever the module
 * method returns for that call.
 */
package com.zennotor.util.di.module;

import com.gartenix.gson.Gson;
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.repository.CustomerAvatarRepository;
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator;
import com.zennotor.vcc.shared.communication.service.CustomerAvatarsService;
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
 * The qualifier metadata lists the Named qualifier among those on this binding's inputs. The empty
 * scope metadata marks the result as unscoped, which matches get() asking the module again on
 * every call.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class BaseServicesCoreModule_ProvideCustomerAvatarRepositoryFactory implements Factory<CustomerAvatarRepository> {
  /**
   * Module whose provideCustomerAvatarRepository method builds the result; every get() goes
   * through this same instance.
   */
  private final BaseServicesCoreModule module;

  /**
   * Supplies the CustomerAvatarsService argument; like the other Provider fields it is resolved
   * once per get(), not at construction, so its own binding decides whether successive
   * repositories share one service.
   */
  private final Provider<CustomerAvatarsService> serviceProvider;

  private final Provider<ISessionObject> sessionObjectProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<ExecutionIdGenerator> executionIdGeneratorProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider;

  /**
   * Only stores references: no Provider is invoked and nothing is null-checked here, so building
   * the factory does not touch the rest of the graph.
   */
  public BaseServicesCoreModule_ProvideCustomerAvatarRepositoryFactory(
      BaseServicesCoreModule module, Provider<CustomerAvatarsService> serviceProvider,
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
   * Java evaluates the arguments left to right, so the providers are called in this order:
   * service, session, interaction, aggregator, execution id generator, config, Gson, inactivity
   * monitor. A provider that throws stops the build before the module method runs.
   */
  @Override
  public CustomerAvatarRepository get() {
    return provideCustomerAvatarRepository(module, serviceProvider.get(), sessionObjectProvider.get(), interactionObjectProvider.get(), interactionEventAggregatorProvider.get(), executionIdGeneratorProvider.get(), interactionConfigProvider.get(), gsonProvider.get(), sessionInactivityMonitorProvider.get());
  }

  /**
   * Equivalent to calling the constructor; gives wiring code a static way to obtain the factory.
   */
  public static BaseServicesCoreModule_ProvideCustomerAvatarRepositoryFactory create(
      BaseServicesCoreModule module, Provider<CustomerAvatarsService> serviceProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ExecutionIdGenerator> executionIdGeneratorProvider,
      Provider<InteractionConfig> interactionConfigProvider, Provider<Gson> gsonProvider,
      Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider) {
    return new BaseServicesCoreModule_ProvideCustomerAvatarRepositoryFactory(module, serviceProvider, sessionObjectProvider, interactionObjectProvider, interactionEventAggregatorProvider, executionIdGeneratorProvider, interactionConfigProvider, gsonProvider, sessionInactivityMonitorProvider);
  }

  /**
   * Lets a caller that already holds all eight dependencies build the repository without the
   * Provider fields; get() also routes through here.
   */
  public static CustomerAvatarRepository provideCustomerAvatarRepository(
      BaseServicesCoreModule instance, CustomerAvatarsService service,
      ISessionObject sessionObject, IInteractionObject interactionObject,
      IInteractionEventAggregator interactionEventAggregator,
      ExecutionIdGenerator executionIdGenerator, InteractionConfig interactionConfig,
      Gson gson, SessionInactivityMonitor sessionInactivityMonitor) {
    // A non-null repository passes through unchanged, and a null from the module method fails here
    // rather than at the repository's first use.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerAvatarRepository(service, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, gson, sessionInactivityMonitor));
  }
}
