/*
 * Builds LivebankFilesInteractor instances on demand from four injected providers: a navigator
 * provider, a files manager, a download manager and a file transmission events source. The
 * constructor and the static create() only store the providers. Nothing is resolved until get(),
 * which pulls one value from each provider and passes the four values to the interactor
 * constructor.
 */
package com.zennotor.vcc.android.feature.interactionView.files.interactor;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.shared.business.file.FilesManager;
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager;
import com.zennotor.vcc.shared.events.FileTransmissionEventsProvider;

public final class LivebankFilesInteractor_Factory implements Factory<LivebankFilesInteractor> {
  private final Provider<InteractionNavigatorProvider> interactionNavigatorProvider;

  private final Provider<FilesManager> filesManagerProvider;

  private final Provider<FileDownloadManager> downloadManagerProvider;

  private final Provider<FileTransmissionEventsProvider> fileTransmissionEventsProvider;

  public LivebankFilesInteractor_Factory(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<FileDownloadManager> downloadManagerProvider,
      Provider<FileTransmissionEventsProvider> fileTransmissionEventsProvider) {
    // The providers are stored as given, with no null checks, so a null provider fails with a
    // NullPointerException only when get() reaches it.
    this.interactionNavigatorProvider = interactionNavigatorProvider;
    this.filesManagerProvider = filesManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.fileTransmissionEventsProvider = fileTransmissionEventsProvider;
  }

  public static LivebankFilesInteractor_Factory create(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<FileDownloadManager> downloadManagerProvider,
      Provider<FileTransmissionEventsProvider> fileTransmissionEventsProvider) {
    return new LivebankFilesInteractor_Factory(interactionNavigatorProvider, filesManagerProvider, downloadManagerProvider, fileTransmissionEventsProvider);
  }

  @Override
  public LivebankFilesInteractor get() {
    // Java evaluates arguments left to right, so the providers are asked in this order; if one
    // throws, the later ones are not called and no interactor is built. Each call yields a new
    // interactor.
    return new LivebankFilesInteractor(interactionNavigatorProvider.get(), filesManagerProvider.get(), downloadManagerProvider.get(), fileTransmissionEventsProvider.get());
  }
}
