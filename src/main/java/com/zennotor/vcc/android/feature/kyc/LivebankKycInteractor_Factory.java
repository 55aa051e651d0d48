/*
 * Assembles LivebankKycInteractor objects from six providers covering the KYC component, video,
 * navigation, image processing, file upload and event-to-model mapping. Construction only keeps
 * the providers. get() resolves all six, left to right in field order, and passes them to a new
 * LivebankKycInteractor. A failure in an earlier provider stops the later ones from being called.
 */
package com.zennotor.vcc.android.feature.kyc;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.android.feature.fileupload.FileUploader;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.kyc.component.KycComponent;
import com.zennotor.vcc.android.feature.kyc.mapping.KycEventToModelMapper;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.ImageProcessor;

public final class LivebankKycInteractor_Factory implements Factory<LivebankKycInteractor> {
  private final Provider<KycComponent> kycComponentProvider;

  private final Provider<VideoComponent> videoComponentProvider;

  private final Provider<InteractionNavigatorProvider> navigatorProvider;

  private final Provider<ImageProcessor> imageProcessorProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  private final Provider<KycEventToModelMapper> kycEventToModelMapperProvider;

  /**
   * No provider is called or null-checked here, so a null one surfaces as a NullPointerException
   * only when get() reaches it.
   */
  public LivebankKycInteractor_Factory(Provider<KycComponent> kycComponentProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<InteractionNavigatorProvider> navigatorProvider,
      Provider<ImageProcessor> imageProcessorProvider,
      Provider<FileUploader> fileUploaderProvider,
      Provider<KycEventToModelMapper> kycEventToModelMapperProvider) {
    this.kycComponentProvider = kycComponentProvider;
    this.videoComponentProvider = videoComponentProvider;
    this.navigatorProvider = navigatorProvider;
    this.imageProcessorProvider = imageProcessorProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.kycEventToModelMapperProvider = kycEventToModelMapperProvider;
  }

  @Override
  public LivebankKycInteractor get() {
    // Argument positions must line up with the LivebankKycInteractor constructor. Each call
    // returns a fresh interactor, and whether its dependencies are shared with earlier ones
    // depends on the providers.
    return new LivebankKycInteractor(kycComponentProvider.get(), videoComponentProvider.get(), navigatorProvider.get(), imageProcessorProvider.get(), fileUploaderProvider.get(), kycEventToModelMapperProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same six providers in the same order, with
   * no extra checks.
   */
  public static LivebankKycInteractor_Factory create(
      Provider<KycComponent> kycComponentProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<InteractionNavigatorProvider> navigatorProvider,
      Provider<ImageProcessor> imageProcessorProvider,
      Provider<FileUploader> fileUploaderProvider,
      Provider<KycEventToModelMapper> kycEventToModelMapperProvider) {
    return new LivebankKycInteractor_Factory(kycComponentProvider, videoComponentProvider, navigatorProvider, imageProcessorProvider, fileUploaderProvider, kycEventToModelMapperProvider);
  }
}
