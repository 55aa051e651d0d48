/*
 * Builds CleanupManager instances from five providers, resolving them only when get is called, not
 * when the factory is made. Each get constructs a new CleanupManager, and this class keeps no
 * instance between calls. create is a static equivalent of the constructor.
 */
package com.zennotor.vcc.android;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.nio.NioClientProvider;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.shared.communication.ICallbackEventsProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

public final class CleanupManager_Factory implements Factory<CleanupManager> {
  private final Provider<NioClientProvider> nioClientProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider;

  private final Provider<VccMediaServicesController> mediaServicesControllerProvider;

  private final Provider<ICallbackEventsProvider> interactionCallbackEventsProvider;

  /**
   * Each parameter has a distinct type, so swapping two arguments fails to compile instead of
   * wiring the wrong dependency.
   */
  public CleanupManager_Factory(Provider<NioClientProvider> nioClientProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<ICallbackEventsProvider> interactionCallbackEventsProvider) {
    this.nioClientProvider = nioClientProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.vccStatisticsAggregatorProvider = vccStatisticsAggregatorProvider;
    this.mediaServicesControllerProvider = mediaServicesControllerProvider;
    this.interactionCallbackEventsProvider = interactionCallbackEventsProvider;
  }

  @Override
  public CleanupManager get() {
    // Providers are queried in constructor-argument order: NIO client, event aggregator,
    // statistics aggregator, media services controller, callback events provider. Each provider's
    // get is called once per CleanupManager.
    return new CleanupManager(nioClientProvider.get(), interactionEventAggregatorProvider.get(), vccStatisticsAggregatorProvider.get(), mediaServicesControllerProvider.get(), interactionCallbackEventsProvider.get());
  }

  public static CleanupManager_Factory create(Provider<NioClientProvider> nioClientProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<ICallbackEventsProvider> interactionCallbackEventsProvider) {
    // Passes the providers through in the same order as the constructor parameters.
    return new CleanupManager_Factory(nioClientProvider, interactionEventAggregatorProvider, vccStatisticsAggregatorProvider, mediaServicesControllerProvider, interactionCallbackEventsProvider);
  }
}
