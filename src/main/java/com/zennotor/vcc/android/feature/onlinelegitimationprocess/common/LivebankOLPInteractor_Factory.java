/*
 * Assembles LivebankOLPInteractor objects for dependency injection from eight providers:
 * navigation, the online legitimation service, the terms service, file upload, image processing,
 * the client operation service, the OLP component and the video component. Construction and
 * create() only store the providers. Every get() resolves all eight in declaration order and
 * passes them by position to a new interactor, so the order of fields, parameters and arguments
 * must stay aligned with the interactor's constructor.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.android.feature.fileupload.FileUploader;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.ImageProcessor;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponent;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.communication.service.IOnlineLegitimationService;
import com.zennotor.vcc.shared.communication.service.ITermsService;

public final class LivebankOLPInteractor_Factory implements Factory<LivebankOLPInteractor> {
  private final Provider<InteractionNavigatorProvider> navigatorProvider;

  private final Provider<IOnlineLegitimationService> onlineLegitimationServiceProvider;

  /**
   * Yields the ITermsService, despite the longer field name, and it is passed as the interactor's
   * third constructor argument.
   */
  private final Provider<ITermsService> termsAndConditionsServiceProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  /**
   * Declared against the ImageProcessor type rather than a concrete class, so the graph's binding
   * decides which implementation the interactor receives.
   */
  private final Provider<ImageProcessor> imageProcessorProvider;

  private final Provider<IClientOperationService> clientOperationServiceProvider;

  /**
   * Likewise typed as OLPComponent, so the component that reaches the interactor is whatever the
   * graph binds to that type.
   */
  private final Provider<OLPComponent> olpComponentProvider;

  private final Provider<VideoComponent> videoComponentProvider;

  public LivebankOLPInteractor_Factory(Provider<InteractionNavigatorProvider> navigatorProvider,
      Provider<IOnlineLegitimationService> onlineLegitimationServiceProvider,
      Provider<ITermsService> termsAndConditionsServiceProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<ImageProcessor> imageProcessorProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<OLPComponent> olpComponentProvider,
      Provider<VideoComponent> videoComponentProvider) {
    this.navigatorProvider = navigatorProvider;
    this.onlineLegitimationServiceProvider = onlineLegitimationServiceProvider;
    this.termsAndConditionsServiceProvider = termsAndConditionsServiceProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.imageProcessorProvider = imageProcessorProvider;
    this.clientOperationServiceProvider = clientOperationServiceProvider;
    this.olpComponentProvider = olpComponentProvider;
    this.videoComponentProvider = videoComponentProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same eight providers in the same order, and
   * each call returns a separate factory.
   */
  public static LivebankOLPInteractor_Factory create(
      Provider<InteractionNavigatorProvider> navigatorProvider,
      Provider<IOnlineLegitimationService> onlineLegitimationServiceProvider,
      Provider<ITermsService> termsAndConditionsServiceProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<ImageProcessor> imageProcessorProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<OLPComponent> olpComponentProvider, Provider<VideoComponent> videoComponentProvider) {
    return new LivebankOLPInteractor_Factory(navigatorProvider, onlineLegitimationServiceProvider, termsAndConditionsServiceProvider, fileUploaderProvider, imageProcessorProvider, clientOperationServiceProvider, olpComponentProvider, videoComponentProvider);
  }

  /**
   * Builds a new interactor on every call. The eight providers are queried left to right in
   * argument order, and if any throws, the later ones are not queried and the exception reaches
   * the caller.
   */
  @Override
  public LivebankOLPInteractor get() {
    return new LivebankOLPInteractor(navigatorProvider.get(), onlineLegitimationServiceProvider.get(), termsAndConditionsServiceProvider.get(), fileUploaderProvider.get(), imageProcessorProvider.get(), clientOperationServiceProvider.get(), olpComponentProvider.get(), videoComponentProvider.get());
  }
}
