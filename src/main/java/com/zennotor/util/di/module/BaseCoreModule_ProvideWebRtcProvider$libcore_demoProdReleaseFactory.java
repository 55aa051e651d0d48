/*
 * Supplies an IWebRtcProvider by calling the module's no-argument
 * provideWebRtcProvider$libcore_demoProdRelease method each time get() runs, rejecting a null
 * result with a message from StringLookup.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.zennotor.vcc.android.webrtc.IWebRtcProvider;

import strings.StringLookup;

public final class BaseCoreModule_ProvideWebRtcProvider$libcore_demoProdReleaseFactory implements Factory<IWebRtcProvider> {
  private final BaseCoreModule module;

  public BaseCoreModule_ProvideWebRtcProvider$libcore_demoProdReleaseFactory(BaseCoreModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here: repeated calls return whatever the module returns, so any sharing of
   * one provider instance is decided inside the module.
   */
  @Override 
  public IWebRtcProvider get() {  return Preconditions.checkNotNull(
          module.provideWebRtcProvider$libcore_demoProdRelease()
, StringLookup.get(1530));
   }

  /**
   * Same as calling the constructor; the proxy below calls the module directly for a caller that
   * already holds the module instance.
   */
  public static BaseCoreModule_ProvideWebRtcProvider$libcore_demoProdReleaseFactory create(BaseCoreModule module) {  
    return new BaseCoreModule_ProvideWebRtcProvider$libcore_demoProdReleaseFactory(module);
  }

  /** 
   * Proxies {@link BaseCoreModule#provideWebRtcProvider$libcore_demoProdRelease()}. 
   */
  public static IWebRtcProvider proxyProvideWebRtcProvider$libcore_demoProdRelease(BaseCoreModule instance) {  return Preconditions.checkNotNull(instance.provideWebRtcProvider$libcore_demoProdRelease(), StringLookup.get(1529));
      
   }
}
