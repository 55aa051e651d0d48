/*
 * Supplies VccCobrowsingFileUploadManager instances from six providers: the application's external
 * files directory, the interaction event aggregator, playback rate events, the interaction-closing
 * event stream, the file upload service and the online legitimation service. Five are resolved on
 * every get call, while the directory provider is wrapped so that the manager only obtains the
 * File when it first asks for it. Arguments are passed positionally, so their order must match the
 * manager's constructor.
 */
package com.zennotor.vcc.shared.business.file;

import com.gartenix.dagger.internal.DoubleCheck;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent;
import com.zennotor.vcc.shared.communication.service.IFileUploadService;
import com.zennotor.vcc.shared.communication.service.IOnlineLegitimationService;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.events.PlaybackRateEventsProvider;

import java.io.File;

public final class VccCobrowsingFileUploadManager_Factory
    implements Factory<VccCobrowsingFileUploadManager> {
  /**
   * Read only through DoubleCheck.lazy in get, never through its own get here.
   */
  private final Provider<File> applicationExternalFilesDirectoryProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<PlaybackRateEventsProvider> playbackRateEventsProvider;

  /**
   * Yields the Observable of closing events itself, not a single event.
   */
  private final Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider;

  private final Provider<IFileUploadService> fileUploadServiceProvider;

  private final Provider<IOnlineLegitimationService> onlineLegitimationServiceProvider;

  public VccCobrowsingFileUploadManager_Factory(
      Provider<File> applicationExternalFilesDirectoryProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<PlaybackRateEventsProvider> playbackRateEventsProvider,
      Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider,
      Provider<IFileUploadService> fileUploadServiceProvider,
      Provider<IOnlineLegitimationService> onlineLegitimationServiceProvider) {
    this.applicationExternalFilesDirectoryProvider = applicationExternalFilesDirectoryProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.playbackRateEventsProvider = playbackRateEventsProvider;
    this.interactionClosingEventStreamProvider = interactionClosingEventStreamProvider;
    this.fileUploadServiceProvider = fileUploadServiceProvider;
    this.onlineLegitimationServiceProvider = onlineLegitimationServiceProvider;
  }

  @Override
  public VccCobrowsingFileUploadManager get() {
    // DoubleCheck.lazy defers applicationExternalFilesDirectoryProvider.get() until the returned
    // lazy is first read and then reuses that File for later reads; the other providers are
    // queried immediately, once per call, and each call builds a new manager.
    return new VccCobrowsingFileUploadManager(DoubleCheck.lazy(applicationExternalFilesDirectoryProvider), interactionEventAggregatorProvider.get(), playbackRateEventsProvider.get(), interactionClosingEventStreamProvider.get(), fileUploadServiceProvider.get(), onlineLegitimationServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor taking the same six providers in the same order.
   */
  public static VccCobrowsingFileUploadManager_Factory create(
      Provider<File> applicationExternalFilesDirectoryProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<PlaybackRateEventsProvider> playbackRateEventsProvider,
      Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider,
      Provider<IFileUploadService> fileUploadServiceProvider,
      Provider<IOnlineLegitimationService> onlineLegitimationServiceProvider) {
    return new VccCobrowsingFileUploadManager_Factory(applicationExternalFilesDirectoryProvider, interactionEventAggregatorProvider, playbackRateEventsProvider, interactionClosingEventStreamProvider, fileUploadServiceProvider, onlineLegitimationServiceProvider);
  }
}
