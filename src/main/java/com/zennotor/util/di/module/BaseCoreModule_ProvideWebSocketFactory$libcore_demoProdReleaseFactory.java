/*
 * Supplies a WebSocketFactory from the module's provideWebSocketFactory$libcore_demoProdRelease
 * method, calling it afresh on each get() and refusing a null result.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.ws.client.WebSocketFactory;

import strings.StringLookup;

/**
 * Holds only the module reference; the WebSocketFactory itself is never stored here, so its
 * lifetime and reuse are up to the module.
 */
public final class BaseCoreModule_ProvideWebSocketFactory$libcore_demoProdReleaseFactory implements Factory<WebSocketFactory> {
  private final BaseCoreModule module;

  public BaseCoreModule_ProvideWebSocketFactory$libcore_demoProdReleaseFactory(BaseCoreModule module) {
    this.module = module;
  }

  @Override 
  public WebSocketFactory get() {  return Preconditions.checkNotNull(
          module.provideWebSocketFactory$libcore_demoProdRelease()
, StringLookup.get(36687));
   }

  /**
   * Static alternative to the constructor, taking the same single module argument.
   */
  public static BaseCoreModule_ProvideWebSocketFactory$libcore_demoProdReleaseFactory create(BaseCoreModule module) {  
    return new BaseCoreModule_ProvideWebSocketFactory$libcore_demoProdReleaseFactory(module);
  }

  /** 
   * Proxies {@link BaseCoreModule#provideWebSocketFactory$libcore_demoProdRelease()}. 
   */
  public static WebSocketFactory proxyProvideWebSocketFactory$libcore_demoProdRelease(BaseCoreModule instance) {  return Preconditions.checkNotNull(instance.provideWebSocketFactory$libcore_demoProdRelease(), StringLookup.get(36686));
      
   }
}
