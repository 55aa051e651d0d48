/*
 * Builds LivebankChatSummaryDownloader instances from four stored providers: the summary service,
 * the interaction object, the files manager and a File. Each get() reads every provider once and
 * passes the values in that order to a new downloader, and nothing is cached between calls.
 */
package com.zennotor.vcc.shared.business.file.summary;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.business.file.FilesManager;
import com.zennotor.vcc.shared.communication.service.IInteractionSummaryService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

import java.io.File;

@SuppressWarnings("unchecked")
public final class LivebankChatSummaryDownloader_Factory implements Factory<LivebankChatSummaryDownloader> {
  private final Provider<IInteractionSummaryService> interactionSummaryServiceProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<FilesManager> filesManagerProvider;

  /**
   * Supplies the File passed as the downloader's last constructor argument.
   */
  private final Provider<File> summaryDirProvider;

  public LivebankChatSummaryDownloader_Factory(
      Provider<IInteractionSummaryService> interactionSummaryServiceProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<FilesManager> filesManagerProvider, Provider<File> summaryDirProvider) {
    this.interactionSummaryServiceProvider = interactionSummaryServiceProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.filesManagerProvider = filesManagerProvider;
    this.summaryDirProvider = summaryDirProvider;
  }

  /**
   * Provider values are read at call time, so a provider that returns new objects gives each
   * downloader its own.
   */
  @Override
  public LivebankChatSummaryDownloader get() {
    return new LivebankChatSummaryDownloader(interactionSummaryServiceProvider.get(), interactionObjectProvider.get(), filesManagerProvider.get(), summaryDirProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static LivebankChatSummaryDownloader_Factory create(
      Provider<IInteractionSummaryService> interactionSummaryServiceProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<FilesManager> filesManagerProvider, Provider<File> summaryDirProvider) {
    return new LivebankChatSummaryDownloader_Factory(interactionSummaryServiceProvider, interactionObjectProvider, filesManagerProvider, summaryDirProvider);
  }
}
