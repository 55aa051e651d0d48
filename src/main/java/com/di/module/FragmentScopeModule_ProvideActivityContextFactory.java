/*
 * Supplies a Context by asking a FragmentScopeModule for it, either through a factory object that
 * holds the module or through a static call given the module directly. Both paths pass the result
 * through Preconditions.checkNotNull, each with its own message fetched by number from
 * StringLookup.
 */
package com.di.module;

import android.content.Context;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;

import strings.StringLookup;

public final class FragmentScopeModule_ProvideActivityContextFactory implements Factory<Context> {
  private final FragmentScopeModule module;

  public FragmentScopeModule_ProvideActivityContextFactory(FragmentScopeModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Nothing is cached here, so each get() calls provideActivityContext() on the module again.
    return Preconditions.checkNotNull(module.provideActivityContext(), StringLookup.get(9323));
  }

  public static FragmentScopeModule_ProvideActivityContextFactory create(FragmentScopeModule module) {
    return new FragmentScopeModule_ProvideActivityContextFactory(module);
  }

  public static Context proxyProvideActivityContext(FragmentScopeModule instance) {
    return Preconditions.checkNotNull(instance.provideActivityContext(), StringLookup.get(9322));
  }
}
