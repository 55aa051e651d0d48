/*
 * Supplies a DemoKycCameraSurfacesView with a WebRtcController and a client application
 * configuration provider. The two Provider objects are kept from construction and are only asked
 * for values when injectMembers runs. injectMembers resolves the controller first and then the
 * configuration, passing each to a static setter that assigns the view's field directly.
 */
package com.zennotor.vcc.android.view.kyc;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;

public final class DemoKycCameraSurfacesView_MembersInjector
    implements MembersInjector<DemoKycCameraSurfacesView> {
  private final Provider<WebRtcController> webRtcControllerProvider;

  private final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public DemoKycCameraSurfacesView_MembersInjector(
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
    this.webRtcControllerProvider = webRtcControllerProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
  }

  public static MembersInjector<DemoKycCameraSurfacesView> create(
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
    return new DemoKycCameraSurfacesView_MembersInjector(webRtcControllerProvider, clientApplicationConfigurationProvider);
  }

  /**
   * If the controller's provider throws, the configuration field is never written. Each call asks
   * both providers again, so injecting twice replaces the earlier references with whatever get()
   * returns now.
   */
  @Override
  public void injectMembers(DemoKycCameraSurfacesView instance) {
    injectWebRtcController(instance, webRtcControllerProvider.get());
    injectClientApplicationConfigurationProvider(instance, clientApplicationConfigurationProvider.get());
  }

  public static void injectWebRtcController(
      DemoKycCameraSurfacesView instance, WebRtcController webRtcController) {
    instance.webRtcController = webRtcController;
  }

  public static void injectClientApplicationConfigurationProvider(
      DemoKycCameraSurfacesView instance,
      IClientApplicationConfigurationProvider clientApplicationConfigurationProvider) {
    instance.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
  }
}
