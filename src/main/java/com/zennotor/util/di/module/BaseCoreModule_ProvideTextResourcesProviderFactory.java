/*
 * Supplies an ITextResourcesProvider that BaseCoreModule builds from a Context. get() resolves the
 * Context from the stored Provider at call time, while the static proxy accepts a Context directly
 * from a caller. Each path passes the module's result through Preconditions.checkNotNull with its
 * own StringLookup key.
 */
package com.zennotor.util.di.module;

import android.content.Context;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

import strings.StringLookup;

public final class BaseCoreModule_ProvideTextResourcesProviderFactory implements Factory<ITextResourcesProvider> {
  private final BaseCoreModule module;

  private final Provider<Context> contextProvider;

  public BaseCoreModule_ProvideTextResourcesProviderFactory(BaseCoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static BaseCoreModule_ProvideTextResourcesProviderFactory create(BaseCoreModule module, Provider<Context> contextProvider) {
    return new BaseCoreModule_ProvideTextResourcesProviderFactory(module, contextProvider);
  }

  public static ITextResourcesProvider proxyProvideTextResourcesProvider(BaseCoreModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideTextResourcesProvider(context), StringLookup.lookup(6274));
  }

  @Override
  public ITextResourcesProvider get() {
    // The Context is resolved here rather than in the constructor, so the Provider is consulted on
    // every call.
    return Preconditions.checkNotNull(module.provideTextResourcesProvider(contextProvider.get()), StringLookup.lookup(6275));
  }
}
