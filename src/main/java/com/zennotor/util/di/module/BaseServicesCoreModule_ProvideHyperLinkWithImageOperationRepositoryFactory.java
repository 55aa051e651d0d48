/*
 * Builds a HyperLinkWithImageOperationRepository for the injection graph. It keeps one Provider
 * for each dependency. On every get() it pulls a value from all eight providers and passes them,
 * together with the module, to
 * BaseServicesCoreModule.provideHyperLinkWithImageOperationRepository. The static create method is
 * how a component builds the factory, and the static provide method is shared by get() and by any
 * caller that already holds resolved values. The factory stores nothing but its final fields, so
 * it caches no repository, and a null from the module fails at once instead of reaching an
 * injection site.
 */
package com.zennotor.util.di.module;

import com.gartenix.gson.Gson;
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.repository.HyperLinkWithImageOperationRepository;
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator;
import com.zennotor.vcc.shared.communication.service.HyperLinkWithImageOperationService;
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
 * ScopeMetadata names no scope, so this factory does not itself limit how many repositories exist.
 * QualifierMetadata records that the javax.inject.Named qualifier takes part in this binding, so
 * the matching named providers must be the ones passed in, because nothing here looks names up.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BaseServicesCoreModule_ProvideHyperLinkWithImageOperationRepositoryFactory implements Factory<HyperLinkWithImageOperationRepository> {
  /**
   * The module whose provides method does the actual construction; it is handed unchanged to the
   * static provide method on each call.
   */
  private final BaseServicesCoreModule module;

  /**
   * Providers are held instead of values, so each dependency is resolved only when get() runs, not
   * when the factory is built.
   */
  private final Provider<HyperLinkWithImageOperationService> serviceProvider;

  private final Provider<ISessionObject> sessionObjectProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<ExecutionIdGenerator> executionIdGeneratorProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider;

  /**
   * Only stores the nine references and calls no provider, so building the factory does not create
   * any dependency.
   */
  public BaseServicesCoreModule_ProvideHyperLinkWithImageOperationRepositoryFactory(
      BaseServicesCoreModule module, Provider<HyperLinkWithImageOperationService> serviceProvider,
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
  public HyperLinkWithImageOperationRepository get() {
    // Each call invokes every one of the eight providers exactly once, in parameter order, even if
    // the module ignores a value. An unscoped dependency can therefore be created again on every
    // get().
    return provideHyperLinkWithImageOperationRepository(module, serviceProvider.get(), sessionObjectProvider.get(), interactionObjectProvider.get(), interactionEventAggregatorProvider.get(), executionIdGeneratorProvider.get(), interactionConfigProvider.get(), gsonProvider.get(), sessionInactivityMonitorProvider.get());
  }

  /**
   * Static entry point that gives the same result as the constructor, with the same nine arguments
   * in the same order.
   */
  public static BaseServicesCoreModule_ProvideHyperLinkWithImageOperationRepositoryFactory create(
      BaseServicesCoreModule module, Provider<HyperLinkWithImageOperationService> serviceProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ExecutionIdGenerator> executionIdGeneratorProvider,
      Provider<InteractionConfig> interactionConfigProvider, Provider<Gson> gsonProvider,
      Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider) {
    return new BaseServicesCoreModule_ProvideHyperLinkWithImageOperationRepositoryFactory(module, serviceProvider, sessionObjectProvider, interactionObjectProvider, interactionEventAggregatorProvider, executionIdGeneratorProvider, interactionConfigProvider, gsonProvider, sessionInactivityMonitorProvider);
  }

  /**
   * Lets a caller that already has resolved values skip the providers; it adds nothing but the
   * null check around the module call.
   */
  public static HyperLinkWithImageOperationRepository provideHyperLinkWithImageOperationRepository(
      BaseServicesCoreModule instance, HyperLinkWithImageOperationService service,
      ISessionObject sessionObject, IInteractionObject interactionObject,
      IInteractionEventAggregator eventAggregator, ExecutionIdGenerator executionIdGenerator,
      InteractionConfig interactionConfig, Gson gson,
      SessionInactivityMonitor sessionInactivityMonitor) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null;
    // otherwise it returns the repository unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideHyperLinkWithImageOperationRepository(service, sessionObject, interactionObject, eventAggregator, executionIdGenerator, interactionConfig, gson, sessionInactivityMonitor));
  }
}
