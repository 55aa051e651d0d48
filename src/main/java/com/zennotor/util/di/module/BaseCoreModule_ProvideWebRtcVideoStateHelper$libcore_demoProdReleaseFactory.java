/*
 * Hands out a WebRtcVideoStateHelper by delegating to the module's parameterless
 * provideWebRtcVideoStateHelper$libcore_demoProdRelease method on every get() call, needing no
 * dependency besides the module itself.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.zennotor.vcc.android.webrtc.WebRtcVideoStateHelper;

import strings.StringLookup;

public final class BaseCoreModule_ProvideWebRtcVideoStateHelper$libcore_demoProdReleaseFactory implements Factory<WebRtcVideoStateHelper> {
  private final BaseCoreModule module;

  public BaseCoreModule_ProvideWebRtcVideoStateHelper$libcore_demoProdReleaseFactory(BaseCoreModule module) {
    this.module = module;
  }

  /**
   * A null helper from the module becomes an immediate failure in checkNotNull, carrying the
   * message at StringLookup index 38737; the static proxy below makes the same check with index
   * 38736.
   */
  @Override 
  public WebRtcVideoStateHelper get() {  return Preconditions.checkNotNull(
          module.provideWebRtcVideoStateHelper$libcore_demoProdRelease()
, StringLookup.get(38737));
   }

  public static BaseCoreModule_ProvideWebRtcVideoStateHelper$libcore_demoProdReleaseFactory create(BaseCoreModule module) {  
    return new BaseCoreModule_ProvideWebRtcVideoStateHelper$libcore_demoProdReleaseFactory(module);
  }

  /** 
   * Proxies {@link BaseCoreModule#provideWebRtcVideoStateHelper$libcore_demoProdRelease()}. 
   */
  public static WebRtcVideoStateHelper proxyProvideWebRtcVideoStateHelper$libcore_demoProdRelease(BaseCoreModule instance) {  return Preconditions.checkNotNull(instance.provideWebRtcVideoStateHelper$libcore_demoProdRelease(), StringLookup.get(38736));
      
   }
}
