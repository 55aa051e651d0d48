/*
 * Resolves a File from the module's providerSummaryDir method, feeding it a Context pulled from
 * the context provider on each get() call; a null File from the module is rejected with a message
 * from StringLookup.
 */
package com.zennotor.util.di.module;

import android.content.Context;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;

import java.io.File;

import strings.StringLookup;

public final class BaseCoreModule_ProviderSummaryDirFactory implements Factory<File> {
  private final BaseCoreModule module;

  /**
   * Read lazily: the Context is requested only when get() runs, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public BaseCoreModule_ProviderSummaryDirFactory(BaseCoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override 
  public File get() {  return Preconditions.checkNotNull(
          module.providerSummaryDir(contextProvider.get())
, StringLookup.get(15013));
   }

  /**
   * Forwards to the constructor; the proxy method below takes a Context value directly instead of
   * a provider.
   */
  public static BaseCoreModule_ProviderSummaryDirFactory create(BaseCoreModule module, Provider<Context> contextProvider) {  
    return new BaseCoreModule_ProviderSummaryDirFactory(module, contextProvider);
  }

  /** 
   * Proxies {@link BaseCoreModule#providerSummaryDir(Context)}. 
   */
  public static File proxyProviderSummaryDir(BaseCoreModule instance, Context context) {  return Preconditions.checkNotNull(instance.providerSummaryDir(context), StringLookup.get(15012));
      
   }
}
