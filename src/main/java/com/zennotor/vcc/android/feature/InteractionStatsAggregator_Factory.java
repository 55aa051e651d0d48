/*
 * Builds an InteractionStatsAggregator on demand from a provider of the histogram data collection
 * service. The constructor and create only store the provider, and the service is fetched from it
 * each time get runs, so every call yields a new aggregator.
 */
package com.zennotor.vcc.android.feature;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.service.IHistogramDataCollectionService;

public final class InteractionStatsAggregator_Factory implements Factory<InteractionStatsAggregator> {
  private final Provider<IHistogramDataCollectionService> serviceProvider;

  public InteractionStatsAggregator_Factory(
      Provider<IHistogramDataCollectionService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public InteractionStatsAggregator get() {
    return new InteractionStatsAggregator(serviceProvider.get());
  }

  public static InteractionStatsAggregator_Factory create(
      Provider<IHistogramDataCollectionService> serviceProvider) {
    return new InteractionStatsAggregator_Factory(serviceProvider);
  }
}
