/*
 * Creates InteractionStatsAggregator instances from five providers: the histogram data repository,
 * a time source, the client application configuration, the interaction object and the
 * reconnect-events source. The constructor and create just store the providers. get() resolves
 * each of them once, in field order, and passes the values to newInstance, which invokes the
 * aggregator constructor. Aside from those final fields, the factory holds no state.
 */
package com.zennotor.vcc.android.feature.statscollection;

import com.zennotor.vcc.android.repository.HistogramDataCollectionRepository;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ITimeProvider;

import com.gartenix.dagger.internal.DaggerGenerated;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.QualifierMetadata;
import com.gartenix.dagger.internal.ScopeMetadata;

import com.gartenix.javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractionStatsAggregator_Factory implements Factory<InteractionStatsAggregator> {
  private final Provider<HistogramDataCollectionRepository> histogramDataCollectionRepositoryProvider;

  /**
   * Despite its name, this field is a Provider of ITimeProvider rather than a time source itself.
   * Calling get() on it returns the ITimeProvider that the aggregator receives.
   */
  private final Provider<ITimeProvider> timeProvider;

  private final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  /**
   * This is likewise a provider wrapping a provider-named type. Its get() returns the
   * ChannelsReconnectEventsProvider object that is handed to the aggregator.
   */
  private final Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider;

  public InteractionStatsAggregator_Factory(
      Provider<HistogramDataCollectionRepository> histogramDataCollectionRepositoryProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider) {
    this.histogramDataCollectionRepositoryProvider = histogramDataCollectionRepositoryProvider;
    this.timeProvider = timeProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.channelsReconnectEventsProvider = channelsReconnectEventsProvider;
  }

  /**
   * The singleton scope is metadata only, since this method creates a new aggregator every time.
   * If any provider throws, the exception propagates and no aggregator is returned.
   */
  @Override
  public InteractionStatsAggregator get() {
    return newInstance(histogramDataCollectionRepositoryProvider.get(), timeProvider.get(), clientApplicationConfigurationProvider.get(), interactionObjectProvider.get(), channelsReconnectEventsProvider.get());
  }

  public static InteractionStatsAggregator_Factory create(
      Provider<HistogramDataCollectionRepository> histogramDataCollectionRepositoryProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider) {
    return new InteractionStatsAggregator_Factory(histogramDataCollectionRepositoryProvider, timeProvider, clientApplicationConfigurationProvider, interactionObjectProvider, channelsReconnectEventsProvider);
  }

  /**
   * Takes resolved dependencies directly for callers that already have them, skipping the
   * providers. The arguments go to the constructor unchanged and in the same order.
   */
  public static InteractionStatsAggregator newInstance(
      HistogramDataCollectionRepository histogramDataCollectionRepository, ITimeProvider timeProvider,
      IClientApplicationConfigurationProvider clientApplicationConfigurationProvider,
      IInteractionObject interactionObject,
      ChannelsReconnectEventsProvider channelsReconnectEventsProvider) {
    return new InteractionStatsAggregator(histogramDataCollectionRepository, timeProvider, clientApplicationConfigurationProvider, interactionObject, channelsReconnectEventsProvider);
  }
}
