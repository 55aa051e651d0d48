/*
 * Injection factory that holds one provider per handler dependency and pulls a value from each to
 * construct a LivebankUncaughtExceptionHandler. Providers are stored at construction and queried
 * only when get is called, so the dependencies resolve late. Callers can use either the public
 * constructor or the static create method, which does the same.
 */
package com.zennotor.vcc.android.errorHandling;

import android.content.Context;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.ICleanupManager;
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

public final class LivebankUncaughtExceptionHandler_Factory implements Factory<LivebankUncaughtExceptionHandler> {
  /**
   * The fields only hold the providers; none of them is asked for a value until get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ICleanupManager> iCleanupManagerProvider;

  private final Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider;

  public LivebankUncaughtExceptionHandler_Factory(
      Provider<Context> contextProvider,
      Provider<ICleanupManager> iCleanupManagerProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider) {
    this.contextProvider = contextProvider;
    this.iCleanupManagerProvider = iCleanupManagerProvider;
    this.vccStatisticsAggregatorProvider = vccStatisticsAggregatorProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.externalAppCommunicationApiProvider = externalAppCommunicationApiProvider;
  }

  @Override
  public LivebankUncaughtExceptionHandler get() {
    // Each call asks every provider again and builds a new handler. Nothing is cached here, so
    // whether dependencies are shared depends on the providers. Argument order must match the
    // handler constructor's parameter order.
    return new LivebankUncaughtExceptionHandler(contextProvider.get(), iCleanupManagerProvider.get(), vccStatisticsAggregatorProvider.get(), interactionEventAggregatorProvider.get(), externalAppCommunicationApiProvider.get());
  }

  public static LivebankUncaughtExceptionHandler_Factory create(
      Provider<Context> contextProvider,
      Provider<ICleanupManager> iCleanupManagerProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider) {
    // Static counterpart of the constructor, taking the providers in the same order.
    return new LivebankUncaughtExceptionHandler_Factory(contextProvider, iCleanupManagerProvider, vccStatisticsAggregatorProvider, interactionEventAggregatorProvider, externalAppCommunicationApiProvider);
  }
}
