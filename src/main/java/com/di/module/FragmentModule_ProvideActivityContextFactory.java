/*
 * Supplies a Context from a FragmentModule through a factory object or a static proxy that takes
 * the module directly. Each result is checked with Preconditions.checkNotNull, using a
 * StringLookup message.
 */
package com.di.module;

import android.content.Context;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;

import strings.StringLookup;

public final class FragmentModule_ProvideActivityContextFactory implements Factory<Context> {
  private final FragmentModule module;

  public FragmentModule_ProvideActivityContextFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // FragmentModule returns its stored activity, so repeated get() calls on one module yield the
    // same object, typed as Context.
    return Preconditions.checkNotNull(module.provideActivityContext(), StringLookup.get(8638));
  }

  public static FragmentModule_ProvideActivityContextFactory create(FragmentModule module) {
    return new FragmentModule_ProvideActivityContextFactory(module);
  }

  public static Context proxyProvideActivityContext(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideActivityContext(), StringLookup.get(8637));
  }
}
