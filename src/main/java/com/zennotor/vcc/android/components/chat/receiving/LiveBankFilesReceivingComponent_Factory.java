package com.zennotor.vcc.android.components.chat.receiving;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.events.FileDownloadEventsProvider;

/**
 * Supplies the component that receives files in a chat, giving each new instance the
 * download-events source taken from the single stored Provider.
 */
public final class LiveBankFilesReceivingComponent_Factory implements Factory<LiveBankFilesReceivingComponent> {
  private final Provider<FileDownloadEventsProvider> fileDownloadEventsProvider;

  public LiveBankFilesReceivingComponent_Factory(
      Provider<FileDownloadEventsProvider> fileDownloadEventsProvider) {
    this.fileDownloadEventsProvider = fileDownloadEventsProvider;
  }

  @Override
  public LiveBankFilesReceivingComponent get() {
    // A new component is built on every call and the events source is looked up at that moment.
    // Whether components share one source depends only on how the Provider is bound.
    return new LiveBankFilesReceivingComponent(fileDownloadEventsProvider.get());
  }

  public static LiveBankFilesReceivingComponent_Factory create(
      Provider<FileDownloadEventsProvider> fileDownloadEventsProvider) {
    return new LiveBankFilesReceivingComponent_Factory(fileDownloadEventsProvider);
  }
}
