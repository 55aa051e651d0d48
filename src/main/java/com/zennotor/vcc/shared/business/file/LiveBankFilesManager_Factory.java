/*
 * Supplies LiveBankFilesManager instances from five providers kept since construction: the
 * receiving and sending file components, the interaction-closing event stream, the customer file
 * download service and a time source. Each get call resolves every provider afresh and passes the
 * results positionally to the manager's constructor, so the argument order here has to match that
 * constructor. create is a static equivalent of the constructor.
 */
package com.zennotor.vcc.shared.business.file;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.components.chat.receiving.FilesReceivingComponent;
import com.zennotor.vcc.android.components.chat.sending.FilesSendingComponent;
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent;
import com.zennotor.vcc.shared.communication.service.ICustomerFileDownloadService;
import com.zennotor.vcc.shared.interaction.ITimeProvider;

public final class LiveBankFilesManager_Factory implements Factory<LiveBankFilesManager> {
  private final Provider<FilesReceivingComponent> filesReceivingComponentProvider;

  private final Provider<FilesSendingComponent> filesSendingComponentProvider;

  /**
   * Yields the Observable stream itself, so the manager receives the stream of closing events
   * rather than a single event.
   */
  private final Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider;

  private final Provider<ICustomerFileDownloadService> customerFileDownloadServiceProvider;

  private final Provider<ITimeProvider> timeProvider;

  public LiveBankFilesManager_Factory(
      Provider<FilesReceivingComponent> filesReceivingComponentProvider,
      Provider<FilesSendingComponent> filesSendingComponentProvider,
      Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider,
      Provider<ICustomerFileDownloadService> customerFileDownloadServiceProvider,
      Provider<ITimeProvider> timeProvider) {
    this.filesReceivingComponentProvider = filesReceivingComponentProvider;
    this.filesSendingComponentProvider = filesSendingComponentProvider;
    this.interactionClosingEventStreamProvider = interactionClosingEventStreamProvider;
    this.customerFileDownloadServiceProvider = customerFileDownloadServiceProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public LiveBankFilesManager get() {
    // Providers are queried left to right, once per call, and nothing is cached here; two get
    // calls build two managers whose dependencies are whatever the providers return each time.
    return new LiveBankFilesManager(filesReceivingComponentProvider.get(), filesSendingComponentProvider.get(), interactionClosingEventStreamProvider.get(), customerFileDownloadServiceProvider.get(), timeProvider.get());
  }

  /**
   * Takes the same five providers, in the same order, as the constructor.
   */
  public static LiveBankFilesManager_Factory create(
      Provider<FilesReceivingComponent> filesReceivingComponentProvider,
      Provider<FilesSendingComponent> filesSendingComponentProvider,
      Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider,
      Provider<ICustomerFileDownloadService> customerFileDownloadServiceProvider,
      Provider<ITimeProvider> timeProvider) {
    return new LiveBankFilesManager_Factory(filesReceivingComponentProvider, filesSendingComponentProvider, interactionClosingEventStreamProvider, customerFileDownloadServiceProvider, timeProvider);
  }
}
