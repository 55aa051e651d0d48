/*
 * Builds LivebankTechnicalVerificationComponent objects on demand from six stored providers. The
 * constructor, or the static create method that simply calls it, only keeps the providers. Each
 * get call reads one value from every provider and passes them in a fixed order to the component's
 * constructor. The factory keeps no built component, so each get call yields a new object.
 */
package com.zennotor.vcc.android.components.initializing.technicalverification;

import android.content.res.Resources;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;

public final class LivebankTechnicalVerificationComponent_Factory implements Factory<LivebankTechnicalVerificationComponent> {
  /**
   * This is the only String provider, so it matches the component's first constructor argument by
   * position alone; nothing here checks the string's content.
   */
  private final Provider<String> deviceModelIdProvider;

  private final Provider<ConnectionInfo> connectionInfoProvider;

  private final Provider<WebRtcController> webRtcControllerProvider;

  private final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<Resources> androidResourcesProvider;

  public LivebankTechnicalVerificationComponent_Factory(
      Provider<String> deviceModelIdProvider,
      Provider<ConnectionInfo> connectionInfoProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<Resources> androidResourcesProvider) {
    this.deviceModelIdProvider = deviceModelIdProvider;
    this.connectionInfoProvider = connectionInfoProvider;
    this.webRtcControllerProvider = webRtcControllerProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.androidResourcesProvider = androidResourcesProvider;
  }

  @Override
  public LivebankTechnicalVerificationComponent get() {
    // Arguments are evaluated left to right, so if a provider throws, the providers after it are
    // never read and no component is made. A null provider field fails here with a
    // NullPointerException, not when the factory is constructed.
    return new LivebankTechnicalVerificationComponent(deviceModelIdProvider.get(), connectionInfoProvider.get(), webRtcControllerProvider.get(), applicationConfigurationProvider.get(), interactionConfigProvider.get(), androidResourcesProvider.get());
  }

  public static LivebankTechnicalVerificationComponent_Factory create(
      Provider<String> deviceModelIdProvider,
      Provider<ConnectionInfo> connectionInfoProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<Resources> androidResourcesProvider) {
    return new LivebankTechnicalVerificationComponent_Factory(deviceModelIdProvider, connectionInfoProvider, webRtcControllerProvider, applicationConfigurationProvider, interactionConfigProvider, androidResourcesProvider);
  }
}
