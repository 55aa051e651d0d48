/*
 * Supplies a SurveyOperationRepository by resolving eight dependencies from providers and passing
 * them, with the module, to BaseServicesCoreModule.provideSurveyOperationRepository. The
 * constructor and create merely keep the providers, so no dependency is touched until get runs. On
 * each get call every provider is resolved, then the static provideSurveyOperationRepository
 * forwards to the module and rejects a null return. Whether one repository is shared across calls
 * is decided by the module or a surrounding wrapper.
 */
package com.zennotor.util.di.module;

import com.gartenix.gson.Gson;
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.repository.SurveyOperationRepository;
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator;
import com.zennotor.vcc.shared.communication.service.SurveyOperationService;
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
 * Stores no produced instance, so every get goes back through the module method.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BaseServicesCoreModule_ProvideSurveyOperationRepositoryFactory implements Factory<SurveyOperationRepository> {
  /**
   * Builds the repository from the arguments gathered here; this class does no construction
   * itself.
   */
  private final BaseServicesCoreModule module;

  /**
   * Supplies the SurveyOperationService, the single dependency type not shared with the two
   * sibling factories in this package.
   */
  private final Provider<SurveyOperationService> serviceProvider;

  private final Provider<ISessionObject> sessionObjectProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<ExecutionIdGenerator> executionIdGeneratorProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider;

  /**
   * Copies references and does nothing else; providers are not called and nulls are not rejected,
   * so errors in wiring appear only at the first get.
   */
  public BaseServicesCoreModule_ProvideSurveyOperationRepositoryFactory(
      BaseServicesCoreModule module, Provider<SurveyOperationService> serviceProvider,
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
  public SurveyOperationRepository get() {
    // Left-to-right evaluation resolves service first and sessionInactivityMonitor last; if, for
    // example, the executionIdGenerator provider throws, the four before it have already been
    // resolved and the module method is skipped.
    return provideSurveyOperationRepository(module, serviceProvider.get(), sessionObjectProvider.get(), interactionObjectProvider.get(), interactionEventAggregatorProvider.get(), executionIdGeneratorProvider.get(), interactionConfigProvider.get(), gsonProvider.get(), sessionInactivityMonitorProvider.get());
  }

  /**
   * Same effect as the constructor: a new factory holding the given providers, with nothing
   * resolved.
   */
  public static BaseServicesCoreModule_ProvideSurveyOperationRepositoryFactory create(
      BaseServicesCoreModule module, Provider<SurveyOperationService> serviceProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ExecutionIdGenerator> executionIdGeneratorProvider,
      Provider<InteractionConfig> interactionConfigProvider, Provider<Gson> gsonProvider,
      Provider<SessionInactivityMonitor> sessionInactivityMonitorProvider) {
    return new BaseServicesCoreModule_ProvideSurveyOperationRepositoryFactory(module, serviceProvider, sessionObjectProvider, interactionObjectProvider, interactionEventAggregatorProvider, executionIdGeneratorProvider, interactionConfigProvider, gsonProvider, sessionInactivityMonitorProvider);
  }

  /**
   * get calls this after resolving every provider; it also accepts concrete values directly,
   * without any provider.
   */
  public static SurveyOperationRepository provideSurveyOperationRepository(
      BaseServicesCoreModule module, SurveyOperationService service,
      ISessionObject sessionObject, IInteractionObject interactionObject,
      IInteractionEventAggregator interactionEventAggregator,
      ExecutionIdGenerator executionIdGenerator, InteractionConfig interactionConfig,
      Gson gson, SessionInactivityMonitor sessionInactivityMonitor) {
    // checkNotNullFromProvides throws when the module returns null and otherwise returns the value
    // untouched, which guarantees get a non-null result.
    return Preconditions.checkNotNullFromProvides(module.provideSurveyOperationRepository(service, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, gson, sessionInactivityMonitor));
  }
}
