/*
 * Assigns the videoComponent field of a WebRtcKycCameraView for Dagger members injection. The
 * constructor or create stores one VideoComponent provider. Each injectMembers call pulls a value
 * from it and hands it to injectVideoComponent, a static setter that also works without the
 * injector.
 */
package com.zennotor.vcc.android.activities.kyc;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.video.VideoComponent;

public final class WebRtcKycCameraView_MembersInjector implements MembersInjector<WebRtcKycCameraView> {
  private final Provider<VideoComponent> videoComponentProvider;

  public WebRtcKycCameraView_MembersInjector(Provider<VideoComponent> videoComponentProvider) {
    this.videoComponentProvider = videoComponentProvider;
  }

  public static MembersInjector<WebRtcKycCameraView> create(
      Provider<VideoComponent> videoComponentProvider) {
    return new WebRtcKycCameraView_MembersInjector(videoComponentProvider);
  }

  public static void injectVideoComponent(WebRtcKycCameraView instance,
      VideoComponent videoComponent) {
    instance.videoComponent = videoComponent;
  }

  @Override
  public void injectMembers(WebRtcKycCameraView instance) {
    // The provider is queried at injection time rather than when the injector is built, so each
    // injected view gets whatever the provider returns at that moment.
    injectVideoComponent(instance, videoComponentProvider.get());
  }
}
