package com.zennotor.vcc.android.components.chat.sending;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager;
import com.zennotor.vcc.shared.events.FileUploadEventsProvider;

/**
 * Supplies the component that sends files in a chat, combining an upload-events source with an
 * upload manager for cobrowsing file uploads. Both are held as Providers and fetched only when
 * get() runs, upload events first and then the manager. They are passed in that order to a new
 * component.
 */
public final class LiveBankFilesSendingComponent_Factory implements Factory<LiveBankFilesSendingComponent> {
  private final Provider<FileUploadEventsProvider> fileUploadEventsProvider;

  private final Provider<VccCobrowsingFileUploadManager> uploadManagerProvider;

  public LiveBankFilesSendingComponent_Factory(
      Provider<FileUploadEventsProvider> fileUploadEventsProvider,
      Provider<VccCobrowsingFileUploadManager> uploadManagerProvider) {
    this.fileUploadEventsProvider = fileUploadEventsProvider;
    this.uploadManagerProvider = uploadManagerProvider;
  }

  @Override
  public LiveBankFilesSendingComponent get() {
    // Returns a fresh component on each call. If either Provider throws, creation stops before the
    // constructor runs.
    return new LiveBankFilesSendingComponent(fileUploadEventsProvider.get(), uploadManagerProvider.get());
  }

  public static LiveBankFilesSendingComponent_Factory create(
      Provider<FileUploadEventsProvider> fileUploadEventsProvider,
      Provider<VccCobrowsingFileUploadManager> uploadManagerProvider) {
    return new LiveBankFilesSendingComponent_Factory(fileUploadEventsProvider, uploadManagerProvider);
  }
}
