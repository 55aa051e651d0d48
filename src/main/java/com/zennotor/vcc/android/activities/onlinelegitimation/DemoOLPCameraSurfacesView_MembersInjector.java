/*
 * Injects two fields into a DemoOLPCameraSurfacesView: a WebRtcController and a client application
 * configuration provider. The injector stores one Dagger provider for each, passed in through the
 * constructor or create. injectMembers asks each provider for a value and assigns it through the
 * matching static setter.
 */
package com.zennotor.vcc.android.activities.onlinelegitimation;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;

public final class DemoOLPCameraSurfacesView_MembersInjector implements MembersInjector<DemoOLPCameraSurfacesView> {
  private final Provider<WebRtcController> webRtcControllerProvider;

  /**
   * Supplies the configuration provider object itself, so this is a provider of a provider; only
   * the outer one is unwrapped during injection.
   */
  private final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public DemoOLPCameraSurfacesView_MembersInjector(
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
    this.webRtcControllerProvider = webRtcControllerProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
  }

  public static MembersInjector<DemoOLPCameraSurfacesView> create(
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
    return new DemoOLPCameraSurfacesView_MembersInjector(webRtcControllerProvider, clientApplicationConfigurationProvider);
  }

  /**
   * This and injectWebRtcController write straight into the view's fields and can be used without
   * the injector, for example to hand in test values.
   */
  public static void injectClientApplicationConfigurationProvider(
      DemoOLPCameraSurfacesView instance,
      IClientApplicationConfigurationProvider clientApplicationConfigurationProvider) {
    instance.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
  }

  public static void injectWebRtcController(DemoOLPCameraSurfacesView instance,
      WebRtcController webRtcController) {
    instance.webRtcController = webRtcController;
  }

  @Override
  public void injectMembers(DemoOLPCameraSurfacesView instance) {
    // Assigns the controller first and the configuration provider second; each provider is queried
    // once per call.
    injectWebRtcController(instance, webRtcControllerProvider.get());
    injectClientApplicationConfigurationProvider(instance, clientApplicationConfigurationProvider.get());
  }
}
