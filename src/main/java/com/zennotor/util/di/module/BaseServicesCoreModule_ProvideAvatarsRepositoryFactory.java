/*
 * Produces an AvatarsRepository each time get is called by asking eight Providers for their
 * current values and handing them, together with the stored BaseServicesCoreModule, to
 * provideAvatarsRepository on that module. The factory is built by the constructor or by create.
 * get delegates to the static provideAvatarsRepository, which invokes the module method and checks
 * that it did not return null.
 */
package com.zennotor.util.di.module;

import com.gartenix.gson.Gson;
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.repository.AvatarsRepository;
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator;
import com.zennotor.vcc.shared.communication.service.AvatarsService;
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
public final class BaseServicesCoreModule_ProvideAvatarsRepositoryFactory
    implements Factory<AvatarsRepository> {
  /**
   * Module instance that actually creates the AvatarsRepository; the same instance is used for
   * every get call.
   */
  private final BaseServicesCoreModule module;

  /**
   * Provides the AvatarsService passed as the first module argument; the other providers follow in
   * declaration order.
   */
  private final Provider<AvatarsService> serviceProvider;

  private final Provider<ISessionObject> sessionObjectProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<ExecutionIdGenerator> executionIdGeneratorProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider;

  /**
   * Stores the arguments as given without invoking any provider, so resolution waits until get; no
   * argument is checked for null here.
   */
  public BaseServicesCoreModule_ProvideAvatarsRepositoryFactory(
      BaseServicesCoreModule module,
      Provider<AvatarsService> serviceProvider,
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
   * No repository is kept between calls: every invocation asks each provider again and calls the
   * module again, so sharing of instances depends on the providers and module, not on this class.
   */
  @Override
  public AvatarsRepository get() {
    // Arguments are evaluated left to right, so providers are queried from serviceProvider through
    // sessionInactivityMonitorProvider; an exception from one stops the rest and the module is not
    // called.
    return provideAvatarsRepository(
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
  public static BaseServicesCoreModule_ProvideAvatarsRepositoryFactory create(
      BaseServicesCoreModule module,
      Provider<AvatarsService> serviceProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ExecutionIdGenerator> executionIdGeneratorProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<Gson> gsonProvider,
      Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider) {
    return new BaseServicesCoreModule_ProvideAvatarsRepositoryFactory(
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

  /** Proxies {@link BaseServicesCoreModule#provideAvatarsRepository}. */
  public static AvatarsRepository provideAvatarsRepository(
      BaseServicesCoreModule instance,
      AvatarsService service,
      ISessionObject sessionObject,
      IInteractionObject interactionObject,
      IInteractionEventAggregator interactionEventAggregator,
      ExecutionIdGenerator executionIdGenerator,
      InteractionConfig interactionConfig,
      Gson gson,
      SessionInactivityMonitor sessionInactivityMonitor) {
    // checkNotNullFromProvides rejects a null from the module's provideAvatarsRepository, so get
    // never hands its caller a null repository.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAvatarsRepository(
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
