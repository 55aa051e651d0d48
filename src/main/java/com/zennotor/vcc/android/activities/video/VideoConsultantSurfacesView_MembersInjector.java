/*
 * Fills six dependencies into a VideoConsultantSurfacesView: the WebRTC controller, the video
 * component, the frame event aggregator, the configuration provider, the media services controller
 * and a YUV renderer. The constructor and create() only keep one Provider per dependency.
 * injectMembers asks each provider for a value at injection time and passes it to a static setter
 * that writes the view's field. Callers that already hold a value can use those setters on their
 * own.
 */
package com.zennotor.vcc.android.activities.video;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.activities.opengl.IGlYuvRenderer;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.android.components.video.rvframe.RvFrameEventAggregator;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;

public final class VideoConsultantSurfacesView_MembersInjector implements MembersInjector<VideoConsultantSurfacesView> {
  /**
   * Each field holds a Provider, not the dependency. Values are therefore drawn at each
   * injectMembers call, and one injector can fill several views.
   */
  private final Provider<WebRtcController> webRtcControllerProvider;

  private final Provider<VideoComponent> videoComponentProvider;

  private final Provider<RvFrameEventAggregator> rvFrameEventAggregatorProvider;

  private final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  private final Provider<VccMediaServicesController> vccMediaServicesControllerProvider;

  private final Provider<IGlYuvRenderer> iGlYuvRendererProvider;

  public VideoConsultantSurfacesView_MembersInjector(
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<RvFrameEventAggregator> rvFrameEventAggregatorProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<VccMediaServicesController> vccMediaServicesControllerProvider,
      Provider<IGlYuvRenderer> iGlYuvRendererProvider) {
    this.webRtcControllerProvider = webRtcControllerProvider;
    this.videoComponentProvider = videoComponentProvider;
    this.rvFrameEventAggregatorProvider = rvFrameEventAggregatorProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.vccMediaServicesControllerProvider = vccMediaServicesControllerProvider;
    this.iGlYuvRendererProvider = iGlYuvRendererProvider;
  }

  /**
   * Only forwards to the constructor. Every parameter has a distinct type, so swapping two
   * arguments fails to compile rather than miswiring fields.
   */
  public static MembersInjector<VideoConsultantSurfacesView> create(
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<RvFrameEventAggregator> rvFrameEventAggregatorProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<VccMediaServicesController> vccMediaServicesControllerProvider,
      Provider<IGlYuvRenderer> iGlYuvRendererProvider) {
    return new VideoConsultantSurfacesView_MembersInjector(webRtcControllerProvider, videoComponentProvider, rvFrameEventAggregatorProvider, clientApplicationConfigurationProvider, vccMediaServicesControllerProvider, iGlYuvRendererProvider);
  }

  public static void injectClientApplicationConfigurationProvider(
      VideoConsultantSurfacesView instance,
      IClientApplicationConfigurationProvider clientApplicationConfigurationProvider) {
    instance.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
  }

  /**
   * Each static setter is a plain field assignment on the view, so every injected field there must
   * stay accessible from this package. Renaming a field means changing its setter too.
   */
  public static void injectIGlYuvRenderer(VideoConsultantSurfacesView instance,
      IGlYuvRenderer iGlYuvRenderer) {
    instance.iGlYuvRenderer = iGlYuvRenderer;
  }

  public static void injectRvFrameEventAggregator(VideoConsultantSurfacesView instance,
      RvFrameEventAggregator rvFrameEventAggregator) {
    instance.rvFrameEventAggregator = rvFrameEventAggregator;
  }

  public static void injectVccMediaServicesController(VideoConsultantSurfacesView instance,
      VccMediaServicesController vccMediaServicesController) {
    instance.vccMediaServicesController = vccMediaServicesController;
  }

  public static void injectVideoComponent(VideoConsultantSurfacesView instance,
      VideoComponent videoComponent) {
    instance.videoComponent = videoComponent;
  }

  public static void injectWebRtcController(VideoConsultantSurfacesView instance,
      WebRtcController webRtcController) {
    instance.webRtcController = webRtcController;
  }

  @Override
  public void injectMembers(VideoConsultantSurfacesView instance) {
    // The six fields are filled in a fixed order, each from its own get() call. If one provider
    // throws, the fields already assigned keep their values and the remaining ones stay unset.
    injectWebRtcController(instance, webRtcControllerProvider.get());
    injectVideoComponent(instance, videoComponentProvider.get());
    injectRvFrameEventAggregator(instance, rvFrameEventAggregatorProvider.get());
    injectClientApplicationConfigurationProvider(instance, clientApplicationConfigurationProvider.get());
    injectVccMediaServicesController(instance, vccMediaServicesControllerProvider.get());
    injectIGlYuvRenderer(instance, iGlYuvRendererProvider.get());
  }
}
