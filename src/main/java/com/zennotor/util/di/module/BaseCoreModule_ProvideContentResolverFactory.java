/*
 * Obtains a ContentResolver by passing a Context to BaseCoreModule.provideContentResolver. The
 * Context comes from a provider bound at construction when get() is used, or directly from the
 * caller of the static proxy. The factory keeps neither the Context nor the resolver.
 */
package com.zennotor.util.di.module;

import android.content.ContentResolver;
import android.content.Context;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;

import strings.StringLookup;

public final class BaseCoreModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  private final BaseCoreModule module;

  private final Provider<Context> contextProvider;

  public BaseCoreModule_ProvideContentResolverFactory(BaseCoreModule module,
                                                      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static BaseCoreModule_ProvideContentResolverFactory create(BaseCoreModule module,
                                                                    Provider<Context> contextProvider) {
    return new BaseCoreModule_ProvideContentResolverFactory(module, contextProvider);
  }

  public static ContentResolver proxyProvideContentResolver(BaseCoreModule instance,
                                                            Context context) {
    return Preconditions.checkNotNull(instance.provideContentResolver(context), StringLookup.lookup(24334));
  }

  @Override
  public ContentResolver get() {
    // The Context provider is asked once on every call before the module runs; if it throws, the
    // module is never reached, and a null resolver fails with the message from lookup key 24335.
    return Preconditions.checkNotNull(module.provideContentResolver(contextProvider.get()), StringLookup.lookup(24335));
  }
}
