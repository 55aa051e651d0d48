/*
 * Supplies a WebRTC PeerConnectionFactory that BaseCoreModule builds from two dependencies: the
 * client application configuration provider and a WebRtcObject. The instance path resolves both
 * from their Providers inside get(), in that argument order, then hands them to the module. The
 * static proxy path accepts values that are already resolved, for callers that hold them. Either
 * path applies Preconditions.checkNotNull to the module's result.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.webrtc.WebRtcObject;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;

import org.webrtc.PeerConnectionFactory;

import strings.StringLookup;

public final class BaseCoreModule_ProvidePeerConnectionFactory$libcore_demoProdReleaseFactory implements Factory<PeerConnectionFactory> {
  private final BaseCoreModule module;

  private final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  private final Provider<WebRtcObject> webRtcObjectProvider;

  /**
   * Stores the module and both providers without resolving them, so building the factory does not
   * create the configuration or the WebRtcObject.
   */
  public BaseCoreModule_ProvidePeerConnectionFactory$libcore_demoProdReleaseFactory(BaseCoreModule module, Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider, Provider<WebRtcObject> webRtcObjectProvider) {
    this.module = module;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.webRtcObjectProvider = webRtcObjectProvider;
  }

  public static BaseCoreModule_ProvidePeerConnectionFactory$libcore_demoProdReleaseFactory create(
      BaseCoreModule module,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<WebRtcObject> webRtcObjectProvider) {
    return new BaseCoreModule_ProvidePeerConnectionFactory$libcore_demoProdReleaseFactory(module, clientApplicationConfigurationProvider, webRtcObjectProvider);
  }

  public static PeerConnectionFactory proxyProvidePeerConnectionFactory$libcore_demoProdRelease(
      BaseCoreModule instance, IClientApplicationConfigurationProvider clientApplicationConfigurationProvider,
      WebRtcObject webRtcObject) {
    return Preconditions.checkNotNull(instance.providePeerConnectionFactory$libcore_demoProdRelease(clientApplicationConfigurationProvider, webRtcObject), StringLookup.lookup(35440));
  }

  @Override
  public PeerConnectionFactory get() {
    // Java evaluates the arguments left to right, so both providers are queried on every call, the
    // configuration first. Each get() then asks the module for a PeerConnectionFactory again.
    return Preconditions.checkNotNull(module.providePeerConnectionFactory$libcore_demoProdRelease(clientApplicationConfigurationProvider.get(), webRtcObjectProvider.get()), StringLookup.lookup(35441));
  }
}
