/*
 * Produces FileUploadServiceWrapper instances around an IFileUploadService. The provider is kept
 * from construction and is asked for a service only inside get, so the lookup is lazy and each get
 * call constructs a fresh wrapper.
 */
package com.zennotor.vcc.android.feature.fileupload;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.service.IFileUploadService;

public final class FileUploadServiceWrapper_Factory implements Factory<FileUploadServiceWrapper> {
  private final Provider<IFileUploadService> fileUploadServiceProvider;

  public FileUploadServiceWrapper_Factory(
      Provider<IFileUploadService> fileUploadServiceProvider) {
    this.fileUploadServiceProvider = fileUploadServiceProvider;
  }

  @Override
  public FileUploadServiceWrapper get() {
    return new FileUploadServiceWrapper(fileUploadServiceProvider.get());
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static FileUploadServiceWrapper_Factory create(
      Provider<IFileUploadService> fileUploadServiceProvider) {
    return new FileUploadServiceWrapper_Factory(fileUploadServiceProvider);
  }
}
