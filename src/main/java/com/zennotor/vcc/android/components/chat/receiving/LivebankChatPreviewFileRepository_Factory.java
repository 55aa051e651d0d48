package com.zennotor.vcc.android.components.chat.receiving;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.communication.service.ICustomerFileDownloadService;

/**
 * Assembles the repository for chat file previews from three collaborators: a preview cache
 * manager, a customer file download service and a client operation service. Each is held as a
 * Provider and resolved only when get() runs, then passed by position to the repository
 * constructor. create() is a static shortcut for the same constructor and also resolves nothing.
 */
public final class LivebankChatPreviewFileRepository_Factory implements Factory<LivebankChatPreviewFileRepository> {
  private final Provider<PreviewCacheManager> previewCacheManagerProvider;

  private final Provider<ICustomerFileDownloadService> customerFileDownloadServiceProvider;

  private final Provider<IClientOperationService> clientOperationServiceProvider;

  public LivebankChatPreviewFileRepository_Factory(
      Provider<PreviewCacheManager> previewCacheManagerProvider,
      Provider<ICustomerFileDownloadService> customerFileDownloadServiceProvider,
      Provider<IClientOperationService> clientOperationServiceProvider) {
    this.previewCacheManagerProvider = previewCacheManagerProvider;
    this.customerFileDownloadServiceProvider = customerFileDownloadServiceProvider;
    this.clientOperationServiceProvider = clientOperationServiceProvider;
  }

  @Override
  public LivebankChatPreviewFileRepository get() {
    // Java evaluates arguments left to right, so the cache manager is requested first, then the
    // download service, then the operation service. If any Provider throws, the later ones are not
    // asked and no repository is created.
    return new LivebankChatPreviewFileRepository(previewCacheManagerProvider.get(), customerFileDownloadServiceProvider.get(), clientOperationServiceProvider.get());
  }

  public static LivebankChatPreviewFileRepository_Factory create(
      Provider<PreviewCacheManager> previewCacheManagerProvider,
      Provider<ICustomerFileDownloadService> customerFileDownloadServiceProvider,
      Provider<IClientOperationService> clientOperationServiceProvider) {
    return new LivebankChatPreviewFileRepository_Factory(previewCacheManagerProvider, customerFileDownloadServiceProvider, clientOperationServiceProvider);
  }
}
