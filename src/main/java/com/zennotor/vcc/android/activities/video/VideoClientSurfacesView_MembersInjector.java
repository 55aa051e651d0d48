/*
 * Supplies a VideoClientSurfacesView with a WebRtcController, a VideoComponent and a configuration
 * provider by writing them into the view's fields. The constructor and create() only store three
 * Providers. injectMembers later pulls one value from each provider and passes it to the matching
 * static setter.
 */
package com.zennotor.vcc.android.activities.video;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;

public final class VideoClientSurfacesView_MembersInjector implements MembersInjector<VideoClientSurfacesView> {
  /**
   * The Provider is kept rather than its value, so get() runs on every injectMembers call and not
   * when the injector is built.
   */
  private final Provider<WebRtcController> webRtcControllerProvider;

  private final Provider<VideoComponent> videoComponentProvider;

  private final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public VideoClientSurfacesView_MembersInjector(
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
    this.webRtcControllerProvider = webRtcControllerProvider;
    this.videoComponentProvider = videoComponentProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
  }

  public static MembersInjector<VideoClientSurfacesView> create(
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
    return new VideoClientSurfacesView_MembersInjector(webRtcControllerProvider, videoComponentProvider, clientApplicationConfigurationProvider);
  }

  /**
   * These static setters assign the view's fields directly, so those fields must stay non-private
   * and visible from this package. A caller can also use one to set a single field without an
   * injector.
   */
  public static void injectClientApplicationConfigurationProvider(VideoClientSurfacesView instance,
      IClientApplicationConfigurationProvider clientApplicationConfigurationProvider) {
    instance.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
  }

  public static void injectVideoComponent(VideoClientSurfacesView instance,
      VideoComponent videoComponent) {
    instance.videoComponent = videoComponent;
  }

  public static void injectWebRtcController(VideoClientSurfacesView instance,
      WebRtcController webRtcController) {
    instance.webRtcController = webRtcController;
  }

  @Override
  public void injectMembers(VideoClientSurfacesView instance) {
    // Fields are set in this order. If a get() throws, the fields before it stay assigned and the
    // later ones are never written.
    injectWebRtcController(instance, webRtcControllerProvider.get());
    injectVideoComponent(instance, videoComponentProvider.get());
    injectClientApplicationConfigurationProvider(instance, clientApplicationConfigurationProvider.get());
  }
}
