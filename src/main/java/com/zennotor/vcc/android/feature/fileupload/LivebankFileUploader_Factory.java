/*
 * Builds a LivebankFileUploader, which needs a file transmission configuration and a
 * FileUploadServiceWrapper. Both providers are stored at construction and queried only inside get,
 * on every call, so each call builds a new uploader from whatever the providers then return.
 */
package com.zennotor.vcc.android.feature.fileupload;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.business.file.IFileTransmissionConfiguration;

public final class LivebankFileUploader_Factory implements Factory<LivebankFileUploader> {
  private final Provider<IFileTransmissionConfiguration> configProvider;

  private final Provider<FileUploadServiceWrapper> fileUploadServiceProvider;

  public LivebankFileUploader_Factory(Provider<IFileTransmissionConfiguration> configProvider,
      Provider<FileUploadServiceWrapper> fileUploadServiceProvider) {
    this.configProvider = configProvider;
    this.fileUploadServiceProvider = fileUploadServiceProvider;
  }

  @Override
  public LivebankFileUploader get() {
    // The configuration comes first and the wrapper second, matching the order of the uploader
    // constructor's arguments.
    return new LivebankFileUploader(configProvider.get(), fileUploadServiceProvider.get());
  }

  public static LivebankFileUploader_Factory create(
      Provider<IFileTransmissionConfiguration> configProvider,
      Provider<FileUploadServiceWrapper> fileUploadServiceProvider) {
    return new LivebankFileUploader_Factory(configProvider, fileUploadServiceProvider);
  }
}
