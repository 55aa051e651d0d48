/*
 * Fills the videoComponent field of a WebRtcOLPCameraView for Dagger members injection. It keeps
 * one VideoComponent provider. Each injectMembers call takes a value from that provider and
 * assigns it through injectVideoComponent, a static setter that can also be called directly.
 */
package com.zennotor.vcc.android.activities.onlinelegitimation;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.video.VideoComponent;

public final class WebRtcOLPCameraView_MembersInjector implements MembersInjector<WebRtcOLPCameraView> {
  private final Provider<VideoComponent> videoComponentProvider;

  public WebRtcOLPCameraView_MembersInjector(Provider<VideoComponent> videoComponentProvider) {
    this.videoComponentProvider = videoComponentProvider;
  }

  public static MembersInjector<WebRtcOLPCameraView> create(
      Provider<VideoComponent> videoComponentProvider) {
    return new WebRtcOLPCameraView_MembersInjector(videoComponentProvider);
  }

  public static void injectVideoComponent(WebRtcOLPCameraView instance,
      VideoComponent videoComponent) {
    instance.videoComponent = videoComponent;
  }

  @Override
  public void injectMembers(WebRtcOLPCameraView instance) {
    // Queries the provider on every call instead of caching a component here, so whether views
    // share one component depends on the provider.
    injectVideoComponent(instance, videoComponentProvider.get());
  }
}
