/*
 * Supplies Android Resources that BaseCoreModule obtains from a Context. The instance path takes
 * the Context from its Provider on every get() call. The static proxy receives the module and the
 * Context directly. Both paths run the returned Resources through Preconditions.checkNotNull, with
 * a message from StringLookup.
 */
package com.zennotor.util.di.module;

import android.content.Context;
import android.content.res.Resources;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;

import strings.StringLookup;

public final class BaseCoreModule_ProvideResources$libcore_demoProdReleaseFactory implements Factory<Resources> {
  private final BaseCoreModule module;

  private final Provider<Context> contextProvider;

  public BaseCoreModule_ProvideResources$libcore_demoProdReleaseFactory(BaseCoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static BaseCoreModule_ProvideResources$libcore_demoProdReleaseFactory create(BaseCoreModule module, Provider<Context> contextProvider) {
    return new BaseCoreModule_ProvideResources$libcore_demoProdReleaseFactory(module, contextProvider);
  }

  public static Resources proxyProvideResources$libcore_demoProdRelease(BaseCoreModule instance, Context context) {
    // Makes the same module call as get() but never touches contextProvider, so it works without a
    // factory instance.
    return Preconditions.checkNotNull(instance.provideResources$libcore_demoProdRelease(context), StringLookup.lookup(177));
  }

  @Override
  public Resources get() {
    return Preconditions.checkNotNull(module.provideResources$libcore_demoProdRelease(contextProvider.get()), StringLookup.lookup(178));
  }
}
