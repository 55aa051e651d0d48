/*
 * Produces a new LivebankInteractionMediaInitializer on each get() by resolving nine providers and
 * passing their values straight to its constructor. The constructor and create() only store the
 * providers, so building the factory creates none of the initializer's collaborators. The
 * interaction-initialized event stream arrives as a provided Observable, the same kind of input
 * the hold controller factory takes. The factory keeps no reference to the initializers it
 * returns. Repeated get() calls yield separate initializers whose dependencies are whatever the
 * providers hand back at that moment.
 */
package com.zennotor.vcc.android.interaction.mediacontrol;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.business.IMediaStateProvider;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent;
import com.zennotor.vcc.shared.communication.ICallbackEventsProvider;
import com.zennotor.vcc.shared.communication.cryptoKey.CryptoKeyProvider;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.communication.timeSynchronization.TimeSynchronizer;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

public final class LivebankInteractionMediaInitializer_Factory implements Factory<LivebankInteractionMediaInitializer> {
  private final Provider<TimeSynchronizer> timeSynchronizerProvider;

  /**
   * Provider of a CryptoKeyProvider object, not of a key itself. get() obtains the
   * CryptoKeyProvider, and how it yields keys is left to that object.
   */
  private final Provider<CryptoKeyProvider> cryptoKeyProvider;

  private final Provider<ICallbackEventsProvider> interactionCallbackEventsProvider;

  private final Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider;

  private final Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider;

  private final Provider<VccMediaServicesController> mediaServicesControllerProvider;

  /**
   * Like cryptoKeyProvider and mediaStateProvider, this provides an object that is itself a
   * provider (AvatarProvider). Calling get() on this field returns that object rather than an
   * avatar.
   */
  private final Provider<AvatarProvider> avatarProvider;

  private final Provider<IMediaStateProvider> mediaStateProvider;

  private final Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider;

  /**
   * avatarProvider and mediaStateProvider sit on one line but are the seventh and eighth
   * parameters. Callers must keep that order. Nothing is resolved or validated here.
   */
  public LivebankInteractionMediaInitializer_Factory(
      Provider<TimeSynchronizer> timeSynchronizerProvider,
      Provider<CryptoKeyProvider> cryptoKeyProvider,
      Provider<ICallbackEventsProvider> interactionCallbackEventsProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<AvatarProvider> avatarProvider, Provider<IMediaStateProvider> mediaStateProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider) {
    this.timeSynchronizerProvider = timeSynchronizerProvider;
    this.cryptoKeyProvider = cryptoKeyProvider;
    this.interactionCallbackEventsProvider = interactionCallbackEventsProvider;
    this.mediaChannelsAggregatorProvider = mediaChannelsAggregatorProvider;
    this.interactionInitializedEventStreamProvider = interactionInitializedEventStreamProvider;
    this.mediaServicesControllerProvider = mediaServicesControllerProvider;
    this.avatarProvider = avatarProvider;
    this.mediaStateProvider = mediaStateProvider;
    this.vccStatisticsAggregatorProvider = vccStatisticsAggregatorProvider;
  }

  /**
   * Same parameter order as the constructor. Each call returns a distinct factory wrapping the
   * given providers.
   */
  public static LivebankInteractionMediaInitializer_Factory create(
      Provider<TimeSynchronizer> timeSynchronizerProvider,
      Provider<CryptoKeyProvider> cryptoKeyProvider,
      Provider<ICallbackEventsProvider> interactionCallbackEventsProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<AvatarProvider> avatarProvider, Provider<IMediaStateProvider> mediaStateProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider) {
    return new LivebankInteractionMediaInitializer_Factory(timeSynchronizerProvider, cryptoKeyProvider, interactionCallbackEventsProvider, mediaChannelsAggregatorProvider, interactionInitializedEventStreamProvider, mediaServicesControllerProvider, avatarProvider, mediaStateProvider, vccStatisticsAggregatorProvider);
  }

  @Override
  public LivebankInteractionMediaInitializer get() {
    // Values are passed by position in constructor order. The nine parameter types are all
    // distinct, so a swap would not compile. Each provider is called exactly once per get(), in
    // the listed order.
    return new LivebankInteractionMediaInitializer(
        timeSynchronizerProvider.get(), 
        cryptoKeyProvider.get(), 
        interactionCallbackEventsProvider.get(), 
        mediaChannelsAggregatorProvider.get(), 
        interactionInitializedEventStreamProvider.get(), 
        mediaServicesControllerProvider.get(), 
        avatarProvider.get(), 
        mediaStateProvider.get(), 
        vccStatisticsAggregatorProvider.get());
  }
}
