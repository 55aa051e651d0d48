/*
 * Creates LivebankVideoComponent instances from six WebRTC and rendering collaborators: the WebRTC
 * controller, an OpenGL surface renderer, a video preview renderer, the media services controller,
 * the WebRTC presenter and the WebRTC object. Providers are fixed at construction. Every get()
 * resolves all six and passes them positionally to the component constructor, so the field order
 * here must follow that constructor's parameter order.
 */
package com.zennotor.vcc.android.components.video;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.IVideoPreviewSurfaceRenderer;
import com.zennotor.vcc.android.OpenGlSurfaceRenderer;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.android.webrtc.WebRtcObject;
import com.zennotor.vcc.android.webrtc.WebRtcPresenter;

public final class LivebankVideoComponent_Factory implements Factory<LivebankVideoComponent> {
  private final Provider<WebRtcController> webRtcControllerProvider;

  private final Provider<OpenGlSurfaceRenderer> openGlSurfaceRendererProvider;

  /**
   * Provider for the preview renderer, requested by its IVideoPreviewSurfaceRenderer type and
   * separate from the OpenGlSurfaceRenderer provider above; the component receives both values.
   */
  private final Provider<IVideoPreviewSurfaceRenderer> videoPreviewRendererProvider;

  private final Provider<VccMediaServicesController> mediaServicesControllerProvider;

  private final Provider<WebRtcPresenter> webRtcPresenterProvider;

  private final Provider<WebRtcObject> webRtcObjectProvider;

  public LivebankVideoComponent_Factory(Provider<WebRtcController> webRtcControllerProvider,
      Provider<OpenGlSurfaceRenderer> openGlSurfaceRendererProvider,
      Provider<IVideoPreviewSurfaceRenderer> videoPreviewRendererProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<WebRtcPresenter> webRtcPresenterProvider,
      Provider<WebRtcObject> webRtcObjectProvider) {
    this.webRtcControllerProvider = webRtcControllerProvider;
    this.openGlSurfaceRendererProvider = openGlSurfaceRendererProvider;
    this.videoPreviewRendererProvider = videoPreviewRendererProvider;
    this.mediaServicesControllerProvider = mediaServicesControllerProvider;
    this.webRtcPresenterProvider = webRtcPresenterProvider;
    this.webRtcObjectProvider = webRtcObjectProvider;
  }

  /**
   * Arguments are evaluated left to right, so the WebRTC controller is resolved first and the
   * WebRTC object last. A provider that throws stops the remaining ones, and no component is
   * built.
   */
  @Override
  public LivebankVideoComponent get() {
    return new LivebankVideoComponent(webRtcControllerProvider.get(), openGlSurfaceRendererProvider.get(), videoPreviewRendererProvider.get(), mediaServicesControllerProvider.get(), webRtcPresenterProvider.get(), webRtcObjectProvider.get());
  }

  /**
   * Static counterpart of the constructor; each call wraps the six providers in a new factory.
   */
  public static LivebankVideoComponent_Factory create(Provider<WebRtcController> webRtcControllerProvider, Provider<OpenGlSurfaceRenderer> openGlSurfaceRendererProvider, Provider<IVideoPreviewSurfaceRenderer> videoPreviewRendererProvider, Provider<VccMediaServicesController> mediaServicesControllerProvider, Provider<WebRtcPresenter> webRtcPresenterProvider, Provider<WebRtcObject> webRtcObjectProvider) {
    return new LivebankVideoComponent_Factory(webRtcControllerProvider, openGlSurfaceRendererProvider, videoPreviewRendererProvider, mediaServicesControllerProvider, webRtcPresenterProvider, webRtcObjectProvider);
  }
}
