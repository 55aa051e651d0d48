/*
 * Builds VccStatisticsAggregator instances for Dagger from four providers. An interaction object,
 * a log service and an Android Handler are resolved eagerly on each request. Gson is handed over
 * as a Lazy, so it is only resolved when first needed. get() resolves the providers, and
 * newInstance() calls the constructor.
 */
package com.zennotor.vcc.shared.statistics;

import android.os.Handler;

import com.gartenix.gson.Gson;
import com.zennotor.vcc.shared.communication.service.ILogService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

import com.gartenix.dagger.Lazy;
import com.gartenix.dagger.internal.DaggerGenerated;
import com.gartenix.dagger.internal.DoubleCheck;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.QualifierMetadata;
import com.gartenix.dagger.internal.ScopeMetadata;

import com.gartenix.javax.inject.Provider;

/**
 * These annotations only record the singleton scope and qualifiers for Dagger; the factory itself
 * caches nothing, so each get() builds a new aggregator.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"javax.inject.Named", "com.zennotor.util.di.AndroidWorkerHandler"})
@DaggerGenerated
public final class VccStatisticsAggregator_Factory implements Factory<VccStatisticsAggregator> {
  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ILogService> logRepositoryProvider;

  private final Provider<Handler> handlerProvider;

  public VccStatisticsAggregator_Factory(Provider<IInteractionObject> interactionObjectProvider,
      Provider<Gson> gsonProvider, Provider<ILogService> logRepositoryProvider,
      Provider<Handler> handlerProvider) {
    this.interactionObjectProvider = interactionObjectProvider;
    this.gsonProvider = gsonProvider;
    this.logRepositoryProvider = logRepositoryProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public VccStatisticsAggregator get() {
    // DoubleCheck.lazy defers gsonProvider.get() until the aggregator first calls get() on the
    // Lazy, then reuses that Gson; the other three providers are resolved immediately on every
    // call.
    return newInstance(interactionObjectProvider.get(), DoubleCheck.lazy(gsonProvider), logRepositoryProvider.get(), handlerProvider.get());
  }

  public static VccStatisticsAggregator_Factory create(
      Provider<IInteractionObject> interactionObjectProvider, Provider<Gson> gsonProvider,
      Provider<ILogService> logRepositoryProvider, Provider<Handler> handlerProvider) {
    return new VccStatisticsAggregator_Factory(interactionObjectProvider, gsonProvider, logRepositoryProvider, handlerProvider);
  }

  // Builds an aggregator directly from dependencies that are already resolved, without using any
  // provider.
  public static VccStatisticsAggregator newInstance(IInteractionObject interactionObject,
      Lazy<Gson> gson, ILogService logRepository, Handler handler) {
    return new VccStatisticsAggregator(interactionObject, gson, logRepository, handler);
  }
}
