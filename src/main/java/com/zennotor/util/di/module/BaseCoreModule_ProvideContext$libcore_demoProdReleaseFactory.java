/*
 * Exposes the Context returned by BaseCoreModule.provideContext$libcore_demoProdRelease as a
 * Factory. It uses no other inputs, and both entry points check the result for null.
 */
package com.zennotor.util.di.module;

import android.content.Context;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;

import strings.StringLookup;

public final class BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory implements Factory<Context> {
  private final BaseCoreModule module;

  public BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory(BaseCoreModule module) {
    this.module = module;
  }

  public static BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory create(
      BaseCoreModule module) {
    return new BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory(module);
  }

  public static Context proxyProvideContext$libcore_demoProdRelease(BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideContext$libcore_demoProdRelease(), StringLookup.lookup(37860));
  }

  @Override
  public Context get() {
    // Reaches the module method on every call, keeping nothing; a null Context fails with the
    // message from lookup key 37861.
    return Preconditions.checkNotNull(module.provideContext$libcore_demoProdRelease(), StringLookup.lookup(37861));
  }
}
