package com.zennotor.vcc.shared.statistics;

import android.os.Handler;

import com.google.gson.Gson;
import com.zennotor.vcc.android.repository.LogRepository;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory that builds the aggregator from four providers.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"javax.inject.Named", "com.zennotor.util.di.AndroidWorkerHandler"})
@DaggerGenerated
public final class VccStatisticsAggregator_Factory implements Factory<VccStatisticsAggregator> {
  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LogRepository> logRepositoryProvider;

  private final Provider<Handler> handlerProvider;

  public VccStatisticsAggregator_Factory(Provider<IInteractionObject> interactionObjectProvider,
      Provider<Gson> gsonProvider, Provider<LogRepository> logRepositoryProvider,
      Provider<Handler> handlerProvider) {
    this.interactionObjectProvider = interactionObjectProvider;
    this.gsonProvider = gsonProvider;
    this.logRepositoryProvider = logRepositoryProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public VccStatisticsAggregator get() {
    // Gson is wrapped in DoubleCheck.lazy, so it is resolved only on first use and then reused.
    // The other three dependencies are resolved on every get().
    return newInstance(interactionObjectProvider.get(), DoubleCheck.lazy(gsonProvider), logRepositoryProvider.get(), handlerProvider.get());
  }

  // Only stores the providers. Nothing is resolved until get() is called.
  public static VccStatisticsAggregator_Factory create(
      Provider<IInteractionObject> interactionObjectProvider, Provider<Gson> gsonProvider,
      Provider<LogRepository> logRepositoryProvider, Provider<Handler> handlerProvider) {
    return new VccStatisticsAggregator_Factory(interactionObjectProvider, gsonProvider, logRepositoryProvider, handlerProvider);
  }

  // Calls the constructor directly, so each call creates a new instance and posts a new
  // clock-creation task to the handler.
  public static VccStatisticsAggregator newInstance(IInteractionObject interactionObject,
      Lazy<Gson> gson, LogRepository logRepository, Handler handler) {
    return new VccStatisticsAggregator(interactionObject, gson, logRepository, handler);
  }
}
