/*
 * Builds LogbackLoggingManager instances for a dependency-injection graph. It stores seven
 * providers: Android context, client application configuration, log service, connectivity,
 * interaction configuration, interaction event aggregator and an Android Handler. Each is resolved
 * lazily inside get, so building the factory never touches them. Each get call builds a new
 * manager rather than reusing an earlier one.
 */
package com.zennotor.vcc.shared.logging;

import android.content.Context;
import android.os.Handler;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.feature.connectivity.ConnectivityProvider;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.ILogService;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Each field below feeds exactly one LogbackLoggingManager constructor argument, and the order of
 * the fields matches the order of the constructor parameters.
 */
public final class LogbackLoggingManager_Factory implements Factory<LogbackLoggingManager> {
  private final Provider<Context> contextProvider;

  private final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  private final Provider<ILogService> logServiceProvider;

  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * Supplies the Android Handler that is given to the manager as its last constructor argument.
   */
  private final Provider<Handler> androidHandlerProvider;

  public LogbackLoggingManager_Factory(Provider<Context> contextProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ILogService> logServiceProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<Handler> androidHandlerProvider) {
    this.contextProvider = contextProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.logServiceProvider = logServiceProvider;
    this.connectivityProvider = connectivityProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.androidHandlerProvider = androidHandlerProvider;
  }

  /**
   * Static entry point that only wraps the seven given providers in a new factory; no provider is
   * queried until get runs.
   */
  public static LogbackLoggingManager_Factory create(Provider<Context> contextProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ILogService> logServiceProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<Handler> androidHandlerProvider) {
    return new LogbackLoggingManager_Factory(contextProvider, clientApplicationConfigurationProvider, logServiceProvider, connectivityProvider, interactionConfigProvider, interactionEventAggregatorProvider, androidHandlerProvider);
  }

  @Override
  public LogbackLoggingManager get() {
    // Calls every provider once, in the same order as the fields, and passes the results straight
    // into a new manager. If any provider fails, no manager is created.
    return new LogbackLoggingManager(contextProvider.get(), clientApplicationConfigurationProvider.get(), logServiceProvider.get(), connectivityProvider.get(), interactionConfigProvider.get(), interactionEventAggregatorProvider.get(), androidHandlerProvider.get());
  }
}
